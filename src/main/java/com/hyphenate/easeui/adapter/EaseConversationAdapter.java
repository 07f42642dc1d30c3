package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the conversation list: the other side's name and avatar, the last message, its time
 * and the unread count.
 */
public class EaseConversationAdapter extends ArrayAdapter<EMConversation> {

    public EaseConversationAdapter(Context context, List<EMConversation> conversations) {
        super(context, 0, conversations);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.ease_row_chat_history, parent, false);
        }
        EMConversation conversation = getItem(position);
        EMMessage last = conversation.getLastMessage();
        ((TextView) convertView.findViewById(R.id.name)).setText(nameOf(conversation));
        Glide.with(getContext()).load(avatarOf(conversation))
                .apply(RequestOptions.placeholderOf(R.drawable.ease_default_avatar))
                .into((ImageView) convertView.findViewById(R.id.avatar));
        ((TextView) convertView.findViewById(R.id.message)).setText(last == null ? "" : digestOf(last));
        ((TextView) convertView.findViewById(R.id.time)).setText(last == null ? ""
                : new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(last.getMsgTime())));
        TextView unread = convertView.findViewById(R.id.unread_msg_number);
        int count = conversation.getUnreadMsgCount();
        unread.setText(String.valueOf(count));
        unread.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    /**
     * The saved contact's nickname, else the name the last message gives the other side: a
     * message carries its sender's name as "mindUsername" and its receiver's as "friendUsername".
     * The conversation id when neither is there.
     */
    public static String nameOf(EMConversation conversation) {
        EaseUser user = EaseUserUtils.getUserInfo(conversation.conversationId());
        if (user != null && user.getNickname() != null && !user.getNickname().trim().isEmpty()) {
            return user.getNickname();
        }
        EMMessage last = conversation.getLastMessage();
        String name = last == null ? null : last.getStringAttribute(
                last.direct() == EMMessage.Direct.SEND ? "friendUsername" : "mindUsername", null);
        return name == null || name.trim().isEmpty() ? conversation.conversationId() : name;
    }

    private static String avatarOf(EMConversation conversation) {
        EaseUser user = EaseUserUtils.getUserInfo(conversation.conversationId());
        if (user != null && user.getAvatar() != null) {
            return user.getAvatar();
        }
        EMMessage last = conversation.getLastMessage();
        return last == null ? null : last.getStringAttribute(
                last.direct() == EMMessage.Direct.SEND ? "friendHead" : "myHead", null);
    }

    private static String digestOf(EMMessage message) {
        switch (message.getType()) {
            case IMAGE:
                return "[图片]";
            case VIDEO:
                return "[视频]";
            case VOICE:
                return "[语音]";
            case FILE:
                return "[文件]";
            default:
                return ((EMTextMessageBody) message.getBody()).getMessage();
        }
    }
}
