/*
 * Loads the member level once in initData and fills three parts of the activity_user_level layout
 * from it: a centred text view placed inside the banner, and two vertical text lists built by
 * showList. The view fields are read only inside the response callback.
 */
package com.quatavel.wxbuser.ui.me.level;

import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.UserLevelEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.toast.T;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.List;

/**
 * The user's member level from levels: its name on the banner, the rights it brings and the ways
 * to rise; the recharge button opens the VIP page.
 */
public class UserLevelActivity extends AppActivity {

    /**
     * Nothing in this class assigns these views, yet the levels callback uses them, so they must
     * be non-null by the time that response arrives.
     */
    MZBannerView banner;
    TextView authorityTv;
    RecyclerView authorityRv;
    TextView raidersTv;
    RecyclerView raidersRv;
    RTextView rechargeTv;

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("会员等级");
    }

    @Override
    protected void initData() {
        super.initData();
        APIRequest.getInstance().createApi(APIService.class)
                .levels(App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // Status 1 with a non-null result is the only success path. Anything else
                    // toasts the server message and leaves the banner and lists untouched.
                    if (bean.getStatus() != 1 || bean.getResult() == null) {
                        T.showAnimToast(getContext(), bean.getMsg());
                        return;
                    }
                    UserLevelEntity level = bean.getResult();
                    TextView levelTv = new TextView(getContext());
                    levelTv.setText(level.getLevel_name());
                    levelTv.setTextColor(0xFFC9A063);
                    // setTextSize with a bare number is in scaled pixels, so 22 follows the user's
                    // font-size setting.
                    levelTv.setTextSize(22);
                    levelTv.setGravity(Gravity.CENTER);
                    // Clearing the banner first means a repeated response replaces the level name
                    // instead of stacking a second text view.
                    banner.removeAllViews();
                    banner.addView(levelTv, MZBannerView.LayoutParams.MATCH_PARENT, MZBannerView.LayoutParams.MATCH_PARENT);
                    showList(authorityRv, level.getAuthority());
                    showList(raidersRv, level.getRaiders());
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }

    /**
     * Each call sets a fresh LinearLayoutManager and adapter, so calling it again replaces the
     * list. Each string in lines becomes one item_plain_text row.
     */
    private void showList(RecyclerView recyclerView, List<String> lines) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_plain_text, lines) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.plainItemTv, item);
            }
        });
    }

    void recharge() {
        ARouter.goVip(getContext());
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_user_level;
    }
}
