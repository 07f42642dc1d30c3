/*
 * Hosts a chat screen. initUI parses a JSON chat entity from the router parameters and records the
 * peer and the current user. It packs their ids, names and avatars, plus optional news or goods
 * data, into a Bundle. It then saves both users as contacts and adds a ChatFragment built with
 * that Bundle to the container. The other methods react to EventBus events from the chat: goods
 * and repair cards are sent through the fragment, and stock-check replies go to the server. Clicks
 * on order, repair, goods or news messages open the matching screen through ARouter.
 */
package com.quatavel.wxbuser.newim;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.newim.db.UserDao;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.OrderDetailsBean;
import com.quatavel.wxbuser.request.entity.RepairOrderEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.ui.MainActivity;
import com.quatavel.wxbuser.ui.helper.OrderType;
import com.quatavel.wxbuser.ui.helper.UserHelper;
import com.quatavel.wxbuser.ui.helper.GoodsType;
import com.quatavel.wxbuser.utils.toast.T;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.action.Action;
import com.hyphenate.easeui.action.NewsMessage;
import com.hyphenate.easeui.action.OrderclickMessage;
import com.hyphenate.easeui.action.sendGoodsMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.ui.bean.ChatMessgae;
import com.hyphenate.util.EasyUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * chat activity, EaseChatFragment was used {@link EaseChatFragment}
 * 
 */
public class ChatActivity extends AppActivity {

    /**
     * Filled in by ChatActivity_ViewBinding from R.id.titleView; initUI then sets its height to
     * the status bar height.
     */
    @BindView(R.id.titleView)
    View titleView;

	/**
	 * Assigned in initUI and cleared in onDestroy, so it is non-null only between those two calls.
	 */
	public static ChatActivity activityInstance;
	/**
	 * Created as a ChatFragment in initUI; the card-sending handlers cast it back to ChatFragment
	 * to reach sendCard.
	 */
	private EaseChatFragment chatFragment;
	/**
	 * The peer's id as finally taken from the chat entity; onNewIntent compares incoming userId
	 * extras against it and getToChatUserId returns it.
	 */
	private String toChatUserId;
	private String toChatUsername;
	private String toChatUserAvatar;

	/**
	 * The current user's id in chat form, built by makeId from the logged-in user's id, while
	 * myName and myAvatar come from the chat entity.
	 */
	private String myId;
	private String myName;
	private String myAvatar;

	@Override
	protected int layoutId() {
		return R.layout.em_activity_chat;
	}

	@Override
	protected boolean useEventBus() {
		return true;
	}

	@Override
	protected void initUI() {
		super.initUI();
		titleView.getLayoutParams().height = com.vmloft.develop.library.tools.utils.VMDimen.getStatusBarHeight();
		activityInstance = this;
		//需要的数据由VMParams带过来,然后解析。
		toChatUserId = getIntent().getExtras().getString("userId");
		System.out.println("客服id" + toChatUserId);
		chatFragment = new ChatFragment();
		// str0 of the router parameters carries the chat entity as JSON, parsed into
		// IMUtils.ChatEntity; every peer field below is read from it.
		IMUtils.ChatEntity entity = GsonUtils.gsonToEntity(((com.vmloft.develop.library.tools.router.VMParams)
				ARouter.getParams(ChatActivity.this)).str0, IMUtils.ChatEntity.class);
		toChatUserId = entity.getChatToId();
		System.out.println("客服id" + toChatUserId);
		toChatUsername = entity.getChatToName();
		toChatUserAvatar = entity.getChatToAcatar();
		myId = com.quatavel.wxbuser.im.IMHelper.makeId(App.getUser_2().getId());
		myName = entity.getMyName();
		myAvatar = entity.getMyAvatar();

		//***传参到聊天框***
		Bundle bundle = new Bundle();
		// These arguments reach the fragment in contrastFriendsList; the self username and avatar
		// are taken from App's logged-in user, not from the entity's myName and myAvatar.
		bundle.putString("my_id", myId);
		bundle.putString("mindUsername", App.getUser_2().getUsername());
		bundle.putString("myHead",  App.getUser_2().getAvatar());
		bundle.putString("userId", toChatUserId);
		bundle.putString("friendUsername", toChatUsername);
		bundle.putString("friendHead", toChatUserAvatar);
		//传递details界面过来的数据
		 goods = entity.getGoodsEntity();
		news = entity.getNewsJson();

		//判断新闻链接是否是空
		if (!(news==null)) {
			System.out.println("在chatActivity中的值" + news);
			goodsMap.put("info", news);
			EaseChatFragment.SerializableMap myMap = new EaseChatFragment.SerializableMap();
			myMap.setMap(goodsMap);
			//把新闻传到chat文件中
			bundle.putSerializable("news", myMap);
			//注册EventBus
			if (!EventBus.getDefault().isRegistered(this)) {
				EventBus.getDefault().register(this);
			}
		}
		//商品信息传到聊天框
		if (!(goods==null)){
			goodsMap.put("city",goods.getCity());
			goodsMap.put("price", goods.getPrice());
			goodsMap.put("proCover",goods.getProCover());
			goodsMap.put("proid",goods.getProid());
			goodsMap.put("subtitle",goods.getSubtitle());
			goodsMap.put("title", goods.getTitle());
			goodsMap.put("textIsShow","");//不显示text
			//获取订单tpye 参数埋值
			goodsMap.put("typeParam",goods.getTypeParam()+"");
			goodsMap.put("isForward",goods.isForward()+"");
			goodsMap.put("orderId",goods.getOrderId());
			EaseChatFragment.SerializableMap myMap = new EaseChatFragment.SerializableMap();
			myMap.setMap(goodsMap);
			//把商品传到chat文件中
			bundle.putSerializable("map", myMap);
			//注册EventBus
			if (!EventBus.getDefault().isRegistered(this)) {
				EventBus.getDefault().register(this);
			}
		}

		// Contacts are stored before the fragment transaction is committed.
		saveUser();
		contrastFriendsList(bundle);
	}


