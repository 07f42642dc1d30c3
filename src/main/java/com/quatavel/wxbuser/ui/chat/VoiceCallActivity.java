package com.quatavel.wxbuser.ui.chat;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.quatavel.wxbuser.R;

/**
 * Plain stand-in for the voice call screen: a call needs the device's camera and microphone and a
 * call service, so the screen says the call is not available here and ends.
 */
public class VoiceCallActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, R.string.call_not_available, Toast.LENGTH_SHORT).show();
        finish();
    }
}
