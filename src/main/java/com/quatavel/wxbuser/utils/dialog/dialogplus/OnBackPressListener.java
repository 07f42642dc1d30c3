package com.quatavel.wxbuser.utils.dialog.dialogplus;

/**
 * Takes the back key while the dialog shows, in place of the cancel it would do.
 */
public interface OnBackPressListener {
    void onBackPressed(DialogPlus dialogPlus);
}
