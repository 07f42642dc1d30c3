/*
 * Shows the details of one repair or modification order fetched from the server, and lets the user
 * cancel it. initData reads the routing parameters (order id, viewer type, goods type) and
 * requests the order both at start and on every pull-to-refresh. The response handler fills the
 * status label, up to three action buttons through TextStateHelper, and the shop, consignee,
 * goods, price and time sections. The type field picks whose side the screen shows: 0 and 4 get
 * institution-facing buttons and chat with the shop, while other values get user-facing labels.
 * goodsType 5 or 11 becomes server order_type "4" or "5" for both fetching and cancelling. The
 * cancel button opens a reason picker, then a confirmation dialog, then posts the cancellation and
 * closes the screen on success.
 */
package com.quatavel.wxbuser.ui.me.repair;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.alien95.resthttp.request.RestHttp;
import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;
import cn.lemon.multi.MultiView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.im.IMHelper;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.RepairOrderDetEntity;
import com.quatavel.wxbuser.request.entity.ReviewEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.hyphenate.easeui.utils.RoundAngleFrameLayout;
import com.quatavel.wxbuser.ui.helper.BottomDialogHelper;
import com.quatavel.wxbuser.ui.helper.TextStateHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder;
import com.quatavel.wxbuser.utils.toast.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vmloft.develop.library.tools.router.VMParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RepairDetActivity extends AppActivity {

    @BindView(R.id.costTv)
    TextView costTv;
    @BindView(R.id.dai_fu_kuan_view)
    LinearLayout daiFuKuanView;
    @BindView(R.id.downPaymentView)
    LinearLayout downPaymentView;
    @BindView(R.id.goodsPriceTv)
    TextView goodsPriceTv;
    @BindView(R.id.layout_jdf)
    LinearLayout layoutJdf;
    @BindView(R.id.layout_yuan)
    RoundAngleFrameLayout layoutYuan;
    @BindView(R.id.lvImg)
    ImageView lvImg;
    @BindView(R.id.mailingTv)
    TextView mailingTv;
    @BindView(R.id.questionImg)
    ImageView questionImg;
    @BindView(R.id.shopImg)
    ImageView shopImg;
    @BindView(R.id.tv_jianding_icon)
    TextView tvJiandingIcon;
    @BindView(R.id.tv_tongdao_icon)
    TextView tvTongdaoIcon;
    @BindView(R.id.orderStateTv)
    TextView orderStateTv;
    @BindView(R.id.stateBtn00)
    RTextView stateBtn00;
    @BindView(R.id.stateBtn01)
    RTextView stateBtn01;
    @BindView(R.id.stateBtn02)
    RTextView stateBtn02;
    /**
     * Single toggle button, made visible only while the order status is "0" or "1" and hidden for
     * every other status.
     */
    @BindView(R.id.stateBtn)
    RTextView stateBtn;
    /**
     * The same three buttons as stateBtn00..02, in that order; the handler copies them into an
     * array whose slots match the StateBean array by index.
     */
    @BindViews({R.id.stateBtn00, R.id.stateBtn01, R.id.stateBtn02})
    List<RTextView> stateBtns;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.shopNameTv)
    TextView shopNameTv;
    @BindView(R.id.shopAddTv)
    TextView shopAddTv;
    @BindView(R.id.userNameTv)
    TextView userNameTv;
    @BindView(R.id.userAddTv)
    TextView userAddTv;
    @BindView(R.id.orderNoTv)
    TextView orderNoTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.textView75)
    TextView textView75;

    @BindView(R.id.textView45)
    TextView textView45;
    @BindView(R.id.pay_PriceTv)
    TextView payPriceTv;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.watchInfoTv)
    TextView watchInfoTv;

    @BindView(R.id.userLl)
    View userLl;
    @BindView(R.id.shopLl)
    View shopLl;
    @BindView(R.id.proView01)
    LinearLayout proView01;
    @BindView(R.id.shopNameTv1)
    TextView shopNameTv1;

    /**
     * Viewer perspective taken from params.what; the code branches on 0, 1, 3 and 4, and 0 and 4
     * are treated as the institution-contacting side.
     */
    private int type;

    /**
     * Taken from params.arg0: 5 means a repair order (server order_type "4") and 11 a modification
     * order ("5"); any other value sends an empty order_type and leaves tvOrderType's text
     * unchanged.
     */
    int goodsType = 0;

    /**
     * Order id from params.str0, reused by every refresh and by cancelOrder.
     */
    private String id;
    @BindView(R.id.vm_top_bar_icon)
    ImageButton vm_top_bar_icon;

    @Override
    protected void initUI() {
        super.initUI();
        RestHttp.initialize(getContext());
        vm_top_bar_icon.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        super.initData();

        VMParams params = (VMParams) ARouter.getParams(this);
        id = params.str0;
        type = params.what;
        goodsType = params.arg0;

        // Load-more is turned off because the page holds a single record; a pull-to-refresh simply
        // fetches the same order id again.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getOrderDetails(id);
        });
        getOrderDetails(id);


    }

    @BindView(R.id.watchDesTv)
    TextView watchDesTv;
    @BindView(R.id.watchInfTv)
    TextView watchInfTv;

    @BindView(R.id.imageView16)
    ImageView imageView16;
    @BindView(R.id.textView46)
    TextView textView46;
    @BindView(R.id.textView47)
    TextView textView47;
    @BindView(R.id.textView44)
    TextView textView44;
    @BindView(R.id.imgsMv)
    MultiView imgsMv;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_repair_det;
    }

    @BindView(R.id.tv_orderType)
    TextView tvOrderType;

    /**
     * 获取订单详情
     */
    private void getOrderDetails(String order_id) {
        // Maps goodsType to the server's order type and sets the header, e.g. goodsType 11 gives
        // "改装订单" and order_type "5"; any other goodsType leaves order_type as the empty string.
        String order_type = "";
        if (goodsType == 5) {
            tvOrderType.setText("维修订单");
            order_type = "4";
        } else if (goodsType == 11) {
            tvOrderType.setText("改装订单");
            order_type = "5";
        }
        // Sends the token, order id and order type to orderDetails; the response is handled in the
        // Observer below, and both outcome paths end the refresh animation.
        APIRequest.getInstance().createApi(APIService.class)
                .orderDetails(App.getToken(), order_id, order_type)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<RepairOrderDetEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<RepairOrderDetEntity> bean) {
                        // A status of 1 means the request succeeded; any other status shows the
                        // server message and closes the screen, so no partial data is ever
                        // displayed.
                        if (bean.getStatus() == 1) {
                            System.out.println("维修订单测试1");
                            RepairOrderDetEntity.UserBeanX userBean = bean.getResult().getUser();
                            // The handler dereferences result, info, user and one without checks,
                            // so the response must contain all of them along with consignee_info.
                            RepairOrderDetEntity.InfoBean.ConsigneeInfoBean consigneeInfoBean = bean.getResult().getInfo().getConsignee_info();
                            RepairOrderDetEntity.OneBean oneBean = bean.getResult().getOne();
                            RepairOrderDetEntity.InfoBean infoBean = bean.getResult().getInfo();
                            bean.getResult().getUser().getRepair_shop_info();
                            bean.getResult().getUser().getRefit_shop_info();
                            // The repair shop and refit shop may be null; the type 0 and type 4
                            // branches further down test for that before using them.
                            RepairOrderDetEntity.InfoBean.RepairShopBean infoBean1 = bean.getResult().getInfo().getRepair_shop();
                            RepairOrderDetEntity.InfoBean.RefitShopBean infoBean2 = bean.getResult().getInfo().getRefit_shop();

                            //是否显示切换按钮
                            if (oneBean.getOrder_status().equals("0") || oneBean.getOrder_status().equals("1")) {
                                stateBtn.setVisibility(View.VISIBLE);
                            } else {
                                stateBtn.setVisibility(View.GONE);
                            }
                            // Slots of bean1 that a status does not fill stay null; for example
                            // status "0" with type 1 fills only bean1[0], so only the first button
                            // gets a state.
                            RTextView[] rTextViews0 = new RTextView[]{stateBtns.get(0), stateBtns.get(1), stateBtns.get(2)};
                            TextStateHelper.StateBean[] bean1 = new TextStateHelper.StateBean[3];

                            System.out.println("维修订单测试2");
                            // Each case sets the status text and the actions for each button slot;
                            // a status outside "0" to "7" leaves orderStateTv unchanged and all
                            // three slots null.
                            switch (oneBean.getOrder_status()) {
                                case "0":
                                    orderStateTv.setText("待邮寄");
                                    userLl.setVisibility(View.GONE);
                                    // Before shipping, the customer side (type 0 or 4) gets a
                                    // contact action plus the highlighted ship action, while the
                                    // other side only gets a contact action; the consignee block
                                    // is hidden for this status.
                                    if (type == 0 || type == 4) {
                                        bean1[0] = new TextStateHelper.StateBean(oneBean.getId(), 0, "联系机构", false);
                                        bean1[1] = new TextStateHelper.StateBean(oneBean.getId(), 401, "去邮寄", true);
                                    } else {
                                        bean1[0] = new TextStateHelper.StateBean(oneBean.getId(), 0, "联系用户", false);
                                    }
                                    break;
                                case "1":
                                    // Status "1" is shown as awaiting a quote to the customer side
                                    // and awaiting receipt and assessment to the other side, which
                                    // also gets the highlighted fill-in-fee action.
                                    if (type == 0 || type == 4) {
                                        orderStateTv.setText("待报价");
                                        bean1[0] = new TextStateHelper.StateBean(oneBean.getId(), 0, "联系机构", false);
                                        bean1[1] = new TextStateHelper.StateBean(oneBean.getId(), 4, " 查看物流", false);
                                    } else {
                                        orderStateTv.setText("待收货评估");
                                        bean1[0] = new TextStateHelper.StateBean(oneBean.getId(), 0, "联系用户", false);
                                        bean1[1] = new TextStateHelper.StateBean(oneBean.getId(), 4, " 查看物流", false);
                                        bean1[2] = new TextStateHelper.StateBean(oneBean.getId(), 402, " 填写费用", true);
                                    }
                                    break;
                                case "2":
                                    // At status "2" the customer side can cancel or pay, and the
                                    // other side can contact the user, track shipping or change
                                    // the fee.
                                    if (type == 0 || type == 4) {
                                        orderStateTv.setText("待付款");
                                        bean1[0] = new TextStateHelper.StateBean(oneBean.getId(), 611, "取消订单", false);
                                        bean1[1] = new TextStateHelper.StateBean(oneBean.getId(), 1, " 去付款", true);
                                    } else {
                                        orderStateTv.setText("待用户付款");
                                        bean1[0] = new TextStateHelper.StateBean(oneBean.getId(), 0, "联系用户", false);
                                        bean1[1] = new TextStateHelper.StateBean(oneBean.getId(), 4, " 查看物流", false);
                                        bean1[2] = new TextStateHelper.StateBean(oneBean.getId(), 403, " 修改费用", true);
                                    }
                                    break;
                                case "3":
                                    // The status text here follows the repair/modification split
                                    // (0 and 1 versus 3 and 4) while the buttons follow the
                                    // customer/other split (0 and 4 versus the rest); a type
                                    // matching neither text branch keeps the previous text.
                                    if (type == 0 || type == 1) {
                                        orderStateTv.setText("维修中");
                                    } else if (type == 3 || type == 4) {
                                        orderStateTv.setText("改装中");
                                    }
                                    if (type == 0 || type == 4) {
                                        bean1[0] = new TextStateHelper.StateBean(oneBean.getId(), 0, "联系机构", false);
                                        bean1[1] = new TextStateHelper.StateBean(oneBean.getId(), 4, " 查看物流", false);
                                    } else {
                                        bean1[0] = new TextStateHelper.StateBean(oneBean.getId(), 0, "联系用户", false);
                                        bean1[1] = new TextStateHelper.StateBean(oneBean.getId(), 4, " 查看物流", false);
                                        bean1[2] = new TextStateHelper.StateBean(oneBean.getId(), 13, " 腕表回寄", false);
                                    }

                                    break;
                                case "4":
                                    if (type == 0 || type == 4) {
                                        // Within the customer side, type 0 reads as repaired and
                                        // type 4 as modified, and both get the highlighted
                                        // confirm-receipt action in the third slot.
                                        if (type == 0) {
                                            orderStateTv.setText("已维修-待收货");
                                        } else {
                                            orderStateTv.setText("已改装-待收货");
                                        }
                                        bean1[0] = new TextStateHelper.StateBean(oneBean.getId(), 0, "联系机构", false);
                                        bean1[1] = new TextStateHelper.StateBean(oneBean.getId(), 4, " 查看物流", false);

                                        bean1[2] = new TextStateHelper.StateBean(oneBean.getId(), 5, "确认收货", true);
                                    } else {
                                        orderStateTv.setText("回寄中");
                                        bean1[0] = new TextStateHelper.StateBean(oneBean.getId(), 0, "联系用户", false);
                                        bean1[1] = new TextStateHelper.StateBean(oneBean.getId(), 4, " 查看物流", false);
                                    }

                                    break;
                                case "5":
                                    // Only the customer side gets the highlighted review action
                                    // once the order awaits evaluation.
                                    if (type == 0 || type == 4) {
                                        orderStateTv.setText("待评价");
                                        bean1[0] = new TextStateHelper.StateBean(oneBean.getId(), 0, "联系机构", false);
                                        bean1[1] = new TextStateHelper.StateBean(oneBean.getId(), 4, " 查看物流", false);
                                        bean1[2] = new TextStateHelper.StateBean(oneBean.getId(), 406, "去评论", true);
                                    } else {
                                        orderStateTv.setText("待用户评价");
                                        bean1[0] = new TextStateHelper.StateBean(oneBean.getId(), 0, "联系用户", false);
                                        bean1[1] = new TextStateHelper.StateBean(oneBean.getId(), 4, " 查看物流", false);
                                    }
                                    break;
                                // Completed ("6") and cancelled ("7") orders show the same contact
                                // and tracking actions whatever the type.
                                case "6":
                                    orderStateTv.setText("已完成");
                                    bean1[0] = new TextStateHelper.StateBean(oneBean.getId(), 0, "联系机构", false);
                                    bean1[1] = new TextStateHelper.StateBean(oneBean.getId(), 4, " 查看物流", false);
                                    break;
                                case "7":
                                    orderStateTv.setText("已取消");
                                    bean1[0] = new TextStateHelper.StateBean(oneBean.getId(), 0, "联系机构", false);
                                    bean1[1] = new TextStateHelper.StateBean(oneBean.getId(), 4, " 查看物流", false);
                                    break;
                            }

                            System.out.println("维修订单测试3");
                            //传值到聊天页面
                            IMUtils.ChatEntity chat = new IMUtils.ChatEntity();
                            // Types 0 and 4 chat with the shop id. Every other type chats with
                            // the order's uid.
                            if (type == 0 || type == 4) {
                                chat.setChatToId(IMHelper.makeId(oneBean.getShop_id()));
                            } else {
                                chat.setChatToId(IMHelper.makeId(oneBean.getUid()));
                            }
                            // The sender's own avatar and name come from the user stored in App,
                            // not from the order response.
                            chat.setMyAvatar(App.getUser_2().getAvatar());
                            chat.setMyName(App.getUser_2().getUsername());

                            System.out.println("维修订单测试4");
                            // Goods picture, model and subname are bundled into a ReviewEntity and
                            // handed to TextStateHelper together with goodsType and the chat
                            // target, so the button actions have them available.
                            ReviewEntity reviewEntity = new ReviewEntity();
                            reviewEntity.setGoods_pic(infoBean.getGoods_pic());
                            reviewEntity.setModel(infoBean.getGoods_model());
                            reviewEntity.setGoods_remark(infoBean.getGoods_subname());

                            System.out.println("维修订单测试5");
                            // Applies bean1 to the three buttons by index; it runs after the
                            // switch so every slot has its final state.
                            TextStateHelper.showState(getContext(), rTextViews0, chat, goodsType, reviewEntity, bean1);

                            System.out.println("维修订单测试6");

                            System.out.println("当前的类型" + type);
                            // Shop block: types 1 and 3 hide it and put the user's name in
                            // shopNameTv1; type 0 uses the repair shop and type 4 the refit shop,
                            // each falling back to the user's name when that shop is null; other
                            // types leave the shop views untouched.
                            if (type == 1) {
                                shopLl.setVisibility(View.GONE);
                                shopNameTv1.setText(userBean.getUsername());

                            } else if (type == 0) {
                                System.out.println("维修订单测试61");
                                if (infoBean1 == null) {
                                    shopLl.setVisibility(View.GONE);
                                    shopNameTv1.setText(userBean.getUsername());
                                } else {
                                    // Name and phone are separated by six spaces; the address
                                    // pieces are joined with no separator, so province, city, area
                                    // and street read as one string.
                                    shopNameTv.setText(infoBean1.getShop_name() + "      " + infoBean1.getPhone());
                                    shopNameTv1.setText(infoBean1.getShop_name());
                                    shopAddTv.setText(infoBean1.getProvince() + infoBean1.getCity() + infoBean1.getArea() + infoBean1.getAddress_info());
                                }
                            } else if (type == 3) {
                                shopLl.setVisibility(View.GONE);
                                shopNameTv1.setText(userBean.getUsername());
                            } else if (type == 4) {
                                if (infoBean2 == null) {
                                    shopLl.setVisibility(View.GONE);
                                    shopNameTv1.setText(userBean.getUsername());
                                } else {
                                    shopNameTv.setText(infoBean2.getShop_name() + "      " + infoBean2.getPhone());
                                    shopNameTv1.setText(infoBean2.getShop_name());
                                    shopAddTv.setText(infoBean2.getProvince() + infoBean2.getCity() + infoBean2.getArea() + infoBean2.getAddress_info());
                                }

                            }


                            System.out.println("维修订单测试7");
                            //收货人信息
                            userNameTv.setText(consigneeInfoBean.getName() + "      " + consigneeInfoBean.getMobile());
                            // Consignee address is built the same way as the shop address, by
                            // plain concatenation of province, city, area and street.
                            userAddTv.setText(consigneeInfoBean.getProvince() + consigneeInfoBean.getCity() + consigneeInfoBean.getArea() + consigneeInfoBean.getAddress_info());
                            orderNoTv.setText(oneBean.getOrder_number());
                            System.out.println("维修订单测试8");
                            //商品信息
                            FImageUtils.loadImage(getContext(), infoBean.getGoods_pic(), imageView16);
                            textView46.setText(infoBean.getGoods_name());
                            textView47.setText("问题描述:" + infoBean.getGoods_subname());

                            System.out.println("维修订单测试9");
                            //维修费
                            if (FStringUtils.isEmpty(oneBean.getOrder_money()) || oneBean.getOrder_money().equals("0")) {
                                //待评估
                                if (type == 0 || type == 1) {
                                    goodsPriceTv.setText("维修延保费用需检测后评估");
                                } else if (type == 3 || type == 4) {
                                    goodsPriceTv.setText("改装费用需检测后评估");
                                }

                                proView01.setVisibility(View.GONE);
                            } else {
                                //有金额
                                if (type == 0 || type == 1) {
                                    goodsPriceTv.setText("维修延保费:" + PriceHelper.priceToString(oneBean.getOrder_money()));
                                } else if (type == 3 || type == 4) {
                                    goodsPriceTv.setText("改装费:" + PriceHelper.priceToString(oneBean.getOrder_money()));
                                }

                                proView01.setVisibility(View.VISIBLE);

                                //详细价钱
                                textView75.setText(PriceHelper.priceToString(infoBean.getPrice_info().getPrice()));
                                textView45.setText(PriceHelper.priceToString(infoBean.getPay_info().get(0).getPassage_fee()));

                                payPriceTv.setText(PriceHelper.priceToString(oneBean.getOrder_money()));
                            }

                            //时间
                            timeTv.setText(FTimeUtils.getTime(Long.parseLong(oneBean.getC_time()) * 1000, FTimeUtils.DEL_FORMAT_DATE));
                            System.out.println("创建时间" + FTimeUtils.getTime(Long.parseLong(oneBean.getC_time()) * 1000, FTimeUtils.DEL_FORMAT_DATE));

                        } else {
                            T.showAnimToast(getContext(), bean.getMsg());
                            finish();
                        }

                        // Runs after either status branch, so the refresh indicator stops even
                        // when the screen is closing.
                        smartRefreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parse failures end the refresh as failed and show the
                        // exception message, but unlike a failed status they keep the screen open.
                        smartRefreshLayout.finishRefresh(false);
                        T.showAnimToast(getContext(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private String orderStatus(String status, String payStatus, String type_for_goods) {
        String orderState = "";
        switch (Integer.parseInt(status)) {
            case 0:
                if (this.type == 0 || this.type == 4) {
                    orderState = "待邮寄";
                } else {
                    orderState = "收货估价";
                }
                break;
            case 1:
                if (this.type == 0 || this.type == 4) {
                    if (payStatus.equals("1")) {
                        orderState = "待付款";
                    } else {
                        orderState = "待报价";
                    }
                } else {
                    orderState = "待用户付款";
                }
                break;
            case 2:
                if (this.type == 0 || this.type == 1) {
                    orderState = "维修中";
                } else if (this.type == 3 || this.type == 4) {
                    orderState = "改装中";
                }
                break;
            case 3:
                if (this.type == 0 || this.type == 4) {
                    orderState = "待收货";
                } else {
                    orderState = "回寄中";
                }
                break;
            case 4:
                if (type_for_goods.equals("0")) {
                    orderState = "已收货";
                } else {
                    orderState = "已取消";
                }
                break;
            case 5:
                orderState = "交易成功";
                break;
        }
        return orderState;
    }

    private void cancelOrder(String reason) {
        // Uses the same goodsType to order_type mapping as getOrderDetails, so the cancellation
        // targets the same order type that was fetched.
        String order_type = "";
        if (goodsType == 5) {
            order_type = "4";
        } else if (goodsType == 11) {
            order_type = "5";
        }

        APIRequest.getInstance().createApi(APIService.class)
                .cancelOrder(App.getToken(), id, reason,order_type)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    if (bean.getStatus() == 1) {
                        finish();
                    }
                    T.showAnimToast(this, bean.getMsg());
                }, throwable -> T.showAnimToast(this, throwable.getMessage()));
    }

    /**
     * Cancellation reasons offered in the picker; each string is both the display text and the
     * value, and the chosen name is sent as the reason.
     */
    String[] msgs = new String[]{"我觉得价格报高了", "我不想维修保养了", "回邮收货地址填错了", "其他"};

    @OnClick(R.id.cancelBtn)
    void cancel() {
        BottomDialogHelper helper = new BottomDialogHelper(getContext());
        // The listener ignores a call when nothing is selected or the selected name is empty, so a
        // cancellation request always carries a reason.
        helper.setListener(dialog -> {
            if (helper.getSingleBean() == null) {
                return;
            }
            String str = helper.getSingleBean().getName();
            if (FStringUtils.isEmpty(str)) {
                return;
            }

            ViewHolder viewHolder = new ViewHolder(R.layout.dialog_confirm_purchase);
            // Centered, cancelable confirmation dialog that wraps its content on a transparent
            // background, built fresh each time the listener fires.
            DialogPlus dialog2 = DialogPlus.newDialog(getContext())
                    .setCancelable(true).setGravity(Gravity.CENTER)
                    .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setContentBackgroundResource(R.color.app_transparent)
                    .setContentHolder(viewHolder)
                    .create();

            dialog2.show();

            viewHolder.getView(R.id.close).setOnClickListener(view -> {
                dialog2.dismiss();
            });

            viewHolder.setText(R.id.title, "确认取消");
            // The confirmation body repeats the selected reason so the user sees exactly what will
            // be sent.
            viewHolder.setText(R.id.content, helper.getSingleBean().getName());
            viewHolder.setText(R.id.agreeBuyTv, "确认");
            viewHolder.setText(R.id.cancelBuyTv, "取消");

            View agreeBuyTv = viewHolder.getView(R.id.agreeBuyTv);
            // Only the confirm button sends the cancellation; the close and cancel buttons just
            // dismiss the dialog.
            agreeBuyTv.setOnClickListener(view -> {
                //提交
                cancelOrder(helper.getSingleBean().getName());
                dialog2.dismiss();
            });
            View cancelBuyTv = viewHolder.getView(R.id.cancelBuyTv);
            cancelBuyTv.setOnClickListener(view -> {
                dialog2.dismiss();
            });
        });

        // Options are built from msgs on every click before the picker is shown with its title, so
        // the listener set above is already in place.
        List<BottomDialogHelper.SelectBean> reasonOptions = new ArrayList<>();
        for (String n : msgs) {
            reasonOptions.add(new BottomDialogHelper.SelectBean(n, n));
        }
        helper.initExLayoutDialog(false, reasonOptions)
                .show("取消订单");
    }

}
