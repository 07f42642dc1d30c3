// Stand-in for the vmloft tools library (com.vmloft.develop.library.tools): the picture picker. It
// opens VMPickerActivity for request code 10000; that screen answers with result code 20001 and the
// picked pictures are then read from getResultData(). Camera and crop have nothing to act on here.
package com.vmloft.develop.library.tools.picker;

import android.app.Activity;
import android.content.Intent;

import com.vmloft.develop.library.tools.picker.bean.VMPictureBean;

import java.util.ArrayList;
import java.util.List;

public class VMPicker {
    static final int REQUEST_CODE = 10000;
    static final int RESULT_CODE = 20001;
    static final int MAX = 9;

    private static final VMPicker INSTANCE = new VMPicker();

    boolean multiMode = true;
    private List<VMPictureBean> resultData = new ArrayList<>();

    public static VMPicker getInstance() {
        return INSTANCE;
    }

    public VMPicker setShowCamera(boolean showCamera) {
        return this;
    }

    public VMPicker setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
        return this;
    }

    public VMPicker setCrop(boolean crop) {
        return this;
    }

    public void startPicker(Activity activity) {
        resultData = new ArrayList<>();
        activity.startActivityForResult(new Intent(activity, VMPickerActivity.class), REQUEST_CODE);
    }

    public List<VMPictureBean> getResultData() {
        return resultData;
    }

    void setResultData(List<VMPictureBean> resultData) {
        this.resultData = resultData;
    }
}
