/*
 * Lists the goods that pay a commission when promoted, 20 a page. A tap opens that goods item's
 * commission details, and the inherited commit button links to the rules. load reshapes the
 * goodsSpreads reply so the shared apiObserver gets a plain list.
 */
package com.quatavel.wxbuser.ui.me.commission;

import android.view.View;
import android.widget.TextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainListActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.MyPromotionEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.utils.ARXUtils;

import java.util.List;

/**
 * The goods that pay a commission when promoted (goodsSpreads); a tap opens the goods' commission
 * details, the rules are at the bottom.
 */
public class CommissionTaskActivity extends PlainListActivity<MyPromotionEntity> {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("佣金任务");
        // The inherited plainCommit view is shown and used as a link to the rules rather than as a
        // submit button.
        TextView commit = findViewById(R.id.plainCommit);
        commit.setText("佣金规则");
        commit.setVisibility(View.VISIBLE);
        commit.setOnClickListener(v -> ARouter.goCommissionRule(getContext()));
    }

    @Override
    protected void load(int page) {
        APIRequest.getInstance().createApi(APIService.class)
                .goodsSpreads(App.getToken(), page, 20)
                .map(bean -> {
                    BaseBean<List<MyPromotionEntity>> list = new BaseBean<>();
                    list.setStatus(bean.getStatus());
                    list.setMsg(bean.getMsg());
                    // A null result becomes a null list instead of throwing, while the status and
                    // message are still passed on.
                    list.setResult(bean.getResult() == null ? null : bean.getResult().getGoods());
                    return list;
                })
                .compose(ARXUtils.threadScheduler())
                .subscribe(apiObserver);
    }

    @Override
    protected CharSequence itemText(MyPromotionEntity item) {
        // The goods name, then its price through PriceHelper.priceToString.
        return item.getName() + "\n" + PriceHelper.priceToString(item.getPrice());
    }

    @Override
    protected void onItemClick(MyPromotionEntity item) {
        // Passes goods_id, which CommissionDetActivity reads from str0.
        ARouter.goCommissionDet(getContext(), item.getGoods_id());
    }
}
