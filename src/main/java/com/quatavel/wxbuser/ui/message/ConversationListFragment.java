/*
 * Extends the EaseUI conversation list with a long-press bubble menu that marks a conversation
 * read or deletes it, and with a tap handler that opens ChatActivity or the system notice page.
 * Callers configure it before use: setPosition and the userType argument choose userTypeSuper in
 * initView, while setGoodsEntity and setNewsJson supply data that a chat opened by tapping carries
 * along. setUpView registers the fragment with EventBus so message events refresh the list, and
 * onDestroy unregisters it. When the connection drops, it sets an error text and starts an IM
 * login again.
 */
package com.quatavel.wxbuser.ui.message;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.easeui.ui.EaseChatFragment;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.im.IMHelper;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.newim.ChatActivity;
import com.quatavel.wxbuser.newim.DemoModel;
import com.quatavel.wxbuser.newim.db.InviteMessgeDao;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.tools.KeyboardUtils;
import com.quatavel.wxbuser.utils.bubblemenu.OptionMenu;
import com.quatavel.wxbuser.utils.bubblemenu.PopupMenuView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.adapter.EaseConversationAdapter;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.util.NetUtils;
import com.vmloft.develop.library.tools.router.VMParams;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会话列表页面
 */
public class ConversationListFragment extends EaseConversationListFragment {
   private TextView errorText;
   private EaseConversationAdapter  adapter;
    //购物订单详情
    private IMUtils.ChatEntity.GoodsEntity goodsEntity=null;
    private IMUtils.ChatEntity.NewsEntity newsEntity=null;
  private int  position1;
  private String userType;
  /**
   * Any value other than 0 is stored as 1; for example, setPosition(3) gives position1 = 1. Call
   * it before initView, which reads position1.
   */
  public void setPosition(int postion){
   if( postion==0){
       position1=0;
   }else {
       position1=1;
   }
   }
    private int forwardType=0;
    //是否转发
    private boolean isForward=false;
      private String newsJson=null;


    @Override
    protected void initView() {
        super.initView();
        System.out.println("环信initView");
        // The error banner is added hidden; onConnectionDisconnected sets its text later.
        View errorView = (LinearLayout) View.inflate(getActivity(), R.layout.em_chat_neterror_item, null);
        errorItemContainer.addView(errorView);
        errorText = errorView.findViewById(R.id.tv_connect_errormsg);
        errorView.setVisibility(View.GONE);
        conversationListView.setBackground(getActivity().getResources().getDrawable(R.drawable.yuanjian_zulin));

        // The fragment's arguments must carry a userType string. "user" gives userTypeSuper
        // "user"; any other value gives "services0" or "services1", chosen by position1.
        userType =getArguments().getString("userType");
        if(userType.equals("user")){
            userTypeSuper="user";
        }else {
            if(position1==0){
                userTypeSuper="services0";
            }else {
                userTypeSuper="services1";
            }
        }
    }



    /**
     * The entity is attached to the next chat opened by tapping and is then cleared.
     */
    public void setGoodsEntity(IMUtils.ChatEntity.GoodsEntity goodsEntity){
        System.out.println("环信goodsEntity");
        this.goodsEntity=goodsEntity;
    }
  public void setNewsEntity(IMUtils.ChatEntity.NewsEntity newsEntity){
      System.out.println("环信goodsEntity");
      this.newsEntity=newsEntity;
  }

