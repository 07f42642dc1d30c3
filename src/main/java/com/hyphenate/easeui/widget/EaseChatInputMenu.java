/*
 * The chat input: a text field with a send button, and a "more" button that shows or hides a grid
 * of extend menu items. The send button hands non-blank text to the one ChatInputMenuListener;
 * each item registered later passes its id to its own click listener. onBackPressed lets the
 * screen close the grid first and tells it whether back still needs handling.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;

/**
 * Input of the chat screen: a text field with a send button, and a "more" button that opens the
 * extend menu of registered items (camera, album, goods, orders ...).
 */
public class EaseChatInputMenu extends LinearLayout {
    private final EditText editText;
    private final View sendButton;
    private final GridLayout extendMenu;
    /**
     * Gives callers the text field through getPrimaryMenu().getEditText().
     */
    private final PrimaryMenu primaryMenu = new PrimaryMenu();
    private ChatInputMenuListener listener;

    public interface ChatInputMenuListener {
        void onSendMessage(String content);
    }

    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    /**
     * The text field row of the input.
     */
    public class PrimaryMenu {
        public EditText getEditText() {
            return editText;
        }
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.ease_widget_chat_input_menu, this);
        editText = findViewById(R.id.et_sendmessage);
        sendButton = findViewById(R.id.btn_send);
        extendMenu = findViewById(R.id.extend_menu);
        sendButton.setOnClickListener(v -> {
            String content = editText.getText().toString();
            // Blank input such as "  " is ignored and stays in the field. Other text is sent
            // untrimmed. Nothing is sent while no listener is set.
            if (listener != null && !content.trim().isEmpty()) {
                // Cleared before the listener runs, so the field is already empty while the
                // message is sent.
                editText.setText("");
                listener.onSendMessage(content);
            }
        });
        // Each press flips the grid between shown and gone.
        findViewById(R.id.btn_more).setOnClickListener(v ->
                extendMenu.setVisibility(extendMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    public PrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }

    /**
     * Items show in the grid in the order they are registered. The itemId is handed back on a
     * click, so it is what tells the items apart.
     */
    public void registerExtendMenuItem(String name, int drawableRes, int itemId, EaseChatExtendMenuItemClickListener listener) {
        View item = LayoutInflater.from(getContext()).inflate(R.layout.ease_chat_menu_item, extendMenu, false);
        ((ImageView) item.findViewById(R.id.menu_item_image)).setImageResource(drawableRes);
        ((TextView) item.findViewById(R.id.menu_item_name)).setText(name);
        item.setOnClickListener(v -> listener.onClick(itemId, v));
        extendMenu.addView(item);
    }

    public void hideExtendMenuContainer() {
        extendMenu.setVisibility(View.GONE);
    }

    /**
     * @return false when the back press only closed the extend menu
     */
    public boolean onBackPressed() {
        // Back first closes an open grid, and only a second press lets the screen go.
        if (extendMenu.getVisibility() == View.VISIBLE) {
            hideExtendMenuContainer();
            return false;
        }
        return true;
    }
}
