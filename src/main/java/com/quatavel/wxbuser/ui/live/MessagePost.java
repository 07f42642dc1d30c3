/*
 * Event posted through EventBus to LivePlayActivity.getEndTime, which reads the message as the
 * end-time label and the progress as the seek bar maximum. Each constructor fills only its own
 * fields; the rest stay null or 0, so a count-only event gives a null label and a maximum of 0.
 */
package com.quatavel.wxbuser.ui.live;

public class MessagePost {
    private String Message;
    private int Progress;
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public MessagePost(String message, int progress) {
        Message = message;
        Progress = progress;
    }

    public MessagePost(int count) {
        this.count = count;
    }

    public int getProgress() {
        return Progress;
    }

    public void setProgress(int progress) {
        Progress = progress;
    }

    public MessagePost(String message) {
        Message = message;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
