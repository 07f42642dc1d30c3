/*
 * Shows a shop's details in a line that starts empty and is filled when shopInfo or
 * identifyhopInfo answers. An appraisal shop ends with an apply button. A repair shop instead gets
 * five input fields and a submit button that sends orderSubmit, then opens the repair order list
 * and closes on success.
 */
package com.quatavel.wxbuser.ui.me.repair;

import android.widget.EditText;
import android.widget.TextView;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.ShopInfoEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;

/**
 * A repair shop (id in str0) as ChooseRepairAdapter opens it; type (what) 3 is an appraisal shop
 * (identifyhopInfo), which takes watches through the in-kind appraisal. A repair shop takes a
 * repair order (orderSubmit) that then shows among the user's repair orders.
 */
public class MechanismActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        VMParams params = ARouter.getParams(this);
        String shopId = params.str0;
        boolean identify = params.what == 3;
        setTopTitle(identify ? "鉴定机构" : "维修机构");
        // An empty placeholder line is added at once so the shop text keeps its place above any
        // fields added later; the callback fills it in.
        TextView shopTv = addLine("");
        // A single service serves both the shop query and the later orderSubmit. The shop call is
        // chosen by the identify flag, and both calls take the same token, shop id and fixed
        // string arguments.
        APIService service = APIRequest.getInstance().createApi(APIService.class);
        (identify ? service.identifyhopInfo(App.getToken(), shopId, "1", "10") : service.shopInfo(App.getToken(), shopId, "1", "10"))
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // Status 1 with a result is the only case that fills the line; otherwise the
                    // server message is toasted and the line stays empty.
                    if (bean.getStatus() != 1 || bean.getResult() == null) {
                        T.showAnimToast(getContext(), bean.getMsg());
                        return;
                    }
                    ShopInfoEntity shop = bean.getResult();
                    shopTv.setText(shop.getShop_name() + "\n地址：" + shop.getAdd() + "\n电话：" + shop.getContact_phone()
                            + "\n营业时间：" + shop.getOpen_time());
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
        // Returning here keeps the repair fields and the repair submit off appraisal shops.
        if (identify) {
            setCommit("申请鉴定", v -> ARouter.goPostAppraisal(getContext(), 2));
            return;
        }
        EditText nameEt = addField("腕表名称", null);
        EditText brandEt = addField("品牌", null);
        EditText serieEt = addField("系列", null);
        EditText modelEt = addField("型号", null);
        EditText remarkEt = addField("维修需求", null);
        // The field texts are read when the button is tapped, so empty fields go as empty strings.
        // The two literal empty strings fill fixed positions in orderSubmit's arguments.
        setCommit("提交维修", v -> service.orderSubmit(App.getToken(), shopId, nameEt.getText().toString(),
                        brandEt.getText().toString(), serieEt.getText().toString(), modelEt.getText().toString(),
                        "", "", remarkEt.getText().toString())
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    T.showAnimToast(getContext(), bean.getMsg());
                    // The message is toasted in every case. Only status 1 opens the repair order
                    // list with 0 and finishes this screen; any other status keeps the form open
                    // for another try.
                    if (bean.getStatus() == 1) {
                        ARouter.goRepairOrder(getContext(), 0);
                        finish();
                    }
                }, e -> T.showAnimToast(getContext(), e.getMessage())));
    }
}
