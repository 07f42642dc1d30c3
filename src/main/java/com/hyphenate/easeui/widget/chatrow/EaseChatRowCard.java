/*
 * Chat row that shows a product card built from a JSON attribute on the message: cover image,
 * title, subtitle, price, city and a clickable link. onFindViewById fills the view fields that
 * onSetUpView then writes. onViewUpdate maps the send status to the progress and failure views. A
 * sent ding message also shows how many users acknowledged it, kept current through a listener
 * registered on success.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.action.Action;
import com.hyphenate.easeui.action.sendGoodsMessage;
import com.hyphenate.easeui.model.EaseDingMessageHelper;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 使用card消息链接跳转
 */
public class EaseChatRowCard extends EaseChatRow {

    private ImageView shopIv;
    private TextView titleTv;
    private TextView subTitleTv;
    private TextView priceTv;
    private TextView addTv;
    private TextView postTv;

    /**
     * Kept as a field because the click listener reads it when tapped, so it sees the JSON from
     * the latest onSetUpView.
     */
    private JSONObject jsonObject;

    public EaseChatRowCard(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);

    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_sent_card, this);
    }

    @Override
    protected void onFindViewById() {
        shopIv = findViewById(R.id.shopIv);
        titleTv = findViewById(R.id.titleTv);
        subTitleTv = findViewById(R.id.subTitleTv);
        priceTv = findViewById(R.id.priceTv);
        addTv = findViewById(R.id.addTv);
        postTv = findViewById(R.id.postTv);

    }

    @Override
    protected void onViewUpdate(EMMessage message) {
        // CREATE and INPROGRESS show the progress bar, FAIL shows the status view and SUCCESS
        // hides both; other states change nothing.
        switch (message.status()) {
            case CREATE:
                onMessageCreate();
                break;
            case SUCCESS:
                onMessageSuccess();
                break;
            case FAIL:
                onMessageError();
                break;
            case INPROGRESS:
                onMessageInProgress();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onSetUpView() {
        // A missing attribute or key, or a non-numeric price, throws here and is only logged. The
        // views are then cleared and the click listener removed.
        try {
            // Goods sent carry "sendPro"; goods only shown in the chat carry "cardPro".
            try {
                jsonObject=message.getJSONObjectAttribute("sendPro");
            } catch (HyphenateException e) {
                jsonObject=message.getJSONObjectAttribute("cardPro");
            }
            String city = jsonObject.getString("city");
            String price = jsonObject.getString("price");
            String subtitle = jsonObject.getString("subtitle");
            String title = jsonObject.getString("title");
            String typeParam = jsonObject.getString("typeParam");

            showImage(jsonObject.getString("proCover"),shopIv);
            titleTv.setText(title);
            subTitleTv.setText(subtitle);

            //1、10按总价显示，其余类型按天计价
            System.out.println("当前商品的类型" + typeParam);
            // Example: price "12500" gives "¥12,500" for typeParam "1" and "¥12,500/天" for
            // typeParam "3".
            if (typeParam.equals("1") || typeParam.equals("10")) {
                priceTv.setText(priceToString(price));
            } else {
                priceTv.setText(priceToString(price) + "/天");
            }

            addTv.setText(city);

            // Each setup replaces any listener set earlier.
            postTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //需要判断类型
                    if(jsonObject.toString().contains("orderId")){
                        EventBus.getDefault().post(new sendGoodsMessage(true));
                    }else {
                        System.out.println("链接点击了吗");
                        Action action = new Action();
                        action.setAction(Action.CHAT_GOOD);
                        // Sticky, so a subscriber that registers after the tap still receives it.
                        EventBus.getDefault().postSticky(action);
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            // Clearing the Glide request stops an earlier pending load from landing in the view
            // after the placeholder is set.
            Glide.with(getContext()).clear(shopIv);
            shopIv.setImageResource(R.drawable.ease_default_expression);
            titleTv.setText("");
            subTitleTv.setText("");
            priceTv.setText("");
            addTv.setText("");
            postTv.setOnClickListener(null);
        }
    }


    /**
     * Posting to ackedView runs the update on the UI thread, so the ack listener may call this
     * from another thread.
     */
    public void onAckUserUpdate(final int count) {
        if (ackedView != null) {
            ackedView.post(new Runnable() {

                @Override
                public void run() {
                    ackedView.setVisibility(View.VISIBLE);
                    String str = getContext().getString(R.string.group_ack_read_count);
                    ackedView.setText(String.format(str, count));
                }
            });
        }
    }


    private void onMessageCreate() {
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
    }

    private void onMessageSuccess() {
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.GONE);
        // Only ding messages show the count; a null ack list counts as 0.
        if (EaseDingMessageHelper.get().isDingMessage(message)) {
            if (ackedView != null) {
                ackedView.setVisibility(View.VISIBLE);
                List<String> userList = EaseDingMessageHelper.get().getAckUsers(message);
                int count = userList == null ? 0 : userList.size();
                String str = getContext().getString(R.string.group_ack_read_count);
                ackedView.setText(String.format(str, count));
            }
        }
        // Registered for every successful message so later ack changes reach onAckUserUpdate.
        EaseDingMessageHelper.get().setUserUpdateListener(message, userUpdateListener);
    }

    private void onMessageError() {
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.VISIBLE);
    }

    private void onMessageInProgress() {
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
    }


    /**
     * The placeholder shows until the image loads.
     */
    private void showImage(String url,ImageView imageView) {
        Glide.with(getContext()).load(url)
                .apply(RequestOptions.placeholderOf(R.drawable.ease_default_expression))
                .into(imageView);
    }

    private EaseDingMessageHelper.IAckUserUpdateListener userUpdateListener = new EaseDingMessageHelper.IAckUserUpdateListener() {
        @Override
        public void onUpdate(List<String> userList) {
            onAckUserUpdate(userList.size());
        }
    };


    /**
     * 将价格字符串转换成货币字符串
     *
     * @param price
     * @return
     */

    public String priceToString(String price) {
        // The pattern groups by thousands and drops decimals with half-even rounding: "1234567.8"
        // gives "¥1,234,568" and "2.5" gives "¥2".
        return "¥" + new DecimalFormat(",###").format(Double.parseDouble(price));
    }
}
