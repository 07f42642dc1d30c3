/*
 * Holds a list of ReplyHomeBean objects together with two int positions, so the three values
 * travel as one object. The list reference is stored as given, not copied, nothing is checked, and
 * the setters let each value be replaced later.
 */
package com.quatavel.wxbuser.ui.news.bean;

import java.util.List;

public class ReplyListMessage {
    private List<ReplyHomeBean> list;
    private int position;
    private int morePosition;

    public ReplyListMessage(List<ReplyHomeBean> list, int position, int morePosition) {
        this.list = list;
        this.position = position;
        this.morePosition = morePosition;
    }

    public List<ReplyHomeBean> getList() {
        return list;
    }

    public void setList(List<ReplyHomeBean> list) {
        this.list = list;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getMorePosition() {
        return morePosition;
    }

    public void setMorePosition(int morePosition) {
        this.morePosition = morePosition;
    }
}
