// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat): the chat store of this process. Each user
// has his conversations; a sent message is kept in the sender's conversation and an unread copy in
// the receiver's. A message addressed to the logged-in user reaches the message listeners.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final Map<String, Map<String, EMConversation>> store = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * Stores the message and reports the result on the main thread, so a status callback set
     * right after this call is still called.
     */
    public void sendMessage(EMMessage message) {
        String me = client.getCurrentUser();
        if (me == null) {
            message.setStatus(EMMessage.Status.FAIL);
            post(() -> {
                if (message.messageStatusCallback != null) {
                    message.messageStatusCallback.onError(EMError.USER_NOT_LOGIN, "not logged in");
                }
            });
            return;
        }
        boolean incoming = me.equals(message.getTo()) && !me.equals(message.getFrom());
        message.setDirection(incoming ? EMMessage.Direct.RECEIVE : EMMessage.Direct.SEND);
        message.setUnread(incoming);
        message.setStatus(incoming ? EMMessage.Status.SUCCESS : EMMessage.Status.INPROGRESS);
        synchronized (this) {
            conversationFor(me, message).insert(message);
        }
        post(() -> {
            if (incoming) {
                for (EMMessageListener l : listeners) {
                    l.onMessageReceived(Collections.singletonList(message));
                }
            } else {
                if (message.getChatType() == EMMessage.ChatType.Chat && message.getTo() != null) {
                    EMMessage copy = message.receivedCopy();
                    synchronized (this) {
                        conversationFor(message.getTo(), copy).insert(copy);
                    }
                }
                message.setStatus(EMMessage.Status.SUCCESS);
            }
            EMCallBack callback = message.messageStatusCallback;
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    /**
     * Puts the message into the logged-in user's conversation without sending it.
     */
    public synchronized void saveMessage(EMMessage message) {
        String me = client.getCurrentUser();
        if (me != null) {
            conversationFor(me, message).insert(message);
        }
    }

    /**
     * Takes the message back out of the sender's and the receiver's conversations.
     */
    public synchronized void recallMessage(EMMessage message) throws HyphenateException {
        String me = client.getCurrentUser();
        if (me == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        conversationFor(me, message).removeMessage(message.getMsgId());
        if (message.getTo() != null && store.containsKey(message.getTo())) {
            EMConversation other = store.get(message.getTo()).get(message.getFrom());
            if (other != null) {
                other.removeMessage(message.getMsgId());
            }
        }
    }

    public synchronized EMConversation getConversation(String id) {
        Map<String, EMConversation> mine = store.get(client.getCurrentUser());
        return mine == null ? null : mine.get(id);
    }

    /**
     * The logged-in user's conversation with id; when there is none and createIfNotExists is set,
     * an empty one of the given type is made and kept. Null when nobody is logged in.
     */
    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type,
                                                       boolean createIfNotExists) {
        String me = client.getCurrentUser();
        EMConversation conversation = getConversation(id);
        if (conversation == null && createIfNotExists && me != null) {
            Map<String, EMConversation> mine = store.get(me);
            if (mine == null) {
                mine = new LinkedHashMap<>();
                store.put(me, mine);
            }
            conversation = new EMConversation(id, type);
            mine.put(id, conversation);
        }
        return conversation;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> mine = store.get(client.getCurrentUser());
        return mine == null ? new LinkedHashMap<>() : new LinkedHashMap<>(mine);
    }

    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        Map<String, EMConversation> mine = store.get(client.getCurrentUser());
        return mine != null && mine.remove(id) != null;
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation c : getAllConversations().values()) {
            count += c.getUnreadMsgCount();
        }
        return count;
    }

    /**
     * The store lives in memory for the whole run, so the conversations are already loaded.
     */
    public void loadAllConversations() {
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private EMConversation conversationFor(String owner, EMMessage message) {
        String id = message.getChatType() == EMMessage.ChatType.Chat
                && message.direct() == EMMessage.Direct.RECEIVE ? message.getFrom() : message.getTo();
        Map<String, EMConversation> mine = store.get(owner);
        if (mine == null) {
            mine = new LinkedHashMap<>();
            store.put(owner, mine);
        }
        EMConversation conversation = mine.get(id);
        if (conversation == null) {
            conversation = new EMConversation(id, EMConversation.typeOf(message.getChatType()));
            mine.put(id, conversation);
        }
        return conversation;
    }
}
