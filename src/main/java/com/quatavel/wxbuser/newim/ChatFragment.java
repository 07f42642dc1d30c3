/*
 * Customizes the EaseUI chat screen for this app and registers itself as its own
 * EaseChatFragmentHelper so the base fragment calls back into it. setUpView settles the robot
 * flag, wires the title bar and then runs the base setup, while registerExtendMenuItem adds goods,
 * order and call items and may send a pending goods card or news item right away. Taps on those
 * items reach onExtendMenuItemClick, which launches pickers or other screens for a result;
 * onActivityResult turns each result into an image, video or file message. CustomChatRowProvider
 * maps flagged text messages to custom row types, and the fields goods, news, toChatUserId and
 * inputMenu come from the base class.
 */
package com.quatavel.wxbuser.newim;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;

import com.cjt2325.cameralibrary.util.FileUtil;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.newim.domain.RobotUser;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.SelectImageHelper;
import com.quatavel.wxbuser.ui.MainActivity;
import com.quatavel.wxbuser.ui.chat.VideoCallActivity;
import com.quatavel.wxbuser.ui.chat.VoiceCallActivity;
import com.quatavel.wxbuser.utils.bubblemenu.OptionMenu;
import com.quatavel.wxbuser.utils.bubblemenu.PopupMenuView;
import com.quatavel.wxbuser.utils.toast.T;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.EasyUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * chat fragment, use {@link EaseChatFragment.EaseChatFragmentHelper} pass back message attributes provided by app.
 */
