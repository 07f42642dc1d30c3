/*
 * Plain holder for either a map of unread counts keyed by string, or a send flag with an optional
 * message; each constructor sets only its own fields, so the rest stay null or false until a
 * setter fills them.
 */
package com.hyphenate.easeui.utils;

import com.hyphenate.chat.EMMessage;

import java.util.Map;

public class MessageMap {
    private Map<String,Integer> mapUnRead;
    private boolean idSend;
    private EMMessage message;

    public EMMessage getMessage() {
        return message;
    }

    public void setMessage(EMMessage message) {
        this.message = message;
    }

    public MessageMap(boolean idSend, EMMessage message) {
        this.idSend = idSend;
        this.message = message;
    }

    /**
     * getMessage returns null for objects built this way.
     */
    public MessageMap(boolean idSend) {
        this.idSend = idSend;
    }

    public boolean isIdSend() {
        return idSend;
    }

    public void setIdSend(boolean idSend) {
        this.idSend = idSend;
    }

    public MessageMap(Map<String, Integer> mapUnRead) {
        this.mapUnRead = mapUnRead;
    }

    public Map<String, Integer> getMapUnRead() {
        return mapUnRead;
    }

    public void setMapUnRead(Map<String, Integer> mapUnRead) {
        this.mapUnRead = mapUnRead;
    }
}
