// Stand-in for the vmloft tools library (com.vmloft.develop.library.tools): the picker screen. This
// machine has no gallery: the pictures on offer are the existing files the system property
// picker.files names (absolute paths, comma-separated). It takes up to 9 (1 unless multi mode),
// hands them to VMPicker and finishes with result code 20001; with none, it finishes as
// RESULT_CANCELED.
package com.vmloft.develop.library.tools.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vmloft.develop.library.tools.picker.bean.VMPictureBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VMPickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VMPicker picker = VMPicker.getInstance();
        int max = picker.multiMode ? VMPicker.MAX : 1;
        List<VMPictureBean> picked = new ArrayList<>();
        for (String path : System.getProperty("picker.files", "").split(",")) {
            path = path.trim();
            if (picked.size() < max && !path.isEmpty() && new File(path).isFile()) {
                picked.add(new VMPictureBean(path));
            }
        }
        picker.setResultData(picked);
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(VMPicker.RESULT_CODE, new Intent());
        }
        finish();
    }
}
