/*
 * Chat row for a stock query about a product: it shows the product from the message's selectPro
 * attribute and, according to showType, either answer buttons or a text with the result. Whether
 * the viewer sent the message decides some cases, so the row binds to an AIDL service in another
 * package to fetch the current user id and reruns onSetUpView once connected. Binding happens in
 * the constructor, and again on attach if it failed or was undone; detach unbinds, and the bound
 * flag keeps these calls paired. Buttons post sticky Action events and update the hint in place.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatavel.wxbuser.IMyAidlInterface;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.action.Action;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.exceptions.HyphenateException;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询现货消息，按showType显示处理按钮或处理结果
 */
public class EaseChatRowCheckSpot extends EaseChatRow {

    private ImageView goodsImg;
    private TextView goodsTitleTv;
    private TextView goodsSTitleTv;
    private TextView goodsPriceTv;
    private TextView hintTv;
    private View buttomView;
    private TextView inStockBtn;
    private TextView obtainedBtn;
    private View goodsView;

    /**
     * Null until the service connects, so the first setup compares "useridnull" with the sender
     * and treats the viewer as not the sender.
     */
    private String id_2;

    private IMyAidlInterface anInterface;
    /**
     * True only while a bindService call has succeeded and has not yet been unbound.
     */
    private boolean bound;
    /**
     * Layout text of inStockBtn; case 5 replaces that text with "去购买", so case 1 restores it from
     * here.
     */
    private CharSequence inStockLabel;
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder b) {
            anInterface = IMyAidlInterface.Stub.asInterface(b);
            try {
                //获取当前用户的id
                id_2 = anInterface.getUserId();
                // Rerun the setup now that the id is known, so showType 1 and 5 pick the sender
                // view when it applies; ServiceConnection callbacks arrive on the main thread, so
                // touching views here is allowed.
                onSetUpView();
            } catch (RemoteException e) {
                // On failure the id stays as it was and the views are not redrawn.
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // bound stays true here, since the binding survives a lost connection and detach must
            // still unbind.
            anInterface = null;
        }
    };

    public EaseChatRowCheckSpot(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);

        Intent intent = new Intent();
        //由于是显式调用，所以此处需要告知调用哪个包
        intent.setComponent(new ComponentName("com.quatavel.imbuser", "com.quatavel.imbuser.app.AidlService"));
        // bindService returns false when the service cannot be bound; onAttachedToWindow then
        // tries again.
        bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!bound) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.quatavel.imbuser", "com.quatavel.imbuser.app.AidlService"));
            bound = getContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing bound lets the next attach bind again; id_2 keeps its last value.
        if (bound) {
            getContext().unbindService(connection);
            bound = false;
            anInterface = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_received_check_spot, this);
    }

    @Override
    protected void onFindViewById() {
        goodsImg = findViewById(R.id.goodsImg);
        goodsTitleTv = findViewById(R.id.goodsTitleTv);
        goodsSTitleTv = findViewById(R.id.goodsSTitleTv);
        goodsPriceTv = findViewById(R.id.goodsPriceTv);
        hintTv = findViewById(R.id.hintTv);
        buttomView = findViewById(R.id.buttomView);
        inStockBtn = findViewById(R.id.inStockBtn);
        // Captured here, before any setup changes the button text.
        inStockLabel = inStockBtn.getText();
        obtainedBtn = findViewById(R.id.obtainedBtn);
        goodsView = findViewById(R.id.goodsView);
    }


    @Override
    public void onSetUpView() {
        try {
            // A missing attribute throws HyphenateException and a missing key throws
            // JSONException; both are caught below, so views set before the throw keep their new
            // values and the rest keep their old ones.
            JSONObject selectPro = message.getJSONObjectAttribute("selectPro");
            showImage(selectPro.getString("proCover"),goodsImg);
            selectPro.getString("city");
            String price = selectPro.getString("price");
            String subtitle = selectPro.getString("subtitle");
            String title = selectPro.getString("title");
            String goodsId = selectPro.getString("proid");
            String queryId = selectPro.getString("shop_goods_query_id");

            goodsTitleTv.setText(title);
            goodsSTitleTv.setText(subtitle);
            goodsPriceTv.setText(priceToString(price));

            // Read with getInt, which also accepts a numeric string such as "3".
            int showType = selectPro.getInt("showType");

            // Tapping the product posts a detail action with its product id and goods type 3.
            goodsView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    Action parcelable = new Action();
                    parcelable.setAction(Action.CHAT_DTL);
                    parcelable.setId(goodsId);
                    parcelable.setGoodsType(3);
                    EventBus.getDefault().postSticky(parcelable);
                }
            });

            // Cases 1 and 5 depend on the viewer. For 1 the sender sees "待处理" while others get
            // both answer buttons; for 5 the sender sees the in-stock result while others get a
            // single buy button. Cases 2, 3 and 4 show a fixed text only. Any other value leaves
            // these views as the layout or an earlier setup left them.
            switch (showType){
                case 1:
                    // Sender ids carry a "userid" prefix: with id_2 "42" this matches a message
                    // from "userid42".
                    if (("userid"+id_2).equals(message.getFrom())){
                        buttomView.setVisibility(View.GONE);
                        hintTv.setVisibility(View.VISIBLE);
                        hintTv.setText("待处理");
                    }else {
                        buttomView.setVisibility(View.VISIBLE);
                        hintTv.setVisibility(View.GONE);
                        // Shown again because case 5 hides it.
                        obtainedBtn.setVisibility(View.VISIBLE);
                        inStockBtn.setText(inStockLabel);

                        inStockBtn.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //有现货
                                Action parcelable = new Action();
                                parcelable.setAction(Action.CHAT_YXH);
                                parcelable.setId(queryId);
                                //用于把当前消息返回去进行处理
                                parcelable.setEmMessage(message);

                                // Sticky, so a subscriber registered after the tap still gets it.
                                EventBus.getDefault().postSticky(parcelable);
                                // Only the views change here; the message's showType is not
                                // touched in this class, so a later onSetUpView redraws from the
                                // stored value.
                                buttomView.setVisibility(View.GONE);
                                hintTv.setVisibility(View.VISIBLE);
                                hintTv.setText("已处理有现货，商品可销售");
                            }
                        });
                        obtainedBtn.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //无现货
                                Action parcelable = new Action();
                                parcelable.setAction(Action.CHAT_WXH);
                                parcelable.setId(queryId);
                                parcelable.setEmMessage(message);
                                // The no-stock answer also carries the product id, while id holds
                                // the query id.
                                parcelable.setExplosition(goodsId);

                                EventBus.getDefault().postSticky(parcelable);
                                buttomView.setVisibility(View.GONE);
                                hintTv.setVisibility(View.VISIBLE);
                                hintTv.setText("已处理无现货，商品已下架");
                            }
                        });
                    }
                    break;
                case 2:
                    buttomView.setVisibility(View.GONE);
                    hintTv.setVisibility(View.VISIBLE);
                    hintTv.setText("待处理");
                    break;
                case 3:
                    buttomView.setVisibility(View.GONE);
                    hintTv.setVisibility(View.VISIBLE);
                    hintTv.setText("已处理无现货，商品已下架");
                    break;
                case 4:
                    buttomView.setVisibility(View.GONE);
                    hintTv.setVisibility(View.VISIBLE);
                    hintTv.setText("已处理有现货，商品可销售");
                    break;
                case 5:
                    if (("userid"+id_2).equals(message.getFrom())){
                        buttomView.setVisibility(View.GONE);
                        hintTv.setVisibility(View.VISIBLE);
                        hintTv.setText("已处理有现货，商品可销售");
                    }else {
                        buttomView.setVisibility(View.VISIBLE);
                        hintTv.setVisibility(View.GONE);
                        obtainedBtn.setVisibility(View.GONE);
                        inStockBtn.setText("去购买");
                        inStockBtn.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //去购买
                                Action parcelable = new Action();
                                parcelable.setAction(Action.CHAT_QGM);
                                // Buying sends the product id, not the query id.
                                parcelable.setId(goodsId);
                                EventBus.getDefault().postSticky(parcelable);
                            }
                        });
                    }
                    break;
            }
        } catch (HyphenateException e) {
            // Both failures are only logged; views set before the failing step keep their new
            // values.
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onViewUpdate(EMMessage message) {
        // CREATE and INPROGRESS show the progress bar, FAIL shows the status view, and SUCCESS
        // hides both and shows the ding ack count.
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

    public void onAckUserUpdate(final int count) {
        if (ackedView != null) {
            // Posted to ackedView so the text changes on the UI thread, whatever thread the ack
            // listener calls from.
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

    private EaseDingMessageHelper.IAckUserUpdateListener userUpdateListener = new EaseDingMessageHelper.IAckUserUpdateListener() {
        @Override
        public void onUpdate(List<String> userList) {
            // Each ack change is reduced to the user count.
            onAckUserUpdate(userList.size());
        }
    };

    private void onMessageCreate() {
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
    }

    private void onMessageSuccess() {
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.GONE);
        if (EaseDingMessageHelper.get().isDingMessage(message)) {
            if (ackedView != null) {
                ackedView.setVisibility(View.VISIBLE);
                List<String> userList = EaseDingMessageHelper.get().getAckUsers(message);
                // A null ack list counts as 0.
                int count = userList == null ? 0 : userList.size();
                String str = getContext().getString(R.string.group_ack_read_count);
                ackedView.setText(String.format(str, count));
            }
        }
        // Registered on each success so later acks reach onAckUserUpdate.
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


    private void showImage(String url,ImageView imageView) {
        Glide.with(getContext()).load(url)
                .apply(RequestOptions.placeholderOf(R.drawable.ease_default_expression))
                .into(imageView);
    }

    /**
     * 将价格字符串转换成货币字符串
     *
     * @param price
     * @return
     */

    public String priceToString(String price) {
        // Groups thousands and drops decimals with half-even rounding: "9999.5" gives "¥10,000".
        return "¥" + new DecimalFormat(",###").format(Double.parseDouble(price));
    }
}
