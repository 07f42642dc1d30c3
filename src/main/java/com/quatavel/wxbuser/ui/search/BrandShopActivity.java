package com.quatavel.wxbuser.ui.search;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.StaggeredDividerItemDecoration;
import com.quatavel.wxbuser.ui.helper.GoodsType;
import com.quatavel.wxbuser.ui.shop.adapter.GoodsListAdapter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;

import java.util.HashMap;
import java.util.Map;

/**
 * The goods of a brand (str0, the brand id or name; empty for all brands) from the mall, with the
 * brand filter the search screen sends. what is where it was opened from (0 a brand tile, 3 the
 * brand direct sale entry, which shows the direct-sale goods).
 */
public class BrandShopActivity extends AppActivity {

    /**
     * One option of a goods spec (a sex, a price range ...) as the search filters read it from
     * JSON: its id and name.
     */
    public static class TempBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_plain_list;
    }

    @Override
    protected void initUI() {
        super.initUI();
        VMParams params = (VMParams) ARouter.getParams(this);
        setTopBarMod(BAR_MOD_BACK_BUY);
        setTopTitle(params.what == 3 ? "品牌直营" : "品牌");
        RecyclerView recyclerView = findViewById(R.id.plain_list_rv);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new StaggeredDividerItemDecoration(getContext(), 10));
        GoodsListAdapter adapter = new GoodsListAdapter(getContext(), 2);
        adapter.setOnItemClickListener((v, pos, s, co) ->
                ARouter.goGoodsDetails(getContext(), new GoodsType(co, adapter.getGoodsId(pos))));
        recyclerView.setAdapter(adapter);

        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "20");
        map.put("brands", params.str0);
        if (params.what == 3) {
            map.put("type", "3");
        }
        APIRequest.getInstance().createApi(APIService.class)
                .getShopGoodsNEW1(map)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    if (bean.getStatus() == 1 && bean.getResult() != null) {
                        adapter.addData(bean.getResult().getGoods());
                    } else {
                        T.showAnimToast(getContext(), bean.getMsg());
                    }
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }
}
