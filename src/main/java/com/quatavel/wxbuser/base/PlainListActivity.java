/*
 * A generic list page on activity_plain_list_me. initData builds a BaseQuickAdapter whose rows go
 * through bindItem, then an ApiObserver attached to the plainRefresh view, and finally requests
 * page 1. The observer's onNetRefresh passes the page number to load; doOnRefresh replaces the
 * rows and doOnLoadMore appends them. A subclass supplies load, which sends its request and
 * subscribes apiObserver, and itemText for the row text; itemLayout, bindItem and onItemClick are
 * optional overrides.
 */
package com.quatavel.wxbuser.base;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ApiObserver;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.lodingview.LoadViewHelper;
import com.quatavel.wxbuser.utils.toast.T;

import java.util.List;

/**
 * A titled list that loads page by page through apiObserver and shows one line of text per item.
 * Subclasses send the request for a page in load and say what a row shows in itemText.
 */
public abstract class PlainListActivity<E> extends AppActivity {

    protected BaseQuickAdapter<E, BaseViewHolder> adapter;
    protected ApiObserver<List<E>> apiObserver;

    @Override
    protected void initData() {
        super.initData();
        setTopBarMod(BAR_MOD_ONE_BACK);
        RecyclerView recyclerView = findViewById(R.id.plainRv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // itemLayout() is called during initData, so an override must not rely on subclass fields
        // that are set later.
        adapter = new BaseQuickAdapter<E, BaseViewHolder>(itemLayout()) {
            @Override
            protected void convert(BaseViewHolder helper, E item) {
                bindItem(helper, item);
            }
        };
        // The item is read from the adapter at click time, so the position matches the rows after
        // setNewData or addData.
        adapter.setOnItemClickListener((a, view, position) -> onItemClick(adapter.getItem(position)));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(LoadViewHelper.getEmptyView(LayoutInflater.from(getContext()), -1, "", null));
        apiObserver = new ApiObserver<List<E>>(findViewById(R.id.plainRefresh)) {
            @Override
            public void onNetRefresh(boolean isLoadMore, int page) {
                // isLoadMore is not used; the page number alone tells load what to fetch.
                load(page);
            }

            @Override
            public void doOnRefresh(List<E> data) {
                adapter.setNewData(data);
            }

            @Override
            public void doOnLoadMore(List<E> data) {
                adapter.addData(data);
            }

            @Override
            public void doOnError(Throwable e) {
                T.showAnimToast(getContext(), e.getMessage());
            }
        };
        // Runs last because load subscribes apiObserver, which must already exist.
        load(1);
    }

    /**
     * Sends the request for page (from 1) and subscribes apiObserver.
     */
    protected abstract void load(int page);

    /**
     * The text that the default bindItem puts into plainItemTv.
     */
    protected abstract CharSequence itemText(E item);

    protected void onItemClick(E item) {
    }

    /**
     * A row's layout; it holds plainItemTv at least.
     */
    protected int itemLayout() {
        return R.layout.item_plain_text;
    }

    protected void bindItem(BaseViewHolder helper, E item) {
        // A custom itemLayout without plainItemTv also needs this method overridden.
        helper.setText(R.id.plainItemTv, itemText(item));
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_plain_list_me;
    }
}
