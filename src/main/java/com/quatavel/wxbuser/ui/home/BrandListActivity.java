/*
 * Lists brands under alphabetical section headers, with a letter side bar and a sticky header that
 * follows scrolling; in mode 0 it also offers multi-select with reset and confirm buttons.
 * getOptions takes the brand list from the first row of a local "brands" table, or from the API
 * when that yields nothing. It turns each brand into a "name/name_en,logo,id" string, sorts the
 * strings and splits them into header and child BrandBean rows for the section adapter. Taps
 * record the picked positions in listChoose, ids in map and names in mapName, and confirm returns
 * the ids and first name as the activity result.
 */
package com.quatavel.wxbuser.ui.home;

import android.content.Intent;
import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.ArrtEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.CEComplexComparator;
import com.quatavel.wxbuser.tools.Dao;
import com.quatavel.wxbuser.tools.PinyinTool;
import com.quatavel.wxbuser.ui.message.DividerItemDecoration1;
import com.quatavel.wxbuser.ui.search.bean.OptionNEWBean;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseSectionQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.adapter.base.entity.SectionEntity;
import com.quatavel.wxbuser.utils.wavesidebar.WaveSideBar;
import com.vmloft.develop.library.tools.router.VMParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BrandListActivity extends AppActivity {
    @BindView(R.id.brandListContacts)
    RecyclerView brandListContacts;
    @BindView(R.id.stickyInfoHeadTv)
    TextView stickyInfoHeadTv;
    @BindView(R.id.stickyInfoView)
    View stickyInfoView;
    @BindView(R.id.brandListSideBar)
    WaveSideBar brandListSideBar;
    private BrandListAdapter brandListAdapter;
    /**
     * Flat list of header and child rows in display order. It stays null until getOptions builds
     * it, which is why the side bar listener checks for null.
     */
    private List<BrandBean> beanList;
    /**
     * Brand strings in the form "name/name_en,logo,id". getOptions appends to this list without
     * clearing it, so a second call would add every brand again.
     */
    List<String> tl = new ArrayList<>();
    List<ArrtEntity.BrandsBean> resultList = new ArrayList<>();
    /**
     * Mode read from the router params: 0 turns on selection toggling and uses the first title,
     * and any other value shows the second title.
     */
    private int type;

    /**
     * Returns the opposite of the base class setting, so swipe-back is off here when the base
     * turns it on, and on when the base turns it off.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return !super.isSupportSwipeBack();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_brand_list;
    }

    @Override
    protected void initData() {
        super.initData();
        listbrans = new ArrayList<>();
        mapName = new HashMap<>();

        setTopBarMod(BAR_MOD_TWO_BACK);
        // Must exist before getOptions runs, because the network branch appends parsed brands to
        // it.
        optionNEWBeanList = new ArrayList<>();
        VMParams params = (VMParams) ARouter.getParams(BrandListActivity.this);
        type = params.what;
        if (type == 0) {
            setTopTitle("品牌齐聚");
        } else {
            setTopTitle("请选择品牌");
        }
        // beanList is still null at this point; the adapter receives its rows later through
        // setNewData.
        brandListAdapter = new BrandListAdapter(R.layout.item_wave_brand_child, R.layout.item_wave_brand_head, beanList);
        brandListContacts.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        brandListContacts.setAdapter(brandListAdapter);
        DividerItemDecoration1 dividerItemDecoration = new DividerItemDecoration1(getContext(), RecyclerView.VERTICAL);
        // The divider is added only when none is present, so a repeated initData does not stack
        // dividers.
        if (brandListContacts.getItemDecorationCount() == 0) {
            brandListContacts.addItemDecoration(dividerItemDecoration);
        }

        // Scans for the first row whose index equals the tapped letter. Header rows come before
        // their children, so the list scrolls to the header and the sticky label shows that
        // letter. The match is exact: a letter the list lacks, or one that differs in case from
        // the header, does nothing.
        brandListSideBar.setOnSelectIndexItemListener(index -> {
            if (beanList != null) {
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).getIndex().equals(index)) {
                        ((LinearLayoutManager) brandListContacts.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        stickyInfoHeadTv.setText(beanList.get(i).getIndex());
                        break;
                    }
                }
            }
        });
        btReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the selection state is cleared, the redraw lets convert repaint every row
                // as unselected, because it reads listChoose for each row it binds.
                map.clear();
                listChoose.clear();
                listbrans.clear();
                brandListAdapter.notifyDataSetChanged();
            }
        });

        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (map.size() <= 0) {
                    Toast.makeText(mActivity, "请选择品牌", Toast.LENGTH_SHORT).show();
                } else {
                    // The click handler adds to and removes from map and listChoose together, so
                    // their sizes match and every listed position has an id in map; ids are
                    // collected in the order the rows were picked.
                    for (int i = 0; i < map.size(); i++) {
                        System.out.println("确定参数的值" + map.get(listChoose.get(i).toString()).toString());
                        listbrans.add(map.get(listChoose.get(i).toString()).toString());
                    }
                    Intent intent = new Intent();
                    // The ids go out as the list's toString, for example "[12, 40]" for two picks,
                    // and the name sent is the one picked first.
                    intent.putExtra("id", listbrans.toString());
                    intent.putExtra("name", mapName.get(listChoose.get(0).toString()));
                    // The caller receives result code 1 together with the ids and name, and then
                    // this screen closes.
                    setResult(1, intent);
                    finish();
                }
            }
        });
        brandListContacts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The row at the very top shows which section is on screen; every bound row
                // carries a Tag, so its letter becomes the sticky label.
                View stickyInfoView = recyclerView.findChildViewUnder(0, 0);
                if (stickyInfoView != null) {
                    Tag tag = (Tag) stickyInfoView.getTag();
                    stickyInfoHeadTv.setText(tag.getIndex());
                }
                // The row just under the sticky bar decides the push-up effect. When it is a
                // header still partly below the top, the bar moves up by the overlap: a 40-pixel
                // bar with the next header's top at 25 gets a translation of -15.
                View transInfoView = recyclerView.findChildViewUnder(0, BrandListActivity.this.stickyInfoView.getMeasuredHeight());
                if (transInfoView != null && transInfoView.getTag() != null) {
                    int transViewStatus = transInfoView.getTop() - BrandListActivity.this.stickyInfoView.getMeasuredHeight();
                    if (((Tag) transInfoView.getTag()).getType().equals("head")) {
                        // Only a header still below the top shifts the bar; once the header is at
                        // or above the top, or a child row sits there, the translation resets to
                        // 0.
                        if (transInfoView.getTop() > 0) {
                            BrandListActivity.this.stickyInfoView.setTranslationY(transViewStatus);
                        } else {
                            BrandListActivity.this.stickyInfoView.setTranslationY(0);
                        }
                    } else {
                        BrandListActivity.this.stickyInfoView.setTranslationY(0);
                    }
                }
            }
        });

        brandListAdapter.isUseEmpty(true);
        getOptions();
    }

    /**
     * 功能描述:品牌列表
     */
    private List<OptionNEWBean> optionNEWBeanList;

    /**
     * Reads the cached brand JSON first and calls the API only when the cache gives no brands;
     * both paths build the same section rows and hand them to the adapter.
     */
    public void getOptions() {
        String status = "";
        Dao dao = new Dao(getContext());
        Cursor cursor1 = dao.query("brands", null, null, null, null, null, null);
        // Only the first row's description column is read; when the table has no row, status stays
        // an empty string.
        if (cursor1.moveToFirst()) {
            status = cursor1.getString((cursor1.getColumnIndex("description")));
            System.out.println("返回值" + status);
        }
        cursor1.close();
        // The cached text is a JSON array of brand objects, and a null or empty result falls
        // through to the network request.
        List<OptionNEWBean> list = JSONObject.parseArray(status, OptionNEWBean.class);
        if (list != null && list.size() > 0) {
            System.out.println("进来了pp");
            beanList = new ArrayList<>();
            for (OptionNEWBean orderBean : list) {
                // Commas separate name, logo and id, and convert later splits on them, so a name
                // containing a comma would shift the logo and id fields.
                tl.add(orderBean.getName() + "/" + orderBean.getName_en() + "," + orderBean.getLogo() + "," + orderBean.getId());
            }
            CEComplexComparator cep = new CEComplexComparator();
            // Rows must be sorted before sectioning, because a header is only added where the
            // first letter changes between neighbouring rows.
            Collections.sort(tl, cep);
            int i = 0;
            while (i < tl.size()) {
                String py = PinyinTool.getPinYin(tl.get(i));
                Log.d("BrandListActivity", tl.get(i) + "______" + py);
                // The section letter is the first character of the pinyin form, kept in its
                // original case.
                char header = py.charAt(0);
                // The first row always opens a section, whatever its letter is.
                if (i == 0) {
                    beanList.add(new BrandBean(true, Character.toString(header)));
                }
                beanList.add(new BrandBean(Character.toString(header), tl.get(i)));
                i++;
                if (i < tl.size()) {
                    // A new header goes in before the next row when that row's first letter
                    // differs, ignoring case. For example, letters a, a, b give head a, child,
                    // child, head b, child.
                    if (Character.toUpperCase(PinyinTool.getPinYin(tl.get(i)).charAt(0)) != Character.toUpperCase(header)) {
                        beanList.add(new BrandBean(true, Character.toString(PinyinTool.getPinYin(tl.get(i)).charAt(0))));
                    }
                }
            }
            brandListAdapter.setNewData(beanList);
        } else {
            APIRequest.getInstance().createApi(APIService.class).getOptionsNEW().compose(ARXUtils.threadScheduler()).subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String response) {
                    System.out.println("当前的返回值" + response);
                    try {
                        JSONObject jSONObject = JSONObject.parseObject(response);
                        JSONObject resultJO = jSONObject.getJSONObject("result");
                        // result.brands is an object whose values are brand objects. Each value is
                        // copied field by field into an OptionNEWBean; the keys themselves are not
                        // used.
                        JSONObject brans = JSONObject.parseObject(resultJO.getJSONObject("brands").toString());
                        Set<String> smK = brans.keySet();
                        System.out.println("当前的长度" + smK.size());
                        for (String key : smK) {
                            JSONObject GoodsJO = JSONObject.parseObject(brans.getString(key));
                            OptionNEWBean pI = new OptionNEWBean();
                            pI.setId(GoodsJO.getString("id"));
                            pI.setName(GoodsJO.getString("name"));
                            pI.setPic(GoodsJO.getString("pic"));
                            pI.setLogo(GoodsJO.getString("logo"));
                            pI.setCate_id(GoodsJO.getString("cate_id"));
                            pI.setYear(GoodsJO.getString("year"));
                            pI.setName_en(GoodsJO.getString("name_en"));
                            optionNEWBeanList.add(pI);
                        }
                        //获取品牌数据
                        beanList = new ArrayList<>();
                        // Runs the same flatten, sort and section steps as the cached path, this
                        // time on the fetched brands.
                        for (OptionNEWBean orderBean : optionNEWBeanList) {
                            tl.add(orderBean.getName() + "/" + orderBean.getName_en() + "," + orderBean.getLogo() + "," + orderBean.getId());
                        }
                        CEComplexComparator cep = new CEComplexComparator();
                        Collections.sort(tl, cep);
                        int i = 0;
                        while (i < tl.size()) {
                            String py = PinyinTool.getPinYin(tl.get(i));
                            Log.d("BrandListActivity", tl.get(i) + "______" + py);
                            char header = py.charAt(0);
                            if (i == 0) {
                                beanList.add(new BrandBean(true, Character.toString(header)));
                            }
                            beanList.add(new BrandBean(Character.toString(header), tl.get(i)));
                            i++;
                            if (i < tl.size()) {
                                if (Character.toUpperCase(PinyinTool.getPinYin(tl.get(i)).charAt(0)) != Character.toUpperCase(header)) {
                                    beanList.add(new BrandBean(true, Character.toString(PinyinTool.getPinYin(tl.get(i)).charAt(0))));
                                }
                            }
                        }
                        brandListAdapter.setNewData(beanList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A malformed reply leaves the list empty and shows the same failure toast
                        // as a request error.
                        Toast.makeText(BrandListActivity.this, "品牌加载失败", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    Toast.makeText(BrandListActivity.this, "品牌加载失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    /**
     * Section adapter: header rows show their letter, and child rows show the brand name and logo
     * along with the selection state.
     */
    private class BrandListAdapter extends BaseSectionQuickAdapter<BrandBean, BaseViewHolder> {
        public BrandListAdapter(int layoutResId, int sectionHeadResId, List<BrandBean> data) {
            super(layoutResId, sectionHeadResId, data);
            // listChoose and map belong to the activity but are created here, so they exist once
            // initData builds the adapter and before any row can be tapped.
            listChoose = new ArrayList<>();
            map = new HashMap<>();
        }

        @Override
        protected void convertHead(BaseViewHolder helper, BrandBean item) {
            helper.getView(R.id.layout_title).setVisibility(View.GONE);
            helper.setText(R.id.waveBrandHeadTv, item.header + "");
            // The scroll listener checks this "head" tag to decide whether to move the sticky bar.
            helper.itemView.setTag(new Tag(item.header + "", "head"));
        }

        @Override
        protected void convert(BaseViewHolder helper, BrandBean item) {
            String id;
            String imgUrl;
            String val = item.t;
            // t holds "name/name_en,logo,id": index 0 is the displayed text, index 1 the logo URL
            // and index 2 the brand id.
            String[] split = val.split(",");
            helper.setText(R.id.waveBrandNameTv, split[0]);
            id = split[2];
            imgUrl = split[1];
            FImageUtils.loadImage(BrandListActivity.this.getContext(), imgUrl, (ImageView) helper.getView(R.id.iv_logo));
            helper.itemView.setTag(new Tag(item.getIndex() + "", "child"));
            // Selection is keyed by layout position as a string, such as "5", so a recycled view
            // is repainted from listChoose instead of keeping its old colour.
            boolean chosen = listChoose.contains(String.valueOf(helper.getLayoutPosition()));
            helper.setTextColor(R.id.waveBrandNameTv, BrandListActivity.this.getContext().getResources().getColor(chosen ? R.color.selector_item_color : R.color.black));
            helper.getView(R.id.iv_choose).setVisibility(chosen ? View.VISIBLE : View.GONE);
            String finalId = id;
            helper.itemView.setOnClickListener(v -> {
                if (type == 0) {
                    // Tapping a picked row removes its position from listChoose, map and mapName
                    // and repaints it; tapping an unpicked row adds it to all three.
                    if (listChoose.contains(String.valueOf(helper.getLayoutPosition()))) {
                        Iterator iter = map.entrySet().iterator();
                        while (iter.hasNext()) {
                            Map.Entry entry = (Map.Entry) iter.next();
                            String key = (String) entry.getKey();
                            if (key.equals(String.valueOf(helper.getLayoutPosition()))) {
                                System.out.println("进来了吗11");
                                listChoose.remove(String.valueOf(helper.getLayoutPosition()));
                                // Removing through the iterator avoids a
                                // ConcurrentModificationException while walking the map.
                                iter.remove();
                                mapName.remove(String.valueOf(helper.getLayoutPosition()));
                                helper.setTextColor(R.id.waveBrandNameTv, BrandListActivity.this.getContext().getResources().getColor(R.color.black));
                                helper.getView(R.id.iv_choose).setVisibility(View.GONE);
                            }
                        }
                    } else {
                        map.put(String.valueOf(helper.getLayoutPosition()), finalId);
                        mapName.put(String.valueOf(helper.getLayoutPosition()), split[0]);
                        helper.setTextColor(R.id.waveBrandNameTv, BrandListActivity.this.getContext().getResources().getColor(R.color.selector_item_color));
                        helper.getView(R.id.iv_choose).setVisibility(View.VISIBLE);
                        listChoose.add(String.valueOf(helper.getLayoutPosition()));
                    }
                } else {
                    for (int i = 0; i < resultList.size(); i++) {
                        String val2 = resultList.get(i).getName() + "/" + resultList.get(i).getName_en();
                        if (val2.equals(item.t)) {
                            resultList.get(i).getId();
                        }
                    }
                }
            });
        }
    }

    /**
     * Positions of picked rows as strings, in pick order; confirm reads ids from map in this
     * order.
     */
    private List<String> listChoose;

    /**
     * Attached to each row view, so the scroll listener can read its section letter and whether it
     * is a header or a child.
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

    @BindView(R.id.bt_reset)
    Button btReset;
    @BindView(R.id.bt_sure)
    Button btSure;
    /**
     * Maps each picked position to its brand id.
     */
    private Map<String, Object> map;
    /**
     * Maps each picked position to its displayed name; confirm sends the name of the first pick.
     */
    private Map<String, String> mapName;

    /**
     * One list row: a header holds its letter as header and a child holds the brand string in t.
     * Both keep the section letter in index for the side bar and sticky label.
     */
    private class BrandBean extends SectionEntity<String> {
        private String index;

        private String Icon;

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

        private String id;

        public BrandBean(boolean isHeader, String header) {
            super(isHeader, header);
            this.index = header;
        }

        public BrandBean(String header, String text) {
            super(text);
            this.index = header;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }
    }

    /**
     * Ids collected on confirm and sent back as one string.
     */
    private List<String> listbrans;
}
