/*
 * Shows the user's friend list in a single-column RecyclerView with pull-to-refresh, loaded from
 * the userList API and reloaded after a friend is deleted. A long press offers setting a remark or
 * deleting the friend. A tap opens a chat with that friend and carries a goods entity if this
 * screen was launched with one in its router params. A tap on the new-friends view opens the new
 * friends page.
 */
package com.quatavel.wxbuser.ui.message;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.im.IMHelper;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.FriendsEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.ui.helper.CenterDialogHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.bubblemenu.OptionMenu;
import com.quatavel.wxbuser.utils.bubblemenu.PopupMenuView;
import com.quatavel.wxbuser.utils.toast.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vmloft.develop.library.tools.router.VMParams;

import java.util.Arrays;

public class FriendListActivity extends AppActivity {


    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private FriendsAdapter adapter;
    @Override
    public boolean isSupportSwipeBack() {
        // Returns the opposite of the base class setting for this screen.
        return !super.isSupportSwipeBack();
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("我的好友");
        // Loading starts here, and its response callback writes into adapter, which initData
        // creates.
        getFriends();
    }


    @Override
    protected void initData() {
        super.initData();
        // Only pull-to-refresh is enabled; the list has no paging.
        smartRefreshLayout.setEnableLoadMore(false);
        adapter=new FriendsAdapter(R.layout.item_friends);
        // A GridLayoutManager with one span lays the rows out as a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemLongClickListener((adapter,view,position)->{
            PopupMenuView menuView = new PopupMenuView(getContext());
            menuView.setMenuItems(Arrays.asList(new OptionMenu("设置备注"), new OptionMenu("删除好友")));
            menuView.setOrientation(LinearLayout.HORIZONTAL);
            menuView.setSites(PopupMenuView.SITE_LEFT);
            menuView.show(view);
            menuView.setOnMenuClickListener((pos, menu) -> {

                // The row is read from the adapter's data at the long-pressed position. Menu entry
                // 0 opens the remark dialog and entry 1 deletes.
                FriendsEntity friendsEntity =(FriendsEntity) adapter.getData().get(position);
                if(pos==0){
                    CenterDialogHelper.showEditFriendsDialog(getContext(),friendsEntity,1);
                }
                if(pos==1){
                    // A toast follows a deletion and the list is then reloaded.
                    friendDelete(friendsEntity.getFriend_id());


                }
                return true;
            });
            return true;

        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getFriends();
        });

        adapter.setOnItemClickListener((adapter,view,position)->{
            FriendsEntity friendsEntity =(FriendsEntity) adapter.getData().get(position);
            IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
            // The friend id is turned into an IM user id with IMHelper.makeId before it becomes
            // the chat partner.
            chatEntity.setChatToId(IMHelper.makeId(friendsEntity.getFriend_id()));
            chatEntity.setChatToName(friendsEntity.getUsername());
            chatEntity.setChatToAcatar(friendsEntity.getHeadimgurl());
            chatEntity.setMyAvatar(App.getUser_2().getAvatar());
            chatEntity.setMyName(App.getUser_2().getUsername());
           VMParams params =(VMParams) ARouter.getParams(FriendListActivity.this);
            // If the launch params carry a non-empty str0, it is parsed as goods entity JSON and
            // attached to the chat.
            if(!FStringUtils.isEmpty(params.str0)){
                IMUtils.ChatEntity.GoodsEntity goodsEntity =GsonUtils.gsonToEntity(params.str0, IMUtils.ChatEntity.GoodsEntity.class);
                chatEntity.setGoodsEntity(goodsEntity);
            }

            ARouter.goChat(getContext(),chatEntity);
        });
    }


    /**
     * FriendListActivity_ViewBinding wires this to clicks on newFriendsView.
     */
    @OnClick(R.id.newFriendsView)
    void newFriends(){
        ARouter.goNewFriends(getContext());
    }

  private void getFriends(){
        // The request authenticates with the stored token and runs under ARXUtils.threadScheduler.
        APIRequest.getInstance().createApi(APIService.class)
                .userList(App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // Each response replaces all rows, and the pull-to-refresh indicator stops
                    // when data arrives or the request fails.
                    adapter.setNewData(bean.getResult());
                    smartRefreshLayout.finishRefresh();
                }, throwable -> smartRefreshLayout.finishRefresh());

  }

  /**
   * On success the server's message is shown and getFriends reloads the list. A failure is dropped
   * with no message and no reload.
   */
  private void friendDelete(String friend_id){
        APIRequest.getInstance().createApi(APIService.class)
                .friendsDelete(App.getToken(),friend_id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    T.showAnimToast(getContext(),bean.getMsg());
                    getFriends();
                }, throwable -> {});
  }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_friend_list;
    }


    /**
     * Each row binds the friend's avatar from headimgurl and a display name.
     */
    private  class FriendsAdapter extends BaseQuickAdapter<FriendsEntity,BaseViewHolder> {
        public FriendsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, FriendsEntity item) {
            FImageUtils.loadImage(FriendListActivity.this.getContext(),item.getHeadimgurl(),(ImageView) helper.getView(R.id.userImg));
            // A non-empty remark is shown in place of the username.
            helper.setText(R.id.userNameTv, FStringUtils.isEmpty(item.getRemark())?item.getUsername():item.getRemark());
        }
    }
}
