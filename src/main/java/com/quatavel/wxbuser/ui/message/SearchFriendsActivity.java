/*
 * Looks up a user by the typed query. The search button sends the query with the app token to the
 * searchUserInfo API. A reply whose message differs from the "user does not exist" text opens the
 * friend info screen for the query; that text instead shows the not-found layout. The route
 * parameter `what` only changes the title and hint, and the request's Disposable is kept so
 * onDestroy can cancel it.
 */
package com.quatavel.wxbuser.ui.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.SearchFriendsBean;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.IVMTopBar;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.vmloft.develop.library.tools.router.VMParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 文件描述：搜索联系人
 */
public class SearchFriendsActivity extends AppActivity {
    @BindView(R.id.common_top_bar)
    IVMTopBar commonTopBar;
    @BindView(R.id.common_top_bar_rl)
    RelativeLayout commonTopBarRl;
    @BindView(R.id.query)
    EditText query;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.search_clear)
    ImageButton searchClear;
    @BindView(R.id.layout_search_null)
    LinearLayout layoutSearchNull;

    /**
     * Holds the latest search subscription; each new search overwrites it, so onDestroy disposes
     * only the most recent one.
     */
    private Disposable searchDisposable;

    @Override
    protected int layoutId() {
        return R.layout.activity_search_friends;
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a late reply from reaching views of a destroyed screen.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void initUI() {
        super.initUI();

        VMParams params = (VMParams) ARouter.getParams(getActivity());
        int i = params.what;
        // 0 means adding a friend by phone number; any other value shows a plain search.
        if (i == 0) {
            setTopTitle("添加好友");
            query.setHint("输入手机号码搜索");
        } else {
            setTopTitle("搜索好友");
            query.setHint("搜索");
        }
        setTopBarMod(BAR_MOD_ONE_BACK);
    }

    /**
     * Only search_clear and tv_search have cases; a tap on any other listed view matches neither
     * and does nothing.
     */
    @OnClick({2131231864, 2131232822, 2131233420})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.search_clear:
                query.setText("");
                break;
            case R.id.tv_search:
                getuserinfo(query.getText().toString());
                break;
        }
    }

    public void getuserinfo(String number) {
        APIRequest.getInstance().createApi(APIService.class)
                .searchUserInfo(App.getToken(),number)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<SearchFriendsBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        searchDisposable = d;
                    }

                    @Override
                    public void onNext(BaseBean<SearchFriendsBean> searchFriendsBeanBaseBean) {
                        // The outcome depends only on the reply's message text compared with
                        // equals, so that message must not be null.
                        if (!searchFriendsBeanBaseBean.getMsg().equals("用户不存在")) {

                            layoutSearchNull.setVisibility(View.GONE);
                            // Passes the query text as it is when the reply arrives, not the
                            // `number` argument that was sent.
                            ARouter.goFriendsInfo(getContext(), query.getText().toString());
                        } else {
                            layoutSearchNull.setVisibility(View.VISIBLE);
                        }

                    }

                    // Errors and completion have no handling, so a failed search leaves the screen
                    // as it was.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
