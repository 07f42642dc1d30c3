/*
 * Shows one category of notifications (transactions, logistics, activities or system) as a
 * newest-first list read from the Hyphenate chat client's local message store. initUI stores the
 * category from the route parameter `what` in `type` and sets the titles. initData builds the
 * adapter and loads the list, and pull-to-refresh reloads it through getMessage and
 * processMessageList, which turn each message's "em_apns_ext" JSON into a SystemMessageEntity.
 * Tapping a row routes by the entity's id and push type, marks that message read and posts a
 * sticky MessageEvent. The top-bar button marks the whole conversation read and reloads.
 */
package com.quatavel.wxbuser.ui.message;

import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.newim.IMHelper;
import com.quatavel.wxbuser.request.entity.SystemMessageEntity;
import com.quatavel.wxbuser.request.entity.UniWebEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.ui.helper.GoodsType;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.lodingview.LoadViewHelper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.vmloft.develop.library.tools.router.VMParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationActivity extends AppActivity {

    @BindView(R.id.systemSl)
    SmartRefreshLayout systemSl;
    @BindView(R.id.systemRv)
    RecyclerView systemRv;

    /**
     * Backs the list; every reload replaces its data wholesale through setNewData.
     */
    private SystemAdapter systemAdapter;

    /**
     * Category title shown in the top bar and passed on to the detail screen; stays null when
     * `type` is outside 0–3.
     */
    private String detTitle;
    /**
     * Category from the route parameter: 0 is "sys_transactions", 1 "sys_logistics", 2
     * "sys_activitys", 3 "sys". It picks both the conversation that is read and the one that is
     * marked read, so every switch on it must keep the same mapping.
     */
    private int type;

    @Override
    protected void initData() {
        super.initData();


        systemAdapter = new SystemAdapter(R.layout.item_system_message);
        systemRv.setAdapter(systemAdapter);
        // The empty view with its "no messages yet" text appears whenever the adapter's list is
        // empty, including when `type` matches no conversation.
        systemAdapter.setEmptyView(LoadViewHelper.getEmptyView(LayoutInflater.from(getContext()), LoadViewHelper.TYPE_NOTIFY, "暂无信息...", null));
        // Pull-to-refresh reloads from the local store; load-more is off, so the list never goes
        // past the 30 messages fetched per load.
        systemSl.setOnRefreshListener(refreshLayout -> {
            getMessage();
        });
        // First load; it reads `type`, so it relies on initUI having already set it.
        getMessage();
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Reports the opposite of the base class setting for this screen.
        return !super.isSupportSwipeBack();
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_TXT_END);
        setEndBtnText("一键已读");
        // The route parameters must be a VMParams; its `what` field selects the category.
        VMParams params = (VMParams) ARouter.getParams(this);
        type = params.what;
        // A `what` outside 0–3 keeps the default title and leaves detTitle null.
        switch (type) {
            case 0:
                setTopTitle("交易信息");
                detTitle = "交易信息";
                break;

            case 1:
                setTopTitle("物流信息");
                detTitle = "物流信息";
                break;

            case 2:
                setTopTitle("活动信息");
                detTitle = "活动信息";
                break;
            case 3:
                setTopTitle("系统信息");
                detTitle = "系统信息";
                break;
        }

        systemSl.setEnableLoadMore(false);
        // A one-column grid lays the rows out as a plain vertical list.
        systemRv.setLayoutManager(new GridLayoutManager(this, 1));

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_notification;
    }

    @Override
    protected View.OnClickListener setEndBtnClick() {
        // Handler for the "mark all read" button: resolves the category's conversation, marks
        // every message in it read, then reloads so the unread dots disappear.
        return view -> {
            EMConversation conversation = null;
            String conversationID = "";
            switch (type) {
                case 0:
                    conversationID = "sys_transactions";
                    break;

                case 1:
                    conversationID = "sys_logistics";
                    break;

                case 2:
                    conversationID = "sys_activitys";
                    break;
                case 3:
                    conversationID = "sys";
                    break;
            }
            conversation = EMClient.getInstance().chatManager().getConversation(conversationID);
            // When the lookup yields null, the marking step is skipped and only the reload and the
            // event still happen.
            if (conversation != null) {
                conversation.markAllMessagesAsRead();
            }
            getMessage();
            // Posted sticky, so a subscriber that registers after this call still receives the
            // latest MessageEvent; a single row tap posts the same event.
            EventBus.getDefault().postSticky(new IMHelper.MessageEvent(0, null));
        };
    }


    private void getMessage() {
        // The map is keyed by conversation ID, which processMessageList uses to find the
        // category's conversation.
        Map<String, EMConversation> messages = EMClient.getInstance().chatManager().getAllConversations();
        System.out.println("原来的长度" + messages.size());
        processMessageList(messages);
    }


    private void processMessageList(Map<String, EMConversation> messages) {
        // With no conversations at all, only the refresh spinner is stopped and the adapter keeps
        // whatever it showed before.
        if (messages != null && messages.size() > 0) {

            List<SystemMessageEntity> list = new ArrayList<>();

            // Stays empty when the category's conversation is absent or `type` is outside 0–3,
            // which produces an empty list and the empty view.
            List<EMMessage> emMessageList = new ArrayList<>();
            // Load the latest 30 messages of the conversation matching the current category
            switch (type) {
                case 0:
                    if (messages.get("sys_transactions") != null) {
                        Log.d("NotificationActivity", "messages.get(IMHelper.SYS).getAllMsgCount():" + messages.get("sys_transactions").getAllMsgCount());
                        emMessageList = messages.get("sys_transactions").searchMsgFromDB(new Date().getTime(), 30, EMConversation.EMSearchDirection.UP);

                    }
                    break;

                case 1:
                    if (messages.get("sys_logistics") != null) {
                        Log.d("NotificationActivity", "messages.get(IMHelper.SYS).getAllMsgCount():" + messages.get("sys_logistics").getAllMsgCount());

                        emMessageList = messages.get("sys_logistics").searchMsgFromDB(new Date().getTime(), 30, EMConversation.EMSearchDirection.UP);

                    }


                    break;

                case 2:
                    if (messages.get("sys_activitys") != null) {
                        Log.d("NotificationActivity", "messages.get(IMHelper.SYS).getAllMsgCount():" + messages.get("sys_activitys").getAllMsgCount());

                        emMessageList = messages.get("sys_activitys").searchMsgFromDB(new Date().getTime(), 30, EMConversation.EMSearchDirection.UP);

                    }

                    break;
                case 3:
                    if (messages.get("sys") != null) {
                        Log.d("NotificationActivity", "messages.get(IMHelper.SYS).getAllMsgCount():" + messages.get("sys").getAllMsgCount());

                        emMessageList = messages.get("sys").searchMsgFromDB(new Date().getTime(), 30, EMConversation.EMSearchDirection.UP);

                    }

                    break;
            }

            // The final order comes from ListSort; because Collections.sort is stable, this
            // reversal only decides the order of messages with identical timestamps.
            Collections.reverse(emMessageList);

            Log.d("NotificationActivity", "emMessageList.size():" + emMessageList.size());
            // Each message is expected to carry an "em_apns_ext" JSON attribute; if reading it or
            // any required key throws, the exception is printed and only that message is dropped.
            for (EMMessage message : emMessageList) {
                SystemMessageEntity model = new SystemMessageEntity();
                JSONObject obj = null;
                try {
                    obj = message.getJSONObjectAttribute("em_apns_ext");
                    model.setTime(message.getMsgTime());
                    // getString throws when a key is absent, so em_push_title (body text), type
                    // (push type), top_title (heading) and id (target) are all required; pic is
                    // read with optString and becomes an empty string when missing.
                    model.setCentent(obj.getString("em_push_title"));
                    String em_push_type = obj.getString("type");
                    model.setTitle(obj.getString("top_title"));
                    model.setPic(obj.optString("pic"));
                    model.setId(obj.getString("id"));
                    Log.d("NotificationActivity", "TYPE:" + obj.getString("type") + "____ isUnRead:" + message.isUnread() + "___" + message.toString() + "___pic___" + obj.optString("pic"));
                    model.setUnRead(message.isUnread());
                    model.setType(em_push_type);
                    // The message ID is stored in expand so a row tap can mark exactly this
                    // message read.
                    model.setExpand(message.getMsgId());

                    // The entity is added only after all its fields are set, so a parse failure
                    // leaves no partial row.
                    list.add(model);
                } catch (HyphenateException | JSONException e) {
                    e.printStackTrace();
                }
            }
            // Replaces the adapter's data with the parsed list sorted newest first, then stops the
            // refresh spinner.
            systemAdapter.setNewData(ListSort(list));
            systemSl.finishRefresh();
        } else {
            systemSl.finishRefresh();
        }
    }

    /**
     * Sorts in place by time, descending, and returns the same list. Example: times 100, 300, 200
     * become 300, 200, 100; equal times compare as 0 and keep their order.
     */
    private List<SystemMessageEntity> ListSort(List<SystemMessageEntity> list) {
        Collections.sort(list, new Comparator<SystemMessageEntity>() {
            @Override
            public int compare(SystemMessageEntity o1, SystemMessageEntity o2) {
                try {
                    if (o1.getTime() < o2.getTime()) {
                        return 1;
                    }
                    return o1.getTime() > o2.getTime() ? -1 : 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
        return list;
    }


    /**
     * Binds one SystemMessageEntity per row and handles row taps, reading the activity's `type`
     * and `detTitle`.
     */
    private class SystemAdapter extends BaseQuickAdapter<SystemMessageEntity, BaseViewHolder> {

        public SystemAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, SystemMessageEntity item) {
            helper.setText(R.id.systemMessageTimeTv, FTimeUtils.getTime(item.getTime(), FTimeUtils.DEL_FORMAT_DATE));
            helper.setText(R.id.systemMessageContentTv, item.getCentent());
            helper.setText(R.id.systemMessageTypeTv, item.getTitle());
            // The unread dot mirrors the entity's unread flag.
            helper.setVisible(R.id.unReadImg, item.isUnRead());
            // Rows are recycled, so the picture view must be hidden explicitly when the entity has
            // none; otherwise a previous row's image would stay visible.
            if (FStringUtils.isNotEmpty(item.getPic())) {
                FImageUtils.loadImage(NotificationActivity.this.getContext(), item.getPic(), ((ImageView) helper.getView(R.id.systemMessagePicIv)));
                helper.getView(R.id.systemMessagePicIv).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.systemMessagePicIv).setVisibility(View.GONE);
            }

            // Row tap: picks the conversation ID for the category, navigates, then marks the
            // message read both in the store and on screen.
            helper.itemView.setOnClickListener(v -> {
                String conversationID = "";
                switch (type) {
                    case 0:
                        conversationID = "sys_transactions";
                        break;

                    case 1:
                        conversationID = "sys_logistics";
                        break;

                    case 2:
                        conversationID = "sys_activitys";
                        break;
                    case 3:
                        conversationID = "sys";
                        break;
                }

                // An id that passes either Android web-address check opens a web page titled with
                // the entity's heading; the push-type routing below runs only otherwise.
                if (Patterns.WEB_URL.matcher(item.getId()).matches() || URLUtil.isValidUrl(item.getId())) {
                    ARouter.goUniWeb(NotificationActivity.this.getContext(), new UniWebEntity(item.getTitle(), item.getId()));
                } else {
                    // Push type is matched as a string: "3" opens the spot screen; "7", "8" and
                    // "9" open goods details with GoodsType codes 0, 3 and 2 plus the id; "6" and
                    // any unlisted value navigate nowhere; the remaining listed values open the
                    // detail screen with the category title.
                    switch (item.getType()) {
                        case "1":
                            ARouter.goNotificationDet(NotificationActivity.this.getContext(), item, detTitle);
                            break;
                        case "0":
                            ARouter.goNotificationDet(NotificationActivity.this.getContext(), item, detTitle);
                            break;

                        case "2":
                            ARouter.goNotificationDet(NotificationActivity.this.getContext(), item, detTitle);
                            break;
                        case "3":
                            ARouter.goSpot(NotificationActivity.this.getContext());
                            break;
                        case "4":
                            ARouter.goNotificationDet(NotificationActivity.this.getContext(), item, detTitle);
                            break;
                        case "5":
                            ARouter.goNotificationDet(NotificationActivity.this.getContext(), item, detTitle);
                            break;
                        case "6":
                            break;
                        case "7":
                            ARouter.goGoodsDetails(NotificationActivity.this.getContext(),
                                    new GoodsType(
                                            0,
                                            item.getId()
                                    )
                            );
                            break;
                        case "8":
                            ARouter.goGoodsDetails(NotificationActivity.this.getContext(),
                                    new GoodsType(
                                            3,
                                            item.getId()
                                    )
                            );
                            break;
                        case "9":
                            ARouter.goGoodsDetails(NotificationActivity.this.getContext(),
                                    new GoodsType(
                                            2,
                                            item.getId()
                                    )
                            );
                            break;
                        case "10":
                            ARouter.goNotificationDet(NotificationActivity.this.getContext(), item, detTitle);
                            break;

                        case "11":
                            ARouter.goNotificationDet(NotificationActivity.this.getContext(), item, detTitle);
                            break;
                        case "12":
                            ARouter.goNotificationDet(NotificationActivity.this.getContext(), item, detTitle);
                            break;
                        case "13":
                            ARouter.goNotificationDet(NotificationActivity.this.getContext(), item, detTitle);
                            break;
                        case "14":
                            ARouter.goNotificationDet(NotificationActivity.this.getContext(), item, detTitle);
                            break;
                    }
                }

                // The read mark is applied even when no navigation happened.
                EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationID);
                if (conversation != null) {
                    // Marks only this message read, using the message ID kept in expand.
                    conversation.markMessageAsRead(item.getExpand());

                }
                // Updates the entity and this row's dot directly instead of reloading, so list
                // order and other rows stay untouched.
                item.setUnRead(false);
                helper.setVisible(R.id.unReadImg, item.isUnRead());
                // The analytics event fires only for a tap on the first row of the system
                // category.
                if (conversationID.equals("sys") && helper.getAdapterPosition() == 0) {
                    MobclickAgent.onEvent(NotificationActivity.this.getContext(), "event005");
                }
                EventBus.getDefault().postSticky(new IMHelper.MessageEvent(0, null));
            });

        }
    }
}
