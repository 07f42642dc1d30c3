/*
 * Runs the search entry screen: a grouped grid of recommended terms, the signed-in user's saved
 * searches and a guess-you-like block, plus a hint list that fills as the user types. Each change
 * in the top search box expands the hint layout and, when the text is non-empty, calls search(),
 * which fetches hints and binds them through a fresh SearchAdapter. Picking a recommended term or
 * a hint stores it through Dao for the current account before opening the results screen.
 * SearchHistoryAdapter reads those rows back when it is built and again on every onResume, using
 * the Dao that initUI creates.
 */
package com.quatavel.wxbuser.ui.search;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FKeyBoardUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.SearchHintEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.Dao;
import com.quatavel.wxbuser.ui.helper.GuessLikeView;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.expandablelayout.ExpandableLayout;
import com.quatavel.wxbuser.utils.groupedadapter.adapter.BaseGroupedAdapter;
import com.quatavel.wxbuser.utils.groupedadapter.holder.BaseViewHolder;
import com.quatavel.wxbuser.utils.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.quatavel.wxbuser.utils.toast.T;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchActivity extends AppActivity {

    @BindView(R.id.searchHistoryRv)
    RecyclerView searchHistoryRv;
    @BindView(R.id.searchHintList)
    RecyclerView searchHintList;
    @BindView(R.id.searchExLayout)
    ExpandableLayout searchExLayout;
    @BindView(R.id.layout_guess)
    GuessLikeView layoutGuess;
    SearchHistoryAdapter searchHistoryAdapter;
    /**
     * True only while the search box holds non-empty text; it decides whether the end button
     * closes the screen or opens results.
     */
    private boolean isEditContent = false;
    /**
     * Created in initUI; every history read, insert and delete goes through it, keyed by the
     * current account's id.
     */
    private Dao dao;
    /**
     * Mirrors the latest hint response, so the hint click listener can look up an entry by its
     * adapter position.
     */
    List<SearchHintEntity>searchHirst=new ArrayList<>();
    /**
     * Inverts the base class's swipe-back setting for this screen.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return !super.isSupportSwipeBack();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_search;
    }

    /**
     * Registers the text watcher and the clear button; the watcher drives both the hint search and
     * the end button label.
     */
    @Override
    protected void initUI() {
        super.initUI();
        dao=new Dao(getContext());
        setTopBarMod(BAR_MOD_SEARCH);
        setTopSearch();
        getSearchView().addTextChangedListener(setTwListener());
        // Clearing the text fires the watcher, whose onTextChanged expands the hint layout, so the
        // collapse afterwards is needed to leave the layout closed.
        getSearchCleanImg().setOnClickListener(v -> {
            getSearchView().setText("");
            FKeyBoardUtils.closeKeybord(getSearchView(), getContext());
            if (searchExLayout.isExpanded()) {
                searchExLayout.collapse();
            }
        });
    }

    /**
     * In cancel mode the button closes the screen; in search mode it opens results for the typed
     * text, or shows a toast if the text is empty.
     */
    @Override
    protected View.OnClickListener setEndBtnClick() {
        return v -> {
            if (! isEditContent) {
                finish();
            } else {
                String key = getSearchView().getText().toString();
                if (FStringUtils.isNotEmpty(key)) {
                    ARouter.goSearchAll(getContext(), key);
                } else {
                    T.showAnimToast(getContext(), "请输入搜索内容");
                }
            }
        };
    }

    private TextWatcher setTwListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Expands on any change, including deleting the text down to nothing.
                if (! searchExLayout.isExpanded()) {
                    searchExLayout.expand();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text starts a hint request and switches the button to search mode;
                // empty text switches it back to cancel mode without sending a request.
                if (s != null && FStringUtils.isNotEmpty(s.toString())) {
                    search(s.toString());
                    isEditContent = true;
                    setEndBtnText("搜索");
                } else {
                    isEditContent = false;
                    setEndBtnText("取消");
                }
            }
        };
    }

    @Override
    protected void initData() {
        super.initData();
        initSearchHistory();
    }

    /**
     * Reloads saved searches on return, so terms recorded while this screen was in the background
     * appear; the null argument is ignored by addData, and the check runs the reload only once the
     * adapter exists.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(searchHistoryAdapter!=null){
            searchHistoryAdapter.addData(null);
        }
    }

    /**
     * Builds the three-group history grid with three columns and loads the saved searches once.
     */
    private void initSearchHistory() {
        searchHistoryAdapter = new SearchHistoryAdapter(getContext());
        searchHistoryRv.setAdapter(searchHistoryAdapter);
        GridLayoutManager layoutManager = new GroupedGridLayoutManager(getContext(), 3, searchHistoryAdapter);
        searchHistoryRv.setLayoutManager(layoutManager);
        searchHistoryAdapter.addData(null);
    }

    /**
     * Lays out three groups: 0 holds the fixed recommended terms, 1 holds up to nine saved
     * searches with a clear icon in its header, and 2 is a header-only guess-you-like block with
     * no children.
     */
    private class SearchHistoryAdapter extends BaseGroupedAdapter {

        private List<String> his;
        private List<String> recommend=new ArrayList<>();
        /**
         * Saved terms for the current account; because it is a set, rows read again on each reload
         * add no duplicates.
         */
        private Set<String> historys=new HashSet<>();
        private List<String> stringList=new ArrayList<>();

        public SearchHistoryAdapter(Context context) {
            super(context);
            recommend.add("劳力士");
            recommend.add("伯爵");
            recommend.add("蔻驰");

        }

        /**
         * Replaces the saved terms wholesale and redraws.
         */
        public void setData(Set<String> data){
            System.out.println("搜索的值"+data);
            this.historys=data;
            notifyDataChanged();
        }

        public void addHis(List<String> data) {
            this.his = data;
        }
        /**
         * Ignores its argument and rereads every saved row for the current account, adding column
         * 1 of each row to historys while keeping the entries already there. With no signed-in
         * account nothing is read, and a redraw happens only when rows were found.
         */
        public void addData(String s){
            if(historys==null){
                historys=new HashSet<>();
            }
            if(ASignManager.getInstance().getCurrentAccount()!=null){
                Cursor cursor=dao.querySearch(ASignManager.getInstance().getCurrentAccount().getId());
                if(cursor.getCount()>0){
                    while (cursor.moveToNext()){
                        System.out.println("点击的值"+ cursor.getString(1));
                        historys.add(cursor.getString(1));
                    }
                    notifyDataChanged();
                }else {
                    System.out.println("没有查询到数据");
                }
                // Reached on both branches, so the cursor is closed whether or not rows were
                // found.
                cursor.close();
            }
        }
        private static final int TYPE00 = 0;
        private static final int TYPE01 = 1;
        private static final int TYPE02 = 2;

        /**
         * Groups 0 and 1 share one header type because both use the same header layout; group 2
         * gets its own type for the guess-you-like layout.
         */
        @Override
        public int getHeaderViewType(int groupPosition) {
            switch (groupPosition) {
                case 0:
                case 1:
                    return TYPE01;
                case 2:
                    return TYPE02;
                default:
                    break;
            }
            return TYPE01;
        }

        @Override
        public boolean hasHeader(int groupPosition) {
            return true;
        }

        @Override
        public int getGroupCount() {
            return 3;
        }

        /**
         * Example: with 12 saved terms group 1 shows 9, while group 2 returns 0, so only its
         * header appears.
         */
        @Override
        public int getChildrenCount(int groupPosition) {
            if (groupPosition == 1) {
                return historys!=null?Math.min(historys.size(),9):0;
            }
            if (groupPosition == 0) {
                return recommend.size();
            }
            return 0;
        }

        @Override
        public int getHeaderLayout(int groupPosition) {
            if (groupPosition == 2) {
                return R.layout.guess_you_like;
            }
            return R.layout.item_search_history_head;
        }

        @Override
        public int getChildLayout(int groupPosition) {
            return R.layout.item_search_history;
        }

        @Override
        public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
            super.onBindHeaderViewHolder(holder, groupPosition);
            if (groupPosition == 0) {
                holder.setText(R.id.searchHistoryTitle, "热门搜索");
                holder.get(R.id.searchHistoryImg).setVisibility(View.GONE);
            }
            if (groupPosition == 1) {
                System.out.println("历史搜索");
                holder.setText(R.id.searchHistoryTitle, "历史搜索");
                holder.get(R.id.searchHistoryImg).setVisibility(View.VISIBLE);
                // The in-memory set is emptied first, so the list clears even for a guest;
                // database rows are deleted only for a signed-in account.
                holder.get(R.id.searchHistoryImg).setOnClickListener(v -> {
                    if(historys==null){
                        return ;
                    }
                    historys.clear();
                    if(ASignManager.getInstance().getCurrentAccount()!=null){
//                        登录了数据库
                        if(dao.deleteSearch(ASignManager.getInstance().getCurrentAccount().getId())>0){
                            System.out.println("删除成功");
                        }else {
                            System.out.println("删除失败");
                        }
                    }
                    notifyDataChanged();
                });
            }
            // Runs on each bind of this header, so every redraw of the grid asks the
            // guess-you-like view to reload.
            if (groupPosition == 2) {
                GuessLikeView guessLikeView = (GuessLikeView) holder.get(R.id.guessLikeView);
                guessLikeView.refreshData();
            }
        }

        @Override
        public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
            super.onBindChildViewHolder(holder, groupPosition, childPosition);

            if (groupPosition == 1) {
                if(historys!=null){
                    // The set becomes an array on each bind, so the display order follows the
                    // HashSet's iteration order rather than when a term was saved; childPosition
                    // stays in range because the child count never exceeds the set size.
                    String[] s = historys.toArray(new String[0]);
                    holder.setText(R.id.searchHistoryTv, s[childPosition]);
                    holder.itemView.setOnClickListener(v -> {
                        ARouter.goSearchAll(SearchActivity.this.getContext(), s[childPosition]);
                    });
                }
            }

            if (groupPosition == 0) {
                holder.setText(R.id.searchHistoryTv, recommend.get(childPosition));
                // Records the term for a signed-in user before navigating; the history group picks
                // it up on the next onResume.
                holder.itemView.setOnClickListener(v -> {
                    System.out.println("点击事件");
//                    判断是否登录
                    if(ASignManager.getInstance().getCurrentAccount()!=null){
                        addHisSearch(ASignManager.getInstance().getCurrentAccount().getId(),recommend.get(childPosition));
                    }
                    ARouter.goSearchAll(SearchActivity.this.getContext(), recommend.get(childPosition));
                });
            }
        }
    }

    /**
     * Binds each hint's name into an item_search row.
     */
    private class SearchAdapter extends BaseQuickAdapter<SearchHintEntity, com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder> {

        public SearchAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder helper, SearchHintEntity item) {
            helper.setText(R.id.searchItemTv, item.getName());
        }
    }

    /**
     * Each call installs a new adapter, which lets the response callback recognise and drop
     * results from an earlier request.
     */
    private void search(String searchKey){
        SearchAdapter searchAdapter= new SearchAdapter(R.layout.item_search);
        searchHintList.setAdapter(searchAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        searchHintList.setLayoutManager(layoutManager);
        APIRequest.getInstance()
                .createApi(APIService.class)
                .searchKeyword(App.getToken(),searchKey)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<List<SearchHintEntity>>() {
                    // Failures leave the current hint list as it is.
                    @Override
                    public void doOnError(Throwable e) {

                    }

                    @Override
                    public void doOnNext(List<SearchHintEntity> entity) {
                        // Example: typing 'a' then 'ab' starts two requests; if the 'a' response
                        // arrives after the adapter for 'ab' was installed, this check discards
                        // it.
                        if (searchHintList.getAdapter() != searchAdapter) {
                            return;
                        }
                        searchAdapter.setNewData(entity);
                        searchHirst.clear();
                        searchHirst.addAll(entity);
                    }
                });
        // A hint click stores the term for a signed-in user, puts it in the search box, reloads
        // history and opens results. Setting the text fires the watcher, which expands the layout
        // and starts a new hint request, so the collapse at the end closes the layout again.
        searchAdapter.setOnItemClickListener(((adapter, view, position) -> {
            if(ASignManager.getInstance().getCurrentAccount()!=null){
                addHisSearch(ASignManager.getInstance().getCurrentAccount().getId(),searchHirst.get(position).getName());
            }
            getSearchView().setText(searchHirst.get(position).getName());
            searchHistoryAdapter.addData(searchHirst.get(position).getName());
            ARouter.goSearchAll(getContext(), searchHirst.get(position).getName());
            if (searchExLayout.isExpanded()) {
                searchExLayout.collapse();
            }
        }));

    }

    /**
     * Inserts one row holding the account id and the term into the search table; the returned
     * value only decides which log line is printed.
     */
    public void addHisSearch(String id,String search){
        ContentValues values=new ContentValues();
        values.put("userid",id);
        values.put("hisSearch",search);
        long insert = dao.insertSearch("search", null, values);
        if(insert>0){
            System.out.println("添加成功");
        }else {
            System.out.println("添加失败");
        }
    }


}
