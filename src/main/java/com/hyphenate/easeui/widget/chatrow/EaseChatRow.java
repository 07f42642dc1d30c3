package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseChatMessageList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One row of the chat list. A subclass inflates its layout, finds its views, fills them from the
 * message and shows the message status. The views named here (time stamp, avatar, bubble,
 * progress, status, read count) are looked up in every row layout; those a layout lacks stay null
 * and are skipped here.
 */
public abstract class EaseChatRow extends LinearLayout {
    /**
     * A gap longer than this between two messages shows the time again.
     */
    private static final long TIME_GAP = 5 * 60 * 1000;

    protected final Context context;
    protected final LayoutInflater inflater;
    protected BaseAdapter adapter;
    protected EMMessage message;
    protected int position;

    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected View bubbleLayout;
    protected ProgressBar progressBar;
    protected ImageView statusView;
    protected TextView ackedView;

    protected EaseChatMessageList.MessageListItemClickListener itemClickListener;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        onInflateView();
        timeStampView = findViewById(R.id.timestamp);
        userAvatarView = findViewById(R.id.iv_userhead);
        bubbleLayout = findViewById(R.id.bubble);
        progressBar = findViewById(R.id.progress_bar);
        statusView = findViewById(R.id.msg_status);
        ackedView = findViewById(R.id.tv_ack);
        onFindViewById();
    }

    /**
     * Binds the row to a message, also when a recycled row shows another message.
     */
    public void setUpView(EMMessage message, int position, EaseChatMessageList.MessageListItemClickListener itemClickListener) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        setUpBaseView();
        onSetUpView();
        setClickListener();
        onViewUpdate(message);
    }

    private void setUpBaseView() {
        if (timeStampView != null) {
            EMMessage previous = position == 0 ? null : (EMMessage) adapter.getItem(position - 1);
            if (previous == null || message.getMsgTime() - previous.getMsgTime() > TIME_GAP) {
                timeStampView.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(message.getMsgTime())));
                timeStampView.setVisibility(View.VISIBLE);
            } else {
                timeStampView.setVisibility(View.GONE);
            }
        }
        if (userAvatarView != null) {
            // Every message carries its sender's own avatar as "myHead"; a saved contact's avatar
            // is taken first.
            EaseUser user = EaseUserUtils.getUserInfo(message.getFrom());
            String avatar = user != null && user.getAvatar() != null ? user.getAvatar() : message.getStringAttribute("myHead", null);
            Glide.with(context).load(avatar)
                    .apply(RequestOptions.placeholderOf(R.drawable.ease_default_avatar))
                    .into(userAvatarView);
        }
        if (ackedView != null) {
            ackedView.setVisibility(View.GONE);
        }
    }

    private void setClickListener() {
        if (bubbleLayout != null) {
            bubbleLayout.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleClick(message);
                }
            });
            bubbleLayout.setOnLongClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleLongClick(message, v);
                }
                return true;
            });
        }
        if (userAvatarView != null) {
            userAvatarView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onUserAvatarClick(message.getFrom());
                }
            });
            userAvatarView.setOnLongClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onUserAvatarLongClick(message.getFrom());
                }
                return true;
            });
        }
    }

    /**
     * Inflates the row's layout into this row.
     */
    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    /**
     * Shows the message's status (sending, sent, failed).
     */
    protected abstract void onViewUpdate(EMMessage message);

    /**
     * Fills the row's own views from the message.
     */
    protected abstract void onSetUpView();
}
