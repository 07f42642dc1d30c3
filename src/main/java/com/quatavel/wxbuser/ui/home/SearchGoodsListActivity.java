/*
 * Shows a paged list of goods search notices, 20 per request, inside a pull-to-refresh layout, and
 * lets the user search by number or publish through a dialog. Refresh resets the page counter to 1
 * and empties the adapter; load-more increments it, and each response is appended. A search goes
 * ahead only when the agreement checkbox is selected, the user is signed in and the stored
 * real-name flag equals "1". Otherwise the user is routed to sign-in or ID verification, and any
 * activity result refetches the account. List requests are collected in one CompositeDisposable,
 * which onDestroy disposes.
 */
package com.quatavel.wxbuser.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.UserMessageEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.ui.home.bean.SearchGoodBean;
import com.quatavel.wxbuser.ui.other.UserAgreementActivity;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.toast.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsListActivity extends AppActivity {
    @BindView(R.id.et_number)
    EditText edNumber;
    @BindView(R.id.bankImg1)
    ImageView bankImg1;
    @BindView(R.id.tv_onlysale)
    TextView tvOnlysale;
    @BindView(R.id.tv_baomixieyi)
    TextView tvBaomixieyi;
    @BindView(R.id.layout_send)
    LinearLayout layoutSend;
    @BindView(R.id.lv_info)
    ListView lvInfo;
    @BindView(R.id.layoutt_refresh)
    SmartRefreshLayout layouttRefresh;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.layout_myList)
    LinearLayout layoutMyList;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.layout_search_btn)
    LinearLayout layoutSearchBtn;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_main)
    TextView tvMain;
    /**
     * The 1-based page last requested. Load-more increments it before asking, so after pages 1 and
     * 2 the next load-more requests page 3, while refresh sets it back to 1.
     */
    private int page = 1;
    /**
     * Mirrors the agreement checkbox inverted: true means bankImg1 is not selected. Each toggle
     * flips both, so the first tap selects the box and sets this to false.
     */
    private boolean isSearch = true;
    private SearchGoodAdapter arrayAdapter;
    /**
     * Collects the list requests' subscriptions so onDestroy can dispose them, and a response that
     * arrives afterwards does not reach the released views.
     */
    private final CompositeDisposable pageDisposables = new CompositeDisposable();

    @Override
    protected int layoutId() {
        return R.layout.activity_search_goods_list;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // The adapter must exist before the listener below is set, because both callbacks and
        // getData write into it.
        arrayAdapter = new SearchGoodAdapter(getContext());
        lvInfo.setAdapter(arrayAdapter);

        layouttRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                getData(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the adapter before requesting page 1, so the fresh page is appended to an
                // empty list and not after the old rows.
                page = 1;
                if (arrayAdapter!=null){
                    arrayAdapter.clearData();
                }
                getData(page);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads page 1 directly, which matches the initial value of page, so the first load-more
        // asks for page 2.
        getData(1);
    }

    @OnClick({R.id.iv_back, R.id.layout_search_btn, R.id.layout_send})
    public void onViewClicked(View view) {
        // All click targets share this method and are told apart by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_search_btn:
                // The gates run in order: agreement box selected, then signed in, then real-name
                // flag "1", then non-empty input; the first that fails decides the outcome.
                if (bankImg1.isSelected()) {
                    if (!ASignManager.getInstance().isSingIn()) {
                        ARouter.goSignIn(getContext(), 1);
                        return;
                    } else {
                        System.out.println("判断有没有实名认证" + App.getUser_2().getReal_name_verify());

                        if ("1".equals(App.getUser_2().getReal_name_verify())) {
                            if (FStringUtils.isNotEmpty(edNumber.getText().toString())) {
                                ARouter.goSearchGoodDetails(getContext(), edNumber.getText().toString(), 1, "0");

                            } else {
                                T.showAnimToast(getContext(), "请输入您要查询的内容");

                            }
                            // Clears the input after every verified attempt, including the empty
                            // one that only shows the prompt toast.
                            edNumber.setText("");

                        } else {
                            // An unverified user is sent to ID verification; its result comes back
                            // through onActivityResult, which refetches the account.
                            ARouter.goImproveIDCardForResult(getContext(), 1, 0);

                        }
                    }
                } else {
                    T.showAnimToast(getContext(), "请勾选我已阅读查询协议");
                }

                break;
            case R.id.layout_send:

                showDialog();

                break;
        }
    }

    /**
     * Builds a centred, cancelable DialogPlus from the layout with three image buttons. Each
     * button dismisses the dialog before acting, and the listeners are set after show on views
     * held by the dialog's holder.
     */
    public void showDialog() {
        View dialogView = View.inflate(getContext(), R.layout.dialog_user_or_police, null);
        com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder holder = new com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder(dialogView);

        ImageView ivClose = (ImageView) holder.getView(R.id.iv_close);
        ImageView ivUser = (ImageView) holder.getView(R.id.iv_user);
        ImageView ivPolice = (ImageView) holder.getView(R.id.iv_police);
        DialogPlus dialog = DialogPlus.newDialog(getContext())
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(LinearLayout.LayoutParams.WRAP_CONTENT)
                .setContentHeight(LinearLayout.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.app_transparent)
                .setContentHolder(holder)
                .create();

        dialog.show();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        ivUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Applies the same sign-in and real-name checks as the search path before opening
                // the upload screen.
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                    return;
                } else {
                    System.out.println("判断有没有实名认证" + App.getUser_2().getReal_name_verify());

                    if ("1".equals(App.getUser_2().getReal_name_verify())) {
                        ARouter.goUploadGood(getContext(),0);

                    } else {
                        ARouter.goImproveIDCardForResult(getContext(), 1, 0);

                    }
                }
            }
        });

        ivPolice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //登记警务室
                ARouter.goIdentityPolice(getContext());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refetches the account for any request or result code, so a return from sign-in or ID
        // verification stores the account's current server state.
        getUserTypeByRequest();

    }

    @Override
    protected void onDestroy() {
        // Disposes before the superclass tears down, so no page response can call into the adapter
        // or refresh layout afterwards.
        pageDisposables.dispose();
        super.onDestroy();
    }
    /**
     * Requests the current user with the stored token and copies the response into a new AAccount,
     * saved with the raw entity in ASignManager.
     */
    private void getUserTypeByRequest() {

        APIRequest.getInstance().createApi(APIService.class)
                .getUser(App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<UserMessageEntity>() {
                    @Override
                    public void doOnError(Throwable e) {

                    }

                    @Override
                    public void doOnNext(UserMessageEntity baseBean) {
                        AAccount user = new AAccount();
                        user.setId(baseBean.getId());
                        user.setUsername(baseBean.getUsername());
                        user.setAvatar(baseBean.getHeadimgurl());
                        // Integer.valueOf needs a decimal string here, such as "2"; a null or
                        // non-numeric type throws instead of storing the account.
                        user.setAccountType(Integer.valueOf(baseBean.getType()));
                        // The token is taken from App, not from the response, so the stored
                        // account keeps the token used for this request.
                        user.setToken(App.getToken());
                        user.setVip_time(baseBean.getVip_time());
                        user.setPhone(baseBean.getMobile());

                        user.setPayPassword(baseBean.getPay_password());
                        user.setReal_name_verify(baseBean.getReal_name_verify());
                        user.setServiceId(baseBean.getService_id());
                        ASignManager.getInstance().setCurrentAccount(user);
                        ASignManager.getInstance().setUserData(baseBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }
                });
    }

    /**
     * Requests one page of 20 notices. Page and size are sent as strings, so page 3 becomes "3"
     * and "20".
     */
    public void getData(int page) {
        APIRequest.getInstance().createApi(APIService.class)
                .searchGoodList(String.valueOf(page),"20")
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<List<SearchGoodBean>>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // If the composite was already disposed, RxJava disposes this subscription
                        // at once, so a request started late never delivers.
                        pageDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<List<SearchGoodBean>> listBaseBean) {
                        // Appends rather than replaces; refresh relies on clearData having run
                        // first. Both indicators are finished because this one callback serves
                        // refresh and load-more.
                        arrayAdapter.addData(listBaseBean.getResult());
                        layouttRefresh.finishRefresh(true);
                        layouttRefresh.finishLoadMore(true);

                    }
                });
    }

    @OnClick({R.id.layout_myList, R.id.bankImg1, R.id.tv_onlysale, R.id.tv_baomixieyi})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // The checkbox image and its label text share one toggle, so tapping either flips the
            // selection.
            case R.id.bankImg1:
            case R.id.tv_onlysale:
                if (isSearch) {
                    bankImg1.setSelected(true);
                    isSearch = false;
                } else {
                    bankImg1.setSelected(false);
                    isSearch = true;
                }
                break;
            case R.id.layout_myList:
                ARouter.goSearchList(getContext());
                break;
            case R.id.tv_baomixieyi:
                ARouter.goUserAgreement(getContext(), UserAgreementActivity.SEARCH);
                break;
            default:
                break;
        }
    }

    /**
     * Backs the ListView with an append-only list that changes only through addData and clearData.
     * Each of these calls notifyDataSetChanged so the ListView redraws.
     */
    class SearchGoodAdapter extends BaseAdapter {
        private List<SearchGoodBean> list;
        private Context context;

        public SearchGoodAdapter(Context context) {
            this.context = context;
            this.list = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return this.list.size();
        }

        public void addData(List<SearchGoodBean> listBean) {
            this.list.addAll(listBean);
            notifyDataSetChanged();
        }

        public void clearData() {
            if (this.list.size() > 0) {
                this.list.clear();
            }
            notifyDataSetChanged();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as the id, so ids follow row order rather than item identity.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call instead of reusing convertView, so each call binds
            // a fresh ViewHolder.
            convertView = View.inflate(context, R.layout.item_search_good_list, null);
            ViewHolder holder = new ViewHolder(convertView);
            // A u_type of "1" shows the police-office notice text and any other value shows the
            // contact-name lost-goods text. equals is called on the item's u_type, so a null value
            // throws here.
            if (list.get(position).getU_type().equals("1")) {

                holder.tvBody.setText(list.get(position).getPolice_office() + "公安局发布物品协查通告" + list.get(position).getName());
            }
            else {
                holder.tvBody.setText(list.get(position).getContact_name() + "发布物品丢失寻查公告" + list.get(position).getName());

            }
            holder.tvTime.setText(list.get(position).getLost_time());
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the item when the row is clicked, then opens its details by number
                    // with mode 0, while the search box passes 1.
                    ARouter.goSearchGoodDetails(context, list.get(position).getNumber(),0,"0");
                }
            });
            return convertView;
        }

        /**
         * Holds a row's two text views; the constructor binds them through ButterKnife, so a row
         * layout lacking either id fails at inflation.
         */
        class ViewHolder {
            @BindView(R.id.tv_body)
            TextView tvBody;
            @BindView(R.id.tv_time)
            TextView tvTime;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


}
