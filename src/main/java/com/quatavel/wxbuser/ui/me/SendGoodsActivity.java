/*
 * Shows the send-goods screen and binds its views with ButterKnife. Taps on the send button open
 * the screen reached through ARouter.goAddIdle, passing 1.
 */
package com.quatavel.wxbuser.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.router.ARouter;

public class SendGoodsActivity extends AppCompatActivity {

    @BindView(R.id.tv_load)
    TextView tvLoad;
    @BindView(R.id.layout_msg)
    LinearLayout layoutMsg;
    @BindView(R.id.btn_send)
    Button btnSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_goods);
        ButterKnife.bind(this);

    }

    /**
     * tv_load is routed here as well, but no case matches its id, so tapping it does nothing.
     */
    @OnClick({R.id.tv_load, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                ARouter.goAddIdle(this, 1);
                break;
        }
    }
}
