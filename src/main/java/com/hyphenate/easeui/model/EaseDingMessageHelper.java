package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Group read receipts ("ding" messages): a group message sent with the attribute
 * {@link #KEY_DING} asks its readers to acknowledge it. Keeps, per message id, the users who
 * acknowledged it and the row that shows their count.
 */
public class EaseDingMessageHelper {
    public static final String KEY_DING = "ease_ding_message";

    private static final EaseDingMessageHelper instance = new EaseDingMessageHelper();

    private final Map<String, List<String>> ackUsers = new HashMap<>();
    private final Map<String, WeakReference<IAckUserUpdateListener>> listeners = new HashMap<>();

    public interface IAckUserUpdateListener {
        void onUpdate(List<String> userList);
    }

    public static EaseDingMessageHelper get() {
        return instance;
    }

    public boolean isDingMessage(EMMessage message) {
        return message.getChatType() == EMMessage.ChatType.GroupChat
                && message.getBooleanAttribute(KEY_DING, false);
    }

    public synchronized List<String> getAckUsers(EMMessage message) {
        return ackUsers.get(message.getMsgId());
    }

    /**
     * Held weakly, so a row that is gone is not kept alive by this helper.
     */
    public synchronized void setUserUpdateListener(EMMessage message, IAckUserUpdateListener listener) {
        listeners.put(message.getMsgId(), new WeakReference<>(listener));
    }

    public synchronized void delete(EMMessage message) {
        ackUsers.remove(message.getMsgId());
        listeners.remove(message.getMsgId());
    }

    public synchronized void delete(EMConversation conversation) {
        for (EMMessage message : conversation.getAllMessages()) {
            delete(message);
        }
    }
}