	/**
	 * Field initializers run at construction, before initUI, so goodsMap starts empty each time
	 * initUI fills it.
	 */
	IMUtils.ChatEntity.GoodsEntity goods = null;
	String news = null;
	Map<String, String> goodsMap = new HashMap<>();
	Map<String, String> newsMap = new HashMap<>();

	/**
	 * Turns a repair-order event into a card map for sendPair, copying the goods fields and adding
	 * a fixed remark and showType "1".
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void repairOrderEvent(RepairOrderEntity event) {
		Map<String, String> map = new HashMap<>();
		map.put("goods_banner", event.getGoods_banner());
		map.put("goods_brand", event.getGoods_brand());
		map.put("goods_model", event.getGoods_model());
		map.put("goods_name", event.getGoods_name());
		map.put("goods_pic", event.getGoods_pic());
		map.put("goods_remark", "待收货待检验");
		map.put("goods_serie", event.getGoods_serie());
		map.put("shop_id", event.getShop_id());
		map.put("showType", "1");
		Log.e("Event == ", event.toString());
		chatFragment.sendPair(map);
	}

    /**
     * Because this subscription is sticky, it also receives the last Action posted before
     * registration; it is taken out once handled. Action code 6 sends the goods card; a stock
     * check's answer (有现货/无现货) goes to the server, then back to the asker; 详情 opens the goods,
     * and so does 去购买 (its goods type unset: 0, a buy).
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiverAction(Action action) {
        EventBus.getDefault().removeStickyEvent(action);
//		如果点击发送商品的话发送一条消息
        if (action.getAction() == Action.CHAT_GOOD) {
            System.out.println("这里建了商品你");
            ChatFragment f = (ChatFragment) chatFragment;
            f.sendCard();
        }
        if (action.getAction() == Action.CHAT_YXH || action.getAction() == Action.CHAT_WXH) {
            // Maps the reply to the server's status code: CHAT_YXH sends 1 and CHAT_WXH sends 2.
            int status = action.getAction() == Action.CHAT_YXH ? 1 : 2;
            APIRequest.getInstance().createApi(APIService.class)
                    .peerReply(App.getToken(), action.getId(), status)
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(bean -> {
                        // Only a response status of 1 counts as accepted; e.g. a CHAT_WXH reply,
                        // sent as 2, is echoed back with showType 3 once accepted.
                        if (bean.getStatus() == 1) {
                            // showType 5: in stock (the asker may buy); 3: sold
                            UserHelper.sendMessageBack(action.getEmMessage(), status == 1 ? 5 : 3);
                        } else {
                            T.showAnimToast(getContext(), bean.getMsg());
                        }
                    }, e -> T.showAnimToast(getContext(), e.getMessage()));
        }
        if (action.getAction() == Action.CHAT_DTL || action.getAction() == Action.CHAT_QGM) {
            ARouter.goGoodsDetails(getContext(), new GoodsType(action.getGoodsType(), action.getId()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickCreateOrder(ChatMessgae chatMessgae) {
        System.out.println("收到了点击事件");
        // Fetches the order behind the clicked message and routes by ownership and address. An own
        // order with no consignee info, or with address_info null or "null", goes to order
        // creation. An own order with an address opens details with last argument 0, and another
        // user's order opens them with 1.
        String id = chatMessgae.getOrderId();
        String fromId = chatMessgae.getFromId();
        // Errors from this request are shown to the user as a toast.
        APIRequest.getInstance().createApi(APIService.class)
                .getOrderDetails1(App.getToken(), id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<OrderDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<OrderDetailsBean> bean) {
                        //当前账号的id在服务器和环信的表示方法不同.所有有转换一下.
                        System.out.println("当前聊天的值" + com.quatavel.wxbuser.im.IMHelper.makeId(bean.getResult().getOne().getUid()));
                        System.out.println("当前聊天的值1" + App.getUser_2().getId());
                        System.out.println("当前聊天的值2" + fromId);
                        // Both sides of this comparison are server-form ids; makeId is used only
                        // in the log line above.
                        if (bean.getResult().getOne().getUid().equals(App.getUser_2().getId())) {
                            //自己的订单: 没有收货地址时去下单
                            if(bean.getResult().getInfo().getConsignee_info()==null) {
                                ARouter.goMakeOrder(getContext(), new OrderType(0, id, OrderType.PayType.AlL), 1);
                            }else {
                                OrderDetailsBean.InfoBean.ConsigneeInfoBean consigneeInfoBean = bean.getResult().getInfo().getConsignee_info();
                                // The address may arrive as the literal string "null" as well as a
                                // real null, and both count as missing.
                                if (consigneeInfoBean.getAddress_info() == null || consigneeInfoBean.getAddress_info().equals("null")) {
                                    ARouter.goMakeOrder(getContext(), new OrderType(0, id, OrderType.PayType.AlL), 1);
                                } else {
                                    ARouter.goOrderDetails(getContext(), id, 0, 0);
                                }
                            }
                        } else {
                            ARouter.goOrderDetails(getContext(), id, 0, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        T.showAnimToast(getContext(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendGoods(sendGoodsMessage ser) {
        System.out.println("订单链接进来了");
        // Only a message whose isSend is true sends the goods card; any other message is ignored.
        if (ser.isSend() == true) {
            ChatFragment f = (ChatFragment) chatFragment;
            f.sendCard();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderOnclick(OrderclickMessage orderclickMessage) {
        //这里点击了模板消息
        String orderId = orderclickMessage.getOrderId();
        // Type 4 opens repair details with last argument 5, and type 5 with 11. The other argument
        // is 1 or 3 when the current user sent the message, and 0 or 4 otherwise. Any other type
        // does nothing.
        int orderType = orderclickMessage.getOrderType();
        EMMessage message = orderclickMessage.getMessage();
        System.out.println("当前的id" + message.getFrom());
        System.out.println("当前用户的id" + App.getUser_2().getId());
        if(orderType==4) {
            // Every "userid" substring is stripped from the sender id before comparing, e.g.
            // "userid42" matches a user id of "42".
            if (message.getFrom().replace("userid", "").trim().equals(App.getUser_2().getId())) {
                ARouter.goRepairDet(getActivity(), orderId, 1, 5);
            } else {
                ARouter.goRepairDet(getActivity(), orderId, 0, 5);
            }
        } else if(orderType==5){
            if (message.getFrom().replace("userid", "").trim().equals(App.getUser_2().getId())) {
                ARouter.goRepairDet(getActivity(), orderId, 3, 11);
            } else {
                ARouter.goRepairDet(getActivity(), orderId, 4, 11);
            }
        }
    }

//	检测得到的新闻id号
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void goNewsDetails(NewsMessage newsMessage) {
		ARouter.goInfoDetails(getContext(), newsMessage.getId(),  newsMessage.getNewsJson());
	}


    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityInstance = null;
        // EventBus only logs a warning if this instance was never registered, so the call needs no
        // guard.
        EventBus.getDefault().unregister(this);
    }

    /**
     * save contact user
     */
    private void saveUser() {
        // save friend
        EaseUser contact = new EaseUser(toChatUserId);
        contact.setAvatar(toChatUserAvatar);
        contact.setNickname(toChatUsername);

        // save self
        EaseUser contact1 = new EaseUser(myId);
        contact1.setAvatar(myAvatar);
        contact1.setNickname(myName);

        // Putting by id replaces any earlier entry for that user; if the peer id equals myId, the
        // peer entry wins because it is put last.
        Map<String, EaseUser> localUsers = IMHelper.getInstance().getContactList();
        localUsers.put(myId, contact1);
        localUsers.put(toChatUserId, contact);

        UserDao dao = new UserDao(getContext());
        // save must nickname and contact
        dao.saveContact(contact1);
        dao.saveContact(contact);

        IMHelper.getInstance().getModel().setContactSynced(true);
        IMHelper.getInstance().notifyContactsSyncListener(true);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		String newUserId = intent.getStringExtra("userId");
		// A new intent for the same peer is handled in place. One for a different peer finishes
		// this screen and starts a fresh one with that intent, which requires toChatUserId to be
		// non-null.
		if(toChatUserId.equals(newUserId)) {
			super.onNewIntent(intent);
		}else {
			finish();
			startActivity(intent);
		}
	}

	@Override
	public void onBackPressed() {
		chatFragment.onBackPressed();
		// After the fragment handles back, MainActivity is started when this is the only activity
		// in the task.
		if (EasyUtils.isSingleActivity(this)) {
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
		}
	}

	public String getToChatUserId() {
		return toChatUserId;
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
		super.startActivityForResult(intent, requestCode, options);
	}

	/**
	 * Always marks the peer as a friend with an empty remark. Arguments are set before the add
	 * transaction because a fragment's arguments cannot be set once its state has been saved.
	 */
	private void contrastFriendsList(Bundle bundle) {
		bundle.putBoolean("is_friend", true);
		bundle.putString("remark","");
		chatFragment.setArguments(bundle);
		getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
	}
}
