/*
 * Extends the EaseUI conversation list with a custom toolbar, a long-press popup for marking a
 * conversation read or deleting it, and a tap handler. The tap handler opens ChatActivity with a
 * JSON-serialised ChatEntity describing the other party. The partner's name, avatar and id are
 * read from attributes of the conversation's last message, and the attribute keys depend on
 * whether the current user sent that message. A goods entity set through setGoodsEntity is
 * attached to every chat opened afterwards. The fragment registers on EventBus in setUpView and
 * unregisters in onDestroy; incoming IM message events trigger refresh.
 */
package com.quatavel.wxbuser.ui.message;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.hyphenate.easeui.ui.EaseChatFragment;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.im.IMHelper;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.newim.ChatActivity;
import com.quatavel.wxbuser.newim.DemoModel;
import com.quatavel.wxbuser.newim.db.InviteMessgeDao;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.utils.bubblemenu.OptionMenu;
import com.quatavel.wxbuser.utils.bubblemenu.PopupMenuView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.adapter.EaseConversationAdapter;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.vmloft.develop.library.tools.router.VMParams;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends EaseConversationListFragment {

    /**
     * 商品参数
     */
    private IMUtils.ChatEntity.GoodsEntity goodsEntity = null;
    private EaseConversationAdapter adapter;

    @Override
    protected void initView() {
        super.initView();
        // The toolbar layout is inflated without a parent and appended to the base class's title
        // bar.
        LinearLayout toolBar = (LinearLayout) View.inflate(getActivity(), R.layout.fragment_message, null);
        titleBar.addView(toolBar);
    }

    /**
     * The value stays in effect for all later taps until replaced. Passing null stops goods data
     * from being attached.
     */
    public void setGoodsEntity(IMUtils.ChatEntity.GoodsEntity goodsEntity) {
        this.goodsEntity = goodsEntity;
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        registerForContextMenu(conversationListView);
        adapter = conversationListView.getAdapter();
        conversationListView.setOnItemLongClickListener((parent, view, position, id) -> {
            //长按弹出删除 和已读
            PopupMenuView popupMenu = new PopupMenuView(getContext());
            // Menu order matters: the click listener below treats index 0 as mark-read and index 1
            // as delete.
            popupMenu.setMenuItems(Arrays.asList(new OptionMenu[]{new OptionMenu("已读"),
                    new OptionMenu("删除")}));
            popupMenu.setOrientation(LinearLayout.HORIZONTAL);
            popupMenu.setSites(PopupMenuView.SITE_LEFT);
            popupMenu.show(view);
            // The list position captured from the long press decides which conversation the chosen
            // action applies to.
            popupMenu.setOnMenuClickListener((menuPosition, menu) -> {

                //已读
                if (menuPosition == 0) {
                    conversationListView.getItem(position)
                            .markAllMessagesAsRead();
                    //刷新列表
                    refresh();
                }
                //删除
                if (menuPosition == 1) {
                    EMConversation tobeDeleteCons = conversationListView
                            .getItem(position);
                    // If no conversation exists at that position, the menu closes without changing
                    // the list.
                    if (tobeDeleteCons == null) {
                        return true;
                    }
                    // The clean-up covers four stores: the local contact record, the SDK
                    // conversation, stored invite messages and ding-message data. They run in one
                    // try, so an exception skips the remaining steps, but the row is still removed
                    // from the adapter below.
                    try {
                        // delete conversation
                        new DemoModel(getContext()).deleteContact(tobeDeleteCons.conversationId());
                        // The second argument true also deletes the conversation's stored
                        // messages.
                        EMClient.getInstance().chatManager().deleteConversation(tobeDeleteCons.conversationId(), true);
                        InviteMessgeDao inviteMessgeDao = new InviteMessgeDao(getActivity());
                        inviteMessgeDao.deleteMessage(tobeDeleteCons.conversationId());
                        EaseDingMessageHelper.get().delete(tobeDeleteCons);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    conversationListView.getAdapter().remove(conversationListView.getItem(position));
                    // The empty view is toggled from the adapter's remaining count after the
                    // removal.
                    if (conversationListView.getAdapter().getCount() > 0) {
                        isEmptyView.setVisibility(View.GONE);
                    } else {
                        //没有会话时	显示  文字
                        isEmptyView.setVisibility(View.VISIBLE);
                    }
                }
                return true;
            });


            // Returning true consumes the long press, so the item-click handler does not also
            // fire.
            return true;
        });
        //点击会话
        conversationListView.setOnItemClickListener((parent, view, position, id) -> {
            EMConversation conversation = conversationListView.getItem(position);
            String username = conversation.conversationId();
            // A conversation whose id equals the logged-in IM user only shows a toast and opens
            // nothing.
            if (username.equals(EMClient.getInstance().getCurrentUser()))
                Toast.makeText(getActivity(), R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
            else {
                // start chat activity
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                // A chatType extra is only set for group and chat-room conversations; one-to-one
                // chats carry no chatType.
                if (conversation.isGroup()) {
                    if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                        intent.putExtra("chatType", EaseChatFragment.CHATTYPE_CHATROOM);
                    } else {
                        intent.putExtra("chatType", EaseChatFragment.CHATTYPE_GROUP);
                    }

                }
                intent.putExtra("userId", username);

                IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
                // If the current user sent the last message, the partner is its recipient and is
                // described by the friendUsername and friendHead attributes. Otherwise the partner
                // is the sender, described by mindUsername and myHead. A missing name falls back
                // to a single space.
                if (conversation.getLastMessage().getFrom().equals(IMHelper.makeId(App.getUser_2().getId()))){
                    chatEntity.setChatToId(conversation.getLastMessage().getTo());
                    chatEntity.setChatToName(conversation.getLastMessage().getStringAttribute("friendUsername", " "));
                    chatEntity.setChatToAcatar(conversation.getLastMessage().getStringAttribute("friendHead", "http://files.example/Uploads/files/headimg-default.png"));
                }else {
                    chatEntity.setChatToName(conversation.getLastMessage().getStringAttribute("mindUsername", " "));
                    chatEntity.setChatToAcatar(conversation.getLastMessage().getStringAttribute("myHead", "http://files.example/Uploads/files/headimg-default.png"));
                    chatEntity.setChatToId(conversation.getLastMessage().getFrom());
                }
                // The user's own name and avatar come from the logged-in user on App, not from the
                // message.
                chatEntity.setMyAvatar(App.getUser_2().getAvatar());
                chatEntity.setMyName(App.getUser_2().getUsername());
                if (this.goodsEntity != null) {
                    chatEntity.setGoodsEntity(this.goodsEntity);
                }
                // The entity travels as JSON in str0 under the vm_router_params extra.
                VMParams params = new VMParams();
                params.str0 = GsonUtils.entityToGson(chatEntity);
                intent.putExtra("vm_router_params", params);
                startActivity(intent);

            }
        });
        EventBus.getDefault().register(this);
    }

    /**
     * Because the subscription is sticky, the last event of this type posted before registration
     * is delivered as soon as register runs. Events are handled on the main thread, where refresh
     * can touch the list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageReceive(com.quatavel.wxbuser.newim.IMHelper.MessageEvent event) {
        refresh();
    }

    @Override
    protected void onConnectionDisconnected() {
        super.onConnectionDisconnected();
    }


    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from refreshing a fragment that is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
