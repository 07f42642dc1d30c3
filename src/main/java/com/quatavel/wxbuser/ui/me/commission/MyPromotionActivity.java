/*
 * Lists the goods the user promotes, 20 a page, using a row layout that has a button. bindItem
 * first lets the base class fill the text, then gives the row's button to
 * TextStateHelper.showState as a share action for that goods item.
 */
package com.quatavel.wxbuser.ui.me.commission;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainListActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.MyPromotionEntity;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.ui.helper.TextStateHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;

/**
 * The goods the user promotes (userSpreads); each row's button shares the goods through
 * TextStateHelper's action 601.
 */
public class MyPromotionActivity extends PlainListActivity<MyPromotionEntity> {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("我的推广");
    }

    @Override
    protected void load(int page) {
        APIRequest.getInstance().createApi(APIService.class)
                .userSpreads(App.getToken(), page, 20)
                .compose(ARXUtils.threadScheduler())
                .subscribe(apiObserver);
    }

    @Override
    protected CharSequence itemText(MyPromotionEntity item) {
        return item.getName() + "\n" + PriceHelper.priceToString(item.getPrice());
    }

    @Override
    protected int itemLayout() {
        // Swaps in the row layout that holds plainItemBtn, which bindItem looks up.
        return R.layout.item_plain_button;
    }

    @Override
    protected void bindItem(BaseViewHolder helper, MyPromotionEntity item) {
        // The base class binds the row text first; only the button setup is added here.
        super.bindItem(helper, item);
        // showState takes three buttons. Only the first is in the row; the other two are new views
        // that are never attached, so nothing done to them is shown.
        RTextView[] buttons = {helper.getView(R.id.plainItemBtn), new RTextView(getContext()), new RTextView(getContext())};
        // The StateBean carries the goods id, action 601, the label and false. The null and 0
        // arguments are passed as they stand.
        TextStateHelper.showState(getContext(), buttons, null, 0, item,
                new TextStateHelper.StateBean(item.getGoods_id(), 601, "分享", false), null, null);
    }
}