public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {
    /**
     * Row type numbers returned by CustomChatRowProvider, with sent and received pairs for voice
     * (1 and 2) and video (3 and 4), then conference 5, live 6 and recall 9; 0 means no custom
     * row, and every value is below the count of 14 the provider reports.
     */
    private static final int MESSAGE_TYPE_RECV_VOICE_CALL = 2;
    private static final int MESSAGE_TYPE_SENT_VOICE_CALL = 1;
    private static final int MESSAGE_TYPE_RECV_VIDEO_CALL = 4;
    private static final int MESSAGE_TYPE_SENT_VIDEO_CALL = 3;
    private static final int MESSAGE_TYPE_CONFERENCE_INVITE = 5;
    private static final int MESSAGE_TYPE_LIVE_INVITE = 6;
    private static final int MESSAGE_TYPE_RECALL = 9;
    /**
     * Extend-menu item ids passed to registerExtendMenuItem and matched in onExtendMenuItemClick.
     * They live apart from the request codes below, so 13 and 14 can repeat there without
     * clashing; camera and album use the literal ids 1 and 2.
     */
    private static final int ITEM_VOICE_CALL = 13;
    private static final int ITEM_VIDEO_CALL = 14;
    private static final int ITEM_VIDEO = 11;
    private static final int ITEM_FILE = 12;
    private static final int ITEM_CONFERENCE_CALL = 15;
    /**
     * Written only in setUpView and read in onSetMessageAttributes to tag outgoing messages.
     */
    private boolean isRobot;
    /**
     * Request codes for startActivityForResult. Of these, onActivityResult handles only 11, 12 and
     * 15, plus the literal camera code 2 and album code 3.
     */
    private static final int REQUEST_CODE_CONTEXT_MENU = 14;
    private static final int REQUEST_CODE_GROUP_DETAIL = 13;
    private static final int REQUEST_CODE_SELECT_VIDEO = 11;
    private static final int REQUEST_CODE_SELECT_FILE = 12;
    private static final int REQUEST_CODE_SELECT_AT_USER = 15;
    private static final int ITEM_LIVE = 16;//直播的常量
    private static final int ITEM_GOODS = 17;//商品
    private static final int ITEM_CREATE_ORDER = 18;//创建担保订单
    private static final int ITEM_VREATE_ORDER_REPAIR = 19;//创建维修订单
    private static final int ITEM_VREATE_ORDER_REFIT = 20;//创建改装订单
    /**
     * Both ids start calls in onExtendMenuItemClick: SHIPIN starts a video call and TONGHUA a
     * voice call.
     */
    private static final int SHIPIN = 21;
    private static final int TONGHUA = 22;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // roaming is not used for chat rooms (chat type 3)
        return super.onCreateView(inflater, container, savedInstanceState,
                IMHelper.getInstance().getModel().isMsgRoaming() && chatType != CHATTYPE_CHATROOM);
    }

    @Override
    protected boolean turnOnTyping() {
        // The typing indicator follows the model setting and is read each time the base fragment
        // asks.
        return IMHelper.getInstance().getModel().isShowMsgTyping();
    }

    @Override
    protected void setUpView() {
        // The helper is registered before super.setUpView() so the base setup already has this
        // fragment as its helper.
        setChatFragmentHelper(this);
        // Robot detection applies only when chatType is CHATTYPE_SINGLE. isRobot stays false if the
        // robot list is null or lacks this id, and it is settled before super.setUpView() runs.
        if (chatType == CHATTYPE_SINGLE) {
            Map<String, RobotUser> robotMap = IMHelper.getInstance().getRobotList();
            if (robotMap != null && robotMap.containsKey(toChatUserId)) {
                isRobot = true;
            }
        }
        super.setUpView();
        // set click listener
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不是通过登录直接进行聊天界面,则返回主页面
                if (EasyUtils.isSingleActivity(getActivity())) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    startActivity(intent);
                }
                // onBackPressed runs in both cases, so the chat closes even after MainActivity has
                // been started beneath it.
                onBackPressed();
            }
        });
        if (isFriend) {
            titleBar.setRightImageResource(R.mipmap.chat_icon_info);
        } else {
            titleBar.setRightImageResource(R.mipmap.chat_icon_info);
        }
        //进入用户详情界面
        titleBar.setRightLayoutClickListener(v -> {
            // String.replace removes every "userid" in the id before routing, so "userid42" opens
            // the profile for "42".
            ARouter.goChatUserInfo(getContext(), toChatUserId.replace("userid", ""));
             });

        // The text watcher is attached only in group chats; onTextChanged notices a single
        // inserted "@" character through count == 1.
        if (chatType == CHATTYPE_GROUP) {
            inputMenu.getPrimaryMenu().getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (count == 1 && "@".equals(String.valueOf(s.charAt(start)))) {

                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    @Override
    protected void registerExtendMenuItem() {
        // The base items are registered first, then the goods item, ahead of any goods or news
        // sending below.
        super.registerExtendMenuItem();
        //use the menu in base class
        //extend menu items
        inputMenu.registerExtendMenuItem("商品", R.drawable.goodsicon, ITEM_GOODS, extendMenuItemClickListener);
        if (goods != null) {
            // Boolean.parseBoolean treats a missing value or anything other than "true" (in any
            // letter case) as false. So isForward "TRUE" sends the goods as a card, while null or
            // "yes" go to importGoods.
            if (Boolean.parseBoolean(goods.get("isForward"))) {
                System.out.println("Zheli shi Z焕发");
                sendGoods(goods);
            } else {
                System.out.println("这里是订单链接");
                importGoods(goods);
            }
        }
        if (news != null) {
            // A JSONException from importNews is only printed, so the rest of the menu items are
            // still registered.
            try {
                importNews(news);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        inputMenu.registerExtendMenuItem("创建担保订单", R.drawable.danbao_icon, ITEM_CREATE_ORDER, extendMenuItemClickListener);
        // The refit and repair flags are read from shared preferences on each registration, and
        // each one adds its own order item on its own.
        boolean isRefit=FSharedPrefsUtils.getBoolean("isRefit");
        System.out.println("是不是改装机构"+isRefit);
        if (isRefit){
            inputMenu.registerExtendMenuItem("创建改装订单", R.drawable.gaizhuang_icon, ITEM_VREATE_ORDER_REFIT, extendMenuItemClickListener);
        }
        boolean isRepair=FSharedPrefsUtils.getBoolean("isRepair");
        System.out.println("是不是维修机构"+isRepair);
        if (isRepair){
            inputMenu.registerExtendMenuItem("创建维修订单", R.drawable.weixiu_icon, ITEM_VREATE_ORDER_REPAIR, extendMenuItemClickListener);
        }

        // The two call items are registered last and start the same flows as ITEM_VIDEO_CALL and
        // ITEM_VOICE_CALL.
        inputMenu.registerExtendMenuItem("视频看现货", R.drawable.news_icon_camera_chat, SHIPIN, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem("语音通话", R.drawable.news_icon_album_chat, TONGHUA, extendMenuItemClickListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees every result first; this method then acts only on RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("CHAT___", "onActivityResult");
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Code 2 comes from TakePictureActivity, started for menu id 1. A TAG extra of 1
                // sends ImgPath as an image, and 2 sends VideoPath with ImgPath as the thumbnail
                // and the Duration extra. Any other TAG, including the default 0, sends nothing.
                case 2://相机
                    //图片url
                    Log.e("CHAT___", "REQUEST_CODE_CAMERA");
                    if (data.getIntExtra("TAG", 0) == 1) {
                        String path = data.getStringExtra("ImgPath");
                        Log.e("CHAT___", "path1:" + path);
                        sendImageMessage(path);
                    }
                    if (data.getIntExtra("TAG", 0) == 2) {
                        String vPath = data.getStringExtra("VideoPath");
                        String imgPath = data.getStringExtra("ImgPath");
                        int time = data.getIntExtra("Duration", 0);
                        Log.e("CHAT___", "path2:" + vPath + "time:" + time);
                        sendVideoMessage(vPath, imgPath, time);
                    }
                    break;

                // Code 3 comes from SelectImageHelper.takeImg. Each picked item uses its
                // compressed path when it has one, and only the path's extension decides between a
                // video and an image message.
                case 3://相册
                    //图片url
                    Log.e("CHAT___", "REQUEST_CODE_LOCAL");
                    if (data != null) {
                        List<LocalMedia> images;
                        images = PictureSelector.obtainMultipleResult(data);
                        if (images != null && images.size() > 0) {
                            for (LocalMedia media : images) {
                                String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                                System.out.println("当前路径的返回值" + path);
                                // The extension is the text after the last dot, so "/m/clip.mp4"
                                // gives "mp4" and "video/mp4" is tested. A path with no dot gives
                                // lastIndexOf -1, and the whole path is used.
                                String extension = path.substring(path.lastIndexOf(".") + 1, path.length());
                                System.out.println("当前a的返回值" + extension);
                                if (PictureMimeType.isVideo("video/" + extension)) {
                                    sendPickedVideo(media, path);
                                } else {
                                    Log.e("CHAT___", "path3:" + path);
                                    sendImageMessage(path);
                                }
                            }
                        }
                    }
                    break;
                // Code 11 comes from SelectImageHelper.takeVido for ITEM_VIDEO. Every picked item
                // is sent as a video from its original path, with no extension check.
                case REQUEST_CODE_SELECT_VIDEO:     //send the video
                    Log.e("CHAT___", "REQUEST_CODE_SELECT_VIDEO");
                    if (data != null) {
                        List<LocalMedia> images;
                        images = PictureSelector.obtainMultipleResult(data);
                        if (images != null && images.size() > 0) {
                            for (LocalMedia media : images) {
                                String path = media.getPath();
                                sendPickedVideo(media, path);
                            }
                        }
                    }
                    break;

                // The file arrives as a content Uri from the ACTION_GET_CONTENT picker in
                // selectFileFromLocal, and a null Uri sends nothing.
                case REQUEST_CODE_SELECT_FILE: //send the file
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            sendFileByUri(uri);
                        }
                    }
                    break;
                case REQUEST_CODE_SELECT_AT_USER:
                    // The chosen username comes back in the "username" extra and is inserted into
                    // the input as an @ mention.
                    if (data != null) {
                        String username = data.getStringExtra("username");
                        inputAtUsername(username, false);
                    }
                    break;

                default:
                    break;
            }
        }

    }

    /**
     * Sends a picked video as path with its first frame as the thumbnail. The frame is read from
     * the original path even when the compressed path is sent, and saved through
     * FileUtil.saveBitmap. A video that can't be read is skipped with a message.
     */
    private void sendPickedVideo(LocalMedia media, String path) {
        //视频预览图
        MediaMetadataRetriever media1 = new MediaMetadataRetriever();
        // setDataSource throws a RuntimeException for a path it can't open. The retriever is then
        // released and a toast shows the error, so no video message is sent.
        try {
            media1.setDataSource(media.getPath());
        } catch (RuntimeException e) {
            T.showAnimToast(getActivity(), e.getMessage());
            try { media1.release(); } catch (Exception e1) { e1.printStackTrace(); }
            return;
        }
        Bitmap bitmap = media1.getFrameAtTime();//获得视频第一帧的Bitmap对象
        // The retriever is released as soon as the frame is taken, before the bitmap is saved and
        // the message is sent.
        try { media1.release(); } catch (Exception e) { e.printStackTrace(); }
        Log.e("CHAT___", "path4:" + media.getPath());
        // The thumbnail is saved under the name "imb" by FileUtil.saveBitmap, and its returned
        // path is passed on. The duration from LocalMedia is narrowed to int for sendVideoMessage.
        sendVideoMessage(path, FileUtil.saveBitmap("imb", bitmap), (int) media.getDuration());
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
        // Only messages sent in a robot chat get the em_robot_message attribute; all other
        // messages go out with no change.
        if (isRobot) {
            //set message extension
            message.setAttribute("em_robot_message", isRobot);
        }
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        // A new provider is created on every call and holds no state of its own.
        return new CustomChatRowProvider();
    }

    @Override
    public void onEnterToChatDetails() {

    }

    @Override
    public void onAvatarClick(String username) {
        //handling when user click avatar
        if (EaseUserUtils.getUserInfo(username) != null) {
            EaseUser easeUser = EaseUserUtils.getUserInfo(username);
            System.out.println("点击头像的返回值" + username + easeUser.getUsername());
            ARouter.goChatUserInfo(getContext(), username.replace("userid", ""));
        }
    }

    @Override
    public void onAvatarLongClick(String username) {
        // A long press on an avatar inserts that username as a mention in the input box.
        inputAtUsername(username);
    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        //消息框点击事件，demo这里不做覆盖，如需覆盖，return true
        return false;
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        //handling when command message received
        super.onCmdMessageReceived(messages);
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message, View view) {
        //消息框长按
        PopupMenuView popupMenuView = new PopupMenuView(getContext());
        if (message.direct() == EMMessage.Direct.SEND) {
            popupMenuView.setMenuItems(Arrays.asList(new OptionMenu("复制"), new OptionMenu("删除")));
        } else {
            popupMenuView.setMenuItems(Arrays.asList(new OptionMenu("复制"), new OptionMenu("删除")));
        }
        popupMenuView.setOrientation(LinearLayout.HORIZONTAL);
        popupMenuView.setSites(PopupMenuView.SITE_LEFT);
        popupMenuView.show(view);
        popupMenuView.setOnMenuClickListener((position, menu) -> {
            // Copy puts text on the clipboard only when the body is a text body; other message
            // types leave the clipboard unchanged.
            if (position == 0 && contextMenuMessage.getBody() instanceof EMTextMessageBody) {
                clipboard.setPrimaryClip(ClipData.newPlainText(null, ((EMTextMessageBody) contextMenuMessage.getBody()).getMessage()));
            }
            if (position == 1) {
                // Delete removes the message from the local conversation, refreshes the list and
                // clears the message's ding data through EaseDingMessageHelper.
                conversation.removeMessage(contextMenuMessage.getMsgId());
                messageList.refresh();
                EaseDingMessageHelper.get().delete(contextMenuMessage);
            }

            if (position == 2) {
                new Thread(() -> {
                    try {
                        EMMessage msgNotification = EMMessage.createTxtSendMessage(" ", contextMenuMessage.getTo());
                        EMTextMessageBody txtBody = new EMTextMessageBody(getResources().getString(R.string.msg_recall_by_self));
                        msgNotification.addBody(txtBody);
                        msgNotification.setMsgTime(contextMenuMessage.getMsgTime());
                        msgNotification.setLocalTime(contextMenuMessage.getMsgTime());
                        msgNotification.setAttribute("message_recall", true);
                        msgNotification.setStatus(EMMessage.Status.SUCCESS);
                        EMClient.getInstance().chatManager().recallMessage(contextMenuMessage);
                        EMClient.getInstance().chatManager().saveMessage(msgNotification);
                        messageList.refresh();
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                        getActivity().runOnUiThread(() -> {
                            if (e.getErrorCode() == 505){
                                T.showAnimToast(getActivity(),"服务未开通");
                            }else {
                                T.showAnimToast(getActivity(), e.getMessage());
                            }
                        });
                    }

                }).start();
                EaseDingMessageHelper.get().delete(contextMenuMessage);
            }
            return true;
        });
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        // Every click returns true, unknown ids included. Ids 1 and 2 open the camera with code 2
        // and the album with code 3, the two literal codes that onActivityResult handles.
        switch (itemId) {
            case ITEM_VIDEO_CALL://视频电话
                startVideoCall();
                break;
            case ITEM_VOICE_CALL://语音电话
                startVoiceCall();
                break;
            case ITEM_VIDEO:
                SelectImageHelper.takeVido(this, REQUEST_CODE_SELECT_VIDEO);
                break;
            case ITEM_FILE://上传文件
                selectFileFromLocal();
                break;
            case ITEM_GOODS:
                ARouter.goSelectCommodity(getContext(), toChatUserId, toChatUsername, toChatUserAvatar);
                break;
            case ITEM_CREATE_ORDER://创建担保订单
                // The last argument picks the order kind: 0 for a guarantee order, 2 for repair
                // and 3 for refit.
                ARouter.goCreateOrder(getActivity(), toChatUserId, 0);
                break;
            case ITEM_VREATE_ORDER_REPAIR://创建维修订单
                ARouter.goCreateOrder(getActivity(),toChatUserId,2);
                break;
            case ITEM_VREATE_ORDER_REFIT://创建改装订单
                ARouter.goCreateOrder(getActivity(),toChatUserId,3);
                break;
            case 1: //拍照
                startActivityForResult(new Intent(getContext(), TakePictureActivity.class), 2);
                break;
            case 2: //相册
                SelectImageHelper.takeImg(this, 3);
                break;
            case SHIPIN: //视频
                startVideoCall();
                break;
            case TONGHUA: //通话
                startVoiceCall();
                break;
        }
        return true;
    }

    /**
     * make a voice call
     */
    protected void startVoiceCall() {
        // With no server connection only a toast is shown. Otherwise VoiceCallActivity starts for
        // toChatUserId with isComingCall false, and the extend menu is hidden only in that case.
        if (!EMClient.getInstance().isConnected()) {
            Toast.makeText(getActivity(), "尚未连接至服务器，请稍后重试", Toast.LENGTH_SHORT).show();
        } else {
            EMLog.i("EaseChatFragment", "Intent to the ding-msg send activity.");
            Intent intent = new Intent(getActivity(), VoiceCallActivity.class)
                    .putExtra("username", toChatUserId)
                    .putExtra("isComingCall", false);
            startActivity(intent);
            inputMenu.hideExtendMenuContainer();
        }
    }

    /**
     * make a video call
     */
    //视频电话
    protected void startVideoCall() {
        String name = toChatUsername;
        System.out.println("当前的用户名"+name);
        // This follows the same connection check as startVoiceCall but opens VideoCallActivity,
        // and the extend menu closes only after a call screen has started.
        if (!EMClient.getInstance().isConnected()) {
            Toast.makeText(getActivity(), "尚未连接至服务器，请稍后重试", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(getActivity(), VideoCallActivity.class)
                    .putExtra("username", toChatUserId)
                    .putExtra("isComingCall", false);
            startActivity(intent);
            inputMenu.hideExtendMenuContainer();
        }
    }

    //发送卡片消息
    public void sendCard() {
        // Sends the goods map held by the base fragment again as a card.
        sendGoods(goods);
    }

    /**
     * select file
     */
    //上传文件
    protected void selectFileFromLocal() {
        // Any MIME type is allowed, but CATEGORY_OPENABLE limits the choice to content that can be
        // opened as a stream; the result returns under REQUEST_CODE_SELECT_FILE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, REQUEST_CODE_SELECT_FILE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * chat row provider
     */
    private final class CustomChatRowProvider implements EaseCustomChatRowProvider {
        @Override
        public int getCustomChatRowTypeCount() {
            return 14;
        }

        @Override
        public int getCustomChatRowType(EMMessage message) {
            // Only text messages get a custom type, and the attributes are tested in a fixed
            // order. A message flagged both is_voice_call and message_recall becomes a voice call
            // row, and a non-empty conferenceId wins over an em_conference_op of "invite".
            // Everything else gets 0.
            if (message.getType() == EMMessage.Type.TXT) {
                if (message.getBooleanAttribute("is_voice_call", false)) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_VOICE_CALL : MESSAGE_TYPE_SENT_VOICE_CALL;
                } else if (message.getBooleanAttribute("is_video_call", false)) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_VIDEO_CALL : MESSAGE_TYPE_SENT_VIDEO_CALL;
                } else if (message.getBooleanAttribute("message_recall", false)) {
                    return MESSAGE_TYPE_RECALL;
                }else if(!"".equals(message.getStringAttribute("conferenceId", ""))){
                    return MESSAGE_TYPE_CONFERENCE_INVITE;
                } else if("invite".equals(message.getStringAttribute("em_conference_op", ""))){
                    return MESSAGE_TYPE_LIVE_INVITE;
                }
            }
            return 0;
        }

        @Override
        public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            return null;
        }
    }
}
