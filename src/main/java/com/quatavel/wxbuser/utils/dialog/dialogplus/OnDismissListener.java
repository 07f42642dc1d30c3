package com.quatavel.wxbuser.utils.dialog.dialogplus;

public interface OnDismissListener {
    void onDismiss(DialogPlus dialog);
}
