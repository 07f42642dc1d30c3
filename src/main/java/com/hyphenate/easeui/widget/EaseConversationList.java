/*
 * A ListView of conversations backed by an EaseConversationAdapter, which init builds from the
 * caller's list. getAdapter, getItem and refresh all go through that adapter, so init must come
 * first. refresh only notifies the adapter that its data changed and fetches nothing itself.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.adapter.EaseConversationAdapter;

import java.util.List;

/**
 * The list of conversations, shown from the list it is given at init.
 */
public class EaseConversationList extends ListView {
    private EaseConversationAdapter adapter;

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(List<EMConversation> conversations) {
        adapter = new EaseConversationAdapter(getContext(), conversations);
        setAdapter(adapter);
    }

    /**
     * Overridden to return the typed adapter; it is null until init runs.
     */
    @Override
    public EaseConversationAdapter getAdapter() {
        return adapter;
    }

    public EMConversation getItem(int position) {
        return adapter.getItem(position);
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }
}
