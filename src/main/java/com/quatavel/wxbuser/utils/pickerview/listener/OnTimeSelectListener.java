/*
 * Callback that receives the chosen date and the clicked confirm view.
 */
package com.quatavel.wxbuser.utils.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
