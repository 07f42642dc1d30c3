/*
 * Lists the stores of one brand in a plain list. The brand id from router params is sent to the
 * same agencyList request as the branch screen, once, when the screen is set up.
 */
package com.quatavel.wxbuser.ui.brand;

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
 * The direct stores of the brand whose id is str0: name, address, phone and opening hours.
 */
public class DirectStoreActivity extends AppActivity {

    @Override
    protected int layoutId() {
        return R.layout.activity_plain_list;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("直营店");
        RecyclerView recyclerView = findViewById(R.id.plain_list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows use the same layout as the branch list: picture, name, then address parts joined
        // without separators, with phone and hours on a second line.
        PlainListAdapter<BrandEntity> adapter = new PlainListAdapter<>((row, item) -> {
            FImageUtils.loadImage(getContext(), item.getShop_pic(), row.image);
            row.title.setText(item.getName());
            row.sub.setText(item.getProvince() + item.getCity() + item.getArea() + item.getAddress_info()
                    + "\n" + item.getPhone() + "  " + item.getOpen_time());
        }, null);
        recyclerView.setAdapter(adapter);
        // Loaded only in initUI, so the list is not refreshed when the screen returns to the
        // front.
        APIRequest.getInstance().createApi(APIService.class)
                .agencyList(App.getToken(), ((VMParams) ARouter.getParams(this)).str0)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // Status 1 is success; otherwise the server's message is shown and the list
                    // stays empty.
                    if (bean.getStatus() == 1) {
                        adapter.setData(bean.getResult());
                    } else {
                        T.showAnimToast(getContext(), bean.getMsg());
                    }
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }
}
