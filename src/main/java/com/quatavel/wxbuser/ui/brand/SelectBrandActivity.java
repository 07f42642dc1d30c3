/*
 * Loads the brand list once in initUI and shows each brand's logo, name and English name. A row
 * tap opens the brand's page by its id.
 */
package com.quatavel.wxbuser.ui.brand;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.BrandShopEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.ui.helper.PlainListAdapter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;

import java.util.ArrayList;

/**
 * All brands with direct stores; a tap opens the brand.
 */
public class SelectBrandActivity extends AppActivity {

    @Override
    protected int layoutId() {
        return R.layout.activity_plain_list;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("全部品牌");
        RecyclerView recyclerView = findViewById(R.id.plain_list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The row subtitle holds the English name.
        PlainListAdapter<BrandShopEntity.BrandsBean> adapter = new PlainListAdapter<>((row, item) -> {
            FImageUtils.loadImage(getContext(), item.getLogo(), row.image);
            row.title.setText(item.getName());
            row.sub.setText(item.getName_en());
        }, item -> ARouter.goBrandInf(getContext(), item.getId()));
        recyclerView.setAdapter(adapter);
        APIRequest.getInstance().createApi(APIService.class)
                .brandList()
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    if (bean.getStatus() == 1) {
                        // The brands come as a map, so their values are copied into a list in the
                        // map's iteration order.
                        adapter.setData(new ArrayList<>(bean.getResult().getBrands().values()));
                    } else {
                        // Status other than 1 shows the server's message and leaves the list
                        // empty.
                        T.showAnimToast(getContext(), bean.getMsg());
                    }
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }
}
