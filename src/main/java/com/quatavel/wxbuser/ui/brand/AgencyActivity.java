/*
 * Lists a shop's branches in a plain list bound through PlainListAdapter. The shop id is read once
 * in initUI, and onResume fetches agencyList with the user's token each time the screen is shown.
 * A row tap and the bar's end button both open the add-agency screen, the first with the branch
 * and the second with null.
 */
package com.quatavel.wxbuser.ui.brand;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.BrandEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.ui.helper.PlainListAdapter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;

/**
 * The branch shops (agencies) of the shop whose id is str0. A tap edits a branch, the bar's end
 * button adds one; the list is read again whenever the screen shows.
 */
public class AgencyActivity extends AppActivity {

    /**
     * Set in initUI and reused by every reload in onResume.
     */
    private String shopId;
    private PlainListAdapter<BrandEntity> adapter;

    @Override
    protected int layoutId() {
        return R.layout.activity_plain_list;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Expects router params; the cast and field read fail if none were passed.
        shopId = ((VMParams) ARouter.getParams(this)).str0;
        setTopBarMod(BAR_MOD_TXT_END);
        setTopTitle("分店");
        setEndBtnText("添加");
        RecyclerView recyclerView = findViewById(R.id.plain_list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The subtitle joins the address parts with no separators, then the phone and opening
        // hours on a second line.
        adapter = new PlainListAdapter<>((row, item) -> {
            FImageUtils.loadImage(getContext(), item.getShop_pic(), row.image);
            row.title.setText(item.getName());
            row.sub.setText(item.getProvince() + item.getCity() + item.getArea() + item.getAddress_info()
                    + "\n" + item.getPhone() + "  " + item.getOpen_time());
        }, item -> ARouter.goAddAgency(getContext(), item));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected View.OnClickListener setEndBtnClick() {
        return v -> ARouter.goAddAgency(getContext(), null);
    }

    /**
     * Reloading here means a branch added or edited in the other screen appears when the user
     * comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        APIRequest.getInstance().createApi(APIService.class)
                .agencyList(App.getToken(), shopId)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // Status 1 is success; any other status shows the server's message and leaves
                    // the list unchanged.
                    if (bean.getStatus() == 1) {
                        adapter.setData(bean.getResult());
                    } else {
                        T.showAnimToast(getContext(), bean.getMsg());
                    }
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }
}
