/*
 * The chat screen with one user, group or chat room, named by the fragment arguments. onCreate
 * reads both sides' identities and the goods and news arguments. onViewCreated first finds the
 * views and then wires the title bar, the message list, the conversation and the extend menu, so
 * those fields stay null until then. All sending goes through sendMessage, which adds the identity
 * attributes, the chat type and the helper's attributes, and redraws the list when the send
 * succeeds or fails. Bubble taps go to the helper first; what it does not handle becomes an
 * EventBus event.
 */
package com.hyphenate.easeui.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.action.NewsMessage;
import com.hyphenate.easeui.action.OrderclickMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.bean.ChatMessgae;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.exceptions.HyphenateException;
import com.quatavel.wxbuser.im.IMHelper;
import com.quatavel.wxbuser.ui.helper.UserHelper;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The chat with one user: the conversation's messages, an input that sends text, and the extend
 * menu. The arguments name both sides ("my_id", "mindUsername", "myHead", "userId",
 * "friendUsername", "friendHead"); every message sent here carries them as attributes, as the
 * app's other messages do. "map" holds goods to show as a card (or to send at once when
 * forwarded), "news" a news item to send; both as {@link SerializableMap}.
 */
public class EaseChatFragment extends Fragment implements EMMessageListener {
    /**
     * Values of the "chatType" argument, which defaults to CHATTYPE_SINGLE. sendMessage turns 2
     * and 3 into group and chat room chats, and leaves any other value as a single chat.
     */
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;

    protected int chatType;
    protected String toChatUserId;
    protected String toChatUsername;
    protected String toChatUserAvatar;
    protected String myId;
    protected String myName;
    protected String myAvatar;
    protected boolean isFriend;
    /**
     * Null when the "map" argument is absent.
     */
    protected Map<String, String> goods;
    /**
     * Only the "info" entry of the "news" argument, or null when that argument is absent.
     */
    protected String news;

