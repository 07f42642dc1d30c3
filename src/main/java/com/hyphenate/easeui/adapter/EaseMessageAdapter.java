/*
 * Shows the messages of one conversation as chat rows, each drawn by a presenter chosen from the
 * message's view type. The list starts empty, so getCount is 0 until refresh copies in the
 * conversation's messages. getItemViewType gives the app's row provider the first say, then checks
 * the goods and stock attributes, then the message direction. getView makes a presenter only for a
 * new row, keeps it in the row's tag, and has it bind the current message on every call, so
 * recycled rows are drawn again for their new message.
 */
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatCardPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatCheckSpotPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatTextPresenter;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one conversation as chat rows. A message with a "cardPro" (goods shown in the
 * chat) or "sendPro" (goods sent) attribute shows as a goods card, one with "selectPro" as a stock
 * query; the rest as text rows, unless the app's
 * row provider gives a presenter for it.
 */
public class EaseMessageAdapter extends BaseAdapter {
    /**
     * Types 0 to 3 are built in; custom types are numbered from BUILT_IN_TYPES on, so they never
     * overlap these.
     */
    private static final int TYPE_SENT = 0;
    private static final int TYPE_RECEIVED = 1;
    private static final int TYPE_CARD = 2;
    private static final int TYPE_CHECK_SPOT = 3;
    private static final int BUILT_IN_TYPES = 4;

    private final Context context;
    private final EMConversation conversation;
    private final EaseCustomChatRowProvider customRowProvider;
    private EaseChatMessageList.MessageListItemClickListener itemClickListener;
    private List<EMMessage> messages = new ArrayList<>();

    public EaseMessageAdapter(Context context, EMConversation conversation, EaseCustomChatRowProvider customRowProvider) {
        this.context = context;
        this.conversation = conversation;
        this.customRowProvider = customRowProvider;
    }

    public void setItemClickListener(EaseChatMessageList.MessageListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Takes the conversation's messages again and redraws the rows.
     */
    public void refresh() {
        messages = conversation.getAllMessages();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public EMMessage getItem(int position) {
        return position >= 0 && position < messages.size() ? messages.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView needs this count to cover every value getItemViewType returns: a provider with
        // 3 custom types gives 7, so types 4 to 6 are valid.
        return BUILT_IN_TYPES + (customRowProvider == null ? 0 : customRowProvider.getCustomChatRowTypeCount());
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = getItem(position);
        // Provider types are 1-based, and 0 or less means "not custom". A message is only taken as
        // custom when the provider also returns a presenter for it.
        if (customRowProvider != null && customRowProvider.getCustomChatRowType(message) > 0
                && customRowProvider.getCustomChatRow(message, position, this) != null) {
            // Shifts provider type 1 to 4 and type 3 to 6.
            return BUILT_IN_TYPES + customRowProvider.getCustomChatRowType(message) - 1;
        }
        // Checked before "selectPro", so a message that carries both attributes shows as a goods
        // card.
        if (hasJsonAttribute(message, "cardPro") || hasJsonAttribute(message, "sendPro")) {
            return TYPE_CARD;
        }
        if (hasJsonAttribute(message, "selectPro")) {
            return TYPE_CHECK_SPOT;
        }
        // Sent and received text rows get separate types, so a recycled row is only reused for a
        // message going the same way.
        return message.direct() == EMMessage.Direct.RECEIVE ? TYPE_RECEIVED : TYPE_SENT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EMMessage message = getItem(position);
        EaseChatRowPresenter presenter;
        // The row is only made here, so a recycled row must already hold its presenter in the tag.
        if (convertView == null) {
            presenter = createPresenter(message, position);
            convertView = presenter.createChatRow(context, message, position, this);
            convertView.setTag(presenter);
        } else {
            presenter = (EaseChatRowPresenter) convertView.getTag();
        }
        // Runs for new and recycled rows alike, so the row shows the message at this position and
        // not the one it was made for.
        presenter.setup(message, position, itemClickListener);
        return convertView;
    }

    private EaseChatRowPresenter createPresenter(EMMessage message, int position) {
        // Uses the same type as getItemViewType, so each presenter matches the recycling pool its
        // row goes back into.
        switch (getItemViewType(position)) {
            case TYPE_SENT:
            case TYPE_RECEIVED:
                return new EaseChatTextPresenter();
            case TYPE_CARD:
                return new EaseChatCardPresenter();
            case TYPE_CHECK_SPOT:
                return new EaseChatCheckSpotPresenter();
            default:
                // Custom types only; the provider is asked again for a fresh presenter.
                return customRowProvider.getCustomChatRow(message, position, this);
        }
    }

    /**
     * Tests for the attribute by trying to read it as a JSON object: a HyphenateException from
     * that read counts as absent.
     */
    private static boolean hasJsonAttribute(EMMessage message, String key) {
        try {
            message.getJSONObjectAttribute(key);
            return true;
        } catch (HyphenateException e) {
            return false;
        }
    }
}
