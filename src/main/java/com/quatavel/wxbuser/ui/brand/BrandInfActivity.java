/*
 * Shows one brand picked by id. initUI stores the id, wires the store and goods entries to it,
 * then loads the whole brand list and fills the logo and names from the entry whose id matches. If
 * no entry matches, the generic title stays and the views keep their layout defaults.
 */
package com.quatavel.wxbuser.ui.brand;

import android.widget.ImageView;
import android.widget.TextView;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.BrandShopEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;

/**
 * The brand whose id is str0: its logo and names, from the direct brands list, with its direct
 * stores and its goods.
 */
public class BrandInfActivity extends AppActivity {

    /**
     * The id from router params; both entry buttons and the list lookup use it.
     */
    private String brandId;

    @Override
    protected int layoutId() {
        return R.layout.activity_brand_inf;
    }

    @Override
    protected void initUI() {
        super.initUI();
        brandId = ((VMParams) ARouter.getParams(this)).str0;
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("品牌");
        // Both buttons capture brandId, so they work before the brand list has loaded.
        findViewById(R.id.brand_inf_store_tv).setOnClickListener(v -> ARouter.goDirectStore(getContext(), brandId));
        findViewById(R.id.brand_inf_goods_tv).setOnClickListener(v -> ARouter.goBrandShop(getContext(), brandId, 0));
        // No single-brand request is made; the full list is fetched and searched.
        APIRequest.getInstance().createApi(APIService.class)
                .brandList()
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    if (bean.getStatus() != 1) {
                        T.showAnimToast(getContext(), bean.getMsg());
                        return;
                    }
                    // Brands arrive as a map, so every value is scanned; the loop does not stop at
                    // the first match.
                    for (BrandShopEntity.BrandsBean brand : bean.getResult().getBrands().values()) {
                        // The comparison is on string ids, so "12" matches only "12".
                        if (brand.getId().equals(brandId)) {
                            setTopTitle(brand.getName());
                            FImageUtils.loadImage(getContext(), brand.getLogo(), (ImageView) findViewById(R.id.brand_inf_logo_iv));
                            ((TextView) findViewById(R.id.brand_inf_name_tv)).setText(brand.getName());
                            ((TextView) findViewById(R.id.brand_inf_en_tv)).setText(brand.getName_en());
                        }
                    }
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }
}