    protected EaseTitleBar titleBar;
    protected EaseChatMessageList messageList;
    protected EaseChatInputMenu inputMenu;
    protected EMConversation conversation;
    protected ClipboardManager clipboard;
    /**
     * The message last long-pressed, for the long-press menu.
     */
    protected EMMessage contextMenuMessage;
    /**
     * Null until setChatFragmentHelper runs, and every use checks for null. setUpView reads the
     * row provider from it only once, so it must be set before the view is created for custom rows
     * to show.
     */
    protected EaseChatFragmentHelper chatFragmentHelper;
    /**
     * Shared by every extend menu item. It passes the item id on to the helper and ignores whether
     * the helper handled it.
     */
    protected EaseChatInputMenu.EaseChatExtendMenuItemClickListener extendMenuItemClickListener =
            (itemId, view) -> {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onExtendMenuItemClick(itemId, view);
                }
            };

    /**
     * What the app adds to the chat screen.
     */
    public interface EaseChatFragmentHelper {
        /**
         * Called for each message before it is sent, to add the app's attributes.
         */
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        /**
         * @return true when the app handled the click
         */
        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message, View view);

        /**
         * @return true when the app handled the click
         */
        boolean onExtendMenuItemClick(int itemId, View view);

        /**
         * Read once in setUpView; null means only the built-in rows are used.
         */
        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    /**
     * A string map that goes into a Bundle.
     */
    public static class SerializableMap implements Serializable {
        /**
         * Java serialization writes this field with the map, so the map given here must itself be
         * Serializable, as a HashMap is.
         */
        private Map<String, String> map;

        public Map<String, String> getMap() {
            return map;
        }

        public void setMap(Map<String, String> map) {
            this.map = map;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments; getArguments returns null otherwise, and
        // the next line fails.
        Bundle args = getArguments();
        chatType = args.getInt("chatType", CHATTYPE_SINGLE);
        toChatUserId = args.getString("userId");
        toChatUsername = args.getString("friendUsername");
        toChatUserAvatar = args.getString("friendHead");
        myId = args.getString("my_id");
        myName = args.getString("mindUsername");
        myAvatar = args.getString("myHead");
        isFriend = args.getBoolean("is_friend", false);
        SerializableMap goodsMap = (SerializableMap) args.getSerializable("map");
        goods = goodsMap == null ? null : goodsMap.getMap();
        SerializableMap newsMap = (SerializableMap) args.getSerializable("news");
        // A "news" argument must hold a map, or this line throws.
        news = newsMap == null ? null : newsMap.getMap().get("info");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The three-argument form returns the same layout for either value of the flag.
        return onCreateView(inflater, container, savedInstanceState, false);
    }

    /**
     * @param roaming whether the history would be fetched from the server; the chat store keeps
     *                the whole history on this device, so nothing more is fetched
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, boolean roaming) {
        return inflater.inflate(R.layout.ease_fragment_chat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come first, because setUpView uses the views it finds.
        initView();
        setUpView();
    }

    protected void initView() {
        View view = getView();
        titleBar = view.findViewById(R.id.title_bar);
        messageList = view.findViewById(R.id.message_list);
        inputMenu = view.findViewById(R.id.input_menu);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The text the send button hands over goes straight into sendTextMessage.
        inputMenu.setChatInputMenuListener(this::sendTextMessage);
    }

    protected void setUpView() {
        // Falls back to the user id when the name is null or blank, so "  " shows the id.
        titleBar.setTitle(toChatUsername == null || toChatUsername.trim().isEmpty() ? toChatUserId : toChatUsername);
        // The back arrow works like the back key: a first press only closes an open extend menu.
        titleBar.setLeftLayoutClickListener(v -> onBackPressed());
        titleBar.setRightLayoutClickListener(v -> {
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onEnterToChatDetails();
            }
        });
        // The row provider is taken from the helper here, so a helper set later does not change
        // the rows.
        messageList.init(toChatUserId, chatType,
                chatFragmentHelper == null ? null : chatFragmentHelper.onSetCustomChatRowProvider());
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUserId);
        // Marks the history read when the chat opens; onResume does it again for messages that
        // came while the screen was stopped.
        conversation.markAllMessagesAsRead();
        messageList.setItemClickListener(new EaseChatMessageList.MessageListItemClickListener() {
            @Override
            public boolean onBubbleClick(EMMessage message) {
                // The helper gets the first chance; when it returns false, the news, order and
                // goods events are tried.
                if (chatFragmentHelper != null && chatFragmentHelper.onMessageBubbleClick(message)) {
                    return true;
                }
                return postMessageClick(message);
            }

            @Override
            public void onBubbleLongClick(EMMessage message, View view) {
                // Stored even without a helper, so a subclass can see which message was
                // long-pressed.
                contextMenuMessage = message;
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onMessageBubbleLongClick(message, view);
                }
            }

            @Override
            public void onUserAvatarClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarClick(username);
                }
            }

            @Override
            public void onUserAvatarLongClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarLongClick(username);
                }
            }
        });
        registerExtendMenuItem();
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    /**
     * @return whether the other side's typing is shown
     */
    protected boolean turnOnTyping() {
        // Always false here; a subclass can return true.
        return false;
    }

    /**
     * Registers the camera (item 1) and album (item 2) items; a subclass adds its own after these.
     */
    protected void registerExtendMenuItem() {
        // Items 1 and 2 reach the helper's onExtendMenuItemClick through the shared listener, so
        // items a subclass adds need other ids to be told apart.
        inputMenu.registerExtendMenuItem("拍照", R.drawable.ease_chat_takepic, 1, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem("相册", R.drawable.ease_chat_image, 2, extendMenuItemClickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Added here and removed in onStop, so messages that arrive while the screen is stopped
        // are not marked read by onMessageReceived; the next two lines catch up on them.
        EMClient.getInstance().chatManager().addMessageListener(this);
        conversation.markAllMessagesAsRead();
        messageList.refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    /**
     * Closes the extend menu when it is open, otherwise the screen.
     */
    public void onBackPressed() {
        // The activity only closes when the extend menu was already closed.
        if (inputMenu.onBackPressed()) {
            getActivity().finish();
        }
    }

    protected void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUserId));
    }

    protected void sendImageMessage(String imagePath) {
        // The false asks the SDK not to send the image at its original size.
        sendMessage(EMMessage.createImageSendMessage(imagePath, false, toChatUserId));
    }

    protected void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        sendMessage(EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, toChatUserId));
    }

    protected void sendFileByUri(Uri uri) {
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        sendMessage(EMMessage.createFileSendMessage(path, toChatUserId));
    }

    protected void sendMessage(EMMessage message) {
        // The order matters: the helper's attributes come last, so it can overwrite the identity
        // attributes.
        addChatAttributes(message);
        // A single chat keeps the chat type the message was created with.
        if (chatType == CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == CHATTYPE_CHATROOM) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        // Redraws on success and on error, so the row's sending state is replaced either way.
        // Progress is ignored.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                messageList.refresh();
            }

            @Override
            public void onError(int code, String error) {
                messageList.refresh();
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        // Shows the message at the end of the list while it is still being sent.
        messageList.refreshSelectLast();
    }

    /**
     * The same keys as the fragment arguments for names and avatars, and "from" and "to" for the
     * two ids.
     */
    private void addChatAttributes(EMMessage message) {
        message.setAttribute("mindUsername", myName);
        message.setAttribute("myHead", myAvatar);
        message.setAttribute("friendUsername", toChatUsername);
        message.setAttribute("friendHead", toChatUserAvatar);
        message.setAttribute("from", myId);
        message.setAttribute("to", toChatUserId);
    }

    /**
     * Shows the goods as a card in this chat without sending it; the card's button sends them.
     */
    protected void importGoods(Map<String, String> goods) {
        // The text body is only a placeholder. The "cardPro" attribute makes the adapter draw the
        // message as a goods card.
        EMMessage message = EMMessage.createTxtSendMessage("[商品]", toChatUserId);
        addChatAttributes(message);
        message.setAttribute("cardPro", new JSONObject(goods));
        // With its status set to success, the message is only stored on this device, and its row
        // shows no sending state.
        message.setStatus(EMMessage.Status.SUCCESS);
        EMClient.getInstance().chatManager().saveMessage(message);
        messageList.refreshSelectLast();
    }

    /**
     * Sends the goods (or the order they belong to) as the app's goods message.
     */
    protected void sendGoods(Map<String, String> goods) {
        // Drops the prefix IMHelper.makeId adds, whose length is that of makeId("") (with a prefix
        // of n characters, the first n characters of myId go). myId must therefore be at least
        // that long, and the goods map must accept changes.
        goods.put("fromUser", myId.substring(IMHelper.makeId("").length()));
        goods.put("toUser", toChatUserId);
        // Sent through UserHelper and not sendMessage, so this method adds neither the identity
        // attributes nor the helper's attributes itself.
        UserHelper.sendGoods(goods, toChatUserId, toChatUsername, toChatUserAvatar);
        messageList.refreshSelectLast();
    }

    /**
     * Sends the shared news item; tapping the message opens it.
     */
    protected void importNews(String news) throws JSONException {
        // Throws JSONException when the string is not a JSON object. Tapping the sent message
        // posts a NewsMessage.
        EMMessage message = EMMessage.createTxtSendMessage("[资讯]", toChatUserId);
        message.setAttribute("news", new JSONObject(news));
        sendMessage(message);
    }

    /**
     * Sends a repair order for the goods in the map.
     */
    public void sendPair(Map<String, String> map) {
        EMMessage message = EMMessage.createTxtSendMessage("[维修订单]", toChatUserId);
        // A tap on this message reads "order_id" and "orderType" from this attribute in
        // postMessageClick.
        message.setAttribute("maintainPro", new JSONObject(map));
        sendMessage(message);
    }

    /**
     * Posts the event that opens what a tapped news or order message is about.
     *
     * @return whether the message was one of those
     */
    private boolean postMessageClick(EMMessage message) {
        // Attributes are tried in order: news, then "maintainPro", then "sendPro". A missing one
        // throws HyphenateException, which moves on to the next, and the first one found decides
        // the event.
        try {
            JSONObject news = message.getJSONObjectAttribute("news");
            // optString gives "" when the news has no "id".
            EventBus.getDefault().post(new NewsMessage(news.optString("id"), news.toString()));
            return true;
        } catch (HyphenateException ignored) {
        }
        try {
            JSONObject order = message.getJSONObjectAttribute("maintainPro");
            // A missing "orderType" gives 0.
            EventBus.getDefault().post(new OrderclickMessage(order.optString("order_id"), order.optInt("orderType"), message));
            return true;
        } catch (HyphenateException ignored) {
        }
        try {
            JSONObject sendPro = message.getJSONObjectAttribute("sendPro");
            // A "sendPro" without "orderId" posts nothing and falls through to false.
            if (sendPro.has("orderId")) {
                EventBus.getDefault().post(new ChatMessgae(sendPro.optString("orderId"), message.getFrom()));
                return true;
            }
        } catch (HyphenateException ignored) {
        }
        // False tells the list listener that the tap was not handled.
        return false;
    }

    protected void inputAtUsername(String username) {
        inputAtUsername(username, true);
    }

    /**
     * Puts "@nickname " into the input; only group chats mention users.
     */
    protected void inputAtUsername(String username, boolean autoAddAtSymbol) {
        // Does nothing outside group chats, for a null name, or for the logged-in user.
        if (chatType != CHATTYPE_GROUP || username == null || username.equals(EMClient.getInstance().getCurrentUser())) {
            return;
        }
        EaseUser user = EaseUserUtils.getUserInfo(username);
        // Uses the saved nickname when there is one, otherwise the user name: an unsaved "u1"
        // inserts "@u1 ".
        String name = user != null && user.getNickname() != null ? user.getNickname() : username;
        EditText editText = inputMenu.getPrimaryMenu().getEditText();
        editText.getText().insert(editText.getSelectionStart(), (autoAddAtSymbol ? "@" : "") + name + " ");
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            // In a single chat the peer is the sender; in a group or chat room it is the "to" id,
            // so both can be compared with toChatUserId.
            String username = message.getChatType() == EMMessage.ChatType.Chat ? message.getFrom() : message.getTo();
            if (toChatUserId.equals(username)) {
                // Only messages of this chat are marked read. The list is redrawn once for each
                // one.
                conversation.markMessageAsRead(message.getMsgId());
                messageList.refreshSelectLast();
            }
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
        // Read, delivered, recalled and changed messages all redraw the whole list to show their
        // new state.
        messageList.refresh();
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
        messageList.refresh();
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        messageList.refresh();
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
        messageList.refresh();
    }
}
