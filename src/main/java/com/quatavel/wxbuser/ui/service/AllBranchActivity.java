/*
 * Lists the branches of the shop whose id is in str0 and reloads them whenever the screen comes
 * back to the front. what 1 fetches them with identifyShopBranchs, any other value with
 * shopBranchs. Each row is built as text by itemText; a tap opens that branch in goAddBranch and
 * the bottom button opens it empty.
 */
package com.quatavel.wxbuser.ui.service;

import android.view.View;
import android.widget.TextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainListActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.RepairListEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.vmloft.develop.library.tools.router.VMParams;

/**
 * The branches of the shop whose id goAllBranch puts in str0 (what 1: an appraisal shop's,
 * identifyShopBranchs; otherwise shopBranchs). A tap edits a branch in AddBranchActivity, the
 * button adds one.
 */
public class AllBranchActivity extends PlainListActivity<RepairListEntity> {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("分机构");
        TextView commit = findViewById(R.id.plainCommit);
        commit.setText("添加分机构");
        commit.setVisibility(View.VISIBLE);
        // Passing null opens the branch form with no branch, that is, for adding a new one.
        commit.setOnClickListener(v -> ARouter.goAddBranch(getContext(), null));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetches after returning from the branch form, so added or edited branches show without
        // a manual refresh.
        load(1);
    }

    /**
     * The page argument is not sent; each call fetches the whole list for the shop.
     */
    @Override
    protected void load(int page) {
        VMParams params = ARouter.getParams(this);
        APIService service = APIRequest.getInstance().createApi(APIService.class);
        (params.what == 1 ? service.identifyShopBranchs(App.getToken(), params.str0) : service.shopBranchs(App.getToken(), params.str0))
                .compose(ARXUtils.threadScheduler())
                .subscribe(apiObserver);
    }

    @Override
    protected CharSequence itemText(RepairListEntity item) {
        // Gives three lines: the name; province, city, area and address joined with no separator;
        // then phone and open time with two spaces between. A null part shows as the text null.
        return item.getName() + "\n" + item.getProvince() + item.getCity() + item.getArea() + item.getAddress_info()
                + "\n" + item.getPhone() + "  " + item.getOpen_time();
    }

    @Override
    protected void onItemClick(RepairListEntity item) {
        ARouter.goAddBranch(getContext(), item);
    }
}
