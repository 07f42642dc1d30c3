/*
 * Shows one goods detail screen, fed by a single sticky EventBus message that carries either a
 * ready entity, shown as a read-only preview, or a GoodsType id and type, which are loaded through
 * one of two endpoints. Both paths pass the entity to the list adapter, set the shared fields
 * goodsDetailsLessasEntity, status, goodsType, id and idShopCar, and choose the bottom bar and its
 * labels. The click handlers then read that shared state. Outside preview and with a signed-in
 * user, they open a chat, toggle the cart, check stock, share or start an order. A broadcast
 * ticker fills an AdapterViewFlipper, and a Timer, relayed through a Handler, hides and shows its
 * container every five seconds.
 */
package com.quatavel.wxbuser.ui.shop;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FScreenUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.im.IMHelper;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.GoodsDetailsLessasEntity;
import com.quatavel.wxbuser.request.entity.ShareDataEntity;
import com.quatavel.wxbuser.request.entity.UserNAEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.ui.helper.BuyPackageHelper;
import com.quatavel.wxbuser.ui.helper.CenterDialogHelper;
import com.quatavel.wxbuser.ui.helper.CollectHelper;
import com.quatavel.wxbuser.ui.helper.GoodsType;
import com.quatavel.wxbuser.ui.helper.OrderType;
import com.quatavel.wxbuser.ui.helper.ShareDialogHelper;
import com.quatavel.wxbuser.ui.helper.UserHelper;
import com.quatavel.wxbuser.ui.home.bean.GoodsDetailsMessage;
import com.quatavel.wxbuser.ui.search.bean.MessageIntent;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.bubblemenu.OptionMenu;
import com.quatavel.wxbuser.utils.bubblemenu.PopupMenuView;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;
import com.vmloft.develop.library.tools.utils.VMDimen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseGoodsDetailsActivity extends AppActivity {
    @BindView(R.id.bar)
    View bar;
    @BindView(R.id.goodsDetailsRv)
    RecyclerView goodsDetailsRv;
    @BindView(R.id.bottomBar)
    View bottomBar;
    @BindView(R.id.contactView)
    View contactView;
    @BindView(R.id.buyPackageView)
    View buyPackageView;
    @BindView(R.id.addToBuyCarTv)
    TextView addToBuyCarTv;

    /**
     * Bound to the PayBuyNowTv view, whose clicks go to goPay. getLeaseGoodsDetails sets its text
     * to 可预售 when a lease goods has status "3".
     */
    @BindView(R.id.PayBuyNowTv)
    RTextView PayBuyNOwTv;
    /**
     * Collect toggle of the standard bottom bar. initShineButton hands it to CollectHelper for
     * every goods type except 2, which uses leaseCollectionButton.
     */
    @BindView(R.id.collectionButton)
    CheckBox collectionButton;

    /**
     * Shows the broadcast entries through FlipperAdapter. addView sets its adapter and turns on
     * auto start.
     */
    @BindView(R.id.vf)
    AdapterViewFlipper viewFlipper;
    /**
     * Filled only by addViewTitle, with one inflated row per broadcast entry, and then started
     * flipping.
     */
    @BindView(R.id.vf_title)
    ViewFlipper viewFlipperTitle;
    @BindView(R.id.tv_title)
    TextView textViewTitle;
    /**
     * Container of the broadcast flipper. It is hidden when the entity has no broadcast entries;
     * otherwise the handler flips its visibility on each timer tick.
     */
    @BindView(R.id.layout_vf)
    RelativeLayout layout_vf;
    @BindView(R.id.layout_title_vf)
    RelativeLayout layoutTitleVf;
    /**
     * The two pay rows are alternatives. initBottomBar shows layout_pay_1 for type 10, and a type
     * 10 goods with status "3" shows layout_pay_2 in its place.
     */
    @BindView(R.id.layout_pay)
    LinearLayout layout_pay;
    @BindView(R.id.layout_pay_1)
    LinearLayout layout_pay_1;
    @BindView(R.id.layout_pay_2)
    LinearLayout layout_pay_2;
    /**
     * Lease bottom bar. It replaces bottomBar for type 2, and also for a type 0 goods whose
     * is_lease is "1".
     */
    @BindView(R.id.leaseBottomBar)
    View leaseBottomBar;
    @BindView(R.id.leaseContactView)
    View leaseContactView;
    @BindView(R.id.leaseCollectionButton)
    CheckBox leaseCollectionButton;
    /**
     * Main button of the lease bar. leaseClick reads its label to choose between a chat, a cart
     * toggle and a lease order. addToBuyCar and getLeaseGoodsDetails rewrite that label.
     */
    @BindView(R.id.leaseBuyNowTv)
    RTextView textView;
    /**
     * Buy button of the standard bar. It is relabelled 可预售 when status is "3", and for status "2"
     * or "3" click opens a shop chat instead of an order.
     */
    @BindView(R.id.buyNowTv)
    RTextView RTbuyNowTv;
    /**
     * Hidden by getLeaseGoodsDetails when the lease goods has status "3".
     */
    @BindView(R.id.payDayNum)
    RTextView payDayNum;

    /**
     * Created with an empty list in initList. setData and both loaders later pass it the entity
     * and a display type through setDataLessas, so it must exist before any data arrives.
     */
    private BaseGoodsDetailsAdapter adapter;
    private FlipperAdapter viewAdapter;
    /**
     * Becomes true when setData takes a message that already holds an entity. After that, the
     * action handlers show a toast instead of acting, and initShineButton does nothing.
     */
    private boolean isReView = false;

    /**
     * The activity passes this same list object to FlipperAdapter, so the adapter reads these
     * entries directly rather than a copy.
     */
    List<GoodsDetailsLessasEntity.BobaoBean> list = new ArrayList<>();
    /**
     * The row TextView last written by addViewTitle. It is reassigned for each entry that method
     * inflates.
     */
    TextView tv;
    private int days = 0;
    /**
     * Status string of the last shown entity. It starts empty, so every status "3" check fails
     * before data arrives and clicks take the non-"3" branches.
     */
    private String status = "";
    private boolean isDefault = true;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Sets the top bar height to the status bar height so the title row sits below the status
        // bar. initList then creates the adapter that the data paths call later.
        bar.getLayoutParams().height = VMDimen.getStatusBarHeight();
        initList();
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Returns the opposite of the parent's answer. If AppActivity allows swipe back this
        // returns false, and if it forbids it this returns true.
        return super.isSupportSwipeBack() ? false : true;
    }

    /**
     * Vertical, non-reversed list. The adapter gets an empty list and the support FragmentManager;
     * goods content is supplied later through setDataLessas.
     */
    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        goodsDetailsRv.setLayoutManager(manager);
        adapter = new BaseGoodsDetailsAdapter(new ArrayList<>(), this, getSupportFragmentManager());
        goodsDetailsRv.setAdapter(adapter);
    }

    /**
     * Broadcast entries of the current entity. Each load replaces this list, and it goes to
     * addView only when it is non-empty.
     */
    List<GoodsDetailsLessasEntity.BobaoBean> bobaoBeanList = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the Timer stops its background thread from posting further ticks to handler
        // once the screen is destroyed. The handler also checks layout_vf for null before touching
        // it.
        if (timer != null) {
            timer.cancel();
            timer = null;
            timerTask.cancel();
            timer = null;
        }
    }

    /**
     * Sticky subscription: the most recent GoodsDetailsMessage is delivered when the activity
     * registers, even if it was posted before the activity started. ThreadMode.MAIN makes the view
     * calls below run on the main thread. A message carrying an entity is shown as is, without a
     * request. A message carrying only a GoodsType id and type triggers a network load. The screen
     * takes one message: it removes the sticky event and stops listening, so a goods opened later
     * from here opens in its own screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setData(GoodsDetailsMessage message) {
        EventBus.getDefault().removeStickyEvent(message);
        EventBus.getDefault().unregister(this);
        if (message.getLessasEntity() != null) { //预览效果
            System.out.println("预览效果进来了吗");
            // isReView is set before initShineButton runs below. In preview, the collect button is
            // therefore left unwired and no sign-in screen is opened.
            isReView = true;
            goodsDetailsLessasEntity = message.getLessasEntity();
            // This local variable shadows the field goodsType, which the preview path never sets.
            // Handlers that read the field therefore see its earlier value, 0 on a fresh screen.
            int goodsType = message.getGoodsType();
            initBottomBar(goodsType);
            status = goodsDetailsLessasEntity.getOne().getStatus();
            System.out.println("请求数据当前的商品类型" + goodsType);

            // A type 0 goods with is_lease "1" is rendered as type 10, and the lease bar replaces
            // the standard bar that initBottomBar just showed. Example: type 0 with is_lease "1"
            // gives setDataLessas(entity, 10) and a visible leaseBottomBar; type 0 with is_lease
            // "0" keeps type 0.
            if (goodsType == 0) {
                if (goodsDetailsLessasEntity.getOne().getIs_lease().equals("1")) {
                    System.out.println("满足条件判断了吗");
                    adapter.setDataLessas(goodsDetailsLessasEntity, 10);
                    leaseBottomBar.setVisibility(View.VISIBLE);
                    bottomBar.setVisibility(View.GONE);
                } else {
                    adapter.setDataLessas(goodsDetailsLessasEntity, goodsType);
                }
            } else {
                adapter.setDataLessas(goodsDetailsLessasEntity, goodsType);
            }

            //收藏和加购状态
            initShineButton(Integer.parseInt(goodsDetailsLessasEntity.getOne().getCollect_status()));
            // Only goods with is_lease "0" get a cart label. A shopping_status of 1 means the
            // goods is in the cart, which sets idShopCar so the title menu offers removal.
            // Integer.parseInt throws NumberFormatException if shopping_status is not a number.
            if (goodsDetailsLessasEntity.getOne().getIs_lease() != null && goodsDetailsLessasEntity.getOne().getIs_lease().equals("0")) {
                if (Integer.parseInt(goodsDetailsLessasEntity.getOne().getShopping_status()) == 1) {
                    idShopCar = true;
                    addToBuyCarTv.setText("移出购物车");
                    addToBuyCarTv.setTextColor(getContext().getResources().getColor(R.color.white));
                    addToBuyCarTv.setBackground(getContext().getResources().getDrawable(R.drawable.half_orange_radius));
                } else {
                    idShopCar = false;
                    addToBuyCarTv.setText("加入购物车");
                    addToBuyCarTv.setTextColor(getContext().getResources().getColor(R.color.white));
                    addToBuyCarTv.setBackground(getContext().getResources().getDrawable(R.drawable.half_orange_radius));
                }
            }
            // Type 3 overrides the cart label with the stock query state. A query_status of "1"
            // shows the already-checked text; any other value shows the check-stock text, which
            // click maps to checkSpot.
            if (goodsType == 3) {
                if (goodsDetailsLessasEntity.getOne().getQuery_status().equals("1")) {
                    addToBuyCarTv.setText("已查货");
                } else {
                    addToBuyCarTv.setText("查现货");
                }
            }
            // A type 10 goods with status "3" swaps layout_pay_1 for layout_pay_2 and relabels the
            // first button, undoing what initBottomBar set up for type 10.
            if (goodsType == 10) {
                if (goodsDetailsLessasEntity.getOne().getStatus().equals("3")) {
                    layout_pay_2.setVisibility(View.VISIBLE);
                    layout_pay_1.setVisibility(View.GONE);
                    addToBuyCarTv.setText("可预租");
                }
            }
            // Status "3" relabels the buy button for every type. click then sends buyNowTv presses
            // to a shop chat instead of an order.
            if (goodsDetailsLessasEntity.getOne().getStatus().equals("3")) {
                RTbuyNowTv.setText("可预售");
            }

            // A null or empty broadcast list hides the ticker container, and addView is not
            // called, so the Timer is never scheduled.
            bobaoBeanList = goodsDetailsLessasEntity.getBobao();
            if (bobaoBeanList != null && bobaoBeanList.size() > 0) {
                System.out.println("当前的长度" + bobaoBeanList.size() + "条");
                addView(bobaoBeanList, getResources().getColor(R.color.white));
            } else {
                layout_vf.setVisibility(View.GONE);
            }

        } else { //点击效果
            System.out.println("点击效果进来了吗");
            // initBottomBar runs before the id check, so even a message with id "0" leaves the
            // bottom bar set up for its type.
            GoodsType goodsType1 = message.getGoodsType1();
            initBottomBar(goodsType1.getType());
            if (goodsType1.getId().equals("0")) {
                // An id of "0" ends handling here with no request, so the adapter keeps its empty
                // list.
                return;
            }
            id = goodsType1.getId();
            System.out.println("商品类型id" + id);
            // The field keeps the message type, but the request type can differ. A type 4 message
            // is stored as 4 but loaded and rendered as 0, so later orders and chat cards use 4.
            goodsType = goodsType1.getType();
            System.out.println("商品类型" + goodsType1.getType());
            // Type 2 uses the lease endpoint, while 0, 1, 3, 4, 6 and 10 use getGoodsDetails. Any
            // other type sends no request and leaves the screen empty.
            switch (goodsType) {
                case 0:
                case 4:
                    getGoodsDetails(goodsType1.getId(), 0);
                    break;
                case 1:
                    getGoodsDetails(goodsType1.getId(), 1);
                    break;
                case 2:
                    getLeaseGoodsDetails(goodsType1.getId(), 2);
                    break;
                case 3:
                    getGoodsDetails(goodsType1.getId(), 3);
                    break;
                case 10:
                    getGoodsDetails(goodsType1.getId(), 10);
                    break;
                case 6:
                    getGoodsDetails(goodsType1.getId(), 6);
                    break;
            }
        }

    }

    private int goodsType;
    private String id;

    /**
     * Chooses the bar from the type alone, before the goods is known. Type 2 gets the lease bar.
     * Every other type gets the standard bar, where type 3 hides buyPackageView and shows the
     * check-stock label, and type 10 shows the lease label, white on the orange background, with
     * layout_pay_1.
     */
    private void initBottomBar(int goodsType) {
        if (goodsType == 2) {
            leaseBottomBar.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.GONE);
        } else {
            leaseBottomBar.setVisibility(View.GONE);
            bottomBar.setVisibility(View.VISIBLE);
            if (goodsType == 3) {
                buyPackageView.setVisibility(View.GONE);
                addToBuyCarTv.setText("查现货");
            } else if (goodsType == 10) {
                addToBuyCarTv.setText("立即租赁");
                addToBuyCarTv.setTextColor(getContext().getResources().getColor(R.color.white));
                addToBuyCarTv.setBackground(getContext().getResources().getDrawable(R.drawable.half_orange_radius));
                layout_pay_1.setVisibility(View.VISIBLE);
                layout_pay_2.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Does nothing in preview. For a signed-in user, CollectHelper gets the server collect state,
     * the field id and goodsType, plus the lease collect button for type 2 or the standard one
     * otherwise. For a signed-out user, the sign-in screen opens as soon as the details have
     * loaded.
     */
    private void initShineButton(int collectState) {
        if (!isReView) {
            if (ASignManager.getInstance().isSingIn()) {
                if (goodsType == 2) {
                    CollectHelper.makeCollectState(collectState, id, leaseCollectionButton, goodsType);
                } else {
                    CollectHelper.makeCollectState(collectState, id, collectionButton, goodsType);
                }
            } else {
                ARouter.goSignIn(getContext(), 1);
            }
        }
    }

    /**
     * One ButterKnife handler for nine views, branched on the clicked view's id. leaseBuyNowTv and
     * PayBuyNowTv have their own handlers further down.
     */
    @OnClick({
            R.id.addToBuyCarTv,
            R.id.contactView,
            R.id.imageView10,
            R.id.titleRightBtn,
            R.id.titleBackImg,
            R.id.buyPackageView,
            R.id.leaseContactView,//租赁的点击事件
            R.id.buyNowTv,
            R.id.layout_pay_1
    })
    void click(View view) {

        switch (view.getId()) {
            case R.id.addToBuyCarTv:
                // In this case preview is checked before sign-in; a signed-out user is sent to the
                // sign-in screen with argument 1.
                if (!isReView) {
                    if (ASignManager.getInstance().isSingIn()) {
                        if (status.trim().equals("3")) {
                            // With status "3", a label that does not contain the cart text opens a
                            // chat with the shop. Otherwise the action is chosen by the exact
                            // label. The lease text places a lease order, and the two cart texts
                            // toggle the cart. Outside status "3" the check-stock text runs
                            // checkSpot; the checked label falls through with no action.
                            if (!addToBuyCarTv.getText().toString().contains("购物车")) {
                                // Builds the shop chat. The target id comes from IMHelper.makeId
                                // on the shop id, and the sender avatar and name come from
                                // App.getUser_2(). The goods card carries city, id, cover, price,
                                // the model as title and name plus subname as subtitle.
                                IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
                                chatEntity.setChatToId(IMHelper.makeId(goodsDetailsLessasEntity.getShop().getId()));
                                chatEntity.setChatToName(goodsDetailsLessasEntity.getShop().getUsername());
                                chatEntity.setChatToAcatar(goodsDetailsLessasEntity.getShop().getHeadimgurl());
                                chatEntity.setMyAvatar(App.getUser_2().getAvatar());
                                chatEntity.setMyName(App.getUser_2().getUsername());
                                if (goodsDetailsLessasEntity != null) {
                                    IMUtils.ChatEntity.GoodsEntity goodsEntity = new IMUtils.ChatEntity.GoodsEntity();
                                    goodsEntity.setCity(goodsDetailsLessasEntity.getOne().getCity());
                                    goodsEntity.setProid(goodsDetailsLessasEntity.getOne().getId());
                                    goodsEntity.setProCover(goodsDetailsLessasEntity.getOne().getPic());
                                    goodsEntity.setPrice(goodsDetailsLessasEntity.getOne().getPrice());
                                    goodsEntity.setTypeParam(IMUtils.makeType(goodsType));
                                    goodsEntity.setTitle(goodsDetailsLessasEntity.getOne().getModel());
                                    goodsEntity.setSubtitle(goodsDetailsLessasEntity.getOne().getName() + goodsDetailsLessasEntity.getOne().getSubname());
                                    chatEntity.setGoodsEntity(goodsEntity);
                                }

                                ARouter.goChat(getContext(), chatEntity);
                            } else {
                                if (addToBuyCarTv.getText().equals("立即租赁")) {
                                    // isLesa true marks this as a lease order. buyNow packs it
                                    // with PayType.COM into the OrderType sent to the order
                                    // screen.
                                    buyNow(goodsType, id, OrderType.PayType.COM, true);
                                } else if (addToBuyCarTv.getText().equals("加入购物车") || addToBuyCarTv.getText().equals("移出购物车")) {
                                    // view is the clicked addToBuyCarTv itself, so addToBuyCar
                                    // rewrites this same label from the cart result.
                                    addToBuyCar((RTextView) view, id);
                                }
                            }
                        } else {
                            if (addToBuyCarTv.getText().equals("立即租赁")) {
                                buyNow(goodsType, id, OrderType.PayType.COM, true);
                            } else if (addToBuyCarTv.getText().equals("加入购物车") || addToBuyCarTv.getText().equals("移出购物车")) {
                                addToBuyCar((RTextView) view, id);
                            } else if (addToBuyCarTv.getText().toString().equals("查现货")) {
                                checkSpot();
                            }
                        }
                    } else {
                        ARouter.goSignIn(getContext(), 1);
                    }
                } else {
                    T.showAnimToast(getContext(), "预览不能进行该操作");
                }
                break;
            // Opens the main page of the entity's shop. Unlike most cases, this one checks sign-in
            // before preview.
            case R.id.buyPackageView:
                if (ASignManager.getInstance().isSingIn()) {
                    if (!isReView) {
                        ARouter.goShopMainPage(getContext(), 0, goodsDetailsLessasEntity.getShop().getId());
                    } else {
                        T.showAnimToast(getContext(), "预览不能进行该操作");
                    }
                } else {
                    ARouter.goSignIn(getContext(), 1);
                }
                break;
            case R.id.contactView:
                if (!isReView) {
                    if (ASignManager.getInstance().isSingIn()) {
                        IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
                        // Stops with no action when no entity has been loaded yet, for example
                        // while getGoodsDetails is still pending.
                        if (goodsDetailsLessasEntity == null) {
                            break;
                        }
                        System.out.println("name" + goodsDetailsLessasEntity.getShop().getUsername());
                        System.out.println("id" + goodsDetailsLessasEntity.getShop().getId());
                        chatEntity.setChatToId(IMHelper.makeId(goodsDetailsLessasEntity.getShop().getId()));
                        chatEntity.setChatToName(goodsDetailsLessasEntity.getShop().getUsername());
                        chatEntity.setChatToAcatar(goodsDetailsLessasEntity.getShop().getHeadimgurl());
                        chatEntity.setMyAvatar(App.getUser_2().getAvatar());
                        chatEntity.setMyName(App.getUser_2().getUsername());

                        if (goodsDetailsLessasEntity != null) {
                            IMUtils.ChatEntity.GoodsEntity goodsEntity = new IMUtils.ChatEntity.GoodsEntity();
                            goodsEntity.setCity(goodsDetailsLessasEntity.getOne().getCity());
                            goodsEntity.setProid(goodsDetailsLessasEntity.getOne().getId());
                            goodsEntity.setProCover(goodsDetailsLessasEntity.getOne().getPic());
                            goodsEntity.setPrice(goodsDetailsLessasEntity.getOne().getPrice());
                            goodsEntity.setTypeParam(IMUtils.makeType(goodsType));
                            goodsEntity.setTitle(goodsDetailsLessasEntity.getOne().getModel());
                            goodsEntity.setSubtitle(goodsDetailsLessasEntity.getOne().getName() + goodsDetailsLessasEntity.getOne().getSubname());
                            chatEntity.setGoodsEntity(goodsEntity);
                        }

                        ARouter.goChat(getContext(), chatEntity);
                    } else {
                        ARouter.goSignIn(getContext(), 1);
                    }

                } else {
                    T.showAnimToast(getContext(), "预览不能进行该操作");
                }
                break;
            // Chats with the user's service account instead of the shop. UserHelper.getUserNA
            // looks up that account by App.getUser_2().getServiceId(), and the chat opens in its
            // callback using the returned name and avatar.
            case R.id.leaseContactView:
                if (!isReView) {
                    if (ASignManager.getInstance().isSingIn()) {
                        UserHelper.getUserNA(App.getUser_2().getServiceId(), (UserNAEntity entity) -> {
                            VMParams vmParams = new VMParams();
                            IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
                            if (goodsDetailsLessasEntity != null) {
                                IMUtils.ChatEntity.GoodsEntity goodsEntity = new IMUtils.ChatEntity.GoodsEntity();
                                goodsEntity.setCity(goodsDetailsLessasEntity.getOne().getCity());
                                goodsEntity.setProid(goodsDetailsLessasEntity.getOne().getId());
                                goodsEntity.setProCover(goodsDetailsLessasEntity.getOne().getPic());
                                goodsEntity.setPrice(goodsDetailsLessasEntity.getOne().getPrice());
                                goodsEntity.setTypeParam(IMUtils.makeType(goodsType));
                                goodsEntity.setTitle(goodsDetailsLessasEntity.getOne().getModel());
                                goodsEntity.setSubtitle(goodsDetailsLessasEntity.getOne().getName() + goodsDetailsLessasEntity.getOne().getSubname());
                                chatEntity.setGoodsEntity(goodsEntity);
                            }
                            chatEntity.setChatToId(IMHelper.makeId(App.getUser_2().getServiceId()));
                            chatEntity.setChatToName(entity.getUsername());
                            chatEntity.setChatToAcatar(entity.getHeadimgurl());
                            chatEntity.setMyAvatar(App.getUser_2().getAvatar());
                            chatEntity.setMyName(App.getUser_2() != null ? App.getUser_2().getUsername() : " ");
                            vmParams.str0 = GsonUtils.entityToGson(chatEntity);
                            ARouter.goChat(getContext(), chatEntity);
                        });
                    } else {
                        ARouter.goSignIn(getContext(), 1);
                    }

                } else {
                    T.showAnimToast(getContext(), "预览不能进行该操作");
                }
                break;
            case R.id.titleBackImg:
                onBackPressed();
                break;
            case R.id.buyNowTv:
                // For a loaded entity, status "2" or "3" turns the buy button into a shop chat;
                // any other status starts a COM order with isLesa false. Type 10 orders as type 0.
                if (!isReView) {
                    if (ASignManager.getInstance().isSingIn()) {
                        if (goodsDetailsLessasEntity == null) {
                            break;
                        }
                        if (goodsDetailsLessasEntity.getOne().getStatus().equals("2") || goodsDetailsLessasEntity.getOne().getStatus().equals("3")) {
                            IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
                            chatEntity.setChatToId(IMHelper.makeId(goodsDetailsLessasEntity.getShop().getId()));
                            chatEntity.setChatToName(goodsDetailsLessasEntity.getShop().getUsername());
                            chatEntity.setChatToAcatar(goodsDetailsLessasEntity.getShop().getHeadimgurl());
                            chatEntity.setMyAvatar(App.getUser_2().getAvatar());
                            chatEntity.setMyName(App.getUser_2().getUsername());
                            if (goodsDetailsLessasEntity != null) {
                                IMUtils.ChatEntity.GoodsEntity goodsEntity = new IMUtils.ChatEntity.GoodsEntity();
                                goodsEntity.setCity(goodsDetailsLessasEntity.getOne().getCity());
                                goodsEntity.setProid(goodsDetailsLessasEntity.getOne().getId());
                                goodsEntity.setProCover(goodsDetailsLessasEntity.getOne().getPic());
                                goodsEntity.setPrice(goodsDetailsLessasEntity.getOne().getPrice());
                                goodsEntity.setTypeParam(IMUtils.makeType(goodsType));
                                goodsEntity.setTitle(goodsDetailsLessasEntity.getOne().getModel());
                                goodsEntity.setSubtitle(goodsDetailsLessasEntity.getOne().getName() + goodsDetailsLessasEntity.getOne().getSubname());
                                chatEntity.setGoodsEntity(goodsEntity);
                            }

                            ARouter.goChat(getContext(), chatEntity);
                        } else {
                            if (goodsType == 10) {
                                buyNow(0, id, OrderType.PayType.COM, false);
                            } else {
                                // Type 6 orders as type 0 without changing the field.
                                int orderType = goodsType;
                                if (orderType == 6) {
                                    orderType = 0;
                                }
                                buyNow(orderType, id, OrderType.PayType.COM, false);
                            }
                        }
                    } else {
                        ARouter.goSignIn(getContext(), 1);
                    }
                } else {
                    T.showAnimToast(getContext(), "预览不能进行该操作");
                }
                break;
            case R.id.imageView10://点击分享

                // Sign-in is checked before preview here. Sharing reads the entity without a null
                // check, so it needs the details to have loaded.
                if (ASignManager.getInstance().isSingIn()) {
                    if (!isReView) {
                        // The link is the fixed mall prefix, then the goods id, then .html. For
                        // example, goods id 88 gives a link ending in 88.html.
                        String url = "https://www.goods-shop.example/mall/" + goodsDetailsLessasEntity.getOne().getId() + ".html";
                        ShareDataEntity shareDataEntity;
                        // Type 2 shows the rent per day in the summary, and other types show the
                        // sale price. Both are formatted by PriceHelper.priceToString, with 租金 and
                        // the /天 suffix or with 售价.
                        if (goodsType == 2) {
                            shareDataEntity = new ShareDataEntity(url, goodsDetailsLessasEntity.getOne().getName(), "租金:" + PriceHelper.priceToString(goodsDetailsLessasEntity.getOne().getRent()) + "/天");
                        } else {
                            shareDataEntity = new ShareDataEntity(url, goodsDetailsLessasEntity.getOne().getName(), "售价:" + PriceHelper.priceToString(goodsDetailsLessasEntity.getOne().getPrice()));
                        }
                        shareDataEntity.setPic(goodsDetailsLessasEntity.getOne().getPic());
                        shareDataEntity.setBrand(goodsDetailsLessasEntity.getOne().getBrand_name());
                        shareDataEntity.setSerie(goodsDetailsLessasEntity.getOne().getSerie_name());
                        shareDataEntity.setModel(goodsDetailsLessasEntity.getOne().getModel());
                        // The price field follows the same rule as the summary: rent for type 2,
                        // sale price for other types.
                        if (goodsType == 2) {
                            shareDataEntity.setPrice(goodsDetailsLessasEntity.getOne().getRent());
                        } else {
                            shareDataEntity.setPrice(goodsDetailsLessasEntity.getOne().getPrice());
                        }
                        shareDataEntity.setId(goodsDetailsLessasEntity.getOne().getId());
                        shareDataEntity.setCity(goodsDetailsLessasEntity.getOne().getCity());
                        shareDataEntity.setTypeParam(IMUtils.makeType(goodsType));
                        shareDataEntity.setSubtitle(goodsDetailsLessasEntity.getOne().getName() + goodsDetailsLessasEntity.getOne().getSubname());

                        // Type 3 shares with the mini flag and hides every item but 微信. Every
                        // other type passes only {0}.
                        if (goodsType == 3) {
                            shareDataEntity.setMini(true);
                            shareDataEntity.setId(goodsDetailsLessasEntity.getOne().getId());
                            ShareDialogHelper
                                    .getInstance()
                                    .setContext(getSupportFragmentManager(), this, new int[]{4, 3, 1, 0}, 1)
                                    .initDialog()
                                    .shareContent(shareDataEntity).show();
                        } else {
                            ShareDialogHelper
                                    .getInstance()
                                    .setContext(getSupportFragmentManager(), this, new int[]{0}, 1)
                                    .initDialog()
                                    .shareContent(shareDataEntity).show();
                        }
                    } else {
                        T.showAnimToast(getContext(), "预览不能进行该操作");
                    }
                } else {
                    ARouter.goSignIn(getContext(), 1);
                }
                break;
            case R.id.titleRightBtn:
                if (!isReView) {
                    // Type 3 gets three items: contact seller, collection and history. Other types
                    // get five, and the fifth is titled from idShopCar, so a goods in the cart
                    // offers removal.
                    PopupMenuView menuView = new PopupMenuView(getContext());
                    if (goodsType == 3) {
                        menuView.setMenuItems(Arrays.asList(new OptionMenu("联系卖家"), new OptionMenu("我的收藏"), new OptionMenu("浏览记录")));
                    } else {
                        String title = "加入购物车";
                        if (idShopCar) {
                            title = "移出购物车";
                        }
                        menuView.setMenuItems(Arrays.asList(new OptionMenu("消息"), new OptionMenu("首页"), new OptionMenu("我的收藏"), new OptionMenu("浏览记录"), new OptionMenu(title)));
                    }
                    menuView.setOrientation(LinearLayout.VERTICAL);
                    menuView.setSites(PopupMenuView.SITE_BOTTOM);
                    menuView.show(view);
                    // Items are matched by title rather than position, so changing a title above
                    // means changing the comparison here. The listener returns true for every
                    // item.
                    menuView.setOnMenuClickListener((position, item) -> {
                        if (item.getTitle().equals("消息")) {//消息
                            // Posts a MessageIntent carrying the title and an index, then opens
                            // the main screen with argument 2. The message item uses index 3 and
                            // the home item uses index 0.
                            EventBus.getDefault().post(new MessageIntent("消息", 3));
                            ARouter.goMain(getContext(), 2);

                        }
                        if (item.getTitle().equals("首页")) {//首页
                            System.out.println("点击了首页");
                            EventBus.getDefault().post(new MessageIntent("首页", 0));
                            ARouter.goMain(getContext(), 2);
                        }
                        if (item.getTitle().equals("联系卖家")) {
                            // Only the type 3 menu has this item. It builds the same shop chat as
                            // contactView but reads the shop without checking for a null entity.
                            System.out.println("id" + goodsDetailsLessasEntity.getShop().getId());
                            System.out.println("name" + goodsDetailsLessasEntity.getShop().getUsername());
                            IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
                            chatEntity.setChatToId(IMHelper.makeId(goodsDetailsLessasEntity.getShop().getId()));
                            chatEntity.setChatToName(goodsDetailsLessasEntity.getShop().getUsername());
                            chatEntity.setChatToAcatar(goodsDetailsLessasEntity.getShop().getHeadimgurl());
                            chatEntity.setMyAvatar(App.getUser_2().getAvatar());
                            chatEntity.setMyName(App.getUser_2().getUsername());
                            if (goodsDetailsLessasEntity != null) {
                                IMUtils.ChatEntity.GoodsEntity goodsEntity = new IMUtils.ChatEntity.GoodsEntity();
                                goodsEntity.setCity(goodsDetailsLessasEntity.getOne().getCity());
                                goodsEntity.setProid(goodsDetailsLessasEntity.getOne().getId());
                                goodsEntity.setProCover(goodsDetailsLessasEntity.getOne().getPic());
                                goodsEntity.setPrice(goodsDetailsLessasEntity.getOne().getPrice());
                                goodsEntity.setTypeParam(IMUtils.makeType(goodsType));
                                goodsEntity.setTitle(goodsDetailsLessasEntity.getOne().getModel());
                                goodsEntity.setSubtitle(goodsDetailsLessasEntity.getOne().getName() + goodsDetailsLessasEntity.getOne().getSubname());
                                chatEntity.setGoodsEntity(goodsEntity);
                            }

                            ARouter.goChat(getContext(), chatEntity);
                        }

                        if (item.getTitle().equals("我的收藏")) {
                            ARouter.goCollect(getContext(), 0);
                        }
                        if (item.getTitle().equals("浏览记录")) {
                            ARouter.goBrowseRecord(getContext());
                        }

                        if (item.getTitle().equals("加入购物车") || item.getTitle().equals("移出购物车")) {
                            // Passing null makes addToBuyCar update whichever label fits goodsType
                            // and status, since no clicked label exists.
                            addToBuyCar(null, id);
                        }
                        if (item.getTitle().equals("截图")) {
                            Bitmap bmp = FScreenUtils.snapShotWithoutStatusBar(this);
                            DialogPlus dialogPlus = DialogPlus.newDialog(getContext())
                                    .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .setCancelable(true)
                                    .setGravity(Gravity.CENTER)
                                    .setContentHolder(new ViewHolder(R.layout.screen))
                                    .create();
                            ImageView imageView = dialogPlus.getHolderView().findViewById(R.id.screenImg);
                            imageView.setImageBitmap(bmp);
                            dialogPlus.show();
                        }
                        return true;
                    });

                } else {
                    T.showAnimToast(getContext(), "预览不能进行该操作");
                }
                break;
            case R.id.layout_pay_1:
                if (!isReView) {
                    if (ASignManager.getInstance().isSingIn()) {
                        // For status "3", layout_pay_1 opens a chat with the service account.
                        // Otherwise it orders with PayType.AlL instead of COM, and with isLesa
                        // false.
                        if (status.trim().equals("3")) {
                            UserHelper.getUserNA(App.getUser_2().getServiceId(), (UserNAEntity entity) -> {
                                VMParams vmParams = new VMParams();
                                IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
                                if (goodsDetailsLessasEntity != null) {
                                    IMUtils.ChatEntity.GoodsEntity goodsEntity = new IMUtils.ChatEntity.GoodsEntity();
                                    goodsEntity.setCity(goodsDetailsLessasEntity.getOne().getCity());
                                    goodsEntity.setProid(goodsDetailsLessasEntity.getOne().getId());
                                    goodsEntity.setProCover(goodsDetailsLessasEntity.getOne().getPic());
                                    goodsEntity.setPrice(goodsDetailsLessasEntity.getOne().getPrice());
                                    goodsEntity.setTypeParam(IMUtils.makeType(goodsType));
                                    goodsEntity.setTitle(goodsDetailsLessasEntity.getOne().getModel());
                                    goodsEntity.setSubtitle(goodsDetailsLessasEntity.getOne().getName() + goodsDetailsLessasEntity.getOne().getSubname());
                                    chatEntity.setGoodsEntity(goodsEntity);
                                }
                                chatEntity.setChatToId(IMHelper.makeId(App.getUser_2().getServiceId()));
                                chatEntity.setChatToName(entity.getUsername());
                                chatEntity.setChatToAcatar(entity.getHeadimgurl());
                                chatEntity.setMyAvatar(App.getUser_2().getAvatar());
                                chatEntity.setMyName(App.getUser_2() != null ? App.getUser_2().getUsername() : " ");
                                vmParams.str0 = GsonUtils.entityToGson(chatEntity);
                                ARouter.goChat(getContext(), chatEntity);
                            });
                        } else {

                            buyNow(goodsType, id, OrderType.PayType.AlL, false);

                        }
                    } else {
                        ARouter.goSignIn(getContext(), 1);
                    }
                } else {
                    T.showAnimToast(getContext(), "预览不能进行该操作");
                }


                break;
        }
    }


    /**
     * Sends the field id with the token. On status 1, it shows dialog_check_spot through
     * CenterDialogHelper and sets the label to the checked text, which click then ignores. On any
     * other status it shows the server message. A failed request shows the throwable's message.
     */
    private void checkSpot() {
        APIRequest.getInstance()
                .createApi(APIService.class)
                .checkSpot(App.getToken(), id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(entity -> {
                    if (entity.getStatus() == 1) {
                        String msg = entity.getResult();
                        CenterDialogHelper.initDialog(getContext(), R.layout.dialog_check_spot);
                        CenterDialogHelper.showCenterDialog();
                        addToBuyCarTv.setText("已查货");
                    } else {
                        T.showAnimToast(getContext(), entity.getMsg());
                    }

                }, throwable -> T.showAnimToast(getContext(), throwable.getMessage()));

    }

    /**
     * Whether the current goods is in the cart, according to the last load or toggle. It chooses
     * the title of the cart item in the title menu.
     */
    private boolean idShopCar = false;


    /**
     * BuyPackageHelper reports through isBuyCar whether the goods ends up in the cart. With a
     * clicked label, that label alone is rewritten. With null, the label to update depends on
     * goodsType, status and is_lease. idShopCar follows the result in both cases.
     */
    private void addToBuyCar(RTextView textView, String goodsId) {
        BuyPackageHelper.buyPackageControl(goodsId, isBuyCar -> {
            if (textView != null) {
                if (isBuyCar) {
                    idShopCar = true;
                    textView.setText("移出购物车");
                } else {
                    idShopCar = false;
                    textView.setText("加入购物车");
                }
            } else {
                if (isBuyCar) {
                    idShopCar = true;
                    // For type 2 with status "3" and is_lease "0", the cart label sits on the
                    // lease bar button, which is the field textView rather than the null
                    // parameter, so that button is updated.
                    if (goodsType == 2) {
                        if (status.trim().equals("3")) {
                            if (goodsDetailsLessasEntity.getOne().getIs_lease().equals("0")) {
                                this.textView.setText("移出购物车");
                            }
                        }
                    } else {
                        // For other types, addToBuyCarTv changes only when is_lease is "0",
                        // matching the goods that received a cart label when loaded.
                        if (goodsDetailsLessasEntity.getOne().getIs_lease() != null && goodsDetailsLessasEntity.getOne().getIs_lease().equals("0")) {
                            addToBuyCarTv.setText("移出购物车");
                        }
                    }

                } else {
                    idShopCar = false;
                    if (goodsType == 2) {
                        if (status.trim().equals("3")) {
                            if (goodsDetailsLessasEntity.getOne().getIs_lease().equals("0")) {

                                this.textView.setText("加入购物车");
                            }
                        }
                    } else {
                        if (goodsDetailsLessasEntity.getOne().getIs_lease() != null && goodsDetailsLessasEntity.getOne().getIs_lease().equals("0")) {
                            addToBuyCarTv.setText("加入购物车");
                        }
                    }

                }
            }

        });
    }


    /**
     * 租赁模块
     */


    @OnClick({R.id.leaseBuyNowTv})
    void leaseClick() {
        // Handles the lease bar's main button after the preview check. With status "3", a label
        // without the cart text opens a chat with the service account. Other cases act on the
        // label, as the branches below show.
        if (isReView) {
            T.showAnimToast(getContext(), "预览不能进行该操作");
            return;
        }

        if (ASignManager.getInstance().isSingIn()) {
            if (status.trim().equals("3")) {
                if (!textView.getText().toString().contains("购物车")) {
                    UserHelper.getUserNA(App.getUser_2().getServiceId(), (UserNAEntity entity) -> {
                        VMParams vmParams = new VMParams();
                        IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
                        if (goodsDetailsLessasEntity != null) {
                            IMUtils.ChatEntity.GoodsEntity goodsEntity = new IMUtils.ChatEntity.GoodsEntity();
                            goodsEntity.setCity(goodsDetailsLessasEntity.getOne().getCity());
                            goodsEntity.setProid(goodsDetailsLessasEntity.getOne().getId());
                            goodsEntity.setProCover(goodsDetailsLessasEntity.getOne().getPic());
                            goodsEntity.setPrice(goodsDetailsLessasEntity.getOne().getPrice());
                            goodsEntity.setTypeParam(IMUtils.makeType(goodsType));
                            goodsEntity.setTitle(goodsDetailsLessasEntity.getOne().getModel());
                            goodsEntity.setSubtitle(goodsDetailsLessasEntity.getOne().getName() + goodsDetailsLessasEntity.getOne().getSubname());
                            chatEntity.setGoodsEntity(goodsEntity);
                        }
                        chatEntity.setChatToId(IMHelper.makeId(App.getUser_2().getServiceId()));
                        chatEntity.setChatToName(entity.getUsername());
                        chatEntity.setChatToAcatar(entity.getHeadimgurl());
                        chatEntity.setMyAvatar(App.getUser_2().getAvatar());
                        chatEntity.setMyName(App.getUser_2() != null ? App.getUser_2().getUsername() : " ");
                        vmParams.str0 = GsonUtils.entityToGson(chatEntity);
                        ARouter.goChat(getContext(), chatEntity);

                    });
                } else {
                    if (textView.getText().toString().contains("购物车")) {
                        addToBuyCar((RTextView) view, id);
                    } else {
                        buyNow(goodsType, id, OrderType.PayType.COM, true);
                    }

                }
            } else {
                // Outside status "3", a label containing the cart text toggles the cart, and any
                // other label starts a COM lease order with isLesa true.
                if (textView.getText().toString().contains("购物车")) {
                    addToBuyCar((RTextView) view, id);
                } else {
                    buyNow(goodsType, id, OrderType.PayType.COM, true);
                }
            }
        } else {
            ARouter.goSignIn(getContext(), 1);
        }


    }

    /**
     * Handles PayBuyNowTv. Preview shows a toast; status "3" opens a chat with the service account
     * looked up by getUserNA; otherwise an order starts with PayType.AlL and isLesa false.
     */
    @OnClick({
            R.id.PayBuyNowTv
    })
    void goPay() {
        if (isReView) {
            T.showAnimToast(getContext(), "预览不能进行该操作");
            return;
        }
        if (ASignManager.getInstance().isSingIn()) {
            if (status.trim().equals("3")) {
                UserHelper.getUserNA(App.getUser_2().getServiceId(), (UserNAEntity entity) -> {
                    VMParams vmParams = new VMParams();
                    IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
                    if (goodsDetailsLessasEntity != null) {
                        IMUtils.ChatEntity.GoodsEntity goodsEntity = new IMUtils.ChatEntity.GoodsEntity();
                        goodsEntity.setCity(goodsDetailsLessasEntity.getOne().getCity());
                        goodsEntity.setProid(goodsDetailsLessasEntity.getOne().getId());
                        goodsEntity.setProCover(goodsDetailsLessasEntity.getOne().getPic());
                        goodsEntity.setPrice(goodsDetailsLessasEntity.getOne().getPrice());
                        goodsEntity.setTypeParam(IMUtils.makeType(goodsType));
                        goodsEntity.setTitle(goodsDetailsLessasEntity.getOne().getModel());
                        goodsEntity.setSubtitle(goodsDetailsLessasEntity.getOne().getName() + goodsDetailsLessasEntity.getOne().getSubname());
                        chatEntity.setGoodsEntity(goodsEntity);
                    }
                    chatEntity.setChatToId(IMHelper.makeId(App.getUser_2().getServiceId()));
                    chatEntity.setChatToName(entity.getUsername());
                    chatEntity.setChatToAcatar(entity.getHeadimgurl());
                    chatEntity.setMyAvatar(App.getUser_2().getAvatar());
                    chatEntity.setMyName(App.getUser_2() != null ? App.getUser_2().getUsername() : " ");
                    vmParams.str0 = GsonUtils.entityToGson(chatEntity);
                    ARouter.goChat(getContext(), chatEntity);
                });
            } else {
                buyNow(goodsType, id, OrderType.PayType.AlL, false);
            }
        } else {
            ARouter.goSignIn(getContext(), 1);
        }


    }

    /**
     * Only packs the four values into an OrderType and opens the order screen with argument 0. The
     * caller picks the type, so the 6 to 0 and 10 to 0 mappings in click reach the order screen.
     */
    void buyNow(int goodsType, String goodsId, OrderType.PayType payType, boolean isLesa) {
        OrderType buyNowEntity = new OrderType(goodsType, goodsId, payType, isLesa);
        ARouter.goMakeOrder(getContext(), buyNowEntity, 0);
    }

    /**
     * Loads a non-lease goods and applies the same display rules as the preview path in setData,
     * using the request type instead of the message type. status and the entity are stored first
     * because the label checks and later clicks read them.
     */
    private void getGoodsDetails(String id, int type) {
        APIRequest
                .getInstance()
                .createApi(APIService.class)
                .getGoodsDetails1(id, App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<GoodsDetailsLessasEntity>() {
                               @Override
                               public void doOnNext(GoodsDetailsLessasEntity entity) {
                                   goodsDetailsLessasEntity = entity;
                                   status = entity.getOne().getStatus();
                                   System.out.println("请求数据当前的商品类型" + type);

                                   // A type 0 goods with is_lease "1" is rendered as type 10 and
                                   // gets the lease bar. Example: a type 4 message arrives here as
                                   // type 0, so it gets the same switch.
                                   if (type == 0 && goodsDetailsLessasEntity.getOne().getIs_lease().equals("1")) {
                                       System.out.println("满足条件判断了吗");
                                       adapter.setDataLessas(entity, 10);
                                       leaseBottomBar.setVisibility(View.VISIBLE);
                                       bottomBar.setVisibility(View.GONE);
                                   } else {
                                       adapter.setDataLessas(entity, type);
                                   }

                                   // initShineButton reads the fields goodsType and id, which
                                   // setData set before this request, so the collect button refers
                                   // to this goods.
                                   initShineButton(Integer.parseInt(entity.getOne().getCollect_status()));
                                   if (entity.getOne().getIs_lease() != null && entity.getOne().getIs_lease().equals("0")) {
                                       if (Integer.parseInt(entity.getOne().getShopping_status()) == 1) {
                                           idShopCar = true;
                                           addToBuyCarTv.setText("移出购物车");
                                           addToBuyCarTv.setTextColor(getContext().getResources().getColor(R.color.white));
                                           addToBuyCarTv.setBackground(getContext().getResources().getDrawable(R.drawable.half_orange_radius));
                                       } else {
                                           idShopCar = false;
                                           addToBuyCarTv.setText("加入购物车");
                                           addToBuyCarTv.setTextColor(getContext().getResources().getColor(R.color.white));
                                           addToBuyCarTv.setBackground(getContext().getResources().getDrawable(R.drawable.half_orange_radius));
                                       }
                                   }
                                   if (type == 3) {
                                       if (entity.getOne().getQuery_status().equals("1")) {
                                           addToBuyCarTv.setText("已查货");
                                       } else {
                                           addToBuyCarTv.setText("查现货");
                                       }
                                   }
                                   if (type == 10) {
                                       if (entity.getOne().getStatus().equals("3")) {
                                           layout_pay_2.setVisibility(View.VISIBLE);
                                           layout_pay_1.setVisibility(View.GONE);
                                           addToBuyCarTv.setText("可预租");
                                       }
                                   }
                                   if (entity.getOne().getStatus().equals("3")) {
                                       RTbuyNowTv.setText("可预售");
                                   }
                                   bobaoBeanList = goodsDetailsLessasEntity.getBobao();
                                   if (bobaoBeanList != null && bobaoBeanList.size() > 0) {
                                       System.out.println("当前的长度" + bobaoBeanList.size() + "条");
                                       addView(bobaoBeanList, getResources().getColor(R.color.white));
                                   } else {
                                       layout_vf.setVisibility(View.GONE);
                                   }
                               }

                               @Override
                               public void doOnError(Throwable e) {
                                   // On failure, the id, type and error are logged, a toast shows
                                   // the message and the activity finishes, leaving no empty
                                   // detail screen open.
                                   Log.d("aaa=", id + "----" + type + "--" + e.getMessage());
                                   T.showAnimToast(getContext(), e.getMessage());
                                   finish();
                               }
                           }

                );
    }

    /**
     * Loads a lease goods from its own endpoint and always renders it as type 2. It stores the
     * entity and status before deriving the labels from them.
     */
    private void getLeaseGoodsDetails(String id, int type) {

        APIRequest
                .getInstance()
                .createApi(APIService.class)
                .getLeaseGoodsDetails(id, App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<GoodsDetailsLessasEntity>() {
                               @Override
                               public void doOnNext(GoodsDetailsLessasEntity entity) {
                                   goodsDetailsLessasEntity = entity;
                                   status = entity.getOne().getStatus();
                                   adapter.setDataLessas(entity, 2);
                                   initShineButton(Integer.parseInt(entity.getOne().getCollect_status()));
                                   System.out.println("当前的状态" + status);

                                   // A shopping_status of "0" means the goods is not in the cart.
                                   // Any other string, such as "1", counts as in the cart.
                                   if (entity.getOne().getShopping_status().equals("0")) {
                                       idShopCar = false;

                                   } else {
                                       idShopCar = true;

                                   }
                                   // For status "3", the day count is hidden and the sale button
                                   // reads 可预售. The main button reads 可预租 when is_lease is "1";
                                   // otherwise it shows the cart label matching shopping_status.
                                   if (status.trim().equals("3")) {
                                       payDayNum.setVisibility(View.GONE);
                                       if (goodsDetailsLessasEntity.getOne().getIs_lease().equals("1")) {
                                           textView.setText("可预租");
                                           PayBuyNOwTv.setText("可预售");
                                       } else {
                                           if (entity.getOne().getShopping_status().equals("0")) {
                                               textView.setText("加入购物车");
                                               idShopCar = false;

                                           } else {
                                               idShopCar = true;
                                               textView.setText("移出购物车");
                                           }
                                           PayBuyNOwTv.setText("可预售");
                                       }

                                   }

                                   bobaoBeanList = goodsDetailsLessasEntity.getBobao();
                                   if (bobaoBeanList != null && bobaoBeanList.size() > 0) {
                                       System.out.println("当前的长度" + bobaoBeanList.size() + "条");
                                       addView(bobaoBeanList, getResources().getColor(R.color.white));
                                   } else {
                                       layout_vf.setVisibility(View.GONE);
                                   }
                               }

                               @Override
                               public void doOnError(Throwable e) {
                                   Log.d("aaa=", id + "----" + type + "--" + e.getMessage());
                                   T.showAnimToast(getContext(), e.getMessage());
                                   finish();
                               }
                           }

                );
    }

    private GoodsDetailsLessasEntity goodsDetailsLessasEntity = null;

    /**
     * Fills the shared list on the first call only, gives the flipper a fresh adapter over it, and
     * starts the tick timer.
     */
    public void addView(List<GoodsDetailsLessasEntity.BobaoBean> bobaoBeanList, int color) {
        if (list.size() == 0) {      //只在首次加载时填充，防止重复加载同样的数据
            list.addAll(bobaoBeanList);
        }
        // The adapter receives the activity's list field, not the parameter, so a second call
        // still shows the entries from the first.
        viewAdapter = new BaseGoodsDetailsActivity.FlipperAdapter(getContext(), getResources().getColor(R.color.white), list);
        viewFlipper.setAdapter(viewAdapter);
        viewAdapter.notifyDataSetChanged();
        // The first tick comes 5000 ms after this call, then one every 5000 ms. With isshowMsg
        // starting true, the container is hidden at 5 s, shown at 10 s, hidden at 15 s, and so on.
        timer.schedule(timerTask, 5000, 5000);
        viewFlipper.setAutoStart(true);//设置开始播放
    }

    private View view;

    /**
     * Adds one row per entry, with black text made of the username followed by the content, to the
     * title flipper, then starts flipping. The fields view and tv end up holding the last row
     * added.
     */
    public void addViewTitle(List<GoodsDetailsLessasEntity.BobaoBean> bobaoBeanList) {
        for (int i = 0; i < bobaoBeanList.size(); i++) {
            GoodsDetailsLessasEntity.BobaoBean bobaoBean = bobaoBeanList.get(i);
            view = View.inflate(getContext(), R.layout.item_fitter, null);//自定义xml布局转view
            tv = view.findViewById(R.id.tv_info);
            System.out.println("当前的返回值" + isDefault);
            tv.setTextColor(getContext().getResources().getColor(R.color.black));
            tv.setText(bobaoBean.getUsername() + bobaoBean.getContent());
            //ViewFlipper添加view
            viewFlipperTitle.addView(view);
        }
        //开始播放
        viewFlipperTitle.startFlipping();
    }

    /**
     * java.util.Timer starts its own background thread, and TimerTask.run executes there, not on
     * the main thread.
     */
    private Timer timer = new Timer();      // 计时器
    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // The message carries no data; the handler only needs the tick.
            Message msg = new Message();
            handler.sendMessage(msg);
        }
    };

    /**
     * Next action of the handler: true hides the ticker container, false shows it. Each tick flips
     * it.
     */
    private boolean isshowMsg = true;
    /**
     * A Handler built without a Looper binds to the looper of the thread that constructs it. The
     * activity is constructed on the main thread, so ticks sent from the Timer thread are handled
     * there, where views may be changed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            if (layout_vf != null) {
                if (isshowMsg) {
                    layout_vf.setVisibility(View.GONE);
                    isshowMsg = false;
                } else {
                    layout_vf.setVisibility(View.VISIBLE);
                    isshowMsg = true;
                }
            }
        }
    };


    @Override
    protected int layoutId() {
        // The @BindView ids above and the R.id values in the click handlers refer to views in this
        // layout.
        return R.layout.activity_goods_details;
    }

    @Override
    protected boolean useEventBus() {
        // setData relies on this object being registered with EventBus to receive the sticky
        // message, and it unregisters itself after the first message.
        return true;
    }


    /**
     * Adapter for the broadcast flipper. It holds a reference to the list it is given and reads it
     * on every call, so it sees changes made to that list.
     */
    class FlipperAdapter extends BaseAdapter {
        private TextView tv;
        private ImageView userIcon;
        private int color;
        private Context context;
        private List<GoodsDetailsLessasEntity.BobaoBean> list;

        public FlipperAdapter(Context context, int color, List<GoodsDetailsLessasEntity.BobaoBean> list) {
            this.list = list;
            this.context = context;
            this.color = color;
        }

        /**
         * Only changes the color used by rows built afterwards. It does not call
         * notifyDataSetChanged.
         */
        public void setcolor(int color) {
            this.color = color;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position is used as the item id, so ids are not stable if the list changes.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on each call and the recycled view argument is ignored. Each
            // row shows username plus content in the chosen color, with the user's avatar loaded
            // as a circle by FImageUtils from headimgurl.
            View view2 = View.inflate(context, R.layout.item_fitter, null);
            tv = view2.findViewById(R.id.tv_info);
            tv.setText(list.get(i).getUsername() + list.get(i).getContent());
            tv.setTextColor(color);
            userIcon = view2.findViewById(R.id.iv_userIcon);
            FImageUtils.loadCircleImageUserr(getContext(), userIcon, list.get(i).getHeadimgurl());
            return view2;
        }
    }
}
