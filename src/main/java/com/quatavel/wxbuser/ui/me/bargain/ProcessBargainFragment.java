/*
 * Shows one page-filtered list of bargain requests in a pull-to-refresh list, where the position
 * argument picks which requests the server returns. initData reads that position, wires PBAdapter
 * with an empty view, builds the ApiObserver and requests page 1. From then on the observer drives
 * further page loads through net, replacing the rows on a refresh and appending them on a
 * load-more. After each refresh it posts a sticky event that maps this position to the number of
 * rows it received. Each row shows the goods, the buyer and the bargain price, plus action buttons
 * that depend on position.
 */
package com.quatavel.wxbuser.ui.me.bargain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppFragment;
import com.quatavel.wxbuser.common.ApiObserver;
import com.quatavel.wxbuser.im.IMHelper;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.BargainEntity;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.ui.helper.TextStateHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.lodingview.LoadViewHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ProcessBargainFragment extends AppFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Restored from the arguments in initData. It is sent to the server as the list filter, used
     * as the key of the posted row count, and checked in convert to choose the buttons.
     */
    private int position;

    /**
     * The position goes into the arguments bundle rather than straight into the field, so a
     * fragment rebuilt through the no-argument constructor still finds it when initData runs.
     */
    public ProcessBargainFragment(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }

    /**
     * The system rebuilds the fragment through this constructor and gives it back its arguments.
     */
    public ProcessBargainFragment() {
    }

    @Override
    protected void initData() {
        // This has to be read before net runs, because the request sends position as its filter.
        position = getArguments().getInt("position");
        adapter = new PBAdapter(R.layout.item_process_bargain);
        recyclerView.setAdapter(adapter);
        // A grid with a span count of 1 lays the rows out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        adapter.isUseEmpty(true);
        // The empty view is shown whenever the adapter has no rows, for example when the first
        // page comes back as an empty list.
        adapter.setEmptyView(LoadViewHelper.getEmptyView(LayoutInflater.from(getContext()), -1, "", null));
        // net subscribes apiObserver to the request, so the observer has to be built before the
        // first net(1) call.
        initApiObserver();
        net(1);
    }

    private PBAdapter adapter;

    private void initApiObserver() {
        // The observer is tied to smartRefreshLayout, and onNetRefresh hands back the page to
        // load. That page is simply passed on to net.
        apiObserver = new ApiObserver<List<BargainEntity>>(smartRefreshLayout) {
            @Override
            public void onNetRefresh(boolean autoRefresh, int page) {
                net(page);
            }

            @Override
            public void doOnLoadMore(List<BargainEntity> bargainEntities) {
                adapter.addData(bargainEntities);
            }

            @Override
            public void doOnRefresh(List<BargainEntity> bargainEntities) {
                // A refresh replaces every row, then reports how many rows came back. For example,
                // position 1 with 7 results posts the map {1: "7"}. The count covers only this
                // first page, so it is capped at the page size of 20.
                adapter.setNewData(bargainEntities);
                ProcessBargainActivity.Tag tag = new ProcessBargainActivity.Tag();
                Map<Integer, String> map = new HashMap<>();
                map.put(position, "" + bargainEntities.size());
                tag.setMap(map);
                // A sticky post keeps the latest Tag, so a subscriber that registers after the
                // refresh still receives the count.
                EventBus.getDefault().postSticky(tag);
            }

            // Failures are left to the base ApiObserver; nothing extra is done here.
            @Override
            public void doOnError(Throwable throwable) {

            }
        };
    }

    private ApiObserver<List<BargainEntity>> apiObserver;

    private void net(int page) {

        // Requests the user's bargains with the token, the position filter and the given page, at
        // 20 rows per page. The response lands in the shared apiObserver.
        APIRequest
                .getInstance()
                .createApi(APIService.class)
                .bargains(App.getToken(), position, null, 0, page, 20).compose(ARXUtils.threadScheduler()).subscribe(apiObserver);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_process_bargain;
    }


    private class PBAdapter extends BaseQuickAdapter<BargainEntity, BaseViewHolder> {


        public PBAdapter(int layoutResId) {
            super(layoutResId);
        }


        @Override
        protected void convert(BaseViewHolder helper, BargainEntity item) {
            RTextView[] orderStateBtns = new RTextView[3];
            orderStateBtns[0] = helper.getView(R.id.orderStateBtn0);
            orderStateBtns[1] = helper.getView(R.id.orderStateBtn1);
            orderStateBtns[2] = helper.getView(R.id.orderStateBtn2);
            // c_time is parsed as whole seconds and multiplied by 1000 to get the milliseconds
            // FTimeUtils expects, so "1600000000" becomes 1600000000000L.
            helper.setText(R.id.stateTv, FTimeUtils.getTime(Long.parseLong(item.getC_time()) * 1000L, FTimeUtils.DEL_FORMAT_DATE));
            FImageUtils.loadImage(ProcessBargainFragment.this.getContext(), item.getPic(), (ImageView) helper.getView(R.id.imageView15));
            helper.setText(R.id.textView35, item.getName());
            helper.setText(R.id.textView36, item.getSubname());
            // Only the exact string "1" selects the first label; any other value shows the second.
            helper.setText(R.id.textView37, item.getHas_annex().equals("1") ? "有附件" : "单表");
            helper.setText(R.id.textView38, PriceHelper.priceToString(item.getGoods_price()));
            helper.setText(R.id.textView33, item.getUsername());
            helper.setText(R.id.orderMoneyTv, "砍价价格:" + PriceHelper.priceToString(item.getPrice()));
            TextStateHelper.StateBean[] stateBeans = new TextStateHelper.StateBean[3];
            // On position 0 the three buttons get codes 0, 200 and 201, all tied to the item id.
            // On any other position only the first entry is set and the other two stay null.
            if (position == 0) {
                stateBeans[0] = new TextStateHelper.StateBean(item.getId(), 0, "联系买家", false);
                stateBeans[1] = new TextStateHelper.StateBean(item.getId(), 200, "拒绝砍价", false);
                stateBeans[2] = new TextStateHelper.StateBean(item.getId(), 201, "同意砍价", false);
            } else {
                stateBeans[0] = new TextStateHelper.StateBean(item.getId(), 0, "联系买家", false);
            }
            // The chat target is the buyer, whose id is built from the item's uid by
            // IMHelper.makeId. The current user's avatar and name are filled in as the sender.
            IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
            chatEntity.setChatToId(IMHelper.makeId(item.getUid()));
            chatEntity.setMyAvatar(App.getUser_2().getAvatar());
            chatEntity.setMyName(App.getUser_2().getUsername());
            // TextStateHelper receives the three button views, the chat details, the bargain price
            // and the state entries, and is left to configure the buttons.
            TextStateHelper.showState(ProcessBargainFragment.this.getContext(), orderStateBtns, chatEntity, 0, item.getPrice(), stateBeans);
        }
    }

}
