/*
 * Fills a chat row for text, picture, video and file messages. onInflateView, which the base row
 * calls during construction, picks the received or sent layout. onSetUpView chooses either an
 * image path or a text from the message type and shows only the view that has content.
 * onViewUpdate maps the send status onto the progress bar and status icon. The layout is chosen
 * once, from the first message's direction, and rebinding does not change it.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.easeui.R;

/**
 * Row for text messages, and for pictures, videos and files: the text, the picture or the video's
 * thumbnail, or the file name. Sent messages sit on the right, received ones on the left.
 */
public class EaseChatRowText extends EaseChatRow {
    /**
     * These fields have no initializers because onFindViewById assigns them during the base
     * constructor. An initializer would run after that and reset them to null.
     */
    private TextView contentView;
    private ImageView imageView;

    public EaseChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Runs inside the base constructor, before this class's own construction, so only
        // inherited fields that are already set, such as message and inflater, may be used here.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE
                ? R.layout.ease_row_received_message : R.layout.ease_row_sent_message, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
        imageView = findViewById(R.id.iv_chatimage);
    }

    @Override
    protected void onSetUpView() {
        // For any other message type both stay null, which hides both views.
        String image = null;
        String text = null;
        switch (message.getType()) {
            case IMAGE:
                image = ((EMImageMessageBody) message.getBody()).getLocalUrl();
                break;
            case VIDEO:
                image = ((EMVideoMessageBody) message.getBody()).getLocalThumb();
                break;
            case FILE:
                text = ((EMNormalFileMessageBody) message.getBody()).getFileName();
                break;
            case TXT:
                text = ((EMTextMessageBody) message.getBody()).getMessage();
                break;
            default:
                break;
        }
        // A text-only message hides the image view and a picture-only message hides the text view.
        contentView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        contentView.setText(text);
        imageView.setVisibility(image == null ? View.GONE : View.VISIBLE);
        if (image != null) {
            Glide.with(context).load(image).into(imageView);
        }
    }

    @Override
    protected void onViewUpdate(EMMessage message) {
        // CREATE and INPROGRESS show the spinner, FAIL shows the status icon, and any other
        // status, such as SUCCESS, hides both.
        switch (message.status()) {
            case CREATE:
            case INPROGRESS:
                // These views are used without a null check, so both row layouts must contain
                // progress_bar and msg_status.
                progressBar.setVisibility(View.VISIBLE);
                statusView.setVisibility(View.GONE);
                break;
            case FAIL:
                progressBar.setVisibility(View.GONE);
                statusView.setVisibility(View.VISIBLE);
                break;
            default:
                progressBar.setVisibility(View.GONE);
                statusView.setVisibility(View.GONE);
                break;
        }
    }
}
