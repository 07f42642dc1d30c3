/*
 * Shows one titled web page, chosen by an integer type code that arrives through the router
 * parameters. initUI reads the parameters and picks a title and URL for that type in a single
 * switch. It then configures the ProgressWebView that the view binding has already injected, and
 * loads the URL. Two of the types also take a string parameter, which is spliced into their URL.
 * initData and layoutId only fill the base activity's hooks.
 */
package com.quatavel.wxbuser.ui.other;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.ProgressWebView;
import com.vmloft.develop.library.tools.router.VMParams;

/**
 * The public int constants are the codes callers pass as params.what. They must stay distinct,
 * because each one is a switch case label. Most of them equal the article number in the page
 * address (SERVICES_01 = 93 loads article/93.html). RNTITY, TYPE_BUY_NOTICE, TYPE_FUND_NOTICE and
 * PEIFU point at other articles (TYPE_BUY_NOTICE = 26 loads article/41.html), so read the switch
 * rather than trusting the value.
 */
public class UserAgreementActivity extends AppActivity {

    /**
     * Type code copied from params.what; it selects both the title and the URL.
     */
    private int type;
    /**
     * Page address set by the switch in initUI and handed to loadUrl.
     */
    private String url;
    public static final int TYPE_USER_SERVING = 1;//用户注册协议
    public static final int TYPE_PRIVACY_STATEMENT = 17;//隐私声明
    public static final int TYPE_LEASE_NOTICE = 24;//租赁须知
    public static final int TYPE_LEASE_NOTICENEW = 25;//腕象租赁协议
    public static final int TYPE_BUY_NOTICE = 26;//购买协议
    public static final int TYPE_FUND_NOTICE = 32;//资金Q&A
    public static final int AGREEMENT = 2;//合同
    /**
     * Query string for TYPE_LEASE_NOTICENEW, taken from params.str0.
     */
    private String jsonString;
    /**
     * Order id for AGREEMENT, taken from params.str0 and sent as the id query parameter.
     */
    public String orderId;

    public static final int SELL_NOTICE = 44;//卖家须知
    public static final int DISCLAIMER = 45;//免责声明
    public static final int INSURANCE_NOTICE = 46;//保价协议

    public static final int JIANDING = 29;//腕象鉴定报告查询

    public static final int SHANGJIARUZHU = 15;//商家入驻

    public static final int SUPERVIP = 71;//超级会员



    public static final int PEIFU = 52;//赔付标准

    public static final int WHYZULIN = 763;//为什么要租表

    public static final int RNTITY = 80; //商家入驻协议
    public static final int SHOUBAOZHANG = 84; //售后保障
    public static final int SEARCH = 85; //查询协议
    public static final int TOUSU = 86; //投诉举报
    public static final int SERVICES_01 = 93; //正品保障
    public static final int SERVICES_02 = 91; //发票开具
    public static final int SERVICES_03 = 89; //表带尺寸问题
    public static final int SERVICES_04 = 87; //发货时间,快递
    public static final int SERVICES_05 = 92; //上新时间
    public static final int SERVICES_06 = 90; //支付方式

    public static final int SERVICES_07 =88; //购买是否包邮
    public static final int SERVICES_08 =101; //商品审核
    public static final int SERVICES_09 =99; //回寄地址
    public static final int SERVICES_10 =97; //顺丰物流
    public static final int SERVICES_11 =95; //接收品牌
    public static final int SERVICES_12 =100; //上架时间
    public static final int SERVICES_13 =98; //出货时间
    public static final int SERVICES_14 =96; //提供凭证
    public static final int SERVICES_15 =94; //卖家身份
    public static final int SERVICES_16 =104; //退货后退款
    public static final int SERVICES_17 =102; //退货政策
    public static final int SERVICES_18 =103; //退货地址
    public static final int SERVICES_19 =106; //如何提现
    public static final int SERVICES_20 =105; //结算时间

    @BindView(R.id.webView)
    ProgressWebView webView;

