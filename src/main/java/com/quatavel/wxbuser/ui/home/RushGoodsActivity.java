/*
 * Shows the time-limited items from the home-page response in a vertical list. initUI builds
 * rushList, the list and its adapter. initData then requests the home page, and doOnNext appends
 * the response's rush_goods to rushList and hands the whole list to the adapter. onDestroy stops
 * the adapter's timers after the base teardown has run.
 */
package com.quatavel.wxbuser.ui.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.HomeBean;
import com.quatavel.wxbuser.ui.home.adapter.RushAdapter;
import com.quatavel.wxbuser.utils.ARXUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class RushGoodsActivity extends AppActivity {

    @BindView(R.id.ry_rush)
    RecyclerView ryRush;
    private RushAdapter rushAdapter;
    private List<HomeBean.RushGoodsBean> rushList;

    @Override
    protected int layoutId() {
        return R.layout.activity_rush_goods;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("限时捡漏");

        rushList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);
        ryRush.setLayoutManager(linearLayoutManager);
        // The adapter has to exist before getData's response arrives, because doOnNext calls
        // addData on it.
        rushAdapter=new RushAdapter(getContext());
        ryRush.setAdapter(rushAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        this.getData();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initUI has created the adapter.
        if (rushAdapter != null) {
            // 取消适配器中的所有计时器
            rushAdapter.cancelAllTimers();
        }
    }

    public void getData(){
        APIRequest.getInstance()
                .createApi(APIService.class)
                .getHomePage()
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<HomeBean>() {
                    @Override
                    public void doOnNext(HomeBean homeBean) throws JSONException {
                        // rushList keeps every entry received so far, and addData gets that whole
                        // accumulated list, not only this response.
                        rushList.addAll(homeBean.getRush_goods());
                        rushAdapter.addData(rushList);
                    }

                    @Override
                    public void doOnError(Throwable e) {

                    }
                });
    }
}
