package com.quatavel.wxbuser.ui.shop.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.ShopGoodsEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodsListAdapterTest {

    /** A mall page as the server sends it, read the way the API client reads it (Gson). */
    private static final String MALL = "{\"status\":1,\"msg\":\"\",\"result\":{\"goods\":["
            + "{\"id\":\"41\",\"name\":\"Diver 40\",\"pic\":\"\",\"type\":\"3\",\"price\":\"8000\","
            + "\"counter_price\":\"10000\",\"is_lease\":\"0\",\"rent\":\"0\",\"status\":\"1\",\"city\":\"深圳市\"},"
            + "{\"id\":\"42\",\"name\":\"Chrono 41\",\"pic\":\"\",\"type\":\"0\",\"price\":\"11800.00\","
            + "\"counter_price\":\"13500.00\",\"is_lease\":\"1\",\"rent\":\"30\",\"status\":\"3\","
            + "\"city\":\"上海市\",\"username\":\"Shop A\"}]}}";

    /** A rentable watch whose rent comes with decimals. */
    private static final String RENT_WITH_DECIMALS = "{\"status\":1,\"msg\":\"\",\"result\":{\"goods\":["
            + "{\"id\":\"43\",\"name\":\"Field 38\",\"pic\":\"\",\"type\":\"0\",\"price\":\"5200.00\","
            + "\"counter_price\":\"0\",\"is_lease\":\"1\",\"rent\":\"25.00\",\"status\":\"1\",\"city\":\"北京市\"}]}}";

    /** A discounted watch whose counter price, five figures, comes with decimals. */
    private static final String COUNTER_PRICE_WITH_DECIMALS = "{\"status\":1,\"msg\":\"\",\"result\":{\"goods\":["
            + "{\"id\":\"44\",\"name\":\"Pilot 42\",\"pic\":\"\",\"type\":\"3\",\"price\":\"12000.00\","
            + "\"counter_price\":\"15000.00\",\"is_lease\":\"0\",\"rent\":\"0\",\"status\":\"1\",\"city\":\"北京市\"}]}}";

    private RecyclerView showMall(String json) {
        return showMall(json, 2);
    }

    private RecyclerView showMall(String json, int layout) {
        BaseBean<ShopGoodsEntity.ResultBean> page = new Gson().fromJson(json,
                new TypeToken<BaseBean<ShopGoodsEntity.ResultBean>>() {
                }.getType());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        GoodsListAdapter adapter = new GoodsListAdapter(activity, layout);
        adapter.addData(page.getResult().getGoods());
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A discounted watch (type 3) shows its price, the counter price and the discount worked out from both. */
    @Test
    public void discountedWatchShowsPriceCounterPriceAndDiscount() {
        View row = showMall(MALL).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Diver 40", text(row, R.id.goodsType1ItemTitle));
        assertEquals("平台直营", text(row, R.id.goodsType1ItemOn));
        assertEquals("¥8,000", text(row, R.id.goodsType1ItemPrice));
        assertEquals("¥10,000", text(row, R.id.goodsType1ItemcountPrice));
        assertEquals("8.0折", text(row, R.id.tv_zhe));
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_zhe).getVisibility());
        assertEquals("深圳", text(row, R.id.goodsType1ItemAddress));
        assertEquals(View.GONE, row.findViewById(R.id.layout_zulin).getVisibility());
    }

    /** A watch for sale that can also be rented shows the daily rent, the seller and the leased mark. */
    @Test
    public void rentableWatchShowsRentSellerAndLeasedMark() {
        View row = showMall(MALL).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Shop A", text(row, R.id.goodsType1ItemOn));
        assertEquals("¥30/天", text(row, R.id.tv_shop_zulin_price));
        assertEquals("¥11,800", text(row, R.id.goodsType1ItemPrice));
        assertEquals("专柜价: ¥13,500", text(row, R.id.goodsType1ItemcountPrice));
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_zulin).getVisibility());
    }

    /** A rent the server sends with decimals shows as the daily rent. */
    @Test
    public void aRentWithDecimalsShowsAsTheDailyRent() {
        View row = showMall(RENT_WITH_DECIMALS).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("¥25/天", text(row, R.id.tv_shop_zulin_price));
    }

    /** A five-figure counter price sent with decimals shows as it is in both layouts, not in units of ten thousand. */
    @Test
    public void aCounterPriceWithDecimalsShowsItsValue() {
        View row = showMall(COUNTER_PRICE_WITH_DECIMALS).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("¥15,000", text(row, R.id.goodsType1ItemcountPrice));
        View detailsRow = showMall(COUNTER_PRICE_WITH_DECIMALS, 1).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("¥15,000", text(detailsRow, R.id.goodsType1ItemOn));
    }
}
