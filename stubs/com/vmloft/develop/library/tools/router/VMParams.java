// Stand-in for the vmloft tools library (com.vmloft.develop.library.tools): the fixed slots a screen
// is opened with; VMRouter carries them in the intent.
package com.vmloft.develop.library.tools.router;

import java.io.Serializable;
import java.util.List;

public class VMParams implements Serializable {
    public int what;
    public int arg0;
    public int arg1;
    public String str0;
    public String str1;
    public List<String> strList;
}
