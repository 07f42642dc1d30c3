/*
 * Sets up the Hyphenate chat client and connects its events to the rest of the app. init
 * configures and starts the client. It also registers one message listener that turns incoming
 * messages into status-bar notifications, unless the chat screen is on top, and re-posts messages
 * as sticky EventBus events. ImLogin signs in with an id built by IMHelper.makeId and the fixed
 * password from IMHelper.psw, then loads local groups and conversations and sets the push
 * nickname; it relies on the client that init has set up. ChatEntity carries a chat peer's id,
 * name and avatar, serialized to JSON, into the router parameters that open ChatActivity. makeType
 * and changeType map between numeric type codes.
 */
package com.quatavel.wxbuser.im;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;

import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.newim.ChatActivity;
import com.quatavel.wxbuser.request.entity.RepairOrderEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.ui.message.NotificationActivity;
import com.quatavel.wxbuser.utils.NotificationUtils;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder;
import com.quatavel.wxbuser.utils.toast.T;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.NetUtils;
import com.vmloft.develop.library.tools.router.VMParams;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The string constants are attribute keys read from and written to chat messages, plus the
 * fallback values used when those attributes are absent; dname is a single space, so a missing
 * sender name shows as blank rather than null.
 */
public class IMUtils {
    /**
     * def用户名
     */
    public static final String dname = " ";
    /**
     * def用户头像
     */
    public static final String defualt = "http://files.example/Uploads/files/headimg-default.png";


    /**
     * 聊天用户名
     */
    public static final String user_name = "mindUsername";
    /**
     * 聊天用户头像
     */
    public static final String user_avatar = "myHead";

    /**
     * 商家用户名
     */
    public static final String other_name = "friendUsername";
    /**
     * 商家用户头像
     */
    public static final String other_avatar = "friendHead";


    /**
     * 要跳转的用户id
     */
    public static final String to = "to";
    /**
     * from 自己的id
     */
    public static final String form = "from";

    /**
     * 付款方式   默认
     */
    public static final String selectPro = "selectPro";


    /**
     * 商品
     */
    public static final String pro = "sendPro";


    /**
     * 创建工单
     */
    public static final String createOrder = "createOrder";


    /**
     * 维修商品
     */
    public static final String maintainPro = "maintainPro";

    public static final String cardPro = "cardPro";



