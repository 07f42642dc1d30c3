/*
 * Shows one conversation's messages in a ListView fed by an EaseMessageAdapter. init must run
 * first: it opens the conversation through the chat client, builds the adapter and scrolls to the
 * newest row. setItemClickListener, refresh, refreshSelectLast and getItem all use that adapter
 * and throw a NullPointerException before init. Refreshes are posted to a main-looper handler, so
 * they run on the UI thread in the order they were posted.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseMessageAdapter;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

/**
 * The message list of a chat screen. refresh and refreshSelectLast may be called from any thread:
 * the list is redrawn on the main thread.
 */
public class EaseChatMessageList extends RelativeLayout {
    private final ListView listView;
    /**
     * Bound to the main looper, so a posted refresh touches the views on the UI thread whichever
     * thread calls it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private EaseMessageAdapter messageAdapter;

    public interface MessageListItemClickListener {
        /**
         * @return true when the click was handled
         */
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message, View view);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);
    }

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        listView.setDivider(null);
        // In normal transcript mode the list scrolls to new items only when its last row is
        // already in view, so a reader who has scrolled up stays where they are.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void init(String toChatUsername, int chatType, EaseCustomChatRowProvider customChatRowProvider) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                typeOf(chatType), true);
        messageAdapter = new EaseMessageAdapter(getContext(), conversation, customChatRowProvider);
        listView.setAdapter(messageAdapter);
        messageAdapter.refresh();
        // Selects count - 1, the newest message. For example, 20 loaded messages select position
        // 19.
        listView.setSelection(messageAdapter.getCount() - 1);
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        // Needs init to have run, because the adapter is created there.
        messageAdapter.setItemClickListener(listener);
    }

    public void refresh() {
        // Posted rather than run at once, so a caller on a background thread never touches the
        // adapter's views off the main thread.
        handler.post(() -> messageAdapter.refresh());
    }

    /**
     * Refreshes and scrolls to the newest message.
     */
    public void refreshSelectLast() {
        handler.post(() -> {
            messageAdapter.refresh();
            // Runs after the refresh in the same posted task, so getCount() already includes the
            // newly loaded messages.
            listView.setSelection(messageAdapter.getCount() - 1);
        });
    }

    public ListView getListView() {
        return listView;
    }

    public EMMessage getItem(int position) {
        return messageAdapter.getItem(position);
    }

    /**
     * Maps the caller's numeric chat type: 2 gives group chat, 3 gives chat room, and every other
     * value, 0 and 1 included, gives one-to-one chat.
     */
    private static EMConversation.EMConversationType typeOf(int chatType) {
        switch (chatType) {
            case 2:
                return EMConversation.EMConversationType.GroupChat;
            case 3:
                return EMConversation.EMConversationType.ChatRoom;
            default:
                return EMConversation.EMConversationType.Chat;
        }
    }
}
