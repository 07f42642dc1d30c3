// Stand-in for the vmloft tools library (com.vmloft.develop.library.tools): one picked picture.
package com.vmloft.develop.library.tools.picker.bean;

public class VMPictureBean {
    public String path;

    public VMPictureBean(String path) {
        this.path = path;
    }
}
