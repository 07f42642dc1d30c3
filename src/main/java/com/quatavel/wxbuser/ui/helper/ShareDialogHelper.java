/*
 * Shows a bottom share panel for one ShareDataEntity and turns each tapped item into a WeChat,
 * Umeng, clipboard or in-app forward action. Callers take the single shared instance and call
 * setContext, then initDialog, then shareContent, then show. initDialog reads the hide, context
 * and type fields set earlier, and every tap handler reads shareDataEntity. ShareAdapter's click
 * handler dispatches on the tapped item's label and on the adapter's type. The 图文分享 item opens a
 * second panel that rebuilds the data, adapter and WeChat API fields and supplies the view that
 * later snapshots are taken from.
 */
package com.quatavel.wxbuser.ui.helper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.request.entity.ShareDataEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.utils.dialog.BottomDialog;
import com.quatavel.wxbuser.utils.toast.T;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ShareDialogHelper {

    private Context context;
    /**
     * Must be set through shareContent before any item is tapped, since every share branch reads
     * it.
     */
    public ShareDataEntity shareDataEntity;
    /**
     * Main panel; every item click dismisses it first, including clicks in the second panel.
     */
    private BottomDialog shareDialog;
    private BottomDialog secondDialog;
    /**
     * Created again on each initList call, so both panels share whichever instance was built last.
     */
    private IWXAPI mWxApi;
    /**
     * Set only inside the second panel's view listener; the snapshot branches of the click handler
     * read it.
     */
    private View screenshotView; //截图View
    /**
     * Item list used by the current adapter; initList replaces it, so opening the second panel
     * swaps it for the shortened list.
     */
    private List<ShareIconText> data;
    private ShareAdapter adapter;
    /**
     * Static, so the manager passed to setContext is used by both panels of the shared instance.
     */
    private static FragmentManager manager;
    /**
     * Lazily created single instance returned by getInstance; its fields carry over between share
     * sessions.
     */
    private static ShareDialogHelper shareDialogHelper;
    /**
     * Snapshot of screenshotView taken just before shareWxPic(boolean) or shareOtherPic, which
     * read it.
     */
    private Bitmap snapBitmap;
    /**
     * Indices into the five-item list built by initList, removed one at a time in the given order.
     */
    private int[] hide;
    /**
     * Copied into the main panel's adapter and decides which share path each item takes.
     */
    private int type = 1;

    private ShareDialogHelper() {
    }

    /**
     * Creates the instance on the first call and returns the same object on every later call.
     */
    public static ShareDialogHelper getInstance() {
        if (shareDialogHelper == null) {
            shareDialogHelper = new ShareDialogHelper();
        }
        return shareDialogHelper;
    }

    /**
     * Must run before initDialog on each use, because showSecondDialog overwrites hide with {4, 3,
     * 0} and a later initDialog would otherwise reuse that.
     */
    public ShareDialogHelper setContext(FragmentManager manager, Context context, int[] hide, int type) {
        ShareDialogHelper.manager = manager;
        this.context = context;
        this.hide = hide;
        this.type = type;
        return this;
    }

    /**
     * Only builds the dialog; show displays it. The view listener creates a new four-column
     * adapter on the main type each time the layout is set up.
     */
    public ShareDialogHelper initDialog() {
        initList();
        shareDialog = BottomDialog.create(manager)
                .setViewListener((view, dialog) -> {
                    // Both the close image and the close text just dismiss the panel.
                    view.findViewById(R.id.bottomCloseImg).setOnClickListener(view1 -> shareDialog.dismiss());
                    view.findViewById(R.id.closeTv).setOnClickListener(view1 -> shareDialog.dismiss());
                    RecyclerView rvList = view.findViewById(R.id.rvList);
                    GridLayoutManager manager = new GridLayoutManager(context, 4);
                    manager.setOrientation(RecyclerView.VERTICAL);
                    rvList.setLayoutManager(manager);
                    adapter = new ShareAdapter(context, type);
                    adapter.setData(data);
                    rvList.setAdapter(adapter);
                })
                .setLayoutRes(R.layout.dialog_share_view)
                .setDimAmount(0.3f)
                .setCancelOutside(true)
                .setTag("share_view");
        return this;
    }

    /**
     * 初始化分享项，并按hide中的下标移除
     */
    private void initList() {
        // Always starts from the same five entries, so the indices in hide refer to these
        // positions before any removal.
        data = new ArrayList<>();
        data.add(new ShareIconText("图文分享", R.mipmap.share_icon_copy));
        data.add(new ShareIconText("朋友圈", R.mipmap.share_icon_friends));
        data.add(new ShareIconText("微信", R.mipmap.share_icon_weixin));
        data.add(new ShareIconText("复制链接", R.mipmap.share_icon_link));
        data.add(new ShareIconText("转发", R.mipmap.share_icon_forward));
        //隐藏
        for (int i : hide) {
            data.remove(i);
        }
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        mWxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        // 将应用的appId注册到微信
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Builds and shows the image-and-text panel at once, reusing the data and adapter fields, so
     * the main panel's list is replaced until initDialog runs again.
     */
    private void showSecondDialog() {

        // 隐藏转发、复制链接和图文分享
        hide = new int[]{4, 3, 0};

        initList();

        //图文分享
        secondDialog = BottomDialog.create(manager)
                .setViewListener((view, dialog1) -> {
                    //图文内容
                    FImageUtils.loadImage(context, shareDataEntity.getPic(), (ImageView) view.findViewById(R.id.goodsIv));
                    ((TextView) view.findViewById(R.id.brandTv)).setText(shareDataEntity.getBrand());
                    ((TextView) view.findViewById(R.id.serieTv)).setText(shareDataEntity.getSerie());
                    ((TextView) view.findViewById(R.id.modelTv)).setText(shareDataEntity.getModel());
                    ((TextView) view.findViewById(R.id.priceTv)).setText("￥" + shareDataEntity.getPrice());
                    view.findViewById(R.id.closeTv).setOnClickListener(view1 -> secondDialog.dismiss());
                    RecyclerView rvList = view.findViewById(R.id.rvList);
                    // Five columns here, against four in the main panel, though only two items
                    // remain after the hide indices are applied.
                    GridLayoutManager manager = new GridLayoutManager(context, 5);
                    manager.setOrientation(RecyclerView.VERTICAL);
                    rvList.setLayoutManager(manager);
                    // Type 0 is fixed here, so a tap in this panel sends
                    // a snapshot of picCl.
                    adapter = new ShareAdapter(context, 0);
                    adapter.setData(data);
                    rvList.setAdapter(adapter);
                    // This card view is what later snapshots capture, so it must be laid out
                    // before a share item is tapped.
                    screenshotView = view.findViewById(R.id.picCl);
                })
                .setLayoutRes(R.layout.dialog_share_second_view)
                .setDimAmount(0.3f)
                .setCancelOutside(true)
                .setTag("share_second_view");
        secondDialog.show();

    }

    //分享内容
    public ShareDialogHelper shareContent(ShareDataEntity shareDataEntity) {
        this.shareDataEntity = shareDataEntity;
        return this;
    }

    //分享面板打开
    public void show() {
        // Requires initDialog to have run, since shareDialog is created there.
        shareDialog.show();
    }

    /**
     * 微信分享网页
     *
     * @param isTimeLineCb 是否是分享到朋友圈 true 朋友圈   false 微信好友
     */
    private void shareWx(boolean isTimeLineCb) {
        // Stops with a toast when WeChat is missing, so no request is built.
        if (!mWxApi.isWXAppInstalled()) {
            T.showAnimToast(context, "您还没有安装微信");
            return;
        }
        System.out.println("没有微信");

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = shareDataEntity.getWebpageUrl();

        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
        mediaMessage.title = shareDataEntity.getTitle();
        mediaMessage.description = shareDataEntity.getDescription();


        // With no picture the bundled logo becomes the thumbnail and the request is sent at once.
        if (shareDataEntity.getPic() == null) {
            System.out.println("没有微信+图片是null");
            //注：尺寸必须小于32k
            mediaMessage.setThumbImage(BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo, null));

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.scene = isTimeLineCb ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            System.out.println("req.scene" + req.scene);
            req.message = mediaMessage;
            System.out.println("req.message" + req.message);
            // The current time in milliseconds, as a string, serves as the transaction id of the
            // request.
            req.transaction = String.valueOf(System.currentTimeMillis());
            System.out.println("req.transaction" + req.transaction);
            mWxApi.sendReq(req);
        } else {
            System.out.println("没有微信+图片不是null");
            //glide加载图片作为缩略图
            Glide.with(context).asBitmap().load(shareDataEntity.getPic()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // The loaded image is scaled to 100 by 80 pixels before it is used as the
                    // thumbnail.
                    Bitmap mCompressedBitmap = Bitmap.createScaledBitmap(resource, 100, 80, true);
                    mediaMessage.setThumbImage(mCompressedBitmap);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.scene = isTimeLineCb ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                    req.message = mediaMessage;
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    mWxApi.sendReq(req);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    T.showAnimToast(context, "网络加载失败");
                }
            });
        }
    }


    /**
     * 微信分享图片
     *
     * @param tag true 朋友圈   false 微信好友
     */
    private void shareWxPic(boolean tag) {
        if (!mWxApi.isWXAppInstalled()) {
            T.showAnimToast(context, "您还没有安装微信");
            return;
        }
        WXImageObject imageObject = new WXImageObject(snapBitmap);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;
        // The 100 by 100 thumbnail is made before recycle, since a recycled bitmap can no longer
        // be read.
        Bitmap mCompressedBitmap = Bitmap.createScaledBitmap(snapBitmap, 100, 100, true);
        snapBitmap.recycle();
        message.thumbData = bmpToByteArray(mCompressedBitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = tag ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        req.message = message;
        req.transaction = String.valueOf(System.currentTimeMillis());
        mWxApi.sendReq(req);

    }


    /**
     * 微信分享图片-传入bitmap
     *
     * @param tag true 朋友圈   false 微信好友
     */
    private void shareWxPic(boolean tag, Bitmap bitmap) {
        if (!mWxApi.isWXAppInstalled()) {
            T.showAnimToast(context, "您还没有安装微信");
            return;
        }
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;
        Bitmap mCompressedBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        bitmap.recycle();
        message.thumbData = bmpToByteArray(mCompressedBitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = tag ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        req.message = message;
        req.transaction = String.valueOf(System.currentTimeMillis());
        mWxApi.sendReq(req);

    }

    /**
     * 微信小程序分享
     */
    private void shareWxMini() {
        if (!mWxApi.isWXAppInstalled()) {
            T.showAnimToast(context, "您还没有安装微信");
            return;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "https://www.shop.example";
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        miniProgramObj.path = "pages/goodsDetails/goodsDetails?id=" + shareDataEntity.getId();
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // The title joins the price and names with no separators; for example, price 99 with brand
        // A, series B and model C gives 售价￥99ABC.
        msg.title = "售价￥" + shareDataEntity.getPrice() + shareDataEntity.getBrand() + shareDataEntity.getSerie() + shareDataEntity.getModel();
        Glide.with(context).asBitmap().
                load(shareDataEntity.getPic())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The thumbnail is scaled to 220 by 180 pixels, larger than the 100 by 80
                        // used in shareWx.
                        Bitmap mCompressedBitmap = Bitmap.createScaledBitmap(resource, 220, 180, true);
                        msg.setThumbImage(mCompressedBitmap);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "";
                        // The scene is fixed to 0 and the transaction is empty, whichever item was
                        // tapped.
                        req.scene = 0;
                        req.message = msg;
                        mWxApi.sendReq(req);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        T.showAnimToast(context, "网络加载失败");
                    }
                });

    }

    /**
     * Bitmap转PNG字节数组
     */
    public byte[] bmpToByteArray(final Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        return output.toByteArray();
    }


    /**
     * 友盟分享
     */
    private void shareOther(SHARE_MEDIA shareMedia) {
        UMWeb umWeb = new UMWeb(shareDataEntity.getWebpageUrl());
        umWeb.setTitle(shareDataEntity.getTitle());//标题
        // Without a picture the bundled logo is used as the thumbnail; otherwise the picture value
        // is passed as is.
        if (shareDataEntity.getPic() == null) {
            umWeb.setThumb(new UMImage(context, R.mipmap.logo));
        } else {
            umWeb.setThumb(new UMImage(context, shareDataEntity.getPic()));  //缩略图
        }
        umWeb.setDescription(shareDataEntity.getDescription());//描述

        new ShareAction(App.getTopActivity())
                .setPlatform(shareMedia)//传入平台
                .withMedia(umWeb)
                .setCallback(shareListener)//回调监听器
                .share();
    }

    /**
     * 友盟图片分享
     */
    private void shareOtherPic(SHARE_MEDIA shareMedia) {
        UMImage image = new UMImage(context, snapBitmap);
        new ShareAction(App.getTopActivity()).setPlatform(shareMedia).withMedia(image)
                .setCallback(shareListener).share();
    }

    /**
     * 分享监听
     */
    private UMShareListener shareListener = new UMShareListener() {

        /**
         * @param platform 平台类型
         * @des 分享开始的回调
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @param platform 平台类型
         * @des 分享成功的回调
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @param platform 平台类型
         * @des 分享失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * @param platform 平台类型
         * @des 分享取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            T.showAnimToast(context, "分享取消");
        }
    };


    //显示的图标和文字
    private class ShareIconText {
        private String text;
        private int icon;

        public ShareIconText(String text, int icon) {
            this.text = text;
            this.icon = icon;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }
    }

    //图标和文字绑定
    public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareViewHolder> {
        //分享类型，决定点击后的分享方式
        private int type = 1;
        private Context context;
        private List<ShareIconText> data = new ArrayList<>();
        private LayoutInflater inflater;

        public ShareAdapter(Context context, int type) {
            this.context = context;
            // The inflater comes from the current top activity rather than from the context
            // argument.
            inflater = LayoutInflater.from(App.getTopActivity());
            this.type = type;
        }

        /**
         * Keeps the caller's list itself and redraws the whole grid.
         */
        public void setData(List<ShareIconText> data) {
            this.data = data;
            this.notifyDataSetChanged();
        }


        @Override
        public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ShareViewHolder(inflater.inflate(R.layout.item_share_view, parent, false));
        }

        @Override
        public void onBindViewHolder(ShareViewHolder holder, int position) {
            FImageUtils.loadImageRes(context, holder.shareIcon, data.get(position).getIcon());
            holder.shareText.setText(data.get(position).getText());

            // The click handler reads data, type and shareDataEntity at click time, not at bind
            // time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //分享弹窗关闭
                    shareDialog.dismiss();

                    switch (data.get(position).getText()) {
                        case "图文分享":
                            // Opens the second panel, whose adapter uses type 0, so its taps fall
                            // through to the snapshot branches.
                            showSecondDialog();
                            break;
                        case "朋友圈":
                            switch (type) {
                                case 1:
                                    shareOther(SHARE_MEDIA.WEIXIN_CIRCLE);
                                    break;
                                case 2:
                                    // Type 2 sends the entity's own bitmap and then closes the
                                    // entity's dialog; shareWxPic recycles that bitmap.
                                    shareWxPic(true, shareDataEntity.getBitmap());
                                    shareDataEntity.getDialogPlus().dismiss();
                                    break;
                                case 3:
                                    shareOther(SHARE_MEDIA.WEIXIN_CIRCLE);
                                    break;
                                default:
                                    // Reached for a type other than 1–3, as in the panel from
                                    // showSecondDialog. screenshotView must already have been built by
                                    // showSecondDialog.
                                    secondDialog.dismiss();
                                    // The snapshot is taken after secondDialog.dismiss is called,
                                    // from the view kept in screenshotView.
                                    snapBitmap = FScreenUtils.snapShotView(screenshotView);
                                    shareWxPic(true);
                                    break;
                            }
                            break;
                        case "微信":
                            // An entity marked as mini program always goes to shareWxMini,
                            // whatever the type.
                            if (shareDataEntity.isMini()) {
                                shareWxMini();
                            } else {
                                switch (type) {
                                    case 1:
                                        shareOther(SHARE_MEDIA.WEIXIN);
                                        break;
                                    case 2:
                                        shareWxPic(false, shareDataEntity.getBitmap());
                                        shareDataEntity.getDialogPlus().dismiss();
                                        break;
                                    case 3:
                                        shareOther(SHARE_MEDIA.WEIXIN);
                                        break;
                                    default:
                                        secondDialog.dismiss();
                                        snapBitmap = FScreenUtils.snapShotView(screenshotView);
                                        shareWxPic(false);
                                        break;
                                }
                            }
                            break;
                        case "微博":
                            switch (type) {
                                case 1:
                                    shareOther(SHARE_MEDIA.SINA);
                                    break;
                                // Any type other than 1, including 2 and 3, takes the snapshot
                                // path here.
                                default:
                                    secondDialog.dismiss();
                                    snapBitmap = FScreenUtils.snapShotView(screenshotView);
                                    shareOtherPic(SHARE_MEDIA.SINA);
                                    break;
                            }
                            break;
                        case "QQ":
                            switch (type) {
                                case 1:
                                    shareOther(SHARE_MEDIA.QQ);
                                    break;
                                default:
                                    secondDialog.dismiss();
                                    snapBitmap = FScreenUtils.snapShotView(screenshotView);
                                    shareOtherPic(SHARE_MEDIA.QQ);
                                    break;
                            }
                            break;
                        case "空间":
                            switch (type) {
                                case 1:
                                    shareOther(SHARE_MEDIA.QZONE);
                                    break;
                                default:
                                    secondDialog.dismiss();
                                    snapBitmap = FScreenUtils.snapShotView(screenshotView);
                                    shareOtherPic(SHARE_MEDIA.QZONE);
                                    break;
                            }
                            break;
                        case "复制链接":
                            //通过ClipData将文本内容保存到剪切板中
                            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData textCd = ClipData.newPlainText("Label", shareDataEntity.getWebpageUrl());
                            cm.setPrimaryClip(textCd);

                            T.showAnimToast(context, "复制成功");
                            break;
                        case "转发":
                            switch (type) {
                                //物品转发
                                case 1:
                                    // Type 1 builds a goods entity from shareDataEntity, using the
                                    // model as title, and routes it with mode 1.
                                    IMUtils.ChatEntity.GoodsEntity goodsEntity = new IMUtils.ChatEntity.GoodsEntity();
                                    goodsEntity.setCity(shareDataEntity.getCity());
                                    goodsEntity.setProid(shareDataEntity.getId());
                                    goodsEntity.setProCover(shareDataEntity.getPic());
                                    goodsEntity.setPrice(shareDataEntity.getPrice());
                                    goodsEntity.setTypeParam(shareDataEntity.getTypeParam());
                                    goodsEntity.setTitle(shareDataEntity.getModel());
                                    goodsEntity.setSubtitle(shareDataEntity.getSubtitle());
                                    goodsEntity.setForward(true);
                                    ARouter.goForward(context, goodsEntity, 1);
                                    break;
                                case 3:
                                    System.out.println("转发咨询点击转发按钮的值" + shareDataEntity.getNewsInfo());
                                    // Type 3 forwards the entity's news info with mode 2; any
                                    // other type does nothing.
                                    ARouter.goForward(context, shareDataEntity.getNewsInfo(), 2);
                                    break;
                                default:
                                    break;
                            }


                            break;
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return data != null ? data.size() : 0;
        }

        class ShareViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.shareIcon)
            ImageView shareIcon;
            @BindView(R.id.shareText)
            TextView shareText;

            public ShareViewHolder(View itemView) {
                super(itemView);
                // Assigns shareIcon and shareText from the item view; both ids must exist in the
                // item layout.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
