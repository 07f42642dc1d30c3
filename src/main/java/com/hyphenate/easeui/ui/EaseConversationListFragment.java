/*
 * Lists the logged-in user's conversations that have messages, the latest first, and filters them
 * by the search text. loadConversationList refills conversationList in place from the chat client
 * each time; setUpView loads it first, and afterwards every search edit and every onResume reloads
 * it through refresh. A connection listener, added in initView and removed in onDestroy, shows or
 * hides the error bar on the UI thread. The empty view is shown whenever the filtered list is
 * empty.
 */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.EaseConversationAdapter;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The logged-in user's conversations that hold messages, the latest first, narrowed to the names
 * containing what the search field holds. A bar above the list shows while the chat client has
 * lost its connection.
 */
public class EaseConversationListFragment extends Fragment {
    protected EaseTitleBar titleBar;
    protected EditText query;
    protected FrameLayout errorItemContainer;
    protected EaseConversationList conversationListView;
    protected View isEmptyView;
    /**
     * Refilled in place and never replaced, so the instance given to conversationListView.init
     * stays the one shown.
     */
    protected final List<EMConversation> conversationList = new ArrayList<>();
    /**
     * Which kind of user the list is shown to; set by a subclass.
     */
    protected String userTypeSuper;

    private final EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
            // The view changes go onto the UI thread; the fragment must still be attached, or
            // getActivity is null.
            getActivity().runOnUiThread(() -> onConnectionConnected());
        }

        @Override
        public void onDisconnected(int error) {
            getActivity().runOnUiThread(() -> onConnectionDisconnected());
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_conversation_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setUpView();
    }

    protected void initView() {
        View view = getView();
        titleBar = view.findViewById(R.id.title_bar);
        query = view.findViewById(R.id.query);
        errorItemContainer = view.findViewById(R.id.fl_error_item);
        conversationListView = view.findViewById(R.id.list);
        isEmptyView = view.findViewById(R.id.empty_view);
        // Added each time the view is made, and removed only in onDestroy.
        EMClient.getInstance().addConnectionListener(connectionListener);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit reloads and filters the whole list again.
                refresh();
            }
        });
    }

    /**
     * Loads the conversations into the list. Calling it again loads them anew.
     */
    protected void setUpView() {
        // Loads before init, so the list view starts with data; the empty view is then set from
        // it.
        loadConversationList();
        conversationListView.init(conversationList);
        showEmptyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroy() {
        EMClient.getInstance().removeConnectionListener(connectionListener);
        super.onDestroy();
    }

    public void refresh() {
        // Does nothing until setUpView has given the list view an adapter, such as for a text
        // change during setup.
        if (conversationListView == null || conversationListView.getAdapter() == null) {
            return;
        }
        loadConversationList();
        conversationListView.refresh();
        showEmptyView();
    }

    protected void onConnectionConnected() {
        errorItemContainer.setVisibility(View.GONE);
    }

    protected void onConnectionDisconnected() {
        errorItemContainer.setVisibility(View.VISIBLE);
    }

    private void loadConversationList() {
        // Trimmed, so " ab " filters by "ab", and a blank field shows every conversation. The
        // match is case-sensitive.
        String filter = query.getText().toString().trim();
        List<EMConversation> conversations = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Conversations without messages are dropped, which also keeps the sort below from
            // meeting a null last message.
            if (conversation.getLastMessage() != null
                    && (filter.isEmpty() || EaseConversationAdapter.nameOf(conversation).contains(filter))) {
                conversations.add(conversation);
            }
        }
        // Newest first: a last message at time 200 comes before one at 100.
        Collections.sort(conversations, (a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        conversationList.clear();
        conversationList.addAll(conversations);
    }

    private void showEmptyView() {
        // Checked after each load, so an empty filtered result also shows the empty view.
        isEmptyView.setVisibility(conversationList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
