/*
 * Lists friend requests using the shared plain-list layout and a PlainListAdapter whose row binder
 * fills image, title, subtitle and an end button. load fetches newFriends with the token and
 * replaces the adapter's data when the status is 1, toasting the message otherwise. Accepting
 * calls agreeFriends and reloads on success, so the row's label comes from the refreshed data.
 */
package com.quatavel.wxbuser.ui.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.NewFriendsEntity;
import com.quatavel.wxbuser.ui.helper.PlainListAdapter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;

/**
 * Friend requests to the signed-in user; a request not yet accepted (status "0") can be accepted,
 * the requester's name becoming the remark.
 */
public class NewFriendsActivity extends AppActivity {

    /**
     * It is created in initUI before load runs, so the reply always finds it set.
     */
    private PlainListAdapter<NewFriendsEntity> adapter;

    @Override
    protected int layoutId() {
        return R.layout.activity_plain_list;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("新的朋友");
        RecyclerView recyclerView = findViewById(R.id.plain_list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // No row click is given (null); the end button is the only action on a row.
        adapter = new PlainListAdapter<>((row, item) -> {
            FImageUtils.loadCircleImage(getContext(), row.image, item.getHeadimgurl());
            row.title.setText(item.getUsername());
            row.sub.setText(item.getMsg());
            row.end.setVisibility(View.VISIBLE);
            // The literal comes first, so a missing status counts as already added rather than
            // throwing.
            if ("0".equals(item.getStatus())) {
                row.end.setText("同意");
                row.end.setOnClickListener(v -> agree(item));
            } else {
                row.end.setText("已添加");
                // Rows are reused by the RecyclerView, so the listener is cleared; otherwise an
                // added request could keep a stale accept action.
                row.end.setOnClickListener(null);
            }
        }, null);
        recyclerView.setAdapter(adapter);
        load();
    }

    private void load() {
        APIRequest.getInstance().createApi(APIService.class)
                .newFriends(App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    if (bean.getStatus() == 1) {
                        adapter.setData(bean.getResult());
                    } else {
                        T.showAnimToast(getContext(), bean.getMsg());
                    }
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }

    private void agree(NewFriendsEntity item) {
        APIRequest.getInstance().createApi(APIService.class)
                .agreeFriends(App.getToken(), item.getId(), item.getUsername())
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    T.showAnimToast(getContext(), bean.getMsg());
                    // Reloads only on status 1; a refusal just shows the server's message.
                    if (bean.getStatus() == 1) {
                        load();
                    }
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }
}
