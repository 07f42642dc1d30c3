/*
 * Shows the membership page and decides once, in onCreate, whether to show the recharge button.
 * The button shows when no one is signed in, or when the account's vip_time is null or "0", and is
 * hidden otherwise. Tapping it opens sign-in or the payment screen, and the back icon closes the
 * page.
 */
package com.quatavel.wxbuser.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.router.ARouter;

public class VIPActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.iv_test)
    ImageView ivTest;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.bt_chongzhi)
    Button btChongzhi;

    /**
     * 会员介绍页面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        // Binding must come after setContentView so the views exist, and before the field reads
        // below.
        ButterKnife.bind(this);

        tvTitle.setText("超级会员");
        if (ASignManager.getInstance().getCurrentAccount() == null) {
            btChongzhi.setVisibility(View.VISIBLE);
        } else {
            // For example, vip_time "0" or null shows the button, while any other string hides it;
            // the result is not rechecked when the user returns to this page.
            if (ASignManager.getInstance().getCurrentAccount().getVip_time() != null && !ASignManager.getInstance().getCurrentAccount().getVip_time().equals("0")) {
                btChongzhi.setVisibility(View.GONE);
            } else {
                btChongzhi.setVisibility(View.VISIBLE);
            }
        }

        btChongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shown buttons still check sign-in at tap time, since the account may have
                // changed after onCreate.
                if (!ASignManager.getInstance().isSingIn()) {     //登录后才可使用
                    ARouter.goSignIn(VIPActivity.this, 1);
                } else {
                    ARouter.goToNewPay(VIPActivity.this,"",9);
                }
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this activity; nothing is passed back.
                finish();
            }
        });
    }



}
