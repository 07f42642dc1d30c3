/*
 * Shows the friends for the current token as an alphabetical list split into letter sections, with
 * a sticky letter header, a letter side bar, pull-to-refresh and a search box. getUserList fetches
 * friends into friendsList. cleanData turns a list of friends into joined text lines, sorts them
 * and inserts letter header rows into beanList, which the adapter draws. A search filters
 * friendsList and sends the matches back through cleanData, so friendsList stays the full source
 * while friendLines and beanList hold only what is shown. Pull-to-refresh, a FriendsMessage event
 * with its refresh flag set and a successful delete all clear the three lists and fetch again.
 */
package com.quatavel.wxbuser.ui.message;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FConvertUtils;
import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FScreenUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppLazyFragment;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.FriendsEntity;
import com.quatavel.wxbuser.request.entity.FriendsMessage;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.CEComplexComparator;
import com.quatavel.wxbuser.tools.KeyboardUtils;
import com.quatavel.wxbuser.tools.PinyinTool;
import com.quatavel.wxbuser.ui.helper.CenterDialogHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseSectionQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.adapter.base.entity.SectionEntity;
import com.quatavel.wxbuser.utils.bubblemenu.OptionMenu;
import com.quatavel.wxbuser.utils.bubblemenu.PopupMenuView;
import com.quatavel.wxbuser.utils.toast.T;
import com.quatavel.wxbuser.utils.wavesidebar.WaveSideBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserListFragment extends AppLazyFragment {

    @BindView(R.id.brandListContacts)
    RecyclerView brandListContacts;

    @BindView(R.id.stickyInfoHeadTv)
    TextView stickyInfoHeadTv;
    @BindView(R.id.stickyInfoView)
    LinearLayout stickyInfoView;
    @BindView(R.id.brandListSideBar)
    WaveSideBar brandListSideBar;
    /**
     * Rows the adapter shows, headers and friends in display order; the adapter is given this same
     * list at construction and again in setNewData.
     */
    private List<BrandBean> beanList;
    /**
     * Full result of the last successful fetch. Search reads from it, and cleanData only iterates
     * its argument, so filtering never shrinks it.
     */
    private List<FriendsEntity> friendsList;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.query)
    EditText query;
    @BindView(R.id.search_clear)
    ImageButton search_clear;


    /**
     * Clearing the text fires the TextWatcher, which hides this button and runs searchUser with an
     * empty string, bringing the full list back.
     */
    @OnClick(R.id.search_clear)
    void clearData() {
        query.setText("");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page is hidden the search is reset, so the full list shows on return; query is
        // null-checked because this callback can come before the views are bound.
        if (!isVisibleToUser) {
            if (query != null) {
                query.setText("");
                KeyboardUtils.hideKeyboard(getActivity());
            }
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_user_list;
    }

    @Override
    protected void initView() {
        super.initView();
        // Registration here pairs with the unregister in onDestroy; onGetMessage only receives
        // events between the two.
        EventBus.getDefault().register(this);
        beanList = new ArrayList<>();
        friendsList = new ArrayList<>();

        brandListAdapter = new BrandListAdapter(R.layout.item_user_child, R.layout.item_wave_brand_head, beanList);

        brandListContacts.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        //设置适配器
        brandListContacts.setAdapter(brandListAdapter);

        // screen[1] is used as the screen height in pixels and is compared with the list height in
        // the side-bar handler.
        int[] screen = FScreenUtils.getScreen(getActivity());
        int screenHeight = screen[1];
        System.out.println("当前屏幕的高度" + screen[1]);
        //设置侧边栏的事件
        brandListSideBar.setOnSelectIndexItemListener(word -> {
            System.out.println("当前的导读" + brandListContacts.getHeight());
            // Jumping only happens when the list is taller than the screen height minus 190 dp; on
            // a 760 dp screen the list must exceed 570 dp, otherwise a tap on a letter does
            // nothing.
            if (FConvertUtils.px2dip(brandListContacts.getHeight()) > FConvertUtils.px2dip(screenHeight) - 190) {
                if (beanList != null) {
                    // Linear scan for the first row whose letter equals the tapped one,
                    // case-sensitive; each section's header is added before its friends, so the
                    // match found is that header and it is scrolled to the top.
                    for (int i = 0; i < beanList.size(); i++) {
                        if (beanList.get(i).getIndex().equals(word)) {
                            ((LinearLayoutManager) brandListContacts.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                            stickyInfoHeadTv.setText(beanList.get(i).getIndex());
                            return;
                        }
                    }
                }
            }
        });

        //滑动监听
        brandListContacts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //找到第一个可见的View
                View childViewUnder = recyclerView.findChildViewUnder(0, 0);
                // The row at the very top sets the sticky header's letter from the Tag each bound
                // row carries.
                if (childViewUnder != null) {
                    Tag tag = (Tag) childViewUnder.getTag();
                    stickyInfoHeadTv.setText(tag.getIndex());
                }

                //找到第一个可见view下面的悬浮的那个View
                View underStickyView = recyclerView.findChildViewUnder(0, stickyInfoView.getMeasuredHeight());
                // Looks at the row just below the sticky header's bottom edge; a row without a Tag
                // leaves the offset as it was.
                if (underStickyView == null || underStickyView.getTag() == null) return;
                //根据悬浮吸顶的布局的高度，算出要偏移的Y轴的值
                int transY = underStickyView.getTop() - stickyInfoView.getMeasuredHeight();
                Tag tag = (Tag) underStickyView.getTag();
                // An incoming header pushes the sticky view up: with a 40 px sticky view and the
                // next header's top at 25 px, transY is -15. Once that header reaches the top, or
                // a friend row is underneath, the offset goes back to 0.
                if (tag.getType().equals("head")) {
                    if (underStickyView.getTop() > 0) {
                        stickyInfoView.setTranslationY(transY);
                    } else {
                        stickyInfoView.setTranslationY(0);
                    }
                } else {
                    stickyInfoView.setTranslationY(0);
                }

            }
        });

        // Only pull-down is used; it empties all three lists before fetching again.
        layoutRefresh.setEnableLoadMore(false);
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (beanList != null) {
                    beanList.clear();
                }
                if (friendLines != null) {
                    friendLines.clear();
                }
                if (friendsList != null) {
                    friendsList.clear();
                }
                getUserList();
            }
        });

        brandListAdapter.isUseEmpty(true);

        getUserList();

        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // The clear button is visible only while there is text, and every change reruns
                // the search, an empty string included.
                if (sequence.length() > 0) {
                    search_clear.setVisibility(View.VISIBLE);
                } else {
                    search_clear.setVisibility(View.INVISIBLE);
                }
                String searchStr = sequence.toString();
                searchUser(searchStr);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


    }

    /**
     * One joined text line per friend being shown, sorted; rebuilt by each cleanData call.
     */
    List<String> friendLines = new ArrayList<>();

    /**
     * The ASCII unit separator, used to join a row's four fields in cleanData and split them again
     * in convert.
     */
    private static final String FIELD_SEP = "\u001F";

    public void getUserList() {
        // On success the result replaces friendsList, the refresh spinner stops as successful and
        // the rows are rebuilt; on error the spinner stops as failed and a toast is shown.
        APIRequest.getInstance().createApi(APIService.class).userList(App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<List<FriendsEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<List<FriendsEntity>> bean) {
                        // friendsList is cleared right before addAll, so overlapping reloads never
                        // duplicate friends.
                        friendsList.clear();
                        friendsList.addAll(bean.getResult());
                        layoutRefresh.finishRefresh(true);
                        cleanData(friendsList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        layoutRefresh.finishRefresh(false);
                        T.showAnimToast(getContext(), "获取好友列表失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(FriendsMessage friendsMessage) {
        if (friendsMessage.isIsrefresh()) {
            if (beanList != null) {
                beanList.clear();
            }
            if (friendLines != null) {
                friendLines.clear();
            }
            if (friendsList != null) {
                friendsList.clear();
            }
            //重新获取好友列表
            getUserList();
        }
    }


    /**
     * Rebuilds the rows from the given friends, replacing everything currently shown. Each friend
     * becomes one "display,headimgurl,friend_id,extra" line joined by FIELD_SEP, and convert() reads these fields back
     * by position.
     */
    public void cleanData(List<FriendsEntity> memberEntityList) {
        // Both display lists are emptied first, so the result shows only the friends passed in.
        if (friendLines != null) {
            friendLines.clear();
        }
        if (beanList != null) {
            beanList.clear();
        }

        for (FriendsEntity modelVideo : memberEntityList) {
            // Without a remark the username is the shown field and the fourth field is a single
            // space; a non-empty last field keeps String.split in convert from dropping it, so
            // split[3] exists.
            if (FStringUtils.isEmpty(modelVideo.getRemark())) {
                friendLines.add(modelVideo.getUsername() + FIELD_SEP + modelVideo.getHeadimgurl() + FIELD_SEP + modelVideo.getFriend_id() + FIELD_SEP + " ");
            } else {
                // With a remark, the remark is shown and the username moves to the fourth field.
                friendLines.add(modelVideo.getRemark() + FIELD_SEP + modelVideo.getHeadimgurl() + FIELD_SEP + modelVideo.getFriend_id() + FIELD_SEP + modelVideo.getUsername());
            }
            System.out.println("当前的返回值" + modelVideo.getUsername() + "," + modelVideo.getHeadimgurl() + "," + modelVideo.getFriend_id() + "," + modelVideo.getRemark());
        }

        CEComplexComparator cEComplexComparator = new CEComplexComparator();
        // Sorting comes before sectioning, because a header is only inserted where the next line's
        // letter differs from the current one.
        Collections.sort(friendLines, cEComplexComparator);
        for (int i = 0; i < friendLines.size(); i++) {
            // The section letter is the first character of the pinyin PinyinTool gives for the
            // whole joined line.
            String pinyin = PinyinTool.getPinYin(friendLines.get(i));
            Log.d("BrandListActivity", friendLines.get(i) + "______" + pinyin);
            char c = pinyin.charAt(0);
            // Headers go before the first line and between neighbours whose letters differ
            // ignoring case; sorted lines with letters A, A, B give header A, two friend rows,
            // header B, one friend row.
            if (i == 0) {
                beanList.add(new BrandBean(true, Character.toString(c)));
            }
            beanList.add(new BrandBean(Character.toString(c), friendLines.get(i)));
            if (i + 1 < friendLines.size()) {
                char c1 = PinyinTool.getPinYin(friendLines.get(i + 1)).charAt(0);
                // The new header takes the next line's own letter, so its index matches the index
                // of the friend rows under it.
                if (Character.toUpperCase(c1) != Character.toUpperCase(c)) {
                    beanList.add(new BrandBean(true, Character.toString(PinyinTool.getPinYin(friendLines.get(i + 1)).charAt(0))));
                }
            }
        }
        // Hands the rebuilt rows to the adapter so it redraws.
        brandListAdapter.setNewData(beanList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    BrandListAdapter brandListAdapter;

    /**
     * Stored on each bound row view so the scroll listener can read the row's letter and whether
     * it is a "head" or "child" row.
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
     * Draws header rows with item_wave_brand_head and friend rows with item_user_child, decoding
     * each friend row from its joined line.
     */
    private class BrandListAdapter extends BaseSectionQuickAdapter<BrandBean, BaseViewHolder> {

        public BrandListAdapter(int layoutResId, int sectionHeadResId, List<BrandBean> data) {
            super(layoutResId, sectionHeadResId, data);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, BrandBean item) {
            // layout_title is hidden on every header; only the letter is drawn, and the view is
            // tagged as a head row.
            helper.getView(R.id.layout_title).setVisibility(View.GONE);

            helper.setText(R.id.waveBrandHeadTv, "" + item.header);
            Tag tag = new Tag("" + item.header, "head");
            helper.itemView.setTag(tag);

            helper.getView(R.id.layout_head).setBackgroundColor(UserListFragment.this.getContext().getResources().getColor(R.color.bg));


        }

        @Override
        protected void convert(BaseViewHolder helper, BrandBean item) {
            // Fields are read by position as cleanData wrote them: 0 shown text, 1 image URL, 2
            // friend id, 3 username or a single space.
            String[] split = item.t.split(FIELD_SEP);
            String id = split[2];
            String name = split[0];
            String ivhead = split[1];
            String remark = split[3];
            helper.setText(R.id.waveBrandNameTv, split[0]);
            FImageUtils.loadImage(UserListFragment.this.getContext(), split[1], (ImageView) helper.getView(R.id.iv_logo));
            Tag tag = new Tag("" + item.getIndex(), "child");
            helper.itemView.setTag(tag);
            // A tap opens the chat screen for this friend's id.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.goChatCustomerService00(UserListFragment.this.getContext(), id);
                }
            });
            // A long press shows a two-item bubble menu to the left of the row; item 0 opens the
            // edit dialog with a FriendsEntity built from this row's fields, and item 1 deletes
            // the friend by id.
            helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    PopupMenuView popupMenu = new PopupMenuView(UserListFragment.this.getContext());

                    List<OptionMenu> mStories = Arrays.asList(
                            new OptionMenu("设置备注"),
                            new OptionMenu("删除"));

                    popupMenu.setMenuItems(mStories);
                    popupMenu.setOrientation(LinearLayout.HORIZONTAL);
                    popupMenu.setSites(PopupMenuView.SITE_LEFT);

                    popupMenu.show(v);
                    popupMenu.setOnMenuClickListener((position, optionMenu) -> {
                        if (position == 0) {
                            FriendsEntity friendsEntity = new FriendsEntity();
                            friendsEntity.setFriend_id(id);
                            friendsEntity.setHeadimgurl(ivhead);
                            friendsEntity.setUsername(name);
                            friendsEntity.setRemark(remark);
                            CenterDialogHelper.showEditFriendsDialog(UserListFragment.this.getContext(), friendsEntity, 1);
                        }
                        if (position == 1) {
                            friendDel(id);
                        }
                        return true;
                    });

                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });

        }

    }

    /**
     * Deletes one friend by id. Status 1 clears the lists and fetches again, any other status
     * shows a toast, and a failed request does nothing.
     */
    public void friendDel(String id) {
        APIRequest.getInstance().createApi(APIService.class).friendDel(App.getToken(), id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                        if (stringBaseBean.getStatus() == 1) {
                            if (beanList != null) {
                                beanList.clear();
                            }
                            if (friendLines != null) {
                                friendLines.clear();
                            }
                            if (friendsList != null) {
                                friendsList.clear();
                            }
                            //重新获取好友列表
                            getUserList();
                        } else {
                            T.showAnimToast(getContext(), "删除失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Header rows keep the letter as both header and index. Child rows keep the joined line
     * as t and the letter as index.
     */
    private class BrandBean extends SectionEntity<String> {



        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        private String index;
        private String Icon;
        private String name;
        private String id;
        private String remark;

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
            index = header;
        }

        /**
         * For a child row the name argument is the whole joined line, stored as t.
         */
        public BrandBean(String index, String name) {
            super(name);
            this.index = index;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }
    }

    /**
     * 查询用户
     */
    public void searchUser(String text) {
        // the typed text is matched literally, not as a regular expression
        Pattern r = Pattern.compile(Pattern.quote(text));
        // Collects each friend whose username or remark contains the text, with a null remark
        // matched as empty; an empty query matches every friend.
        List<FriendsEntity> changeMemberEntities = new ArrayList<>();
        for (int i = 0; i < friendsList.size(); i++) {
            Matcher m = r.matcher(friendsList.get(i).getUsername());
            Matcher m1 = r.matcher(friendsList.get(i).getRemark() == null ? "" : friendsList.get(i).getRemark());
            if (m.find() || m1.find()) {
                changeMemberEntities.add(friendsList.get(i));
            }
        }
        // Only the display lists are rebuilt; friendsList stays whole for the next search.
        cleanData(changeMemberEntities);
    }

}