    /**
     * Unlike goodsEntity, this value is not reset after a chat opens, so every later tap passes it
     * along.
     */
    public void setNewsJson(String str){
        this.newsJson =str;
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        System.out.println("环信setUPView");

        // 注册上下文菜单
        registerForContextMenu(conversationListView);

        adapter = conversationListView.getAdapter();
        // 设置item长按事件
        conversationListView.setOnItemLongClickListener((adapter,view,position1,id)->{
            PopupMenuView menuView = new PopupMenuView(getContext());
            menuView.setMenuItems(Arrays.asList(new OptionMenu("已读"), new OptionMenu("删除")));
            menuView.setOrientation(LinearLayout.HORIZONTAL);
            menuView.setSites(PopupMenuView.SITE_LEFT);
            menuView.show(view);
            menuView.setOnMenuClickListener((position, menu) -> {
                if(position==0){
                    // Marks every message in the conversation read, then refresh redraws the list.
                    conversationListView.getItem(position1).markAllMessagesAsRead();
                    refresh();
                }
                if(position==1){
                    EMConversation tobeDeleteCons = conversationListView.getItem(position1);
                    // A null conversation ends the menu handling without deleting anything.
                    if(tobeDeleteCons==null){
                        return true;
                    }
                    // Removes the conversation from local contact storage, from the chat SDK
                    // together with its messages, from invite messages and from ding message
                    // tracking. A failure in any step is printed, and the row is still removed
                    // from the adapter below.
                    try {
                        // delete conversation
                        DemoModel model = new DemoModel(getContext());
                        model.deleteContact(tobeDeleteCons.conversationId());
                        EMClient.getInstance().chatManager().deleteConversation(tobeDeleteCons.conversationId(), true);
                        InviteMessgeDao inviteMessgeDao = new InviteMessgeDao(getActivity());
                        inviteMessgeDao.deleteMessage(tobeDeleteCons.conversationId());

                        EaseDingMessageHelper.get().delete(tobeDeleteCons);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    conversationListView.getAdapter().remove(conversationListView.getItem(position1));
                    // The empty view appears once the last row is removed.
                    isEmptyView.setVisibility(conversationListView.getAdapter().getCount()>0?View.GONE:View.VISIBLE);
                }
                return true;
            });
            return true;
        });


        conversationListView.setOnItemClickListener((adapterView,view,position,b)->{
            EMConversation conversation = conversationListView.getItem(position);
            String username = conversation.conversationId();
            // Tapping one's own conversation only shows a toast. A conversation whose last message
            // is from "sys" opens the system notice page, and any other opens ChatActivity.
            if (username.equals(EMClient.getInstance().getCurrentUser()))
                Toast.makeText(getActivity(), R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
            else{
                //System系统通知
                if(conversationList.get(position).getLastMessage().getFrom().equals("sys")){
                    ARouter.goSystemNotice(getContext(),3);
                }else{
                    // start chat acitivity
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    // Group conversations pass a chatType that tells chat rooms from other groups;
                    // single chats pass none.
                    if(conversation.isGroup()){
                        if(conversation.getType() == EMConversation.EMConversationType.ChatRoom){
                            // it's chat room
                            intent.putExtra("chatType", EaseChatFragment.CHATTYPE_CHATROOM);
                        }else{
                            intent.putExtra("chatType", EaseChatFragment.CHATTYPE_GROUP);
                        }

                    }
                    intent.putExtra("userId", username);
                    IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
                    // The chat partner comes from the last message. If the current user sent it
                    // (id built by IMHelper.makeId), the partner is its recipient, named by the
                    // friendUsername and friendHead attributes. Otherwise the partner is its
                    // sender, named by mindUsername and myHead. A missing name falls back to a
                    // single space and a missing avatar to a default image URL.
                    if(conversation.getLastMessage().getFrom().equals(IMHelper.makeId(App.getUser_2().getId()))){
                        //我方发消息
                        chatEntity.setChatToId(conversation.getLastMessage().getTo());
                        chatEntity.setChatToName(conversation.getLastMessage().getStringAttribute("friendUsername"," "));
                       chatEntity.setChatToAcatar(conversation.getLastMessage().getStringAttribute("friendHead","http://files.example/Uploads/files/headimg-default.png"));
                    }else {
                        //对方发消息
                        chatEntity.setChatToName(conversation.getLastMessage().getStringAttribute("mindUsername"," "));
                        chatEntity.setChatToAcatar(conversation.getLastMessage().getStringAttribute("myHead","http://files.example/Uploads/files/headimg-default.png"));
                        chatEntity.setChatToId(conversation.getLastMessage().getFrom());

                    }
                    chatEntity.setMyAvatar(App.getUser_2().getAvatar());
                    chatEntity.setMyName(App.getUser_2().getUsername());

                    if (goodsEntity!=null){
                        chatEntity.setGoodsEntity(goodsEntity);
                    }
                    if(newsJson!=null){
                        System.out.println("ease的值"+newsJson);
                    }
                    chatEntity.setNewsJson(newsJson);
                    VMParams params = new VMParams();
                    // The whole ChatEntity travels to ChatActivity as JSON in params.str0 under
                    // the vm_router_params extra.
                    params.str0 = GsonUtils.entityToGson(chatEntity);
                    intent.putExtra("vm_router_params", params);
                    startActivity(intent);
                    // Clearing goodsEntity means the goods data goes only with the first chat
                    // opened after setGoodsEntity.
                    goodsEntity=null;
                }


            }
        });
        super.setUpView();

        // 注册事件
        EventBus.getDefault().register(this);
    }


    /**
     * EventBus 消息监听
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onMessageReceive(com.quatavel.wxbuser.newim.IMHelper.MessageEvent event) {
        // Because delivery is sticky and on the main thread, an event posted before registration
        // still triggers one refresh once setUpView registers.
        refresh();
    }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      if (!isVisibleToUser) {
          // 不可见时清空搜索并收起键盘
          if(query != null)
          {
              query.setText("");
              KeyboardUtils.hideKeyboard(getActivity());
          }

      }
  }

    /**
     * 断开连接
     *
     */
    @Override
    protected void onConnectionDisconnected() {
        super.onConnectionDisconnected();
        // The message says whether the server is unreachable despite a network or whether no
        // network exists. Either way, an IM login for the current user is then started again.
        if (NetUtils.hasNetwork(getActivity())){
            errorText.setText(R.string.can_not_connect_chat_server_connection);
        } else {
            errorText.setText(R.string.the_current_network);
        }
        IMUtils.ImLogin(App.getUser_2().getId());
    }

    @Override
    public void onDestroy() {
        // 注销事件
        EventBus.getDefault().unregister(this);
        // Unregistering here pairs with the registration in setUpView, so the destroyed fragment
        // gets no more events.
        super.onDestroy();
    }

  @Override
  public void onResume() {
      super.onResume();
  }
}
