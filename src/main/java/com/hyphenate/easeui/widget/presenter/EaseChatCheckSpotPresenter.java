/*
 * A presenter whose rows are EaseChatRowCheckSpot views. The base presenter keeps the row created
 * here and binds later messages to it through setup.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowCheckSpot;

public class EaseChatCheckSpotPresenter extends EaseChatRowPresenter {
    @Override
    protected EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        // Builds a new row on each call, passing the message, position and adapter to the
        // EaseChatRowCheckSpot constructor unchanged.
        return new EaseChatRowCheckSpot(context, message, position, adapter);
    }
}
