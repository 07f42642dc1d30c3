/*
 * Shows the profile of a user looked up by the id passed in through router params, and lets the
 * current user open a chat with them or send a friend request. initUI reads VMParams.str0 and
 * calls getuserinfo. The response fills the name, mobile, verification label and both avatars, and
 * stores the returned id in friendsId. The chat button and addFriends both use that stored id.
 * Each request is composed with ARXUtils.threadScheduler before its Observer touches views. A
 * successful add hides the add button and posts a FriendsMessage on the default EventBus.
 */
package com.quatavel.wxbuser.ui.message;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.FriendsMessage;
import com.quatavel.wxbuser.request.entity.SearchFriendsBean;
import com.quatavel.wxbuser.router.ARouter;
import com.hyphenate.easeui.utils.RoundAngleFrameLayout;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class GetFriendsActivity extends AppActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_head_big)
    ImageView ivHeadBig;
    @BindView(R.id.iv_head_small)
    ImageView ivHeadSmall;
    @BindView(R.id.layout_head)
    RoundAngleFrameLayout layoutHead;
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    @BindView(R.id.tv_xinghao)
    TextView tvXinghao;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.layout_userinfo)
    RelativeLayout layoutUserinfo;
    @BindView(R.id.btn_send_info)
    Button btnSendInfo;
    @BindView(R.id.btn_add)
    Button btnAdd;
    /**
     * Id of the displayed user as returned by the lookup response, not the raw router parameter;
     * both the chat button and addFriends send this value.
     */
    private String friendsId;

    @Override
    protected int layoutId() {
        return R.layout.activity_get_friends;
    }

    @Override
    protected void initUI() {
        super.initUI();

        // The cast assumes the launching code passed a VMParams; its str0 is the key sent to
        // searchUserInfo.
        VMParams params = (VMParams) ARouter.getParams(getActivity());
        getuserinfo(params.str0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * One handler serves all three bound views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.btn_send_info, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_send_info:
                //发消息
                ARouter.goChatCustomerService00(getContext(), friendsId);
                break;
            case R.id.btn_add:
                //添加好友
                addFriends();
                break;
        }
    }

    /**
     * The only place friendsId is set. onError only shows a toast, so a failed lookup leaves the
     * views unfilled and friendsId null.
     */
    public void getuserinfo(String userLevelId) {
        APIRequest.getInstance().createApi(APIService.class)
                .searchUserInfo(App.getToken(), userLevelId)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<SearchFriendsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<SearchFriendsBean> searchFriendsBeanBaseBean) {
                        // The profile payload sits in the result of the BaseBean wrapper.
                        SearchFriendsBean friendsBean = searchFriendsBeanBaseBean.getResult();
                        friendsId = friendsBean.getId();
                        tvPinpai.setText(friendsBean.getUsername());
                        tvXinghao.setText(friendsBean.getMobile());
                        // The flag is compared as the string "1". Any other value, for example
                        // "0", shows the unverified label.
                        if (friendsBean.getReal_name_verify().equals("1")) {
                            tvTime.setText("已实名");
                        } else {
                            tvTime.setText("未实名");
                        }
                        // The add button is only hidden here when the server reports an existing
                        // friendship. Nothing in this class shows it again.
                        if (friendsBean.getIs_friend().equals("1")) {
                            btnAdd.setVisibility(View.GONE);
                        }
                        // The same avatar URL is loaded into both the large and the small image
                        // views.
                        FImageUtils.loadImage(getContext(), friendsBean.getHeadimgurl(), ivHeadBig);
                        FImageUtils.loadImage(getContext(), friendsBean.getHeadimgurl(), ivHeadSmall);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a toast is shown, so views keep whatever they held before.
                        T.showAnimToast(getContext(), "获取用户信息失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends friendAdd with the token and friendsId. Success is judged by status == 1 in the
     * response body, not just by a delivered response. Any other status and a transport error both
     * show the same failure toast.
     */
    public void addFriends() {
        APIRequest.getInstance().createApi(APIService.class)
                .friendAdd(App.getToken(), friendsId)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> friendsBean) {

                        if (friendsBean.getStatus() == 1) {
                            T.showAnimToast(getContext(), "添加成功");
                            // Hiding the button after success prevents a second request for the
                            // same user from this screen.
                            btnAdd.setVisibility(View.GONE);
                            // Posted with post rather than postSticky, so only subscribers
                            // registered at this moment receive the event.
                            FriendsMessage message = new FriendsMessage(true);
                            EventBus.getDefault().post(message);

                        } else {
                            T.showAnimToast(getContext(), "添加失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        T.showAnimToast(getContext(), "添加失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
