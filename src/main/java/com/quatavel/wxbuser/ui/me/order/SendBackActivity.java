/*
 * Lets the user enter a carrier and waybill number for an order, submits them to one of three
 * shipping endpoints, and shows the address the parcel should go to. initData reads the order id,
 * type and goods_type from the routing parameters. type then decides which panels are visible,
 * which order-details request fills the address labels, and which submit call commit makes.
 * orderType is written by the two details loaders and read later by sendBack, so a return shipment
 * uses whatever the details load has set by then. The address map is filled by the region picker
 * and merged into the dispatch request.
 */
package com.quatavel.wxbuser.ui.me.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.AppOrderBean;
import com.quatavel.wxbuser.request.entity.OrderDetailsBean;
import com.quatavel.wxbuser.request.entity.OrderDetailsEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.ui.helper.AddAddressHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendBackActivity extends AppActivity {


    @BindView(R.id.carrierCompanyEt)
    EditText carrierCompanyEt;
    @BindView(R.id.waybillNumberEt)
    EditText waybillNumberEt;
    @BindView(R.id.textView59)
    TextView textView59;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.textView62)
    TextView textView62;
    @BindView(R.id.textView64)
    TextView textView64;
    /**
     * These five inputs are read by position in commit: index 0 is freight, 1 the street address,
     * 2 the phone, 3 the price and 4 the contact name. Index 4 is bound to R.id.e5 because e4 is
     * not in the list.
     */
    @BindViews({R.id.e0, R.id.e1, R.id.e2, R.id.e3,  R.id.e5})
    List<EditText> es;
    @BindView(R.id.address)
    TextView addressView;
    @BindView(R.id.select1Img)
    ImageView select1Img;
    @BindView(R.id.select2Img)
    ImageView select2Img;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.layout_info)
    LinearLayout layoutInfo;
    @BindView(R.id.detailsView)
    View detailsView;

    /**
     * The return option chosen in Onclick is 0 for the first option (select1Img, tv_1, tv_2) and 1
     * for the second. sendBack sends it as a string. It starts at 0 to match select1Img being
     * preselected in initData.
     */
    private int selectType = 0;
    private String id;
    /**
     * Holds province, city and area from the region picker. It stays empty until the user picks a
     * region, and in that case send adds no region keys.
     */
    Map<String, String> address = new HashMap<>();
    /**
     * type picks the flow: 0 or 5 dispatches through send, 1 returns through sendBack, and 2 or 3
     * go through identifyGoodsSend. goods_type picks the address source and the order type code.
     */
    private int type;
    private int goods_type;


    @OnClick(R.id.address)
    void selectAddress() {
        // Each pick overwrites the same three keys, so only the latest selection reaches send.
        // addressView is also passed to the picker.
        AddAddressHelper.showSelect(getContext(), addressView, (province, city, area) -> {
            address.put("province", province);
            address.put("city", city);
            address.put("area", area);
        });

    }


    @Override
    protected int layoutId() {
        return R.layout.activity_send_back;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("填写物流信息");

    }


    @Override
    protected void initData() {
        super.initData();
        // select1Img starts selected to match selectType 0, so a return submitted without touching
        // the options sends option 0.
        select1Img.setSelected(true);

        // Reads the launch parameters: str0 is the order id, what is the flow type and arg1 is the
        // goods type. The result is cast straight to VMParams.
        VMParams params = (VMParams) ARouter.getParams(this);
        id = params.str0;
        type = params.what;
        goods_type = params.arg1;


        // Panel rules: type 1 hides detailsView and shows layoutInfo, except for goods_type 5 or
        // 11. Type 0 or 5 shows only detailsView. Any other type hides both. For example, type 1
        // with goods_type 11 ends with both hidden.
        if (type == 1) {
            detailsView.setVisibility(View.GONE);
            layoutInfo.setVisibility(View.VISIBLE);
            if (goods_type == 5 || goods_type == 11) {
                layoutInfo.setVisibility(View.GONE);
            }

        } else if (type == 0 || type == 5) {
            detailsView.setVisibility(View.VISIBLE);
            layoutInfo.setVisibility(View.GONE);
        } else {
            layoutInfo.setVisibility(View.GONE);
            detailsView.setVisibility(View.GONE);
        }

        System.out.println("type的值" + type);
        // The loader chosen here matches the types that its onNext branches on. getOrderDetails
        // handles 0 and 5, getOrderDetails1 handles 1, and getOrderId handles every other type.
        if (type == 0 || type == 5) {
            getOrderDetails(id);
        } else if (type == 1) {
            getOrderDetails1(id);
        } else {
            getOrderId(id);
        }

    }

    /**
     * The order type code sent by sendBack. Only getOrderDetails and getOrderDetails1 set it, from
     * goods_type, so it is null until one of them runs and for any goods_type other than 0, 2, 5
     * and 11.
     */
    String orderType;

    @OnClick({R.id.select1Img, R.id.select2Img, R.id.tv_1, R.id.tv_2, R.id.tv_3})
    void Onclick(View v) {
        // The two options exclude each other. Each case sets selectType, flips the two images,
        // colours the chosen option's labels with selector_item_color and colours the other labels
        // with text_color.
        switch (v.getId()) {
            case R.id.select1Img:
            case R.id.tv_1:
            case R.id.tv_2:
                selectType = 0;
                select2Img.setSelected(false);
                select1Img.setSelected(true);
                tv1.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                tv2.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                tv3.setTextColor(getContext().getResources().getColor(R.color.text_color));
                break;
            case R.id.select2Img:
            case R.id.tv_3:
                selectType = 1;
                select1Img.setSelected(false);
                select2Img.setSelected(true);
                tv1.setTextColor(getContext().getResources().getColor(R.color.text_color));
                tv2.setTextColor(getContext().getResources().getColor(R.color.text_color));
                tv3.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                break;
        }
    }

    @OnClick(R.id.saveTv)
    void commit() {

        String company = carrierCompanyEt.getText().toString();
        String waybillNumber = waybillNumberEt.getText().toString();

        // Carrier and waybill are required for every type, and this check returns before any
        // request is made.
        if (FStringUtils.isEmpty(company) || FStringUtils.isEmpty(waybillNumber)) {
            T.showAnimToast(getContext(), "请输入物流公司和运单号");
            return;
        }

        //回寄
        if (type == 1) {
            // execution continues past this call, but for type 1 the type 0, 5, 2 and 3 checks
            // below all fail, so only one request is sent.
            sendBack(company, waybillNumber);
        }

        //发货
        String freight = es.get(0).getText().toString();
        String detailAddress = es.get(1).getText().toString();
        String contactPhone = es.get(2).getText().toString();//电话
        String insuredValue = es.get(3).getText().toString();
        String contactName = es.get(4).getText().toString();

        if (type == 0 || type == 5) {
            send(company, waybillNumber, freight, detailAddress, contactPhone, insuredValue, contactName);
        }

        // A type outside 0, 1, 2, 3 and 5 passes validation but sends no request.
        if (type == 2 || type == 3) identifyGoodsSend(company, waybillNumber);
    }


    /**
     * @param company       物流公司
     * @param waybillNumber 单号
     */
    private void send(String company, String waybillNumber, String freight, String detailAddress, String contactPhone, String insuredValue, String contactName) {
        // Builds the dispatch form: the carrier goes in as company, the waybill as number, then
        // any picked region keys, followed by name, address, phone and price.
        Map<String, String> params = new HashMap<>();
        params.put("company", company);
        params.put("number", waybillNumber);
        params.putAll(address);
        params.put("name", contactName);
        params.put("address", detailAddress);
        params.put("phone", contactPhone);
        params.put("price", insuredValue);
        // Uses the same codes as getOrderDetails (2 becomes "2", 5 becomes "4", 11 becomes "5").
        // For goods_type 0 or any other value, no order_type is sent.
        if (goods_type == 2) params.put("order_type", "2");
        else if (goods_type == 5) params.put("order_type", "4");
        else if (goods_type == 11) params.put("order_type", "5");
        // On success the server's message is shown and the activity closes. On failure only a
        // generic toast appears and the form stays open for another try.
        APIRequest.getInstance().createApi(APIService.class)
                .sendOrder(App.getToken(), id, params)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    T.showAnimToast(getActivity(), bean.getMsg());
                    finish();
                }, e -> T.showAnimToast(getActivity(), "网络请求失败"));
    }


    /**
     * @param company       物流公司
     * @param waybillNumber 单号
     */
    private void sendBack(String company, String waybillNumber) {
        System.out.println("当前商品的状态" + goods_type);
        // Sends selectType as "0" or "1" along with the orderType cached by the details load.
        // Success and failure are handled as in send.
        APIRequest.getInstance().createApi(APIService.class)
                .sendBack(App.getToken(), id, company, waybillNumber, String.valueOf(selectType), orderType)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    T.showAnimToast(getActivity(), bean.getMsg());
                    finish();
                }, e -> T.showAnimToast(getActivity(), "网络请求失败"));
    }

    //租赁

    private void getOrderDetails(String method) {
        // Maps goods_type to the server's order type code: 2 becomes "2", 0 becomes "0", 5 becomes
        // "4" and 11 becomes "5". Any other value leaves orderType unchanged.
        if (goods_type == 2) orderType = "2";
        else if (goods_type == 0) orderType = "0";
        else if (goods_type == 5) orderType = "4";
        else if (goods_type == 11) orderType = "5";
        // onError is empty, so a failed request leaves the address labels with their layout text.
        APIRequest.getInstance().createApi(APIService.class)
                .getOrderDetails1(App.getToken(), method, orderType)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<OrderDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<OrderDetailsBean> bean) {
                        // Every address source is read up front. Which one is shown depends on
                        // type and goods_type below.
                        OrderDetailsBean.InfoBean.ConsigneeInfoBean consignee_info = bean.getResult().getInfo().getConsignee_info();
                        bean.getResult().getUser();
                        String shop_id = bean.getResult().getOne().getShop_id();
                        OrderDetailsBean.InfoBean.LogisticInfoBean logistic_info = bean.getResult().getInfo().getLogistic_info();
                        OrderDetailsBean.InfoBean.RepairShopBean repair_shop = bean.getResult().getInfo().getRepair_shop();
                        OrderDetailsBean.InfoBean.RefitShopBean refit_shop = bean.getResult().getInfo().getRefit_shop();
                        OrderDetailsBean.InfoBean.IdentifyShopBean identify_shop = bean.getResult().getInfo().getIdentify_shop();


                        // For type 0 the source follows goods_type: 2 uses the consignee, 5 the
                        // repair shop and 11 the refit shop. Otherwise, need_identify equal to "1"
                        // selects the identify shop, and anything else falls back to the
                        // consignee.
                        if (type == 0) {
                            System.out.println("租赁进来了1");

                            if (goods_type == 2) {

                                textView59.setText("买家收货信息");
                                // Province, city, area and street are joined with no separator, so
                                // parts A, B, C and D give ABCD. String.format writes a null part
                                // as the text null.
                                addressTv.setText(String.format("%s%s%s%s", consignee_info.getProvince(),
                                        consignee_info.getCity(),
                                        consignee_info.getArea(),
                                        consignee_info.getAddress_info()));
                                textView62.setText(consignee_info.getMobile());
                                textView64.setText(consignee_info.getName());
                            } else if (goods_type == 5) {

                                textView59.setText("维修延保地址");
                                addressTv.setText(String.format("%s%s%s%s", repair_shop.getProvince(),
                                        repair_shop.getCity(),
                                        repair_shop.getArea(),
                                        repair_shop.getAddress_info()));
                                textView62.setText(repair_shop.getPhone());
                                textView64.setText(repair_shop.getName());

                            } else if (goods_type == 11) {
                                textView59.setText("改装机构地址");
                                addressTv.setText(String.format("%s%s%s%s", refit_shop.getProvince(),
                                        refit_shop.getCity(),
                                        refit_shop.getArea(),
                                        refit_shop.getAddress_info()));
                                textView62.setText(refit_shop.getPhone());
                                textView64.setText(refit_shop.getName());
                            } else if (bean.getResult().getOne().getNeed_identify().equals("1")) {
                                textView59.setText(identify_shop.getShop_name());
                                addressTv.setText(String.format("%s%s%s%s", identify_shop.getProvince(),
                                        identify_shop.getCity(),
                                        identify_shop.getArea(),
                                        identify_shop.getAddress_info()));
                                textView62.setText(identify_shop.getPhone());
                                textView64.setText(identify_shop.getName());
                            } else {
                                System.out.println("租赁进来了2");
                                textView59.setText("买家收货信息");
                                addressTv.setText(String.format("%s%s%s%s", consignee_info.getProvince(),
                                        consignee_info.getCity(),
                                        consignee_info.getArea(),
                                        consignee_info.getAddress_info()));
                                textView62.setText(consignee_info.getMobile());
                                textView64.setText(consignee_info.getName());
                            }
                        } else if (goods_type == 5 || goods_type == 11) {
                            textView59.setText("用户收货信息");
                            addressTv.setText(String.format("%s%s%s%s", consignee_info.getProvince(),
                                    consignee_info.getCity(),
                                    consignee_info.getArea(),
                                    consignee_info.getAddress_info()));
                            textView62.setText(consignee_info.getMobile());
                            textView64.setText(consignee_info.getName());
                        } else {
                            // When shop_id equals "0", nothing is written. Otherwise the logistic
                            // shop's address and phone are shown, and textView64 is left
                            // unchanged.
                            if (!shop_id.equals("0")) {
                                textView59.setText("回寄信息");
                                System.out.println("进来了吗");
                                System.out.println("回寄的信息" + logistic_info.getShopBean().getProvince() + logistic_info.getShopBean().getArea());
                                addressTv.setText(String.format("%s%s%s%s", logistic_info.getShopBean().getProvince(),
                                        logistic_info.getShopBean().getCity(),
                                        logistic_info.getShopBean().getArea(),
                                        logistic_info.getShopBean().getAddress()));
                                textView62.setText(logistic_info.getShopBean().getPhone());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loader for type 1. It uses the same goods_type to orderType mapping as getOrderDetails,
     * checked in a different order with the same result, but it calls the getOrderDetails endpoint
     * and parses the reply into OrderDetailsEntity.
     */
    private void getOrderDetails1(String method) {

        if (goods_type == 5) orderType = "4";
        else if (goods_type == 0) orderType = "0";
        else if (goods_type == 2) orderType = "2";
        else if (goods_type == 11) orderType = "5";

        APIRequest.getInstance().createApi(APIService.class)
                .getOrderDetails(App.getToken(), method, orderType)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<OrderDetailsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<OrderDetailsEntity> bean) {

                        OrderDetailsEntity result = bean.getResult();
                        OrderDetailsEntity.InfoBean.ConsigneeInfoBean consignee_info = bean.getResult().getInfo().getConsignee_info();
                        // goods_type 5 or 11 shows the consignee. Other goods types use the
                        // logistic shop when the reply has one.
                        if (goods_type == 5 || goods_type == 11) {
                            textView59.setText("用户收货信息");
                            addressTv.setText(String.format("%s%s%s%s", consignee_info.getProvince(),
                                    consignee_info.getCity(),
                                    consignee_info.getArea(),
                                    consignee_info.getAddress_info()));
                            textView62.setText(consignee_info.getMobile());
                            textView64.setText(consignee_info.getName());
                        } else {
                            if (result.getInfo().getLogistic_info().getShop() != null) {
                                // The parts are joined with +, so a null part becomes the text
                                // null instead of being skipped. The labels are updated only when
                                // the joined text is not empty.
                                String c = result.getInfo().getLogistic_info().getShop().getProvince() +
                                        result.getInfo().getLogistic_info().getShop().getCity() +
                                        result.getInfo().getLogistic_info().getShop().getArea() +
                                        result.getInfo().getLogistic_info().getShop().getAddress();
                                // Only the header text differs between type 1 and type 3. Address,
                                // phone and name are written the same way for both.
                                if (type == 1 || type == 3) {
                                    if (type == 1) textView59.setText("回寄信息");
                                    else textView59.setText("卖家收货信息");
                                    if (FStringUtils.isNotEmpty(c)) {
                                        System.out.println("回家地址" + c);
                                        addressTv.setText(c);
                                        textView62.setText(result.getInfo().getLogistic_info().getShop().getPhone());
                                        textView64.setText(result.getInfo().getLogistic_info().getShop().getName());
                                    }

                                }
                            } else if (type == 2) {
                                System.out.println("进来了吗");
                                textView59.setText("买家收货信息");
                                addressTv.setText(String.format("%s%s%s%s", result.getInfo().getConsignee_info().getProvince(),
                                        result.getInfo().getConsignee_info().getCity(),
                                        result.getInfo().getConsignee_info().getArea(),
                                        result.getInfo().getConsignee_info().getAddress_info()));
                                textView62.setText(result.getInfo().getConsignee_info().getMobile());
                                textView64.setText(result.getInfo().getConsignee_info().getName());
                            }


                        }
                    }

                    // Failures are silent: the panel keeps whatever the layout or an earlier call
                    // set.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * @param company       公司
     * @param waybillNumber 单号
     */
    private void identifyGoodsSend(String company, String waybillNumber) {
        // Sends only the order id, carrier and waybill, with no address, option or order type. On
        // success it shows the server's message and closes the activity.
        APIRequest.getInstance().createApi(APIService.class)
                .identifyGoodsSend(App.getToken(), id, company, waybillNumber)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    T.showAnimToast(getActivity(), bean.getMsg());
                    finish();
                }, e -> T.showAnimToast(getActivity(), "网络请求失败"));
    }


    /**
     * Loader for every type other than 0, 1 and 5. It fetches the order through getjdDetails and
     * parses the reply into AppOrderBean.
     */
    public void getOrderId(String id) {

        System.out.println("进来了type" + type);

        APIRequest.getInstance().createApi(APIService.class)
                .getjdDetails(App.getToken(), id)
            .compose(ARXUtils.threadScheduler())
            .subscribe(new Observer<BaseBean<AppOrderBean>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(@io.reactivex.annotations.NonNull BaseBean<AppOrderBean> bean) {
                    // Type 2 shows the consignee address when there is one, and type 3 shows the
                    // logistic shop. Any other type fetches the order but writes nothing.
                    if (type == 2) {
                        if (bean.getResult().getInfo().getConsignee_info() != null) {
                            textView59.setText("买家收货信息");

                            addressTv.setText(String.format("%s%s%s%s", bean.getResult().getInfo().getConsignee_info().getProvince(),
                                    bean.getResult().getInfo().getConsignee_info().getCity(),
                                    bean.getResult().getInfo().getConsignee_info().getArea(),
                                    bean.getResult().getInfo().getConsignee_info().getAddress_info()));

                            textView62.setText(bean.getResult().getInfo().getConsignee_info().getMobile());
                            textView64.setText(bean.getResult().getInfo().getConsignee_info().getName());
                        }


                    } else if (type == 3) {
                        if (bean.getResult().getInfo().getLogistic_info().getShop() != null) {
                            System.out.println("商家的返回值未null");
                            // The shop parts are joined as in getOrderDetails1. The header is set
                            // even when the joined address is empty, but address, phone and name
                            // are written only when it is not empty.
                            String c = bean.getResult().getInfo().getLogistic_info().getShop().getProvince() +
                                    bean.getResult().getInfo().getLogistic_info().getShop().getCity() +
                                    bean.getResult().getInfo().getLogistic_info().getShop().getArea() +
                                    bean.getResult().getInfo().getLogistic_info().getShop().getAddress();
                            textView59.setText("卖家收货信息");
                            if (FStringUtils.isNotEmpty(c)) {
                                System.out.println("回家地址" + c);
                                addressTv.setText(c);
                                textView62.setText(bean.getResult().getInfo().getLogistic_info().getShop().getPhone());
                                textView64.setText(bean.getResult().getInfo().getLogistic_info().getShop().getName());
                            }
                        }

                    }
                }

                // An error leaves the labels untouched and shows no message.
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {

                }
            });
    }

}
