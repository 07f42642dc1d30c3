package com.quatavel.wxbuser.ui.home.adapter;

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
import com.quatavel.wxbuser.request.entity.LikeEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeGoodsListAdapterTest {

    /** "Guess you like" as the server sends it, read by Gson as the API client does. */
    private static final String LIKES = "{\"status\":1,\"msg\":\"\",\"result\":{\"goods_type\":\"2\",\"goods\":["
            + "{\"id\":\"51\",\"name\":\"Pilot 42\",\"pic\":\"\",\"price\":\"120\",\"counter_price\":\"36000\","
            + "\"city\":\"杭州市\"},"
            + "{\"id\":\"52\",\"name\":\"Dress 38\",\"pic\":\"\",\"price\":\"90\",\"counter_price\":\"24000\","
            + "\"city\":\"北京市\",\"type\":\"1\"}]}}";

    /**
     * In the rental list a platform watch (no type) shows its counter price, the daily rent taken from
     * price and the platform label; a shop's watch (type 1) shows the shop label with no rent row.
     */
    @Test
    public void rentalListShowsCounterPriceDailyRentAndWhoLetsIt() {
        RecyclerView list = laidOut("租赁");

        View platform = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Pilot 42", text(platform, R.id.goodsType1ItemTitle));
        assertEquals("专柜价: ¥36,000", text(platform, R.id.goodsType1ItemPrice));
        assertEquals("¥120/天", text(platform, R.id.tv_shop_zulin_price));
        assertEquals("平台直营", text(platform, R.id.goodsType1ItemOn));
        assertEquals("杭州", text(platform, R.id.goodsType1ItemAddress));

        View shop = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("示例商行", text(shop, R.id.goodsType1ItemOn));
        assertEquals(View.GONE, shop.findViewById(R.id.rel_shop_zulin).getVisibility());
    }

    /** Outside the rental list at most four goods are shown; a shorter list is shown whole. */
    @Test
    public void otherListTakesFewerThanFourGoods() {
        RecyclerView list = laidOut("其他");

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, list.getChildCount());
    }

    /** The LIKES goods in a list of the given type, laid out on a tall screen so every row is bound. */
    private static RecyclerView laidOut(String type) {
        BaseBean<LikeEntity> likes = new Gson().fromJson(LIKES, new TypeToken<BaseBean<LikeEntity>>() {
        }.getType());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        HomeGoodsListAdapter adapter = new HomeGoodsListAdapter(activity, type);
        adapter.addData(likes.getResult().getGoods());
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
}
