/*
 * Shows a shop page from the activity_shop layout, binding its header images, shop info texts, two
 * buttons, goods list and three tab texts into fields. initUI and initData only defer to the base
 * class, so the bound views keep whatever the layout gives them. One click handler is registered
 * for seven ids, and its switch has only a default branch, which returns.
 */
package com.quatavel.wxbuser.ui.shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.hyphenate.easeui.utils.RoundAngleFrameLayout;

public class ShopActivity extends AppActivity {

    @BindView(R.id.i2)
    ImageView i2;
    @BindView(R.id.i3)
    ImageView i3;
    @BindView(R.id.ih1)
    ImageView ih1;

    @BindView(R.id.layout_line_1)
    RelativeLayout layoutLine1;
    @BindView(R.id.layout_line_2)
    RelativeLayout layoutLine2;
    @BindView(R.id.layout_line_3)
    RelativeLayout layoutLine3;
    @BindView(R.id.layout_round_image)
    RoundAngleFrameLayout layoutRoundImage;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_shopIcon)
    ImageView ivShopIcon;
    @BindView(R.id.tv_shop_quanxian)
    RTextView tvShopQuanxian;
    @BindView(R.id.tv_fenNum)
    TextView tvFenNum;
    @BindView(R.id.bt_conllect_shop)
    Button btConllectShop;
    @BindView(R.id.bt_connect_shop)
    Button btConnectShop;
    @BindView(R.id.tv_shopName)
    TextView tvShopName;
    @BindView(R.id.tv_x)
    TextView tvX;
    @BindView(R.id.ry_goods)
    RecyclerView ryGoods;
    @BindView(R.id.layout_bottom)
    RelativeLayout layoutBottom;
    @BindView(R.id.tvsShopAll)
    TextView tvsShopAll;
    @BindView(R.id.tvsShopGM)
    TextView tvsShopGM;
    @BindView(R.id.tvsShopZL)
    TextView tvsShopZL;

    @Override
    protected void initUI() {
        super.initUI();

    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_shop;
    }

    /**
     * These ids are raw numbers rather than R.id names. ButterKnife looks each one up as a
     * required view, so a number with no matching view in activity_shop fails at bind time.
     */
    @OnClick({2131231060, 2131231059, 2131231780, 2131231868,
    2131232051, 2131232053, 2131232052})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                return;
        }
    }
}
