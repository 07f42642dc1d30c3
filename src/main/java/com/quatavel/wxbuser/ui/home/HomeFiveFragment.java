/*
 * Home fragment with a city picker, a search entry, a horizontal title strip and a pager of seven
 * pages: one HomeFourFragment followed by six HomeGoodsFragment instances. The strip and the pager
 * share indices, since title[i] labels page i. Tapping a title highlights it, moves the pager to
 * that page and saves the index in shared preferences. Selecting pages 1 to 6 posts a
 * HomeGoodsMessage on EventBus, and the fragment listens there for HomeCityMessage to update the
 * city label between onCreateView and onDestroy.
 */
package com.quatavel.wxbuser.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.ui.home.bean.HomeCityMessage;
import com.quatavel.wxbuser.utils.viewpager.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：顶部分类标题栏与分类分页
 */
public class HomeFiveFragment extends Fragment {
    @BindView(R.id.layout_city)
    LinearLayout layoutCity;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.HomeryTitle)
    RecyclerView HomeryTitle;
    @BindView(R.id.vp_all_home)
    NoScrollViewPager vpAllHome;
    MyOrderAdapter adapter;
    /**
     * Seven labels, one per pager page in the same order; a label without a matching fragment
     * would let a title tap select a page the pager does not have.
     */
    private String[] title = {"首页", "名表租赁", "品牌直营", "精选二手", "顶级腕表", "独立制表", "手表配件"};
    private List<Fragment> fragmentList;
    private int selectPosition = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_five_pager, container, false);
        ButterKnife.bind(this, view);
        //EventBus
        if (!EventBus.getDefault().isRegistered(this))//加上判断
        {
            // The isRegistered check is needed because onCreateView can run again on the same
            // instance while unregister happens only in onDestroy. EventBus throws on a second
            // registration of the same subscriber.
            EventBus.getDefault().register(this);
        }
        //初始化进入页面
        initTitleAdapter();
        fragmentList = new ArrayList<>();
        HomeFourFragment homePagerFragment05 = new HomeFourFragment();
        fragmentList.add(homePagerFragment05);
        for (int i = 0; i < 6; i++) { //创建6个分类商品页
            HomeGoodsFragment homePagerFragment04 = new HomeGoodsFragment();
            fragmentList.add(homePagerFragment04);
        }

        adapter = new MyOrderAdapter(getChildFragmentManager());
        vpAllHome.setAdapter(adapter);     //设置适配器
        vpAllHome.setCurrentItem(0);            //设置跳转首页
        // A limit of 7 covers the six neighbours any page can have, so all seven fragments stay
        // alive once loaded and none is rebuilt when switching.
        vpAllHome.setOffscreenPageLimit(7);       //加载7个页面
        vpAllHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {//页面选中
                // Page 0 posts nothing; selecting page 3, for example, posts HomeGoodsMessage(3).
                // Nothing here moves the title highlight when the page changes.
                switch (position) {
                    case 0://进来时不请求
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        EventBus.getDefault().post(new HomeGoodsMessage(position));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return view;
    }

    class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.ViewHolder> {
        private Context context;
        private List<String> stringList;
        /**
         * Separate from the fragment's own selectPosition; only this one drives the highlight in
         * onBindViewHolder.
         */
        private int selectPosition = 0;

        public TitleAdapter(Context context) {
            this.context = context;
            stringList = new ArrayList<>();
        }

        public void addData(List<String> list) {
            stringList.addAll(list);
            notifyDataSetChanged();
        }

        /**
         * Rebinds every row so both the old and the new highlight refresh.
         */
        public void setPosition(int position) {
            selectPosition = position;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the item root's layout parameters are not resolved
            // against the RecyclerView.
            View view = View.inflate(context, R.layout.item_title, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            //添加展示的数据集
            holder.tvItem.setText(stringList.get(position));
            //设置控件默认的样式
            holder.layoutTitle.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.layoutLine.setVisibility(View.GONE);
            holder.tvItem.setTextSize(14);
            holder.ivSelect.setVisibility(View.VISIBLE);
            // Rows are recycled, so both branches set every style. The selected row gets 17sp text
            // in the select colour with ivSelect visible. Other rows get 14sp text in the default
            // colour and an invisible ivSelect, which still takes up space so the row layout stays
            // the same.
            if (selectPosition == position) {
                holder.tvItem.setTextColor(context.getResources().getColor(R.color.text_home_select_black));
                holder.tvItem.setTextSize(17);
                holder.ivSelect.setVisibility(View.VISIBLE);
            } else {
                holder.tvItem.setTextColor(context.getResources().getColor(R.color.text_home_defalut_black));
                holder.tvItem.setTextSize(14);
                holder.ivSelect.setVisibility(View.INVISIBLE);
            }
            holder.layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.out.println("点击了数据集" + position);
                    setPosition(position);
                    vpAllHome.setCurrentItem(position);//设置跳转到ViewPager的第几页
                    // For the 品牌直营 tab this stores 2 under selecthomePosition.
                    FSharedPrefsUtils.putInt("selecthomePosition", position);//保存选择的pageviewPager的值
                }
            });
        }

        @Override
        public int getItemCount() {
            return stringList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.layout_title)
            LinearLayout layoutTitle;
            @BindView(R.id.tv_item)
            TextView tvItem;
            @BindView(R.id.layout_line)
            LinearLayout layoutLine;
            @BindView(R.id.layout_item)
            LinearLayout layoutItem;
            @BindView(R.id.iv_select)
            ImageView ivSelect;

            public ViewHolder(View itemView) {
                super(itemView);
                //对控件绑定ButterKnife
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * viewpager的适配器
     */
    private class MyOrderAdapter extends FragmentPagerAdapter {

        public MyOrderAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);

        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragments built in onCreateView, so that list must be filled before the
            // adapter is set on the pager.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

    }

    /*
     * 初始化标题栏
     * */
    public void initTitleAdapter() {
        LinearLayoutManager layoutManagers = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);//横向布局
        HomeryTitle.setLayoutManager(layoutManagers);
        TitleAdapter adapter = new TitleAdapter(getContext());
        HomeryTitle.setAdapter(adapter);
        // Arrays.asList wraps the title array, and addData copies its items into the adapter's own
        // list.
        adapter.addData(Arrays.asList(this.title));
    }

    /*
     * 事件
     * */
    @OnClick({R.id.layout_city, R.id.layout_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_city:
                ARouter.goCity(getContext(),100);
                break;
            case R.id.layout_search:
                ARouter.goSearch(getContext());
                break;

        }
    }

    /*
     * 获得选择的城市名称
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCityName(HomeCityMessage message) {
        System.out.println("得到焦点");
        // An empty city name leaves the current label in place.
        if (!message.getCityName().equals("")) {
            tvCity.setText(message.getCityName());
        }
    }
    //销毁时启用
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreateView; after this the fragment receives no more
        // HomeCityMessage events.
        EventBus.getDefault().unregister(this);//解绑
    }
}
