/*
 * Static navigation helpers that open the app's screens from any Context. Most methods fill a
 * fresh VMParams, which has int slots what, arg0 and arg1, string slots str0 and str1, and the
 * list strList. They pass it with the target Activity class to the overlay, forward or
 * overlayResult methods inherited from VMRouter, and the target screen reads each value back from
 * the same slot. Objects travel as JSON text from GsonUtils.entityToGson. Goods and order data go
 * instead through sticky EventBus events posted right after the screen is opened. The chat helpers
 * first look up the other user's name and avatar and open ChatActivity only from that callback.
 */
package com.quatavel.wxbuser.router;

import android.content.Context;
import android.content.Intent;

import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.im.IMHelper;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.newim.ChatActivity;
import com.quatavel.wxbuser.newim.SelectCommodityActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.BrandEntity;
import com.quatavel.wxbuser.request.entity.EngineerEntity;
import com.quatavel.wxbuser.request.entity.GoodsDetailsEntity;
import com.quatavel.wxbuser.request.entity.GoodsDetailsLessasEntity;
import com.quatavel.wxbuser.request.entity.OrderEntity;
import com.quatavel.wxbuser.request.entity.RepairListEntity;
import com.quatavel.wxbuser.request.entity.ReviewEntity;
import com.quatavel.wxbuser.request.entity.SystemMessageEntity;
import com.quatavel.wxbuser.request.entity.UniWebEntity;
import com.quatavel.wxbuser.request.entity.UpOrderEntity;
import com.quatavel.wxbuser.request.entity.UserNAEntity;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.ui.IssueIdleActivity;
import com.quatavel.wxbuser.ui.MainActivity;
import com.quatavel.wxbuser.ui.ShopMainPageActivity;
import com.quatavel.wxbuser.ui.StartActivity;
import com.quatavel.wxbuser.ui.brand.AddAgencyActivity;
import com.quatavel.wxbuser.ui.brand.AgencyActivity;
import com.quatavel.wxbuser.ui.brand.AppBrandActivity;
import com.quatavel.wxbuser.ui.brand.BrandInfActivity;
import com.quatavel.wxbuser.ui.brand.DirectStoreActivity;
import com.quatavel.wxbuser.ui.brand.SelectBrandActivity;
import com.quatavel.wxbuser.ui.chat.ChatUserInfoActivity;
import com.quatavel.wxbuser.ui.find.FindActivity;
import com.quatavel.wxbuser.ui.find.InfoDetailsActivity;
import com.quatavel.wxbuser.ui.helper.GoodsType;
import com.quatavel.wxbuser.ui.helper.OrderType;
import com.quatavel.wxbuser.ui.helper.UserHelper;
import com.quatavel.wxbuser.ui.home.AboutwxActivity;
import com.quatavel.wxbuser.ui.home.BrandListActivity;
import com.quatavel.wxbuser.ui.home.CityAllActivity;
import com.quatavel.wxbuser.ui.home.FunImbActivity;
import com.quatavel.wxbuser.ui.home.GuaranteeActivity;
import com.quatavel.wxbuser.ui.home.HomeActivity;
import com.quatavel.wxbuser.ui.home.IdentityPoliceActivity;
import com.quatavel.wxbuser.ui.home.MySearchActivity;
import com.quatavel.wxbuser.ui.home.PawnActivity;
import com.quatavel.wxbuser.ui.home.RefitActivity;
import com.quatavel.wxbuser.ui.home.RushGoodsActivity;
import com.quatavel.wxbuser.ui.home.SearchGoodDetailsActivity;
import com.quatavel.wxbuser.ui.home.SearchGoodsListActivity;
import com.quatavel.wxbuser.ui.home.ShopListActivity;
import com.quatavel.wxbuser.ui.home.VIPActivity;
import com.quatavel.wxbuser.ui.home.WatchIdentifyActivity;
import com.quatavel.wxbuser.ui.home.add.AddIdleActivity;
import com.quatavel.wxbuser.ui.home.add.AddPartsActivity;
import com.quatavel.wxbuser.ui.home.add.DemandCustomActivity;
import com.quatavel.wxbuser.ui.home.add.ImportActivity;
import com.quatavel.wxbuser.ui.home.add.JiandingActivity;
import com.quatavel.wxbuser.ui.home.add.PreviewEffectActivity;
import com.quatavel.wxbuser.ui.home.add.RecyclingWatchActivity;
import com.quatavel.wxbuser.ui.home.add.ReleaseCustomActivity;
import com.quatavel.wxbuser.ui.home.add.SpecificationActivity;
import com.quatavel.wxbuser.ui.home.add.VipActivityYes;
import com.quatavel.wxbuser.ui.home.add.WatchLeaseActivity;
import com.quatavel.wxbuser.ui.home.add.WatchRecyclingActivity;
import com.quatavel.wxbuser.ui.home.bean.GoodsDetailsMessage;
import com.quatavel.wxbuser.ui.home.upLoadSearchGoodActivity;
import com.quatavel.wxbuser.ui.live.HomeLiveScrollActivity;
import com.quatavel.wxbuser.ui.live.LivePlayActivity;
import com.quatavel.wxbuser.ui.live.PlayBigActivity;
import com.quatavel.wxbuser.ui.live.PlaySmallActivity;
import com.quatavel.wxbuser.ui.live.ScrollLiveActivity;
import com.quatavel.wxbuser.ui.login.ForgetPwActivity;
import com.quatavel.wxbuser.ui.login.NewBindPhoneActivity;
import com.quatavel.wxbuser.ui.login.NewLoginActivity;
import com.quatavel.wxbuser.ui.login.RegisterActivity;
import com.quatavel.wxbuser.ui.me.BrowseRecordActivity;
import com.quatavel.wxbuser.ui.me.BuyCarActivity;
import com.quatavel.wxbuser.ui.me.MyNewsActivity;
import com.quatavel.wxbuser.ui.me.UpgradeMerchantActivity;
import com.quatavel.wxbuser.ui.me.VersionActivity;
import com.quatavel.wxbuser.ui.me.appraisal.AddAppraisalActivity;
import com.quatavel.wxbuser.ui.me.appraisal.ApplyAppraiserActivity;
import com.quatavel.wxbuser.ui.me.appraisal.AppraisalActivity;
import com.quatavel.wxbuser.ui.me.appraisal.AppraisalCaseActivity;
import com.quatavel.wxbuser.ui.me.appraisal.AppraisalConActivity;
import com.quatavel.wxbuser.ui.me.appraisal.AppraisalDetActivity;
import com.quatavel.wxbuser.ui.me.appraisal.AppraisalDetailsActivity;
import com.quatavel.wxbuser.ui.me.appraisal.AppraisalHomeActivity;
import com.quatavel.wxbuser.ui.me.appraisal.AppraisalListActivity;
import com.quatavel.wxbuser.ui.me.appraisal.AppraisalOrderActivity;
import com.quatavel.wxbuser.ui.me.appraisal.AppraisalSucActivity;
import com.quatavel.wxbuser.ui.me.appraisal.AppraiserListActivity;
import com.quatavel.wxbuser.ui.me.appraisal.FillOrderActivity;
import com.quatavel.wxbuser.ui.me.appraisal.FillReportActivity;
import com.quatavel.wxbuser.ui.me.appraisal.MyAppraisalActivity;
import com.quatavel.wxbuser.ui.me.appraisal.OnlineAppActivity;
import com.quatavel.wxbuser.ui.me.appraisal.PostAppraisalActivity;
import com.quatavel.wxbuser.ui.me.bargain.MyBargainActivity;
import com.quatavel.wxbuser.ui.me.bargain.ProcessBargainActivity;
import com.quatavel.wxbuser.ui.me.cash.EarnCashActivity;
import com.quatavel.wxbuser.ui.me.cash.GoShareActivity;
import com.quatavel.wxbuser.ui.me.cash.StatistyListActivity;
import com.quatavel.wxbuser.ui.me.collect.CollectActivity;
import com.quatavel.wxbuser.ui.me.commission.CommissionDetActivity;
import com.quatavel.wxbuser.ui.me.commission.CommissionRuleActivity;
import com.quatavel.wxbuser.ui.me.commission.CommissionTaskActivity;
import com.quatavel.wxbuser.ui.me.commission.MyPromotionActivity;
import com.quatavel.wxbuser.ui.me.edit.AccountSecurityActivity;
import com.quatavel.wxbuser.ui.me.edit.ChangeGenderActivity;
import com.quatavel.wxbuser.ui.me.edit.EditUserNameActivity;
import com.quatavel.wxbuser.ui.me.edit.ForgetPasswordActivity;
import com.quatavel.wxbuser.ui.me.edit.ImproveIDCardActivity;
import com.quatavel.wxbuser.ui.me.edit.ImproveInformationActivity;
import com.quatavel.wxbuser.ui.me.edit.LoginPasswordActivity;
import com.quatavel.wxbuser.ui.me.edit.MerchantMessageActivity;
import com.quatavel.wxbuser.ui.me.edit.PayPasswordActivity;
import com.quatavel.wxbuser.ui.me.edit.PersonalMessageActivity;
import com.quatavel.wxbuser.ui.me.edit.PhoneEditActivity;
import com.quatavel.wxbuser.ui.me.fund.AccountActivity;
import com.quatavel.wxbuser.ui.me.fund.AddBankCardActivity;
import com.quatavel.wxbuser.ui.me.fund.AddMoneyActivity;
import com.quatavel.wxbuser.ui.me.fund.BankCardActivity;
import com.quatavel.wxbuser.ui.me.fund.BillDetailsActivity;
import com.quatavel.wxbuser.ui.me.fund.FundDetailsActivity;
import com.quatavel.wxbuser.ui.me.fund.WithdrawActivity;
import com.quatavel.wxbuser.ui.me.idle.MyIdleActivity;
import com.quatavel.wxbuser.ui.me.idle.MyRecyclerActivity;
import com.quatavel.wxbuser.ui.me.lease.LeaseContractActivity;
import com.quatavel.wxbuser.ui.me.lease.MyLeaseActivity;
import com.quatavel.wxbuser.ui.me.level.UserLevelActivity;
import com.quatavel.wxbuser.ui.me.manager.CheckSpotActivity;
import com.quatavel.wxbuser.ui.me.manager.GoodsManagerActivity;
import com.quatavel.wxbuser.ui.me.manager.PeerListActivity;
import com.quatavel.wxbuser.ui.me.order.BrandOrderActivity;
import com.quatavel.wxbuser.ui.me.order.EntityDetailsActivity;
import com.quatavel.wxbuser.ui.me.order.LeaseOutActivity;
import com.quatavel.wxbuser.ui.me.order.LogisticsActivity;
import com.quatavel.wxbuser.ui.me.order.MyOrderActivity;
import com.quatavel.wxbuser.ui.me.order.OrderDetailsActivity;
import com.quatavel.wxbuser.ui.me.order.ReportActivity;
import com.quatavel.wxbuser.ui.me.order.SellOutActivity;
import com.quatavel.wxbuser.ui.me.order.SendBackActivity;
import com.quatavel.wxbuser.ui.me.order.UploadEntityActivity;
import com.quatavel.wxbuser.ui.me.repair.GoEvaluationActivity;
import com.quatavel.wxbuser.ui.me.repair.GoMailingActivity;
import com.quatavel.wxbuser.ui.me.repair.MechanismActivity;
import com.quatavel.wxbuser.ui.me.repair.RepairDetActivity;
import com.quatavel.wxbuser.ui.me.repair.RepairOrderActivity;
import com.quatavel.wxbuser.ui.me.repair.ReplyReviewActivity;
import com.quatavel.wxbuser.ui.me.repair.ReturnMailActivity;
import com.quatavel.wxbuser.ui.me.repair.TestValuationActivity;
import com.quatavel.wxbuser.ui.me.report.ReportHomeActivity;
import com.quatavel.wxbuser.ui.me.report.ReportMainActivity;
import com.quatavel.wxbuser.ui.me.service.ServiceHomeActivity;
import com.quatavel.wxbuser.ui.me.setting.AddAddressActivity;
import com.quatavel.wxbuser.ui.me.setting.AddressManagerActivity;
import com.quatavel.wxbuser.ui.me.setting.BindPhoneActivity;
import com.quatavel.wxbuser.ui.me.setting.ContactUsActivity;
import com.quatavel.wxbuser.ui.me.setting.SettingActivity;
import com.quatavel.wxbuser.ui.me.setting.ThirdLoginActivity;
import com.quatavel.wxbuser.ui.me.shopjoin.SendTypeActivity;
import com.quatavel.wxbuser.ui.me.shopjoin.ShopJoinActivity;
import com.quatavel.wxbuser.ui.me.shopjoin.ShopJoinMessageActivity;
import com.quatavel.wxbuser.ui.me.shopjoin.ShopjoinMainActivity;
import com.quatavel.wxbuser.ui.message.FriendListActivity;
import com.quatavel.wxbuser.ui.message.GetFriendsActivity;
import com.quatavel.wxbuser.ui.message.NewFriendsActivity;
import com.quatavel.wxbuser.ui.message.NotificationActivity;
import com.quatavel.wxbuser.ui.message.NotificationDetActivity;
import com.quatavel.wxbuser.ui.message.SearchFriendsActivity;
import com.quatavel.wxbuser.ui.message.SpotActivity;
import com.quatavel.wxbuser.ui.news.PublishActivity;
import com.quatavel.wxbuser.ui.news.PublishVideoActivity;
import com.quatavel.wxbuser.ui.other.ApplyMerchantActivity;
import com.quatavel.wxbuser.ui.other.ShowBigImageActivity;
import com.quatavel.wxbuser.ui.other.UniWebActivity;
import com.quatavel.wxbuser.ui.other.UserAgreementActivity;
import com.quatavel.wxbuser.ui.release.ReleaseActivity;
import com.quatavel.wxbuser.ui.search.BrandShopActivity;
import com.quatavel.wxbuser.ui.search.CameraActivity;
import com.quatavel.wxbuser.ui.search.SearchActivity;
import com.quatavel.wxbuser.ui.search.SearchAllActivity;
import com.quatavel.wxbuser.ui.service.AddBranchActivity;
import com.quatavel.wxbuser.ui.service.AddEngineerActivity;
import com.quatavel.wxbuser.ui.service.AllBranchActivity;
import com.quatavel.wxbuser.ui.service.BranchEngineerActivity;
import com.quatavel.wxbuser.ui.service.ChooseRepairActivity;
import com.quatavel.wxbuser.ui.service.CreateOrderActivity;
import com.quatavel.wxbuser.ui.home.RepairActivity;
import com.quatavel.wxbuser.ui.service.RepairAppActivity;
import com.quatavel.wxbuser.ui.shop.BankCardPay;
import com.quatavel.wxbuser.ui.shop.BaseGoodsDetailsActivity;
import com.quatavel.wxbuser.ui.shop.ForwardActivity;
import com.quatavel.wxbuser.ui.shop.ImageActivity;
import com.quatavel.wxbuser.ui.shop.MakeOrderActivity;
import com.quatavel.wxbuser.ui.shop.NewPayActivity;
import com.quatavel.wxbuser.ui.shop.PayActivity;
import com.quatavel.wxbuser.ui.shop.PaySuccessActivity;
import com.quatavel.wxbuser.ui.shop.PeerCashActivity;
import com.quatavel.wxbuser.ui.shop.ShopActivity;
import com.quatavel.wxbuser.ui.shop.ShopCommentActivity;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.vmloft.develop.library.tools.router.VMParams;
import com.vmloft.develop.library.tools.router.VMRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Holds no state beyond static final constants, and every helper is static and builds its own
 * VMParams or Intent per call, so one navigation call never affects another.
 */
