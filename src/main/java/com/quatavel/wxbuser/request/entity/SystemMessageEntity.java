/*
 * One message record mixing read-only fields (count, isUnRead1) with settable ones, so code can
 * build or edit a message in place. The read state exists twice: unRead is a boolean with its own
 * setter, while isUnRead1 is text with only a getter, and nothing in this class keeps the two in
 * step.
 */
package com.quatavel.wxbuser.request.entity;

public class SystemMessageEntity {
    private String centent;
    private String count;
    private String expand;
    private String id;
    private String isUnRead1;
    private String pic;
    /**
     * A primitive long, so an unset time reads as 0 rather than null; the class does not fix its
     * unit.
     */
    private long time;
    private String title;
    private String type;
    /**
     * Primitive boolean defaulting to false, read through isUnRead per the boolean getter naming
     * pattern.
     */
    private boolean unRead;

    public String getCentent() {
        return centent;
    }

    public void setCentent(String centent) {
        this.centent = centent;
    }

    public String getCount() {
        return count;
    }

    public String getExpand() {
        return expand;
    }

    public void setExpand(String expand) {
        this.expand = expand;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsUnRead1() {
        return isUnRead1;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isUnRead() {
        return unRead;
    }

    public void setUnRead(boolean unRead) {
        this.unRead = unRead;
    }
}
