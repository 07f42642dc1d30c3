// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat): a chat message of the in-process store,
// with its body, direction, status, read flag and ext attributes.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Builds outgoing messages through createTxtSendMessage, which the other factories reuse before
 * swapping in their type and body, with ids made of the current time and a process-wide counter;
 * receivedCopy gives the copy that the in-process chat store files for the receiver.
 */
public class EMMessage {
    public enum ChatType {Chat, GroupChat, ChatRoom}

    public enum Type {TXT, IMAGE, VIDEO, VOICE, FILE}

    public enum Direct {SEND, RECEIVE}

    public enum Status {SUCCESS, FAIL, INPROGRESS, CREATE}

    private static final AtomicLong seq = new AtomicLong();

    private String msgId;
    private Type type;
    private EMMessageBody body;
    private ChatType chatType = ChatType.Chat;
    private Direct direct;
    private Status status = Status.CREATE;
    private String from;
    private String to;
    private long msgTime;
    private long localTime;
    private boolean unread;
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    EMCallBack messageStatusCallback;

    private EMMessage() {
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = new EMMessage();
        message.msgId = System.currentTimeMillis() + "-" + seq.incrementAndGet();
        message.type = Type.TXT;
        message.body = new EMTextMessageBody(content);
        message.direct = Direct.SEND;
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = username;
        message.msgTime = System.currentTimeMillis();
        message.localTime = message.msgTime;
        return message;
    }

    /**
     * sendOriginalImage is ignored in this stub, unlike the SDK, where it chooses between sending
     * the original image and a compressed one.
     */
    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String username) {
        return createSendMessage(Type.IMAGE, new EMImageMessageBody(filePath), username);
    }

    public static EMMessage createVideoSendMessage(String videoFilePath, String imageThumbPath, int timeLength, String username) {
        return createSendMessage(Type.VIDEO, new EMVideoMessageBody(videoFilePath, imageThumbPath, timeLength), username);
    }

    public static EMMessage createFileSendMessage(String filePath, String username) {
        return createSendMessage(Type.FILE, new EMNormalFileMessageBody(filePath), username);
    }

    private static EMMessage createSendMessage(Type type, EMMessageBody body, String username) {
        EMMessage message = createTxtSendMessage(null, username);
        message.type = type;
        message.body = body;
        return message;
    }

    /**
     * The copy that the receiving user's store keeps: same id, body and attributes, unread.
     */
    EMMessage receivedCopy() {
        EMMessage copy = new EMMessage();
        copy.msgId = msgId;
        copy.type = type;
        copy.body = body;
        copy.chatType = chatType;
        copy.direct = Direct.RECEIVE;
        copy.status = Status.SUCCESS;
        copy.from = from;
        copy.to = to;
        copy.msgTime = msgTime;
        copy.localTime = System.currentTimeMillis();
        copy.unread = true;
        for (Map.Entry<String, Object> e : attributes.entrySet()) {
            copy.attributes.put(e.getKey(), copyValue(e.getValue()));
        }
        return copy;
    }

    private static Object copyValue(Object value) {
        if (value instanceof JSONObject) {
            try {
                return new JSONObject(value.toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return value;
    }

    public String getMsgId() {
        return msgId;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Direct direct() {
        return direct;
    }

    void setDirection(Direct direct) {
        this.direct = direct;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /**
     * The other side of the chat: the receiver of a sent message, the sender of a received one.
     */
    public String getUserName() {
        return direct == Direct.RECEIVE ? from : to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public boolean isUnread() {
        return unread;
    }

    void setUnread(boolean unread) {
        this.unread = unread;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.messageStatusCallback = callback;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, JSONObject value) {
        attributes.put(key, value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = attributes.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object value = attributes.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /**
     * A fresh object each call, so changing it does not change the stored message.
     */
    public JSONObject getJSONObjectAttribute(String key) throws HyphenateException {
        Object value = attributes.get(key);
        if (value instanceof JSONObject || value instanceof String) {
            try {
                return new JSONObject(value.toString());
            } catch (JSONException e) {
                throw new HyphenateException(EMError.MESSAGE_ATTRIBUTE_NOT_FOUND, key + " is not a JSON object");
            }
        }
        throw new HyphenateException(EMError.MESSAGE_ATTRIBUTE_NOT_FOUND, "no attribute " + key);
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + " body:" + body + "}";
    }
}