public class ARouter  extends VMRouter {


    /**
     * Request code that goSignIn, goBankCardForResult, goAddressManager, goAddAddressForResult and
     * goEditAddress pass to overlayResult. 0xff00 is 65280, which fits in 16 bits. A caller's
     * result handler compares against this constant, not against the literal codes 1, 102 and 200
     * used by goBrandList, goImportForResult and goBrandListForResult.
     */
    public static final int REQUEST = 0xff00;
    /**
     * 0xff01 is 65281, one above REQUEST.
     */
    public static final int RESULT = 0xff01;
    /**
     * The constants from here to user_name are the attribute keys that goChatCustomerService03
     * writes on its locally saved message. Some constant names differ from their values: form
     * holds "from", other_avatar holds "friendHead", and user_name holds "mindUsername". Any code
     * that matches these keys must use the string values, not the constant names.
     */
    public static final String form = "from";
    /**
     * The other_* keys carry the chat peer's name and avatar, and the user_* keys carry the
     * signed-in account's, as filled in goChatCustomerService03.
     */
    public static final String other_avatar = "friendHead";
    public static final String other_name = "friendUsername";
    public static final String to = "to";
    public static final String user_avatar = "myHead";
    public static final String user_name = "mindUsername";

    /**
     * Opens MainActivity through forward with FLAG_ACTIVITY_CLEAR_TOP. In Android this flag closes
     * any activities stacked above an existing MainActivity in the task instead of adding a second
     * copy. The what argument is the only parameter set.
     */
    public static void goMain(Context context, int what) {
        VMParams vmParams = new VMParams();
        vmParams.what = what;
        forward(context, MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, vmParams);
    }
    /**
     * The from argument travels in the what slot, not in arg0 as in some other helpers here.
     */
    public static void goSearchFriends(Context context,int from) {
        VMParams vmParams = new VMParams();
        vmParams.what = from;
        overlay(context, SearchFriendsActivity.class, vmParams);
    }
    /**
     * The friend name goes to str0, the only value GetFriendsActivity receives from this helper.
     */
    public static void goFriendsInfo(Context context,String name) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = name;
        overlay(context, GetFriendsActivity.class, vmParams);
    }
    /**
     * Untitled image viewer: the URL list goes to strList, the starting index to arg0, and str0 is
     * set to null explicitly. This overload and the titled one fill exactly the same slots.
     */
    public static void goImageList(Context context, List<String> list,int position){
        VMParams vmParams = new VMParams();
        vmParams.strList = list;
        vmParams.arg0 = position;
        vmParams.str0 = null;
        overlay(context, ImageActivity.class, vmParams);
    }
    /**
     * Fills the same slots as the overload above, with titile in str0. A null titile therefore
     * produces the same params as the untitled overload.
     */
    public static void goImageList(Context context, List<String> list, int position,
                                   boolean ischeck, String titile){
        VMParams vmParams = new VMParams();
        vmParams.strList = list;
        vmParams.arg0 = position;
        vmParams.str0 = titile;
        overlay(context, ImageActivity.class, vmParams);
    }
    /**
     * Same as the one-argument goMain, including FLAG_ACTIVITY_CLEAR_TOP, but also carries from in
     * arg0. The receiving screen gets both the what value and the origin.
     */
    public static void goMain(Context context, int what, int from) {
        VMParams vmParams = new VMParams();
        vmParams.what = what;
        vmParams.arg0 = from;
        forward(context, MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, vmParams);
    }

    public static void goVip(Context context) {
        overlay(context, VIPActivity.class);
    }

    public static void goVipYes(Context context) {
        overlay(context, VipActivityYes.class);
    }

    /**
     * Uses plain Intent extras instead of VMParams: the object ID goes under the key "id" and the
     * int under "type". LivePlayActivity must read getIntent extras by those keys, not VMParams
     * slots. context.startActivity runs without FLAG_ACTIVITY_NEW_TASK, so Android requires
     * context to be an Activity here.
     */
    public static void goLiveDetails(Context context, String objID, int id) {
        Intent intent = new Intent(context, LivePlayActivity.class);
        intent.putExtra("id", objID);
        intent.putExtra("type", id);
        context.startActivity(intent);
    }

    public static void goCamera(Context context) {
        overlay(context, CameraActivity.class);
    }

    /**
     * Opens the details screen first and then posts a sticky GoodsDetailsMessage with a null
     * entity and the given GoodsType. EventBus keeps the latest sticky event per type and delivers
     * it when a subscriber registers, so the screen still gets it although the post comes after
     * the start request. A later sticky post of the same type replaces this one.
     */
    public static void goGoodsDetails(Context context, GoodsType goodsType) {
        System.out.println("con" + context.toString() + "sdd");
        overlay(context, BaseGoodsDetailsActivity.class);
        EventBus.getDefault().postSticky(new GoodsDetailsMessage(null, goodsType));
    }

    /**
     * Carries a prefetched GoodsDetailsLessasEntity and an int goods type in the sticky message
     * instead of a GoodsType with a null entity. It follows the same open-then-post order as
     * goGoodsDetails, so the message replaces any earlier sticky GoodsDetailsMessage.
     */
    public static void goGoodsDetails1(Context context, int goodsType,
                                       GoodsDetailsLessasEntity entity) {
        overlay(context, BaseGoodsDetailsActivity.class);
        EventBus.getDefault().postSticky(new GoodsDetailsMessage(entity, goodsType));
    }

    /**
     * UploadEntityActivity receives the goods ID in str0 and the server type in arg0, and what is
     * left unset.
     */
    public static void goUploadEntity(Context context, String goodId, int serverType) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = goodId;
        vmParams.arg0 = serverType;
        overlay(context,UploadEntityActivity.class,vmParams);

    }

    public static void goAddMoney(Context context) {
        overlay(context,AddMoneyActivity.class);
    }


    /**
     * Payment hand-off that fills five slots: id in str0, payPW in str1, from in what, more in
     * arg0 and paytype in arg1. BankCardPay must read each value from exactly that slot, because
     * the two strings and the three ints are only told apart by position.
     */
    public static void goBankCardPay(Context context, String id, String payPW, int from, int more,
                                     int paytype) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = id;
        vmParams.str1 = payPW;
        vmParams.what = from;
        vmParams.arg0 = more;
        vmParams.arg1 = paytype;
        overlay(context, BankCardPay.class, vmParams);
    }

    /**
     * The info ID goes to str0 and the user ID to str1.
     */
    public static void goInfoDetails(Context context, String infoID, String userId) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = infoID;
        vmParams.str1 = userId;
        overlay(context,InfoDetailsActivity.class,vmParams);

    }
    /**
     * The argument named what is stored in arg0 and from goes to the what slot, the reverse of
     * what the names suggest. goSellOut below uses the same crossed mapping.
     */
    public static void goOrderList(Context context,int what,int from) {
        VMParams vmParams = new VMParams();
        vmParams.arg0 = what;
        vmParams.what = from;
        overlay(context,MyOrderActivity.class,vmParams);
    }
    public static void goSellOut(Context context,int what,int from) {
        VMParams vmParams = new VMParams();
        vmParams.arg0 = what;
        vmParams.what = from;
        overlay(context, SellOutActivity.class,vmParams);
    }
    /**
     * Unlike goOrderList, here the what argument stays in the what slot.
     */
    public static void goLeaseList(Context context,int what) {
        VMParams vmParams = new VMParams();
        vmParams.what = what;
        overlay(context,MyLeaseActivity.class,vmParams);
    }

    public static void getLeaseOutList(Context context) {
        VMParams vmParams = new VMParams();
        overlay(context,LeaseOutActivity.class,vmParams);
    }

    public static void goLeaseContract(Context context) {
        overlay(context,LeaseContractActivity.class);
    }

    /**
     * Builds the Intent by hand so that putParams can attach the what value and overlayResult can
     * start the screen with request code 200. goBrandList below is identical except for request
     * code 1. A caller's result handler can tell the two entry points apart only by that code.
     */
    public static void goBrandListForResult(Context context,int what) {
        VMParams vmParams = new VMParams();
        vmParams.what = what;
        Intent intent=new Intent(context,BrandListActivity.class);
        putParams(intent, vmParams);
        overlayResult(context,intent,200);
    }
    public static void goBrandList(Context context,int what) {
        VMParams vmParams = new VMParams();
        vmParams.what = what;
        Intent intent=new Intent(context,BrandListActivity.class);
        putParams(intent, vmParams);
        overlayResult(context,intent,1);
    }
    public static void goNewFriends(Context context) {
        overlay(context,NewFriendsActivity.class);
    }
    public static void goSearch(Context context) {
        overlay(context,SearchActivity.class);
    }

    /**
     * The brand ID goes to str0 and what to the what slot.
     */
    public static void goBrandShop(Context context, String brandid, int what) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = brandid;
        vmParams.what = what;
        overlay(context,BrandShopActivity.class,vmParams);
    }
    /**
     * The reported object's ID goes to str0.
     */
    public static void goReport(Context context,String objectID) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = objectID;
       overlay(context,ReportActivity.class,vmParams);
    }

    /**
     * Joins goodhead and modelid with a slash into str1: "h1" and "m9" give "h1/m9". Java string
     * concatenation turns a null part into the text "null", so a null goodhead gives "null/m9".
     * str0 is left unset here, while the edit entry points below put a goods ID in str0.
     */
    public static void goAddIdle(Context context,int ftrom,String goodhead,String modelid) {
        VMParams vmParams = new VMParams();
        vmParams.what = ftrom;
        vmParams.str1 = goodhead+"/"+modelid;
        overlay(context,AddIdleActivity.class,vmParams);
    }

    /**
     * Same as the overload above without str1, so only the origin in the what slot is passed.
     */
    public static void goAddIdle(Context context,int ftrom) {
        VMParams vmParams = new VMParams();
        vmParams.what = ftrom;
        overlay(context,AddIdleActivity.class,vmParams);
    }
    /**
     * The goods entity is sent to FriendListActivity as JSON text in str0.
     */
    public static void goFriendList(Context context,IMUtils.ChatEntity.GoodsEntity goods) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = GsonUtils.entityToGson(goods);
        overlay(context,FriendListActivity.class,vmParams);
    }

    /**
     * Derives the what slot from the current account type: 1 becomes 2, 2 becomes 1, and every
     * other type becomes 3, so type 4 yields 3. getAccountType is called directly on
     * App.getUser_2(), so a signed-in user is required. The goods ID goes to str0 and the goods
     * type to arg0.
     */
    public static void goAddIdleByEdit(Context context,String goodID,int goodType) {
        VMParams vmParams = new VMParams();
        vmParams.what = App.getUser_2().getAccountType() == 1 ? 2 :  App.getUser_2().getAccountType() == 2 ? 1 : 3;
        vmParams.str0 = goodID;
        vmParams.arg0 = goodType;
        overlay(context, AddIdleActivity.class, vmParams);
    }
    /**
     * When from is 1, the first goodID is read into str0, so that call needs at least one ID or
     * goodID[0] throws ArrayIndexOutOfBoundsException. For any other from, the IDs are ignored and
     * str0 stays unset. goodType always goes to arg0.
     */
    public static void goAddPartByEdit(Context context,int goodType,int from,String... goodID) {
        VMParams vmParams = new VMParams();
        vmParams.what = from;
        if (from == 1){
            vmParams.str0 = goodID[0];
        }
        vmParams.arg0 = goodType;
        overlay(context, AddPartsActivity.class, vmParams);
    }
    /**
     * Maps account type with only two outcomes, unlike goAddIdleByEdit: type 1 gives 2, and every
     * other type, including 2 and 4, gives 1. So type 4 yields 1 here but 3 there. isScroll is
     * added in arg1.
     */
    public static void goAddIdleByEditScroll(Context context, String goodID, int goodType,int isScroll) {
        VMParams vmParams = new VMParams();
        vmParams.what = App.getUser_2().getAccountType() == 1 ? 2 : 1;
        vmParams.str0 = goodID;
        vmParams.arg0 = goodType;
        vmParams.arg1 = isScroll;
        overlay(context, AddIdleActivity.class, vmParams);
    }
    /**
     * The spot-check item ID goes to str0.
     */
    public static void goCheckSpot(Context context, String id) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = id;
        overlay(context, CheckSpotActivity.class,vmParams);
    }
    public static void goPreviewEffect(Context context) {

        overlay(context, PreviewEffectActivity.class);
    }

    public static void goWatchLease(Context context) {
        overlay(context, WatchLeaseActivity.class);
    }
    public static void goFunIMB(Context context) {
        overlay(context, FunImbActivity.class);
    }
    public static void goDemandCustom(Context context) {
        overlay(context, DemandCustomActivity.class);
    }
    public static void goWatchRecycling(Context context) {
        overlay(context, WatchRecyclingActivity.class);
    }
    public static void goReleaseCustomization(Context context) {
        overlay(context, ReleaseCustomActivity.class);
    }
    public static void goRecyclingWatch(Context context) {
        overlay(context, RecyclingWatchActivity.class);
    }
    public static void goWatchIdentify(Context context) {
        overlay(context, WatchIdentifyActivity.class);
    }

    public static void goBrowseRecord(Context context) {
        overlay(context, BrowseRecordActivity.class);
    }

    public static void goSetting(Context context) {
        overlay(context, SettingActivity.class);
    }

    /**
     * The shop owner's uid goes to str0 and what to the what slot.
     */
    public static void goShopMainPage(Context context,int what,String uid) {
        VMParams vmParams = new VMParams();
        vmParams.what = what;
        vmParams.str0 = uid;
        overlay(context, ShopMainPageActivity.class,vmParams);
    }
    public static void goshopList(Context context) {
        overlay(context,ShopListActivity.class);
    }
    /**
     * Passes an empty VMParams rather than the overlay overload without params.
     */
    public static void goShopPage(Context context) {
        VMParams vmParams = new VMParams();
        overlay(context, ShopActivity.class,vmParams);
    }
    public static void goUpgradeMerchant(Context context) {
        overlay(context, UpgradeMerchantActivity.class);
    }

    /**
     * needPay is optional. Only its first value, if any, goes to str0, and later values are
     * ignored. A call with no extra argument leaves str0 unset.
     */
    public static void goImproveInformation(Context context,String... needPay) {
        VMParams vmParams = new VMParams();
        if (needPay != null && needPay.length > 0) {
            vmParams.str0 = needPay[0];
        }
        overlay(context, ImproveInformationActivity.class,vmParams);
    }

    /**
     * Only isReValuat goes through VMParams, in arg0. The OrderType itself is posted as a sticky
     * EventBus event after the screen is opened, so it reaches the screen only as a sticky event
     * of that type. Each call replaces the previously posted sticky OrderType.
     */
    public static void goMakeOrder(Context context, OrderType type, int isReValuat) {
        VMParams vmParams = new VMParams();
        vmParams.arg0 = isReValuat;
        overlay(context, MakeOrderActivity.class,vmParams);

        EventBus.getDefault().postSticky(type);
    }
    /**
     * isa goes to str0 and id to the what slot. The first optional int, when given, goes to arg0,
     * and any further values are ignored.
     */
    public static void goToPay(Context context,String isa,int id,int... intent) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = isa;
        vmParams.what = id;
        if (intent != null && intent.length > 0){
            vmParams.arg0 = intent[0];
        }
        overlay(context, PayActivity.class,vmParams);
    }
    /**
     * The optional ints come as a pair: from[0] goes to arg0 and from[1] to arg1. A call with
     * exactly one extra value throws ArrayIndexOutOfBoundsException at from[1]. With no extra
     * values both slots stay unset.
     */
    public static void goToNewPay(Context context,String number,int id,int... from) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = number;
        vmParams.what = id;
        if (from != null && from.length > 0) {
            vmParams.arg0 = from[0];
            vmParams.arg1 = from[1];
        }
        overlay(context, NewPayActivity.class,vmParams);
    }
    /**
     * The order ID goes to str0, id to what and isR to arg0.
     */
    public static void goOrderDetails(Context context, String orderId, int id, int isR) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = orderId;
        vmParams.what = id;
        vmParams.arg0 = isR;
        overlay(context, OrderDetailsActivity.class, vmParams);
    }

    public static void goBuyCar(Context context) {
        overlay(context,BuyCarActivity.class);
    }


    /**
     * The origin goes to the what slot for CollectActivity.
     */
    public static void goCollect(Context context,int from) {
        VMParams vmParams = new VMParams();
        vmParams.what = from;
        overlay(context,CollectActivity.class, vmParams);
    }

    //发布二手界面
    public static void goIssueIdle(Context context) {
        overlay(context,IssueIdleActivity.class);
    }
    /**
     * When number is null, the other details are packed into str1 as comma-joined text. For
     * example city "Lyon", phone "555", watchID 42 and userName "u1" give "Lyon,555,42,u1". When
     * number is present, str1 is null and only number and orderID are passed. A comma inside any
     * part would shift the fields of the joined text.
     */
    public static void goLogistics(Context context,String number, int orderID,String city,String phone,long watchID,String userName) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = number;
        vmParams.what = orderID;
        if (number == null){
            vmParams.str1 = city+","+phone+","+watchID+","+userName;
        }else{
            vmParams.str1 = null;
        }
        overlay(context,LogisticsActivity.class, vmParams);
    }
    /**
     * city goes to str0, id to what and bType to arg1, while arg0 is left unset.
     */
    public static void goSendBack(Context context,String city, int id, int bType) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = city;
        vmParams.what = id;
        vmParams.arg1 = bType;
        overlay(context,SendBackActivity.class, vmParams);

    }
    /**
     * Opens StartActivity through forward with no params and no flags.
     */
    public static void goGuide(Context context) {
        forward(context, StartActivity.class);
    }

    /**
     * Opens the login screen for a result under REQUEST, with from in the what slot. The calling
     * screen sees the outcome under that request code.
     */
    public static void goSignIn(Context context,int from) {
        VMParams vmParams = new VMParams();
        vmParams.what = from;
        Intent intent = new Intent(context,NewLoginActivity.class);
        putParams(intent, vmParams);
        overlayResult(context,intent,REQUEST);
    }


    /**
     * The request code comes from the caller here, while most for-result helpers in this class fix
     * it themselves.
     */
    public static void goImproveIDCardForResult(Context context,int from,int requestCode) {
        VMParams vmParams = new VMParams();
        vmParams.what = from;
        Intent intent = new Intent(context,ImproveIDCardActivity.class);
        putParams(intent, vmParams);
        overlayResult(context,intent,requestCode);
    }

    /**
     * Joins the four address parts with commas into str0: province "P", city "C", area "A" and
     * address "Road 1" give "P,C,A,Road 1". A null part becomes the text "null". A comma inside a
     * part adds an extra field to the joined text.
     */
    public static void goImproveIDCardForResult1(Context context,int from,
                                                 String province,
                                                 String city,String area,String address,int requestCode) {
        VMParams vmParams = new VMParams();
        vmParams.what = from;

        vmParams.str0 = province+","+city+","+area+","+address;

        Intent intent = new Intent(context,ImproveIDCardActivity.class);
        putParams(intent, vmParams);
        overlayResult(context,intent,requestCode);
    }



    public static void goFundDetails(Context context) {
        overlay(context,FundDetailsActivity.class);
    }
    /**
     * The bill's object ID goes to str0.
     */
    public static void goBillDetails(Context context,String objID) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = objID;
        overlay(context,BillDetailsActivity.class,vmParams);
    }
    /**
     * Sets what to 1 and opens BankCardActivity for a result under REQUEST. goBankCard below opens
     * the same screen with no params and no result, so the what value of 1 is the only parameter
     * difference between the two.
     */
    public static void goBankCardForResult(Context context) {
        VMParams vmParams = new VMParams();
        vmParams.what = 1;
        Intent intent=new Intent(context,BankCardActivity.class);
        putParams(intent, vmParams);
        overlayResult(context,intent,REQUEST);
    }
    public static void goBankCard(Context context) {

        overlay(context,BankCardActivity.class);
    }
    /**
     * The flag text goes to str0 for AddBankCardActivity.
     */
    public static void goAddBankCard(Context context,String flag) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = flag;
        overlay(context,AddBankCardActivity.class,vmParams);
    }

    public static void goPhoneEdit(Context context) {
        overlay(context,PhoneEditActivity.class);
    }
    public static void goBindPhone(Context context) {
        overlay(context,BindPhoneActivity.class);
    }


    public static void goContactUs(Context context) {
        overlay(context,ContactUsActivity.class);
    }
    /**
     * Opens the address manager for a result under REQUEST, with no params attached.
     */
    public static void goAddressManager(Context context) {
        Intent intent=new Intent(context,AddressManagerActivity.class);
        overlayResult(context,intent,REQUEST);
    }


    //添加或编辑地址
    public static void goAddAddressForResult(Context context,int id) {
        // Opens AddAddressActivity under REQUEST with no params, so str0 is empty. goEditAddress
        // instead puts the existing address JSON in str0.
        Intent intent=new Intent(context,AddAddressActivity.class);
        overlayResult(context,intent,REQUEST);
    }

    /**
     * Serializes the AddressBean to JSON in str0 and uses the same REQUEST code as
     * goAddAddressForResult. A result handler therefore cannot tell an add from an edit by request
     * code alone.
     */
    public static void goEditAddress(Context context, OrderEntity.UserBean.AddressBean addressBean) {
        Intent intent=new Intent(context,AddAddressActivity.class);
        VMParams vmParams = new VMParams();
        vmParams.str0 = GsonUtils.entityToGson(addressBean);
        putParams(intent, vmParams);
        overlayResult(context,intent,REQUEST);
    }

    /**
     * The shop type goes to arg1, not arg0.
     */
    public static void goGoodsManager(Context context, int shopType) {
        VMParams vmParams = new VMParams();
        vmParams.arg1 = shopType;
        overlay(context,GoodsManagerActivity.class, vmParams);

    }
    public static void goSpecification(Context context) {
        overlay(context,SpecificationActivity.class);
    }

    /**
     * Sets what to 0 explicitly and passes the image URL in str0.
     */
    public static void goBigImage(Context context,String url) {
        VMParams vmParams = new VMParams();
        vmParams.what = 0;
        vmParams.str0 = url;
        overlay(context,ShowBigImageActivity.class,vmParams);
    }


    /**
     * The whole ChatEntity travels as one JSON string in str0. The goService and
     * goChatCustomerService helpers below build this same payload after a user lookup.
     */
    public static void goChat(Context context, IMUtils.ChatEntity chatEntity) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = GsonUtils.entityToGson(chatEntity);
        overlay(context,ChatActivity.class,vmParams);
    }

    //跳转主页商家客服
    public static void goService00(Context context, GoodsDetailsEntity goodDetail, int goodsType) {
        // Looks up the account returned by App.getUser_2().getServiceId() through the getUserNA
        // API call. It applies ARXUtils.threadScheduler to the request before subscribing with an
        // APPResultObserver. ChatActivity is opened only from doOnNext, and doOnError here does
        // nothing, so a failed lookup opens no screen.
        APIRequest.getInstance().createApi(APIService.class)
                .getUserNA(App.getUser_2().getServiceId())
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<UserNAEntity>() {
                    @Override
                    public void doOnNext(UserNAEntity o) {
                        // A null UserNAEntity ends the callback without navigating.
                        if (o == null) return;

                        VMParams vmParams = new VMParams();
                        IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
                        // The chat peer ID is IMHelper.makeId applied to the service ID, not the
                        // raw ID. The other chat helpers here convert IDs the same way.
                        chatEntity.setChatToId(IMHelper.makeId(App.getUser_2().getServiceId()));
                        chatEntity.setChatToName(o.getUsername());
                        chatEntity.setChatToAcatar(o.getHeadimgurl());
                        chatEntity.setMyAvatar(App.getUser_2().getAvatar());
                        chatEntity.setMyName(App.getUser_2() != null ?
                                        App.getUser_2().getUsername() : " ");
                        // Goods data is optional: with a null goodDetail, the chat opens with no
                        // GoodsEntity attached. Every goods field is read from
                        // goodDetail.getOne(), so getOne() must be non-null whenever goodDetail is
                        // given.
                        if (goodDetail != null) {
                            IMUtils.ChatEntity.GoodsEntity goods =
                                    new IMUtils.ChatEntity.GoodsEntity();
                            goods.setCity(goodDetail.getOne().getProvince());
                            goods.setProid(goodDetail.getOne().getId());
                            goods.setProCover(goodDetail.getOne().getPic());
                            goods.setPrice(goodDetail.getOne().getPrice());
                            goods.setTypeParam(goodsType);
                            goods.setTitle(goodDetail.getOne().getModel());
                            // The subtitle joins name and subname with no separator, so "Model"
                            // and "X" give "ModelX".
                            goods.setSubtitle(goodDetail.getOne().getName() +
                                                      goodDetail.getOne().getSubname());
                            chatEntity.setGoodsEntity(goods);
                        }
                        vmParams.str0 = GsonUtils.entityToGson(chatEntity);
                        ARouter.overlay(context, ChatActivity.class, vmParams);
                    }

                    @Override
                    public void doOnError(Throwable throwable) {

                    }
                });

    }

    //跳转商家客服
    public static void goService01(Context context, GoodsDetailsEntity goodDetail, int goodsType,
                                   String otherId) {
        // UserHelper.sendHintMessage2User runs before the lookup starts, so it runs even when the
        // lookup later fails or returns null.
        UserHelper.sendHintMessage2User();
        // Same lookup-then-open flow as goService00, but for the given otherId instead of the
        // service account.
        APIRequest.getInstance().createApi(APIService.class)
                .getUserNA(otherId)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<UserNAEntity>() {
                    @Override
                    public void doOnNext(UserNAEntity o) {
                        if (o == null) return;

                        VMParams vmParams = new VMParams();
                        IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
                        // Both the lookup and the chat target use otherId, with the chat target
                        // converted by IMHelper.makeId.
                        chatEntity.setChatToId(IMHelper.makeId(otherId));
                        chatEntity.setChatToName(o.getUsername());
                        chatEntity.setChatToAcatar(o.getHeadimgurl());
                        chatEntity.setMyAvatar(App.getUser_2().getAvatar());
                        chatEntity.setMyName(App.getUser_2() != null ?
                                        App.getUser_2().getUsername() : " ");
                        if (goodDetail != null) {
                            IMUtils.ChatEntity.GoodsEntity goods =
                                    new IMUtils.ChatEntity.GoodsEntity();
                            goods.setCity(goodDetail.getOne().getProvince());
                            goods.setProid(goodDetail.getOne().getId());
                            goods.setProCover(goodDetail.getOne().getPic());
                            goods.setPrice(goodDetail.getOne().getPrice());
                            goods.setTypeParam(goodsType);
                            goods.setTitle(goodDetail.getOne().getModel());
                            goods.setSubtitle(goodDetail.getOne().getName() +
                                                      goodDetail.getOne().getSubname());
                            chatEntity.setGoodsEntity(goods);
                        }
                        vmParams.str0 = GsonUtils.entityToGson(chatEntity);
                        ARouter.overlay(context, ChatActivity.class, vmParams);
                    }

                    @Override
                    public void doOnError(Throwable throwable) {

                    }
                });

    }
    //跳转客服
    public static void goChatCustomerService(Context context, GoodsDetailsEntity goodDetail, int goodsType) {

        // Looks up the service account through UserHelper.getUserNA and builds the ChatEntity in
        // its callback. Unlike goService00, no GoodsEntity is attached to the chat.
        UserHelper.getUserNA(App.getUser_2().getServiceId(),(UserNAEntity u)->{
            VMParams vmParams = new VMParams();
            IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
            chatEntity.setChatToId(IMHelper.makeId(App.getUser_2().getServiceId()));
            chatEntity.setChatToName(u.getUsername());
            chatEntity.setChatToAcatar(u.getHeadimgurl());
            chatEntity.setMyAvatar(App.getUser_2().getAvatar());
            chatEntity.setMyName(App.getUser_2() != null ?
                                         App.getUser_2().getUsername() : " ");

            vmParams.str0 = GsonUtils.entityToGson(chatEntity);
            overlay(context, ChatActivity.class, vmParams);
        });
    }

    public static void goChatCustomerService00(Context context,String otherId) {

        // Same as goChatCustomerService but for any otherId, and also without goods.
        UserHelper.getUserNA(otherId,(UserNAEntity u)->{
            VMParams vmParams = new VMParams();
            IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
            chatEntity.setChatToId(IMHelper.makeId(otherId));
            chatEntity.setChatToName(u.getUsername());
            chatEntity.setChatToAcatar(u.getHeadimgurl());
            chatEntity.setMyAvatar(App.getUser_2().getAvatar());
            chatEntity.setMyName(App.getUser_2() != null ?
                                         App.getUser_2().getUsername() : " ");
            vmParams.str0 = GsonUtils.entityToGson(chatEntity);
            overlay(context, ChatActivity.class, vmParams);
        });
    }
    //转发到聊天界面
    public static void goChatCustomerService02(Context context,String otherId,
                                               IMUtils.ChatEntity.GoodsEntity goodDetail) {
        // Attaches the already-built GoodsEntity as is when it is non-null, instead of deriving
        // one from a GoodsDetailsEntity as goService00 and goService01 do.
        UserHelper.getUserNA(otherId,(UserNAEntity u)->{
            VMParams vmParams = new VMParams();
            IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
            chatEntity.setChatToId(IMHelper.makeId(otherId));
            chatEntity.setChatToName(u.getUsername());
            chatEntity.setChatToAcatar(u.getHeadimgurl());
            chatEntity.setMyAvatar(App.getUser_2().getAvatar());
            chatEntity.setMyName(App.getUser_2() != null ?
                                         App.getUser_2().getUsername() : " ");
            if (goodDetail != null) {
                chatEntity.setGoodsEntity(goodDetail);
            }
            vmParams.str0 = GsonUtils.entityToGson(chatEntity);
            overlay(context, ChatActivity.class, vmParams);
        });
    }

    public static void goChatCustomerService03(Context context,String otherId,
                                               IMUtils.ChatEntity.GoodsEntity goodDetail) {
        UserHelper.getUserNA(otherId,(UserNAEntity u)->{
            VMParams vmParams = new VMParams();
            IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
            //构建自定义消息，利用环信的消息模型保存一条本地消息
            EMMessage message = EMMessage.createTxtSendMessage("[赔付标准]",
                                                               IMHelper.makeId(otherId));
            // The attributes use the class constants as keys. "result" holds an empty JSONObject,
            // the user_* keys hold the current account from ASignManager, the other_* keys hold
            // the looked-up peer, and form and to hold the makeId forms of both IDs.
            // getCurrentAccount() is called several times, so an account must be signed in.
            message.setAttribute("result", new JSONObject());
            message.setAttribute(user_name,ASignManager.getInstance().getCurrentAccount().getUsername());
            message.setAttribute(user_avatar,ASignManager.getInstance().getCurrentAccount().getAvatar());
            message.setAttribute(other_name, u.getUsername());
            message.setAttribute(other_avatar, u.getHeadimgurl());
            message.setAttribute(form,IMHelper.makeId(ASignManager.getInstance().getCurrentAccount().getId()));
            message.setAttribute(to,IMHelper.makeId(otherId));
            // The message is saved before ChatActivity opens, so it is already in local storage
            // when the chat screen starts. saveMessage stores it without sending it to the peer.
            EMClient.getInstance().chatManager().saveMessage(message);
            chatEntity.setChatToId(IMHelper.makeId(otherId));
            chatEntity.setChatToName(u.getUsername());
            chatEntity.setChatToAcatar(u.getHeadimgurl());
            chatEntity.setMyAvatar(App.getUser_2().getAvatar());
            chatEntity.setMyName(App.getUser_2() != null ?
                                         App.getUser_2().getUsername() : " ");
            if (goodDetail != null) {
                chatEntity.setGoodsEntity(goodDetail);
            }
            vmParams.str0 = GsonUtils.entityToGson(chatEntity);
            overlay(context, ChatActivity.class, vmParams);
        });
    }


    public static void goApplyMerchant(Context context) {
        overlay(context, ApplyMerchantActivity.class);
    }
    /**
     * The origin goes to the what slot for MyRecyclerActivity.
     */
    public static void goMyRecycler(Context context,int from) {
        VMParams vmParams = new VMParams();
        vmParams.what = from;
        overlay(context, MyRecyclerActivity.class, vmParams);
    }
    public static void goMyBargain(Context context) {
        overlay(context,MyBargainActivity.class);
    }

    public static void goProcessBargain(Context context) {
        overlay(context,ProcessBargainActivity.class);
    }

    public static void goMyIdle(Context context) {
        overlay(context,MyIdleActivity.class);
    }


    /**
     * id goes to the what slot. The three-argument overload below also fills str0 with the prompt
     * text.
     */
    public static void goUserAgreement(Context context,int id) {
        VMParams vmParams = new VMParams();
        vmParams.what = id;
        overlay(context,UserAgreementActivity.class,vmParams);
    }
    public static void goUserAgreement(Context context,int id,String prompt) {
        VMParams vmParams = new VMParams();
        vmParams.what = id;
        vmParams.str0 = prompt;
        overlay(context,UserAgreementActivity.class,vmParams);
    }
    /**
     * The room id goes to str0 and pullUrl to str1. goBigPlay uses the same two slots for roomID
     * and pushUrl.
     */
    public static void goSmallPlay(Context context,String id,String pullUrl) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = id;
        vmParams.str1 = pullUrl;
        overlay(context,PlaySmallActivity.class,vmParams);
    }

    public static void goBigPlay(Context context,String roomID, String pushUrl) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = roomID;
        vmParams.str1 = pushUrl;
        overlay(context,PlayBigActivity.class,vmParams);
    }
    /**
     * roomID goes to str0, pushUrl to str1 and the type to arg0.
     */
    public static void goScrollPlay(Context context,String roomID,int type, String pushUrl) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = roomID;
        vmParams.str1 = pushUrl;
        vmParams.arg0 = type;
        overlay(context,ScrollLiveActivity.class,vmParams);
    }

    /**
     * The current value goes to str0 and flag to what, and the screen opens for a result under the
     * caller's requestCode.
     */
    public static void goEditUserName(Context context,int requestCode, String value,int flag) {
        Intent intent=new Intent(context,EditUserNameActivity.class);
        VMParams vmParams = new VMParams();
        vmParams.str0 = value;
        vmParams.what = flag;
        putParams(intent, vmParams);
        overlayResult(context, intent,requestCode);
    }


    /**
     * Passes no params, so only requestCode identifies the returned result.
     */
    public static void goChangeGender(Context context, int requestCode) {
        Intent intent=new Intent(context,ChangeGenderActivity.class);
        overlayResult(context, intent,requestCode);
    }

    /**
     * The user ID goes to str0 for ChatUserInfoActivity.
     */
    public static void goChatUserInfo(Context context, String userId) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = userId;
        overlay(context,ChatUserInfoActivity.class,vmParams);

    }
    /**
     * Chooses the profile screen by account type: 1, 3 or 4 open MerchantMessageActivity, 2 opens
     * PersonalMessageActivity, and any other type opens nothing. The two checks are separate, but
     * one type value can match only one of them, so at most one screen opens.
     */
    public static void goPersonal(Context context) {
        if (App.getUser_2().getAccountType() == 1 ||App.getUser_2().getAccountType() == 3|| App.getUser_2().getAccountType() == 4){
            overlay(context,MerchantMessageActivity.class);
        }
        if (App.getUser_2().getAccountType() == 2) {
            overlay(context,PersonalMessageActivity.class);
        }
    }

    public static void goAccount(Context context) {
        overlay(context,AccountActivity.class);
    }

    public static void goAccountSecurity(Context context) {
        overlay(context,AccountSecurityActivity.class);
    }
    public static void goVersion(Context context) {
        overlay(context,VersionActivity.class);
    }

    public static void goPayPassword(Context context) {
        overlay(context,PayPasswordActivity.class);
    }
    public static void goLoginPassword(Context context) {
        overlay(context,LoginPasswordActivity.class);
    }

    /**
     * The flag goes to the what slot for ForgetPasswordActivity.
     */
    public static void goForgetLP(Context context,int flag) {
        VMParams vmParams = new VMParams();
        vmParams.what = flag;
        overlay(context,ForgetPasswordActivity.class,vmParams);
    }

    /**
     * what goes to the what slot for NotificationActivity.
     */
    public static void goSystemNotice(Context context,int what) {
        VMParams vmParams = new VMParams();
        vmParams.what = what;
        overlay(context,NotificationActivity.class,vmParams);
    }
    /**
     * cpID goes to arg1, not arg0.
     */
    public static void goPeerList(Context context, int cpID) {
        VMParams vmParams = new VMParams();
        vmParams.arg1 = cpID;
        overlay(context,PeerListActivity.class,vmParams);
    }

    public static void goSpot(Context context) {
        overlay(context,SpotActivity.class);
    }

    /**
     * String.valueOf(double) turns the amount into text: 12.5 gives "12.5" and 100 gives "100.0".
     * Amounts of 10,000,000 or more come out in exponent form, such as "1.0E7" for ten million.
     */
    public static void goWithdraw(Context context, double money) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = String.valueOf(money);
        overlay(context,WithdrawActivity.class,vmParams);
    }

    /**
     * appraiserId goes to str0, DetailID to str1 and num to the what slot.
     */
    public static void goAppraisalDetails(Context context, String appraiserId, String DetailID,
                                          int num) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = appraiserId;
        vmParams.str1 = DetailID;
        vmParams.what = num;
        System.out.println("paramsid" + appraiserId + ";测试" +vmParams.str0);
        overlay(context,AppraisalDetailsActivity.class,vmParams);
    }

    /**
     * Opens ImportActivity for a result under the fixed request code 102, with modelID in str0.
     */
    public static void goImportForResult(Context context, String modelID) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = modelID;
        Intent intent=new Intent(context,ImportActivity.class);
        putParams(intent, vmParams);
        overlayResult(context,intent,102);
    }

    public static void goRushList(Context context) {
        overlay(context,RushGoodsActivity.class,new VMParams());
    }
    /**
     * Uses forward rather than overlay. num goes to what, stateID to str0, watchID to str1 and
     * stateInit to arg0.
     */
    public static void goPaySuccess(Context context, String stateID,String watchID,int num,int stateInit) {
        VMParams vmParams = new VMParams();
        vmParams.what = num;
        vmParams.str0 = stateID;
        vmParams.str1 = watchID;
        vmParams.arg0 = stateInit;
        forward(context,PaySuccessActivity.class,vmParams);
    }

    /**
     * The flag goes to arg0.
     */
    public static void goChooseRepair(Context context,int flag) {
        VMParams vmParams = new VMParams();
        vmParams.arg0 = flag;
        overlay(context,ChooseRepairActivity.class,vmParams);
    }

    /**
     * repairIndex goes to str0 and num to arg0, while what is left unset.
     */
    public static void goCreateOrder(Context context, String repairIndex,int num) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = repairIndex;

        vmParams.arg0 = num;
        overlay(context,CreateOrderActivity.class,vmParams);
    }
    public static void goRepairOrder(Context context,int num) {
        VMParams vmParams = new VMParams();
        vmParams.what = num;
        overlay(context,RepairOrderActivity.class,vmParams);
    }

    public static void goMailing(Context context,String orderID, int from) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = orderID;
        vmParams.what = from;
        overlay(context,GoMailingActivity.class,vmParams);
    }

    /**
     * The order ID goes to str0, the int serviceID to what and num to arg0. goEvaluation instead
     * takes serviceID as a String in str1.
     */
    public static void goTestValuation(Context context,String orderID,int serviceID,int num) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = orderID;
        vmParams.what = serviceID;
        vmParams.arg0 = num;
        overlay(context,TestValuationActivity.class,vmParams);
    }
    /**
     * orderID goes to str0, num to what and from to arg0.
     */
    public static void goRepairDet(Context context,String orderID,int num,int from) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = orderID;
        vmParams.what = num;
        System.out.println("当前的类型值" + num);
        vmParams.arg0 = from;
        overlay(context,RepairDetActivity.class,vmParams);
    }


    /**
     * Opens the RepairActivity imported from the ui.home package, the same class goRepairList
     * opens by its full name with an empty VMParams.
     */
    public static void goRepair(Context context) {
        overlay(context, RepairActivity.class);
    }
    /**
     * Only the first optional int is used, in the what slot. With none, what stays unset.
     */
    public static void goRepairApp(Context context, int... from) {
        VMParams vmParams = new VMParams();
        if (from != null && from.length > 0){
            vmParams.what = from[0];
        }
        overlay(context, RepairAppActivity.class,vmParams);

    }
    /**
     * mID goes to str0, and the first optional int, if given, goes to what.
     */
    public static void goMechanism(Context context,String mID,int... from) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = mID;
        if (from != null && from.length > 0){
            vmParams.what = from[0];
        }
        overlay(context, MechanismActivity.class,vmParams);

    }

    /**
     * mID goes to str0 and reType to what.
     */
    public static void goReturnMail(Context context,String mID,int reType) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = mID;
        vmParams.what = reType;
        overlay(context, ReturnMailActivity.class,vmParams);

    }
    /**
     * from goes to arg0 for StatistyListActivity.
     */
    public static void goStatistyList(Context context, int from) {
        VMParams vmParams = new VMParams();
        vmParams.arg0 = from;
        overlay(context,StatistyListActivity.class,vmParams);
    }
    public static void goPeerCash(Context context) {
        overlay(context,PeerCashActivity.class);
    }
    public static void goEarnCash(Context context) {
        overlay(context,EarnCashActivity.class);
    }
    /**
     * Only the first optional string is used, in str0. With none, str0 stays unset.
     */
    public static void goAppraisal(Context context,String... from) {
        VMParams vmParams = new VMParams();
        if (from != null && from.length > 0){
            vmParams.str0 = from[0];
        }
        overlay(context,AppraisalActivity.class,vmParams);
    }
    public static void goBranchEngineer(Context context) {
        overlay(context, BranchEngineerActivity.class);
    }

    /**
     * The RepairListEntity goes to str0 as JSON.
     */
    public static void goAddBranch(Context context, RepairListEntity entity) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = GsonUtils.entityToGson(entity);
        overlay(context, AddBranchActivity.class,vmParams);
    }

    /**
     * The engineer entity goes to str0 as JSON, and the first optional int, if given, goes to
     * what.
     */
    public static void goAddEngineer(Context context, EngineerEntity entity, int... intent) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = GsonUtils.entityToGson(entity);
        if (intent != null && intent.length > 0){
            vmParams.what = intent[0];
        }
        overlay(context, AddEngineerActivity.class,vmParams);
    }
    /**
     * from goes to str0 and level to str1, both strings, and the first optional int goes to what.
     */
    public static void goAllBranch(Context context,String from,String level,int... intent) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = from;
        vmParams.str1 = level;
        if (intent != null && intent.length > 0){
            vmParams.what = intent[0];
        }
        overlay(context, AllBranchActivity.class,vmParams);
    }

    /**
     * The message entity goes to str0 as JSON and the type text to str1.
     */
    public static void goNotificationDet(Context context, SystemMessageEntity entity, String type) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = GsonUtils.entityToGson(entity);
        vmParams.str1 = type;
        overlay(context, NotificationDetActivity.class,vmParams);
    }
    /**
     * orderID goes to str0, serviceID to str1, from to what and reValuation to arg0.
     */
    public static void goEvaluation(Context context,
                                    String orderID,
                                    String serviceID,
                                    int from,
                                    int reValuation) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = orderID;
        vmParams.str1 = serviceID;
        vmParams.what = from;
        vmParams.arg0 = reValuation;
        overlay(context, GoEvaluationActivity.class,vmParams);
    }
    /**
     * orderID goes to str0 and from to what.
     */
    public static void goEntity(Context context,
                                    String orderID,
                                    int from) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = orderID;
        vmParams.what = from;
        overlay(context, EntityDetailsActivity.class,vmParams);
    }
    /**
     * The review ID goes to str0 and the full ReviewEntity to str1 as JSON, with type in what.
     */
    public static void goReplyReview(Context context, String reviewID, int type,
                                     ReviewEntity reviewEntity
    ) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = reviewID;
        vmParams.str1 = GsonUtils.entityToGson(reviewEntity);
        vmParams.what = type;
        overlay(context, ReplyReviewActivity.class,vmParams);
    }
    /**
     * The name goes to str0 for ShopCommentActivity.
     */
    public static void goShopComment(Context context,String name) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = name;
        overlay(context, ShopCommentActivity.class,vmParams);
    }


    public static void goShareActivity(Context context) {
        overlay(context, GoShareActivity.class);
    }

    /**
     * The one-argument form leaves str1 unset. The two-argument overload below also fills str1
     * with name2.
     */
    public static void goSearchAll(Context context,String name) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = name;
        overlay(context, SearchAllActivity.class,vmParams);
    }

    public static void goSearchAll(Context context,String name,String name2) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = name;
        vmParams.str1 = name2;
        overlay(context, SearchAllActivity.class,vmParams);
    }

    /**
     * Passes no params, so only requestCode identifies the city result.
     */
    public static void goCity(Context context,int requestCode) {
        Intent intent=new Intent(context, CityAllActivity.class);
        overlayResult(context, intent,requestCode);
    }

    public static void goHomeActiviy(Context context,String name) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = name;
        overlay(context, HomeActivity.class,vmParams);
    }

    /**
     * from goes to arg0 for GuaranteeActivity.
     */
    public static void goGuarantee(Context context, int from) {
        VMParams vmParams = new VMParams();
        vmParams.arg0 = from;
        overlay(context, GuaranteeActivity.class,vmParams);
    }
    public static void goAboutDetails(Context context) {
        overlay(context, AboutwxActivity.class);
    }

    public static void goAppBrand(Context context) {
        overlay(context, AppBrandActivity.class);
    }

    /**
     * AgencyActivity, BrandInfActivity and DirectStoreActivity all take the brand ID in str0.
     */
    public static void goAgency(Context context, String brandID) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = brandID;
        overlay(context, AgencyActivity.class,vmParams);
    }

    /**
     * The whole BrandEntity goes to str0 as JSON, not just its ID.
     */
    public static void goAddAgency(Context context, BrandEntity brand) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = GsonUtils.entityToGson(brand);
        overlay(context, AddAgencyActivity.class,vmParams);
    }

    public static void goBrandInf(Context context, String brandID) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = brandID;
        overlay(context, BrandInfActivity.class,vmParams);
    }

    public static void goDirectStore(Context context,String brandID) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = brandID;
        overlay(context, DirectStoreActivity.class,vmParams);
    }

    /**
     * The UniWebEntity goes to str0 as JSON.
     */
    public static void goUniWeb(Context context, UniWebEntity uni) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = GsonUtils.entityToGson(uni);
        overlay(context, UniWebActivity.class,vmParams);
    }

    /**
     * The what argument goes to arg0, not the what slot.
     */
    public static void goBrandOrder(Context context, int what) {
        VMParams vmParams = new VMParams();
        vmParams.arg0 = what;
        overlay(context, BrandOrderActivity.class,vmParams);
    }

    public static void goSelectBrand(Context context) {
        overlay(context, SelectBrandActivity.class);
    }

    /**
     * Here the what argument stays in the what slot.
     */
    public static void goPostAppraisal(Context context,int what) {
        VMParams vmParams = new VMParams();
        vmParams.what = what;
        overlay(context, PostAppraisalActivity.class,vmParams);
    }
    public static void goMyAppraisal(Context context) {
        overlay(context, MyAppraisalActivity.class);
    }

    public static void goAddAppraisal(Context context, String apID) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = apID;
        overlay(context,AddAppraisalActivity.class,vmParams);
    }

    /**
     * from goes to arg0 for AppraisalListActivity.
     */
    public static void goAppraisalList(Context context, int from) {
        VMParams vmParams = new VMParams();
        vmParams.arg0 = from;
        overlay(context, AppraisalListActivity.class,vmParams);
    }

    public static void goOnlineApp(Context context) {
        overlay(context, OnlineAppActivity.class);
    }
    public static void goOnlineApp2(Context context) {
        // Passes FLAG_ACTIVITY_NEW_TASK, the flag Android requires when starting an activity from
        // a context that is not an Activity. The plain goOnlineApp above passes no flag.
        overlay(context, OnlineAppActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * apID goes to str0 and order to what. The first optional oderANO, if given, goes to str1, and
     * further values are ignored.
     */
    public static void goAppraisalCase(Context context, String apID,
                                       int order,
                                       String...oderANO) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = apID;
        vmParams.what = order;
        if (oderANO != null && oderANO.length > 0){
            vmParams.str1 = oderANO[0];
        }
        overlay(context,AppraisalCaseActivity.class,vmParams);

    }

    public static void goAppraisalHome(Context context) {
        overlay(context, AppraisalHomeActivity.class);
    }

    public static void goAppraisalCon(Context context, String title) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = title;
        overlay(context, AppraisalConActivity.class,vmParams);
    }

    public static void goAppraisalSuc(Context context) {
        overlay(context, AppraisalSucActivity.class);
    }

    /**
     * The UpOrderEntity goes to str0 as JSON.
     */
    public static void goFillOrder(Context context, UpOrderEntity upOrderEntity) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = GsonUtils.entityToGson(upOrderEntity);
        overlay(context, FillOrderActivity.class,vmParams);
    }

    public static void goAppraisalOrder(Context context) {
        overlay(context, AppraisalOrderActivity.class);
    }

    public static void goFillReport(Context context, String orderID) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = orderID;
        overlay(context, FillReportActivity.class,vmParams);
    }

    /**
     * The title goes to str0 and what to the what slot.
     */
    public static void goAppraisalDet(Context context, String title,int what) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = title;
        vmParams.what = what;
        overlay(context, AppraisalDetActivity.class,vmParams);
    }

    /**
     * Packs img, name and des into strList in that order, so the screen reads them at indexes 0, 1
     * and 2. A null argument stays in the list as a null entry, because ArrayList accepts nulls.
     */
    public static void goSelectCommodity(Context context, String img, String name,
                                         String des) {
        VMParams vmParams = new VMParams();
        List<String> strings = new ArrayList<>();
        strings.add(img);
        strings.add(name);
        strings.add(des);
        vmParams.strList = strings;
        overlay(context, SelectCommodityActivity.class,vmParams);
    }

    public static void goRegister(Context context) {
        overlay(context, RegisterActivity.class);
    }

    public static void goForgetPw(Context context) {
        overlay(context, ForgetPwActivity.class);
    }

    public static void goApplyAppraiser(Context context) {
        overlay(context, ApplyAppraiserActivity.class);
    }

    /**
     * The phone info list is handed over as strList.
     */
    public static void goNewBindPhone(Context context, List<String> phoneInfo) {
        VMParams vmParams = new VMParams();
        vmParams.strList = phoneInfo;
        overlay(context, NewBindPhoneActivity.class,vmParams);
    }

    public static void goAppraiserList(Context context) {
        overlay(context, AppraiserListActivity.class);
    }

    public static void goThirdLogin(Context context) {
        overlay(context, ThirdLoginActivity.class);
    }

    /**
     * The two goForward overloads put different things in str0: here the GoodsEntity as JSON, and
     * below a plain topic ID. Both put type in arg0, so only type and the shape of str0 separate
     * the two calls.
     */
    public static void goForward(Context context, IMUtils.ChatEntity.GoodsEntity goodsEntity,
                                 int type) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = GsonUtils.entityToGson(goodsEntity);
        vmParams.arg0 = type;
        overlay(context, ForwardActivity.class,vmParams);
    }
    public static void goForward(Context context, String topicId,
                                 int type) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = topicId;
        vmParams.arg0 = type;
        overlay(context, ForwardActivity.class,vmParams);
    }
    public static void goCommissionTask(Context context) {
        overlay(context, CommissionTaskActivity.class);
    }
    /**
     * The order ID goes to str0 for CommissionDetActivity.
     */
    public static void goCommissionDet(Context context, String orderId) {
        VMParams vmParams = new VMParams();
        vmParams.str0 = orderId;
        overlay(context, CommissionDetActivity.class,vmParams);
    }

    public static void goCommissionRule(Context context) {
        overlay(context, CommissionRuleActivity.class);
    }

    public static void goMyPromotion(Context context) {
        overlay(context, MyPromotionActivity.class);
    }

    /**
     * what goes to the what slot for ReleaseActivity.
     */
    public static void goRelease(Context context,int what) {
        VMParams vmParams = new VMParams();
        vmParams.what = what;
        overlay(context, ReleaseActivity.class,vmParams);
    }

    public static void goFind(Context context) {
        overlay(context, FindActivity.class);

    }

    public static void goUserLevel(Context context) {
        overlay(context, UserLevelActivity.class);
    }

    public static void goSearchGoodsList(Context context) {
        overlay(context,SearchGoodsListActivity.class,new VMParams());
    }
    public static void goIdentityPolice(Context context) {
        overlay(context,IdentityPoliceActivity.class,new VMParams());
    }

    /**
     * from goes to arg0.
     */
    public static void goUploadGood(Context context,int from) {
        VMParams vmParams = new VMParams();
        vmParams.arg0 = from;
        overlay(context,upLoadSearchGoodActivity.class,vmParams);

    }
    /**
     * searchGoodID goes to str0 and type to arg0. orderNumber fills str1 only when
     * FStringUtils.isNotEmpty accepts it, otherwise str1 is left unset.
     */
    public static void goSearchGoodDetails(Context context, String searchGoodID,
                                           int type,String orderNumber) {
        VMParams params = new VMParams();
        params.arg0 = type;
        params.str0 = searchGoodID;
        if (FStringUtils.isNotEmpty(orderNumber)){
            params.str1 = orderNumber;
        }
        overlay(context,SearchGoodDetailsActivity.class,params);
    }

    public static void goRepairList(Context context) {
        // Names RepairActivity by its full package path, the same class goRepair opens through the
        // import.
        overlay(context,com.quatavel.wxbuser.ui.home.RepairActivity.class,new VMParams());
    }
    public static void goRefitList(Context context) {
        overlay(context,RefitActivity.class,new VMParams());
    }

    /**
     * from goes to arg0 for JiandingActivity.
     */
    public static void goJiandiang(Context context, int from) {
        VMParams vmParams = new VMParams();
        vmParams.arg0 = from;
        overlay(context,JiandingActivity.class,vmParams);
    }

    /**
     * Uses plain Intent extras: "isFrom" is always 0 and "type" comes from the argument. Like
     * goLiveDetails, it calls context.startActivity without FLAG_ACTIVITY_NEW_TASK, so context
     * must be an Activity.
     */
    public static void goPublish(Context context,int type) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("isFrom",0);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    public static void goMyTopics(Context context) {
        overlay(context,MyNewsActivity.class,new VMParams());
    }

    public static void goJoinShop(Context context) {
        overlay(context, ShopJoinActivity.class);
    }

    /**
     * what goes to the what slot, and goShopMain below passes it the same way.
     */
    public static void goShopMessage(Context context,int what) {
        VMParams params = new VMParams();
        params.what = what;
        overlay(context, ShopJoinMessageActivity.class,params);
    }

    public static void goShopMain(Context context,int what) {
        VMParams params = new VMParams();
        params.what = what;
        overlay(context, ShopjoinMainActivity.class,params);
    }

    /**
     * The video URL goes to str0 for PublishVideoActivity.
     */
    public static void goPublishVideo(Context context,String videoUrl) {
        VMParams params = new VMParams();
        params.str0 = videoUrl;
        overlay(context,PublishVideoActivity.class,params);
    }
    public static void goSearchList(Context context) {
        overlay(context, MySearchActivity.class,new VMParams());
    }
    public static void goSendGoodType(Context context) {
        overlay(context, SendTypeActivity.class,new VMParams());
    }
    public static void goTousuHome(Context context) {
        overlay(context, ReportHomeActivity.class,new VMParams());
    }
    /**
     * what goes to the what slot for ReportMainActivity.
     */
    public static void goTousuMain(Context context,int what) {
        VMParams params = new VMParams();
        params.what = what;
        overlay(context, ReportMainActivity.class,params);
    }
    public static void goServicesCenter(Context context) {
        overlay(context, ServiceHomeActivity.class,new VMParams());
    }
    public static void goLiveList(Context context) {
        overlay(context, HomeLiveScrollActivity.class,new VMParams());
    }
    /**
     * Like the other list entry points near the end, passes an empty VMParams rather than the
     * overlay overload without params.
     */
    public static void goPawn(Context context) {
        overlay(context, PawnActivity.class,new VMParams());
    }
}