    /**
     * Returns the opposite of the base class answer, so swipe-back here is on exactly when the
     * AppActivity default is off.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return !super.isSupportSwipeBack();
    }

    @Override
    protected void initUI() {
        super.initUI();
        // params.str0 means different things for different types. It is copied into orderId or
        // jsonString only for the two types that use it. Both copies must happen before the
        // switch, which concatenates them into the URL.
        VMParams params = (VMParams) ARouter.getParams(this);
        type = params.what;
        System.out.println("当前的值"+type);
        if(type==AGREEMENT){
            orderId = params.str0;
        }
        if(type==TYPE_LEASE_NOTICENEW){

            jsonString = params.str0;


        }

        setTopBarMod(BAR_MOD_ONE_BACK);
        // Each case sets the top-bar title and the URL. RNTITY and SHANGJIARUZHU show the same
        // title and the same article/15 page.
        switch (type) {



            case RNTITY:
                setTopTitle("商家入驻协议");
                url = "https://m.shop.example/article/15.html";

                break;
            case SHOUBAOZHANG:
                setTopTitle("售后保障");
                url = "https://m.shop.example/article/84.html";
                break;
            case SEARCH:
                setTopTitle("查询协议");
                url = "https://m.shop.example/article/85.html";
                break;
            case TOUSU:
                setTopTitle("投诉举报");
                url = "https://m.shop.example/article/86.html";
                break;
            case SERVICES_01:
                setTopTitle("正品保障");
                url = "https://m.shop.example/article/93.html";
                break;
            case SERVICES_02:
                setTopTitle("发票开具");
                url = "https://m.shop.example/article/91.html";
                break;
            case SERVICES_03:
                setTopTitle("表带尺寸问题");
                url = "https://m.shop.example/article/89.html";
                break;
            case SERVICES_04:
                setTopTitle("发货时间,快递");
                url = "https://m.shop.example/article/87.html";
                break;
            case SERVICES_05:
                setTopTitle("上新时间");
                url = "https://m.shop.example/article/92.html";
                break;
            case SERVICES_06:
                setTopTitle("支付方式");
                url = "https://m.shop.example/article/90.html";
                break;
            case SERVICES_07:
                setTopTitle("购买是否包邮");
                url = "https://m.shop.example/article/88.html";
                break;
            case SERVICES_08:
                setTopTitle("商品审核");
                url = "https://m.shop.example/article/101.html";
                break;
            case SERVICES_09:
                setTopTitle("回寄地址");
                url = "https://m.shop.example/article/99.html";
                break;
            case SERVICES_10:
                setTopTitle("顺丰物流快递");
                url = "https://m.shop.example/article/97.html";
                break;
            case SERVICES_11:
                setTopTitle("接收品牌");
                url = "https://m.shop.example/article/95.html";
                break;
            case SERVICES_12:
                setTopTitle("上架时间");
                url = "https://m.shop.example/article/100.html";
                break;
            case SERVICES_13:
                setTopTitle("出货时间");
                url = "https://m.shop.example/article/98.html";
                break;
            case SERVICES_14:
                setTopTitle("提供凭证");
                url = "https://m.shop.example/article/96.html";
                break;
            case SERVICES_15:
                setTopTitle("卖家身份申请");
                url = "https://m.shop.example/article/94.html";
                break;
            case SERVICES_16:
                setTopTitle("退货后如何退款");
                url = "https://m.shop.example/article/104.html";
                break;
            case SERVICES_17:
                setTopTitle("退货政策");
                url = "https://m.shop.example/article/102.html";
                break;
            case SERVICES_18:
                setTopTitle("退货地址");
                url = "https://m.shop.example/article/103.html";
                break;
            case SERVICES_19:
                setTopTitle("如何提现");
                url = "https://m.shop.example/article/106.html";
                break;
            case SERVICES_20:
                setTopTitle("结算时间");
                url = "https://m.shop.example/article/105.html";
                break;

            case DISCLAIMER:
                setTopTitle("免责声明");
                url = "https://m.shop.example/article/45.html";
                break;
            case INSURANCE_NOTICE:
                setTopTitle("保价协议");
                url = "https://m.shop.example/article/46.html";
                break;
            case SHANGJIARUZHU:
                setTopTitle("商家入驻协议");
                url = "https://m.shop.example/article/15.html";
                break;
            case SUPERVIP:
                setTopTitle("超级会员协议");
                url = "https://m.shop.example/article/71.html";
                break;

            case JIANDING:
                setTopTitle("腕象鉴定报告查询");
                // This type opens a query page instead of a numbered article.
                url = "https://m.shop.example/index/fwcx";
                break;
            case WHYZULIN:
                setTopTitle("为什么要租表");
                // Uses the jiedu path, with the constant's own value as the page number.
                url = "https://m.shop.example/jiedu/763.html";
                break;
            case TYPE_USER_SERVING:
                setTopTitle("用户注册协议");
                url = "https://m.shop.example/article/1.html";
                break;
            case TYPE_PRIVACY_STATEMENT:
                setTopTitle("隐私声明");
                url = "https://m.shop.example/article/17.html";
                break;
            case TYPE_LEASE_NOTICE:
                setTopTitle("租赁须知");
                url = "https://m.shop.example/article/24.html";
                break;
            case AGREEMENT:
                setTopTitle("租赁合同");
                // For orderId "123" this gives .../Index/leaseContract/index?id=123.
                url = "https://m.shop.example/Index/leaseContract/index?id="+orderId;
                System.out.println("租赁合同"+url);
                break;

            case TYPE_LEASE_NOTICENEW:
                setTopTitle("腕象租赁协议");
                // jsonString is appended verbatim after '?'. The caller must pass an already
                // encoded query such as "a=1&b=2", not JSON or a bare value.
                url = "https://m.shop.example/index/leaseContract?"+jsonString;
                System.out.println("腕象租赁协议"+url);
                break;

            case TYPE_BUY_NOTICE:
                setTopTitle("购买协议");
                url = "https://m.shop.example/article/41.html";
                break;
            case TYPE_FUND_NOTICE:
                setTopTitle("资金Q&A");
                url = "https://m.shop.example/article/73.html";
                break;
            case PEIFU:
                setTopTitle("赔付标准");
                url = "https://m.shop.example/article/56.html";
                break;
            case SELL_NOTICE:
                setTopTitle("卖家须知");
                break;
        }

        // All settings are applied before loadUrl, so the first request already runs with
        // JavaScript, DOM storage and the viewport rules.
        WebSettings webSettings = webView.getSettings();
        // Scripts on the page may call window.open without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);//设置JS是否可用。
        webSettings.setSupportZoom(false);      //不支持缩放
        webSettings.setBuiltInZoomControls(false);//设置是否支持放大缩小控制。
        // Wide viewport plus overview mode lays the page out at the width its viewport meta tag
        // asks for, then zooms out so the full width fits the screen.
        webSettings.setUseWideViewPort(true);//是否要扩大视口，让页面按一般分辨率显示。
        webSettings.setLoadWithOverviewMode(true); //让页面按适合屏幕的大小显示。
        webSettings.setAppCacheEnabled(true);//是否启用缓存机制
        // Needed by pages that keep state in localStorage or sessionStorage.
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Lets page audio or video start without the user tapping first.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webView.loadUrl(url);
        // Installed after the first loadUrl. It handles the navigations that the page itself
        // starts, such as link taps.
        webView.setWebViewClient(new WebViewClient() {
                                     @Override
                                     public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                         // Loads every navigated URL in this same WebView, and
                                         // returning true marks the navigation as handled here.
                                         // Links therefore stay inside the screen instead of being
                                         // handed to another app.
                                         view.loadUrl(url);
                                         return true;
                                     }
                                 }

        );

    }

    /**
     * Adds nothing; all loading happens in initUI.
     */
    @Override
    protected void initData() {
        super.initData();
    }



    /**
     * This layout must contain a view with id webView, because the binding looks it up as a
     * required view.
     */
    @Override
    protected int layoutId() {
        return R.layout.activity_user_serving;
    }


}
