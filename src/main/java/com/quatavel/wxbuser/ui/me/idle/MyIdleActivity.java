/*
 * Pages through the user's listed goods and draws each one as name, subname and price. initData
 * also shows the layout's hidden commit button and points it at the publish page.
 */
package com.quatavel.wxbuser.ui.me.idle;

import android.view.View;
import android.widget.TextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainListActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.MySendGoodsEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.utils.ARXUtils;

/**
 * The user's second-hand watches on sale (mySendGoodsNEW, status 1 as GoodsManagerFragment's
 * second tab); the button publishes another (goAddIdle with 1, as the me tab sends a private user).
 */
public class MyIdleActivity extends PlainListActivity<MySendGoodsEntity> {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("我的闲置");
        // plainCommit is a view of the shared layout, so this screen relabels it and makes it
        // visible rather than adding a new button.
        TextView commit = findViewById(R.id.plainCommit);
        commit.setText("发布闲置");
        commit.setVisibility(View.VISIBLE);
        commit.setOnClickListener(v -> ARouter.goAddIdle(getContext(), 1));
    }

    @Override
    protected void load(int page) {
        // page comes from PlainListActivity's paging and the fixed 1 picks the goods status. The
        // response goes to apiObserver unchanged.
        APIRequest.getInstance().createApi(APIService.class)
                .mySendGoodsNEW(App.getToken(), page, 1)
                .compose(ARXUtils.threadScheduler())
                .subscribe(apiObserver);
    }

    @Override
    protected CharSequence itemText(MySendGoodsEntity item) {
        // Name and subname share the first line, separated by a space; the formatted price goes on
        // the second line.
        return item.getName() + " " + item.getSubname() + "\n" + PriceHelper.priceToString(item.getPrice());
    }
}