    /**
     * im初始化设置
     *
     * @param context
     */
    public static void init(Context context) {
        // Auto login is turned off, so the client signs in only when ImLogin is called explicitly,
        // for example after the app's own sign-in.
        EMOptions options = new EMOptions();
        options.setAutoLogin(false);//不要自动登录
// 添加好友时需要验证
        options.setAcceptInvitationAlways(false);
/**
 * 如果在发送消息时，以附件形式发送（如文件消息附件、图片缩略图等）， 设置是否自动将附件上传到环信IM服务器。
 * 默认情况下自动上传。如果设置为否，需要自己将文件上传到自己的服务器， 然后将文件URL设置给消息， 再调用sendMessage接口进行发送。
 */
        options.setAutoTransferMessageAttachments(true);
/**
 * 如果消息附件是以自动上传方式发送的，设置是否自动下载附件
 */
        options.setAutoDownloadThumbnail(true);


        // The client must be initialised with these options before any chatManager, login or
        // logout call, so this runs first and the listener is registered only afterwards.
        EMClient.getInstance().init(context, options);
        EMClient.getInstance().setDebugMode(true);
        //注册消息监听


        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {

            // Called with a batch of messages. For each one it picks a short preview text, builds
            // a notification whose tap target depends on the sender id prefix, and finally posts
            // the message as a sticky event.
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                /**
                 * 当前界面不是聊天界面时，为收到的消息发送通知栏通知，
                 * 并把消息转发给其它界面
                 */
                System.out.println("环信收到消息1");
                // Declared outside the loop, but every branch of the switch below assigns it, so
                // each message gets its own preview and never reuses the previous one's.
                String messsage_text = null;
                for (EMMessage message : messages) {

                    // This returns rather than continues, so when the chat screen is on top the
                    // whole remaining batch gets no notification and no EventBus post from this
                    // method.
                    if (App.getTopActivity() instanceof ChatActivity) {
                        return;
                    }
                    String mindUsername = message.getStringAttribute(user_name, dname);
                    switch (message.getType()) {
                        case IMAGE:
                            messsage_text = "图片";
                            break;
                        case VIDEO:
                            messsage_text = "视频";
                            break;
                        case VOICE:
                            messsage_text = "语音";
                            break;
                        case TXT:
                            // A text message that carries a non-empty sendPro attribute is a
                            // product card, so the preview reads 商品 instead of the raw body text.
                            if (FStringUtils.isNotEmpty(message.getStringAttribute(pro, ""))) {
                                messsage_text = "商品";
                            } else {
                                EMTextMessageBody textMessageBody = (EMTextMessageBody) message.getBody();
                                messsage_text = textMessageBody.getMessage();
                            }
                            break;
                        default:
                            // Types other than image, video, voice and text, such as location or
                            // file, get an empty preview line.
                            messsage_text = "";
                            break;

                    }

                    NotificationUtils notificationUtils = new NotificationUtils(context);

                    Intent intent;
                    Log.e("IMUtils", "name___" + message.getUserName());
                    // IMHelper.makeId("") is "userid" and IMHelper.serviceId("") is
                    // "customer_service", so this is a prefix test: "userid123" or
                    // "customer_service7" open a chat screen, and any other user name is treated
                    // as a system notice.
                    if (message.getUserName().startsWith(IMHelper.makeId("")) || message.getUserName().startsWith(IMHelper.serviceId(""))) {

                        intent = new Intent(context, ChatActivity.class);

                        ChatEntity chatEntity = new ChatEntity();

                        // The peer is taken from the message sender. The peer's name and avatar
                        // come from the message's own attributes, falling back to a blank name and
                        // the default avatar URL.
                        chatEntity.setChatToId(message.getFrom());
                        chatEntity.setChatToName(message.getStringAttribute(user_name, dname));
                        chatEntity.setChatToAcatar(message.getStringAttribute(user_avatar, IMUtils.defualt));
                        chatEntity.setMyAvatar(App.getUser_2().getAvatar());
                        chatEntity.setMyName(App.getUser_2().getUsername());
                        VMParams params = new VMParams();
                        // The entity is passed as a Gson JSON string in VMParams.str0 under the
                        // "vm_router_params" extra; the field names in ChatEntity become the JSON
                        // keys.
                        params.str0 = GsonUtils.entityToGson(chatEntity);
                        intent.putExtra("vm_router_params", params);

                        // Both branches use request code 2 with FLAG_UPDATE_CURRENT for the same
                        // kind of activity intent, so a later notification's PendingIntent
                        // overwrites the extras of an earlier pending one instead of creating a
                        // second.
                        notificationUtils.setContentIntent(PendingIntent.getActivity(context, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT));
                        notificationUtils.sendNotification(2, mindUsername, messsage_text, R.drawable.w);
                    } else {
                        // This default title remains if the extension attribute below is missing
                        // or cannot be read.
                        String top_title = "系统消息";
                        intent = new Intent(context, NotificationActivity.class);
                        VMParams params = new VMParams();
                        try {
                            // Reads the push extension object. For example,
                            // {"top_title":"Shipped","type":"3"} gives the title "Shipped" and
                            // params.what = 3. If the attribute is missing, the exception is
                            // caught and the default title and params.what stay unchanged; if only
                            // "type" is missing, the new title is kept.
                            JSONObject object = message.getJSONObjectAttribute("em_apns_ext");
                            top_title = object.getString("top_title");
                            params.what = Integer.parseInt(object.getString("type"));
                        } catch (HyphenateException | JSONException e) {
                            e.printStackTrace();
                        }
                        intent.putExtra("vm_router_params", params);
                        notificationUtils.setContentIntent(PendingIntent.getActivity(context, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT));
                        notificationUtils.sendNotification(2, top_title , messsage_text, R.drawable.w);
                    }

                    // Posted as sticky, so a subscriber that registers later still receives the
                    // most recent EMMessage event.
                    EventBus.getDefault().postSticky(message);
                }


            }

            // Delivery acknowledgements are posted as the same EMMessage event type as received
            // messages, so subscribers must inspect the message itself to tell the two cases
            // apart.
            @Override
            public void onMessageDelivered(List<EMMessage> messages) {
                for (EMMessage message : messages) {

                    EventBus.getDefault().postSticky(message);

                }
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {

            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {

            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {

            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {

            }
        });


    }


    /**
     * 根据pid获取进程名
     */
    private static String getAppName(Context context, int pid) {
        // Walks the running processes and returns the name of the one whose pid matches, or null
        // when none matches.
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> l = mActivityManager.getRunningAppProcesses();
        Iterator<ActivityManager.RunningAppProcessInfo> i = l.iterator();
        context.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = i.next();
            try {
                if (info.pid == pid) {
                    return info.processName;
                }
            } catch (Exception e) {
            }
        }
        return null;
    }


    /**
     * The id passed in is the raw value; makeId prefixes it with "userid", and the password is the
     * fixed one from IMHelper.psw.
     */
    public static void ImLogin(String id) {
        Log.e("IMUtils", IMHelper.makeId(id));
        EMClient.getInstance().login(IMHelper.makeId(id), IMHelper.psw(), new EMCallBack() {
            @Override
            public void onSuccess() {
                // Loads the groups and conversations stored on the device into memory after a
                // successful login, so conversation lists can be read.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();

                Log.e("MyConnectionListener", "___登录聊天服务器成功！");
                //设置用户信息
                boolean updatenick = false;
                // Refers to the IMHelper in the newim package, a different class with the same
                // simple name, hence the fully qualified name.
                com.quatavel.wxbuser.newim.IMHelper.getInstance().setCurrentUserName(App.getUser_2().getUsername());
                try {
                    // The nickname shown in push notifications is the app user's username. A false
                    // result and a thrown exception both leave updatenick false and lead to the
                    // log line below.
                    updatenick = EMClient.getInstance().pushManager().updatePushNickname(
                            App.getUser_2().getUsername());

                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                if (!updatenick) {
                    Log.e("LoginActivity", "update current user nick fail");
                }
                com.quatavel.wxbuser.newim.IMHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
            }

            @Override
            public void onError(int i, String s) {
                Log.e("MyConnectionListener", i + "___登录聊天服务器失败！" + i + "_____" + s);
                //登录超时后重新登录
                if (i == EMError.SERVER_TIMEOUT) {
                    ImLogin(id);
                }
            }


            @Override
            public void onProgress(int i, String s) {

            }
        });

    }


    /**
     * 聊天实体
     */
    public static class ChatEntity {
        /**
         * Fields are package-private and read by Gson by name, so renaming any of them changes the
         * JSON carried in VMParams.str0.
         */
        String type;
        String chatToAcatar;
        String chatToId;
        String chatToName;
        String myName;
        String myAvatar;
        GoodsEntity goodsEntity;
        NewsEntity newsEntity;


        RepairOrderEntity repairOrderEntity;
        String newsJson;

        public String getNewsJson() {
            return newsJson;
        }

        public void setNewsJson(String newsJson) {
            this.newsJson = newsJson;
        }

        public NewsEntity getNewsEntity() {
            return newsEntity;
        }

        public void setNewsEntity(NewsEntity newsEntity) {
            this.newsEntity = newsEntity;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getChatToAcatar() {
            return chatToAcatar;
        }

        public void setChatToAcatar(String chatToAcatar) {
            this.chatToAcatar = chatToAcatar;
        }

        public String getChatToId() {
            return chatToId;
        }

        public void setChatToId(String chatToId) {
            this.chatToId = chatToId;
        }

        public String getChatToName() {
            return chatToName;
        }

        public void setChatToName(String chatToName) {
            this.chatToName = chatToName;
        }

        public String getMyName() {
            return myName;
        }

        public void setMyName(String myName) {
            this.myName = myName;
        }

        public String getMyAvatar() {
            return myAvatar;
        }

        public void setMyAvatar(String myAvatar) {
            this.myAvatar = myAvatar;
        }

        public GoodsEntity getGoodsEntity() {
            return goodsEntity;
        }

        public void setGoodsEntity(GoodsEntity goodsEntity) {
            this.goodsEntity = goodsEntity;
        }

        public RepairOrderEntity getRepairOrderEntity() {
            return repairOrderEntity;
        }

        public void setRepairOrderEntity(RepairOrderEntity repairOrderEntity) {
            this.repairOrderEntity = repairOrderEntity;
        }

        /**
         * Product card data sent inside a chat; typeParam and showType are plain ints whose
         * meaning is set by the code that fills them.
         */
        public static class GoodsEntity {
            String proid;
            String proCover;
            String price;
            String subtitle;
            String title;
            String city;
            int typeParam;
            int showType;
            String explosition;
            String orderId;
            /**
             * Starts false, so a card counts as forwarded only when setForward(true) is called.
             */
            boolean isForward = false;//是否转发

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getExplosition() {
                return explosition;
            }

            public void setExplosition(String explosition) {
                this.explosition = explosition;
            }

            public int getShowType() {
                return showType;
            }

            public void setShowType(int showType) {
                this.showType = showType;
            }

            public int getTypeParam() {
                return typeParam;
            }

            public void setTypeParam(int typeParam) {
                this.typeParam = typeParam;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getProCover() {
                return proCover;
            }

            public void setProCover(String proCover) {
                this.proCover = proCover;
            }

            public String getProid() {
                return proid;
            }

            public void setProid(String proid) {
                this.proid = proid;
            }

            public boolean isForward() {
                return isForward;
            }

            public void setForward(boolean forward) {
                isForward = forward;
            }
        }

        /**
         * Holds an id and title pair; ChatEntity can also carry the same content as raw JSON in
         * newsJson.
         */
        public static class NewsEntity {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * 自定义的连接监听，监听连接状态
     */
    private static class MyConnectionListener implements EMConnectionListener {
        @Override
        public void onConnected() {
            //聊天服务器连接成功
        }

        @Override
        public void onDisconnected(int error) {
            //聊天服务器连接断开
            Log.e("MyConnectionListener", "hx_error:" + error + "thread:" + Thread.currentThread().getName());
            // Errors are handled in three groups: a removed account is ignored, a login on another
            // device forces sign-out, and any other code is treated as a connection problem.
            if (error == EMError.USER_REMOVED) {
                // 帐号被移除时不做处理
            } else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                //帐号在其它设备登录，退出并提示重新登录
                if (App.getTopActivity() != null) {
                    // Disconnect callbacks arrive off the main thread (the log line prints the
                    // thread name), so the logout and dialog are posted to the UI thread of the
                    // top activity.
                    App.getTopActivity().runOnUiThread(() -> {
                        // The chat session is closed before the app account is signed out, and
                        // both happen before the dialog is shown.
                        ImLogOut();
                        int type;
                        // With no signed-in user the account type falls back to 2; this type is
                        // passed to the sign-in screen.
                        if (App.getUser_2() == null) {
                            type = 2;
                        } else {
                            type = App.getUser_2().getAccountType();
                        }

                        ASignManager.getInstance().signOut();

                        ViewHolder holder = new ViewHolder(R.layout.dialog_account_other_login);

                        // Not cancelable, so the user can leave only through the button, which
                        // opens sign-in.
                        DialogPlus dialog = DialogPlus.newDialog(App.getTopActivity())
                                .setCancelable(false)
                                .setGravity(Gravity.CENTER)
                                .setContentWidth(WRAP_CONTENT)
                                .setContentHeight(WRAP_CONTENT)
                                .setContentBackgroundResource(R.color.app_transparent)
                                .setContentHolder(holder)
                                .create();
                        dialog.show();

                        // A final copy is needed because type is assigned in two branches and the
                        // lambda below may capture only an effectively final variable.
                        int finalType = type;
                        holder.getView(R.id.agreeBuyTv).setOnClickListener(v -> {

                            ARouter.goSignIn(App.getTopActivity(), finalType);

                            dialog.dismiss();

                        });
                    });
                }
            } else {
                // When a network is present the failure is blamed on the chat server with a toast;
                // without a network a dismissible dialog is shown instead.
                if (NetUtils.hasNetwork(App.getTopActivity())) {
                    if (App.getTopActivity() != null) {
                        App.getTopActivity().runOnUiThread(() -> T.showAnimToast(App.getContext(), "无法连接至聊天服务器"));
                    }
                } else {
                    if (App.getTopActivity() != null) {
                        App.getTopActivity().runOnUiThread(() -> {
                            ViewHolder holder = new ViewHolder(R.layout.dialog_no_network);

                            DialogPlus dialog = DialogPlus.newDialog(App.getTopActivity())
                                    .setCancelable(true)
                                    .setGravity(Gravity.CENTER)
                                    .setContentWidth(WRAP_CONTENT)
                                    .setContentHeight(WRAP_CONTENT)
                                    .setContentBackgroundResource(R.color.app_transparent)
                                    .setContentHolder(holder)
                                    .create();
                            dialog.show();


                            holder.getView(R.id.agreeBuyTv).setOnClickListener(v -> {
                                dialog.dismiss();
                            });
                        });
                    }
                }

            }
        }


    }

    /**
     * Sends s as a plain text message in a one-to-one chat to friend_id; the status callbacks only
     * print to the console and report nothing to the caller.
     */
    public static void info(String friend_id, String s) {
        System.out.println("进来了吗");
//        创建一条消息
        EMMessage message = EMMessage.createTxtSendMessage(friend_id, s);
//发送单聊消息
        message.setChatType(EMMessage.ChatType.Chat);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                //消息发送成功
                System.out.println("消息发送成功");
            }

            @Override
            public void onProgress(int i, String s) {
                System.out.println("消息发送成功");
            }

            @Override
            public void onError(int i, String s) {
                //消息发送失败
                System.out.println("消息发送失败");
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 退出登陆
     */
    public static void ImLogOut() {
        // The true argument asks the client to unbind the device's push token while logging out.
        EMClient.getInstance().logout(true);
    }

    /**
     * Maps 0 to 1, 1 to 2, 2 to 3, and both 3 and 10 to 5; any other input keeps the initial 1, so
     * makeType(7) returns 1.
     */
    public static int makeType(int object) {
        int result = 1;
        switch (object) {
            case 0://群聊
                result = 1;
                break;
            case 1://公司或大vip
                result = 2;
                break;
            case 2://个人
                result = 3;
                break;
            case 3://模板权限
                result = 5;
                break;
            case 10://系统消息
                result = 5;

        }
        return result;
    }

    /**
     * Maps 1 to 0, 2 to 1, 3 to 2 and 4 to 3; any other input returns 0. It is not the inverse of
     * makeType: changeType(4) is 3, and makeType(3) is 5.
     */
    public static int changeType(int userType) {
        int result = 0;
        switch (userType) {
            case 1:
                result = 0;
                break;
            case 2:
                result = 1;
                break;
            case 3:
                result = 2;
                break;
            case 4:
                result = 3;
                break;
        }
        return result;

    }

}
