/*
 * Screen for choosing a city, returned to the caller with result code 100 and a "city" extra. City
 * names from province.json are sorted, grouped by the first letter of their pinyin and shown as a
 * sectioned list with a letter side bar and a sticky letter header. The first section header also
 * holds the located city, a grid of hot cities and a grid of recent cities. Typing in the search
 * box filters the list through searchUser and cleanData. Every pick goes through addHisCity, which
 * saves the history to shared preferences, then the screen finishes. A one-shot AMap location
 * replaces the shown current city.
 */
package com.quatavel.wxbuser.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.entity.CityEntity;
import com.quatavel.wxbuser.tools.CEComplexComparator;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.tools.PinyinTool;
import com.quatavel.wxbuser.utils.adapter.base.BaseSectionQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.adapter.base.entity.SectionEntity;
import com.quatavel.wxbuser.utils.wavesidebar.WaveSideBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CityAllActivity extends AppActivity {
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    @BindView(R.id.query)
    EditText query;
    @BindView(R.id.search_clear)
    ImageButton searchClear;
    @BindView(R.id.brandListContacts)
    RecyclerView brandListContacts;
    @BindView(R.id.brandListSideBar)
    WaveSideBar brandListSideBar;
    @BindView(R.id.stickyInfoView)
    LinearLayout stickyInfoView;
    @BindView(R.id.stickyInfoHeadTv)
    TextView stickyInfoHeadTv;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    private BrandListAdapter brandListAdapter;


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    /**
     * Recent picks, oldest first; addHisCity moves a re-picked city to the end, and initUI loads
     * the list from the "hisCity" preference.
     */
    private List<String> hisCityList;//历史城市

    public AMapLocationClient mLocationClient = null;//高德定位
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Grid adapter of type "hot", filled with HotCityList; both grid adapters are recreated by
     * initAdapter whenever the first header is bound.
     */
    private CityHistoryAdapter cityHistoryAdapter;
    /**
     * Grid adapter of type "his": the current city at position 0, then the recent cities.
     */
    private CityHistoryAdapter adapterCity;

    /**
     * Section rows (letter headers and cities); this same list object is given to brandListAdapter
     * and refilled by cleanData.
     */
    private List<BrandBean> beanList;

    /**
     * Every city name from the file; filtering never changes it, so searchUser always searches the
     * full set.
     */
    private List<String> cityList;//获取所有的城市

    private List<String> HotCityList;//热门城市


    @OnClick({R.id.iv_back, R.id.search_clear})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Going back still returns result code 100, but with an empty city.
                Intent it = new Intent();
                it.putExtra("city", "");
                getActivity().setResult(100, it);
                finish();

                break;
            case R.id.search_clear:
                query.setText("");
                break;
        }
    }

    //高德定位结果监听
    AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {

                //解析定位结果
                if (loc.getErrorCode() == 0) {


                    loc.getLocationType();//获取当前定位结果来源
                    loc.getLatitude();//获取纬度

                    loc.getLongitude();//获取经度
                    loc.getAccuracy();//获取精度信息
                    loc.getAddress();//地址

                    loc.getCountry();//国家信息

                    loc.getProvince();//省信息

                    loc.getCity();//城市信息
                    loc.getDistrict();//城区信息
                    loc.getStreet();//街道信息
                    loc.getStreetNum();//街道门牌号信息
                    loc.getCityCode();//城市编码

                    loc.getAdCode();//地区编码

                    loc.getAoiName();//获取当前定位点的AOI信息
                    loc.getBuildingId();//获取当前室内定位的建筑物Id
                    loc.getFloor();//获取当前室内定位的楼层
                    loc.getGpsAccuracyStatus();//获取GPS的当前状态

                    System.out.println("当前的城市区域" + loc.getCity() + loc.getDistrict());
                    System.out.println("当前的经纬度:" + loc.getLongitude() + "////" + loc.getLatitude());

                    // brandListAdapter is only created in initUI after startLocation has been
                    // called, hence the null check.
                    if (brandListAdapter != null) {
                        brandListAdapter.setCurrCity(loc.getCity());
                    }


                } else {
                    if (brandListAdapter != null) {
                        brandListAdapter.setCurrCity("深圳市");

                    }
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + loc.getErrorCode() + ", errInfo:"
                            + loc.getErrorInfo());
                }
            }
        }

    };

    /**
     * Appends, without clearing, every city of every province to cityList, skipping the two
     * "other" placeholder names; cityList must already exist.
     */
    private void getAddressFromFile() {
        //解析json
        String json = GsonUtils.getJsonFormFile(getContext(), "province.json");
        List<CityEntity> entityList = GsonUtils.GsonToList(json, CityEntity.class);
        for (CityEntity entity : entityList) {
            for (CityEntity.CityBean bean : entity.getCity()) {
                if (!bean.getName().equals("其他") && !bean.getName().equals("其他市")) {
                    cityList.add(bean.getName());
                }
            }
        }
    }

    /**
     * Each call builds new adapters and three-column grids, so rebinding the first header never
     * duplicates items in the grids.
     */
    public void initAdapter(RecyclerView rv_hot, RecyclerView rv_his) {
        //热门城市
        cityHistoryAdapter = new CityHistoryAdapter(getContext(), "hot");
        rv_hot.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rv_hot.setAdapter(cityHistoryAdapter);

        //历史城市
        adapterCity = new CityHistoryAdapter(getContext(), "his");
        rv_his.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rv_his.setAdapter(adapterCity);
    }


    /**
     * With type "his" the row at position 0 is drawn in tvCityCurr as the current city and the
     * rest in tvCityHis; any other type draws every row in tvCityHis.
     */
    public class CityHistoryAdapter extends RecyclerView.Adapter<CityHistoryAdapter.ViewHolder> {

        private Context context;
        private List<String> stringList;
        private String type;

        public CityHistoryAdapter(Context context, String type) {
            this.context = context;
            stringList = new ArrayList<>();
            this.type = type;
        }

        /**
         * Appends to the existing items, without replacing them.
         */
        public void addData(List<String> stringList) {
            this.stringList.addAll(stringList);
            notifyDataSetChanged();
        }

        /**
         * The header goes in before the list, which puts it at position 0, the slot the "his" type
         * draws as the current city.
         */
        public void addData(String header, List<String> stringList) {
            this.stringList.add(header);
            this.stringList.addAll(stringList);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public CityHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent view.
            return new ViewHolder(View.inflate(context, R.layout.item_city_his, null));
        }

        @Override
        public void onBindViewHolder(@NonNull CityHistoryAdapter.ViewHolder holder, int position) {
            if (type.equals("his")) {
                if (position == 0) {//所在城市
                    holder.tvCityCurr.setVisibility(View.VISIBLE);
                    holder.tvCityHis.setVisibility(View.GONE);

                    holder.tvCityCurr.setText(stringList.get(position));
                } else {//历史城市
                    holder.tvCityCurr.setVisibility(View.GONE);
                    holder.tvCityHis.setVisibility(View.VISIBLE);

                    holder.tvCityHis.setText(stringList.get(position));
                }
            } else {//热门城市
                holder.tvCityCurr.setVisibility(View.GONE);
                holder.tvCityHis.setVisibility(View.VISIBLE);

                holder.tvCityHis.setText(stringList.get(position));
            }

            // The click highlights the item, records it in the history, returns it to the caller
            // and closes the screen; the position is the one captured at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.layoutCity.setBackground(context.getResources().getDrawable(R.drawable.zulin_buttom_orange));
                    holder.tvCityHis.setTextColor(context.getResources().getColor(R.color.selector_item_color));
                    holder.tvCityCurr.setTextColor(context.getResources().getColor(R.color.selector_item_color));
                    holder.tvCityCurr.setBackgroundColor(context.getResources().getColor(R.color.selector_item_color));

                    //添加历史城市
                    addHisCity(stringList.get(position));

                    //关闭页面，并返回
                    Intent it = new Intent();
                    it.putExtra("city", stringList.get(position));
                    getActivity().setResult(100, it);
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return stringList.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_city_his)
            TextView tvCityHis;
            @BindView(R.id.tv_city_curr)
            TextView tvCityCurr;
            @BindView(R.id.layout_city)
            LinearLayout layoutCity;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    //点击城市添加历史
    public void addHisCity(String city) {
        if (hisCityList.size() > 0) {
            for (int i = 0; i < hisCityList.size(); i++) {
                if (hisCityList.get(i).equals(city)) {
                    // remove(Object) drops the first equal entry; the city is then appended again
                    // at the end.
                    hisCityList.remove(hisCityList.get(i));
                }
            }
            hisCityList.add(city);
        } else {
            hisCityList.add(city);
        }

        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < hisCityList.size(); i++) {
            // Each name is trimmed and followed by a comma, except the last, so no trailing comma
            // is stored.
            stringBuffer.append(hisCityList.get(i).trim() + (i == hisCityList.size() - 1 ? "" : ","));
        }
        FSharedPrefsUtils.putString("hisCity", stringBuffer.substring(0, stringBuffer.length()));
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_city_all;
    }

    @Override
    protected void onDestroy() {
        // Detaches the listener so that a late location result does not reach this finished
        // activity.
        if (mLocationClient != null) {
            mLocationClient.setLocationListener(null);
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initUI() {
        super.initUI();
        //获取定位
        mLocationOption = new AMapLocationClientOption();
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mAMapLocationListener);
        //获取一次定位结果
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationOption);

        //启动定位
        mLocationClient.startLocation();

        beanList = new ArrayList<>();

        cityList = new ArrayList<>();

        hisCityList = new ArrayList<>();

        // Fixed hot cities, written without the 市 suffix that the file's names may carry.
        HotCityList = new ArrayList<>();
        HotCityList.add("上海");
        HotCityList.add("北京");
        HotCityList.add("广州");
        HotCityList.add("深圳");
        HotCityList.add("成都");
        HotCityList.add("重庆");

        // Pull-to-refresh and load-more are both switched off; the layout only wraps the list.
        layoutRefresh.setEnableLoadMore(false);
        layoutRefresh.setEnableRefresh(false);

        brandListAdapter = new BrandListAdapter(R.layout.item_user_child, R.layout.item_wave_brand_head, beanList);

        brandListContacts.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        brandListContacts.setAdapter(brandListAdapter);

        if (hisCityList.size() > 0) {
            hisCityList.clear();
        }

        //获取历史城市
        String hiscity = FSharedPrefsUtils.getString("hisCity");
        System.out.println("历史城市的返回值" + hiscity);
        if (hiscity != null && FStringUtils.isNotEmpty(hiscity)) {
            if (hiscity.contains(",")) {
                System.out.println("历史城市的返回值1" + hiscity);
                String[] hisArr = hiscity.split(",");
                for (int i = 0; i < hisArr.length; i++) {
                    hisCityList.add(hisArr[i]);
                }
            } else {
                System.out.println("历史城市的返回值2" + hiscity);
                hisCityList.add(hiscity);
            }
        }

        //sidebar点击监听
        brandListSideBar.setOnSelectIndexItemListener(index -> {
            System.out.println("当前的导读" + brandListContacts.getHeight());
            if (beanList != null) {
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).getIndex().equals(index)) {
                        ((LinearLayoutManager) brandListContacts.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        stickyInfoHeadTv.setText(beanList.get(i).getIndex());
                        return;
                    }
                }
            }
        });

        //RecyclerView滑动监听
        brandListContacts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every row's itemView gets a Tag in convert or convertHead, so the row under the
                // top edge names the letter on screen.
                View topChild = recyclerView.findChildViewUnder(0, 0);
                if (topChild != null) {
                    Tag tag = (Tag) topChild.getTag();
                    stickyInfoHeadTv.setText(tag.getIndex());
                }
                View infoSticky = recyclerView.findChildViewUnder(0, stickyInfoView.getMeasuredHeight());
                if (infoSticky != null && infoSticky.getTag() != null) {
                    // Negative while the header overlaps the sticky view. Example: sticky height
                    // 40 and header top 25 give a translation of -15.
                    int dis = infoSticky.getTop() - stickyInfoView.getMeasuredHeight();
                    if (((Tag) infoSticky.getTag()).getType().equals("head")) {
                        if (infoSticky.getTop() > 0) {
                            stickyInfoView.setTranslationY(dis);
                        } else {
                            stickyInfoView.setTranslationY(0);
                        }
                    } else {
                        stickyInfoView.setTranslationY(0);
                    }
                }
            }
        });


        brandListAdapter.isUseEmpty(true);
        getAddressFromFile();
        // Fills the list with every city at start.
        cleanData(cityList);

        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while there is text, and every change filters again.
                if (s.length() > 0) {
                    searchClear.setVisibility(View.VISIBLE);
                } else {
                    searchClear.setVisibility(View.INVISIBLE);
                }
                searchUser(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Matches by substring. An empty keyword matches every city, so clearing the box brings back
     * the full list.
     */
    public void searchUser(String keyword) {
        // the keyword is matched literally, not as a regular expression
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));
        List<String> searchList = new ArrayList<>();
        for (int i = 0; i < cityList.size(); i++) {
            Matcher matcher = pattern.matcher(cityList.get(i));
            if (matcher.find()) {
                searchList.add(cityList.get(i));
            }
        }
        cleanData(searchList);
    }

    /**
     * Scratch copy that cleanData sorts, so cityList keeps its own order.
     */
    List<String> tl = new ArrayList<>();

    /**
     * Rebuilds beanList from dataList. It sorts a copy, adds a header for the first name, adds
     * each name as a child row, and adds a new header before the next name when its pinyin initial
     * differs, ignoring case. Example: sorted initials B, B, S give header B, two B cities, header
     * S, one S city. An empty list gives no rows.
     */
    public void cleanData(List<String> dataList) {
        if (tl != null) {
            tl.clear();
        }
        if (beanList != null) {
            beanList.clear();
        }
        for (String bean : dataList) {
            tl.add(bean);
        }

        CEComplexComparator cmp = new CEComplexComparator();
        // Grouping only checks neighbours, so this order has to put names with the same initial
        // next to each other, or a letter would get more than one header.
        Collections.sort(tl, cmp);

        for (int j = 0; j < tl.size(); j++) {
            String pinyin = PinyinTool.getPinYin(tl.get(j));

            Log.d("BrandListActivity", tl.get(j) + "______" + pinyin);
            Character firstChar = pinyin.charAt(0);
            if (j == 0) {
                beanList.add(new BrandBean(true, Character.toString(firstChar)));
            }

            beanList.add(new BrandBean(Character.toString(firstChar), tl.get(j)));
            if (j < tl.size() - 1) {
                if (Character.toUpperCase(PinyinTool.getPinYin(tl.get(j + 1)).charAt(0)) != Character.toUpperCase(firstChar)) {
                    beanList.add(new BrandBean(true, Character.toString(PinyinTool.getPinYin(tl.get(j + 1)).charAt(0))));
                }
            }

        }
        brandListAdapter.setNewData(beanList);
    }

    /**
     * Sectioned list adapter: convertHead binds letter headers and convert binds city rows; city
     * is the current city shown in the first header.
     */
    private class BrandListAdapter extends BaseSectionQuickAdapter<BrandBean, BaseViewHolder> {


        /**
         * Default until a location result calls setCurrCity.
         */
        private String city = "深圳市";

        public BrandListAdapter(int layoutResId, int sectionHeadResId, List<BrandBean> data) {
            super(layoutResId, sectionHeadResId, data);
        }

        public void setCurrCity(String city) {
            this.city = city;
            // The full refresh rebinds the first header, which recreates the grids with the new
            // current city.
            notifyDataSetChanged();
        }


        @Override
        protected void convertHead(BaseViewHolder vh, BrandBean item) {

            // Only the header at position 0 shows the title block with the current city, hot
            // cities and recent cities; every other header hides it.
            if (vh.getAdapterPosition() == 0) {
                TextView tvCity = (TextView) vh.getView(R.id.currCity);
                tvCity.setText(city);

                vh.getView(R.id.layout_title).setVisibility(View.VISIBLE);

                //初始化热门城市和历史城市
                initAdapter(vh.getView(R.id.rv_his), vh.getView(R.id.cyCity));

                //当前城市的数据点击
                vh.getView(R.id.layout_gps_city).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the text on screen, so the pick returns whatever city is currently
                        // shown there.
                        addHisCity(tvCity.getText().toString());

                        //关闭页面，并返回
                        Intent it = new Intent();
                        it.putExtra("city", tvCity.getText().toString());
                        getActivity().setResult(100, it);
                        finish();
                    }
                });

                cityHistoryAdapter.addData(HotCityList);

                // Shows the newest five at most. Example: with 7 entries, subList(2, 7) keeps the
                // last five, after the current city.
                if (hisCityList.size() > 5) {
                    int hisCityCount = hisCityList.size() - 5;
                    adapterCity.addData(city, hisCityList.subList(hisCityCount, hisCityList.size()));
                } else {
                    adapterCity.addData(city, hisCityList);
                }
            } else {
                vh.getView(R.id.layout_title).setVisibility(View.GONE);
            }

            vh.setText(R.id.waveBrandHeadTv, item.header + "");
            // The "head" type is what the scroll listener checks to push the sticky header.
            vh.itemView.setTag(new Tag(item.header + "", "head"));

            vh.getView(R.id.layout_head).setBackgroundColor(getContext().getResources().getColor(R.color.bg));
        }

        /**
         * City row: it shows the name, is tagged "child" with its letter for the sticky header,
         * and picking it records history and returns it.
         */
        @Override
        protected void convert(BaseViewHolder vh, BrandBean item) {
            vh.getView(R.id.iv_logo).setVisibility(View.GONE);

            vh.setText(R.id.waveBrandNameTv, item.t);
            vh.itemView.setTag(new Tag(item.getIndex() + "", "child"));
            vh.itemView.setOnClickListener(v -> {
                addHisCity(item.t);

                //关闭页面，并返回
                Intent it = new Intent();
                it.putExtra("city", item.t);
                getActivity().setResult(100, it);
                finish();
            });
        }
    }

    /**
     * Set as the tag of every row's view, with the section letter and "head" or "child", for the
     * scroll listener.
     */
    private class Tag {
        String index;
        String type;

        public Tag(String index, String type) {
            this.index = index;
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }
    }


    /**
     * Header rows keep the letter as both header and index; city rows keep the name in t and the
     * letter in index, which the side bar and row tags read.
     */
    private class BrandBean extends SectionEntity<String> {
        private String index, remark, name, id, Icon;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String icon) {
            Icon = icon;
        }

        public BrandBean(boolean isHeader, String header) {
            super(isHeader, header);
            this.index = header;
        }

        public BrandBean(String index, String t) {
            super(t);
            this.index = index;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }
    }

}
