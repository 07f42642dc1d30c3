/*
 * Called by CheckBox after each real change of its checked state.
 */
package com.quatavel.wxbuser.utils.checkbox;

public interface OnCheckChangeListener {
    void OnCheckChange(boolean isChecked, CheckBox v);
}
