/*
 * Declares a single callback that hands an implementer a Fragment.
 */
package com.quatavel.wxbuser.base;

import androidx.fragment.app.Fragment;

public interface IBackInterface {

    void setBackFragment(Fragment fragment);

}
