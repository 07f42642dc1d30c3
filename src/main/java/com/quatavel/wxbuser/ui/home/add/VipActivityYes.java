/*
 * Shows the current account's VIP card: avatar, username, a validity range, and a benefits text
 * built from the account's VIP expiry time. onCreate inflates the layout, binds the views, reads
 * the signed-in account several times through ASignManager, and fills in the views. The expiry
 * seconds are formatted once, and that string is then split on a space: the first part gives the
 * date for the validity line, and the second part gives a time of day that is joined to today's
 * date to make the start time. The back icon closes the screen. The chat button opens customer
 * service chat, and the go button opens the search screen.
 */
package com.quatavel.wxbuser.ui.home.add;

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
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.router.ARouter;

public class VipActivityYes extends AppCompatActivity {
    @BindView(R.id.btnChat)
    Button btnChat;
    @BindView(R.id.btnGo)
    Button btnGo;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_headurl)
    ImageView ivHeadurl;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.layout_card)
    RelativeLayout layoutCard;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.tv_data_details)
    TextView tvDataDetails;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_fuli)
    TextView tvFuli;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_vip_yes);
        // Binding must follow setContentView, because the annotated views exist only after the
        // layout is inflated.
        ButterKnife.bind(this);
        ASignManager.getInstance().getCurrentAccount().getAvatar();
        System.out.println("当前的账户名" + ASignManager.getInstance().getCurrentAccount().getAvatar());
        FImageUtils.loadCircleImage(this, this.ivHeadurl, ASignManager.getInstance().getCurrentAccount().getAvatar());
        this.textView8.setText(ASignManager.getInstance().getCurrentAccount().getUsername());
        // vip_time is in seconds
        String vip_time = FTimeUtils.getTime1(Long.parseLong(ASignManager.getInstance().getCurrentAccount().getVip_time()) * 1000);
        System.out.println("到期时间" + vip_time);
        // Requires the formatted string to contain a space. If it has the form "D T", begin_time
        // is T; with no space, index 1 is out of bounds.
        String begin_time = vip_time.split(" ")[1];
        // The start time is today's date combined with the expiry's time of day.
        String start_time = FTimeUtils.getCurrDate() + " " + begin_time;
        System.out.println("开始时间" + start_time);
        // The validity runs from today's date to the date part, index 0, of the expiry string.
        this.tvDate.setText("有效期:" + FTimeUtils.getCurrDate() + "至" + vip_time.split(" ")[0]);
        TextView textView = this.tvDataDetails;
        StringBuilder sb = new StringBuilder();
        sb.append("1.");
        sb.append(start_time);
        sb.append("开始拥有，至");
        sb.append(vip_time);
        sb.append("截止平台收回权益，获批的持卡人，核卡后90天内任意租平台手表免租金，充值超级会员押金不能提现，90天后押金可申请提现，超级会员平台自营体验周期结束后，需要延长超级会员体验周期的，需联系您的专属客服为你续期;");
        textView.setText(sb.toString());
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        // Closes the screen and returns to the previous activity.
        finish();
    }

    @OnClick({R.id.btnChat, R.id.btnGo})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both buttons share this handler, so the view id decides which screen to open.
        if (id == R.id.btnChat) {
            // The chat target is the service id taken from App.getUser_2(), not from the
            // ASignManager account.
            ARouter.goChatCustomerService00(this, App.getUser_2().getServiceId());
        } else if (id == R.id.btnGo) {
            // Opens the search screen with the fixed argument string "null,1".
            ARouter.goSearchAll(this, "null,1");
        }
    }
}
