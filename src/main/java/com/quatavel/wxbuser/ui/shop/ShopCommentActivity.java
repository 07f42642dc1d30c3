/*
 * Shows a list of comments and lets the matching shop answer comments that have no reply yet.
 * initUI builds the list with a ShopCommentSAdapter that shares replyEdt. initData reads an id
 * from the route parameters, builds the paging observer and asks for page 1. For each row the
 * adapter fills avatar, name, goods name, date and text, shows up to three pictures, and shows the
 * shop reply when one exists. Tapping a row's comment button focuses the shared reply box and
 * records that row's position and comment id in the adapter, readable through getPos and getId.
 */
package com.quatavel.wxbuser.ui.shop;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.ApiObserver;
import com.quatavel.wxbuser.request.entity.ShopCommentBean;
import com.quatavel.wxbuser.request.entity.ShopCommentEntity;
import com.quatavel.wxbuser.request.entity.ShopGoodsBean;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.utils.toast.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vmloft.develop.library.tools.router.VMParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen hosting the comment list; its views come from activity_shop_comment, and replyEdt is
 * handed to the adapter so row buttons can drive it.
 */
public class ShopCommentActivity extends AppActivity {
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.imageView13)
    ImageView imageView13;
    @BindView(R.id.textView28)
    TextView textView28;
    @BindView(R.id.textView29)
    TextView textView29;
    @BindView(R.id.textView30)
    TextView textView30;
    @BindView(R.id.RTextView3)
    RTextView RTextView3;
    @BindView(R.id.RTextView4)
    RTextView RTextView4;
    @BindView(R.id.replyLl)
    View replyLl;
    /**
     * Reply input shared with adapterNew: rows enable and focus it, and the Done key hides the
     * keyboard again.
     */
    @BindView(R.id.replyEdt)
    EditText replyEdt;
    private ShopCommentSAdapter adapterNew;
    /**
     * Set from the route parameters' str0 in initData; null until then.
     */
    private String id;
    /**
     * Paging observer built in initApi; it routes its page requests back to shopComments.
     */
    private ApiObserver<ShopGoodsBean> apiObserver;

    @Override
    protected int layoutId() {
        return R.layout.activity_shop_comment;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("全部回头客说");
        LinearLayoutManager myManager = new LinearLayoutManager(getContext());
        myManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(myManager);
        // The adapter gets replyEdt so a row's comment button can focus this screen's reply box
        // directly.
        adapterNew = new ShopCommentSAdapter(getContext(),replyEdt);
        rvList.setAdapter(adapterNew);
        rvList.setNestedScrollingEnabled(false);


        replyEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is consumed: the keyboard is hidden and true stops further
                // handling. Any other action returns false and falls through to the default
                // behaviour.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard(replyEdt);
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // The cast requires the route parameters to be a VMParams, or a ClassCastException is
        // thrown.
        VMParams params = (VMParams) ARouter.getParams(this);
        id = params.str0;
        initApi();
        shopComments(1);
    }

    private void hideKeyboard(EditText edt) {
        // Closes the keyboard for the window that holds edt, using its window token; flag 0 adds
        // no extra hide conditions.
        InputMethodManager im = (InputMethodManager) edt.getContext().getSystemService(INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(edt.getWindowToken(), 0);
    }

    //接口
    private void initApi() {
        // The observer is tied to mSmartRefreshLayout. When it asks for another page, onNetRefresh
        // passes the page index straight to shopComments, whatever the value of isLoadMore.
        apiObserver = new ApiObserver<ShopGoodsBean>(mSmartRefreshLayout) {
            @Override
            public void onNetRefresh(boolean isLoadMore, int pageIdx) {
                shopComments(pageIdx);
            }

            @Override
            public void doOnRefresh(ShopGoodsBean data) {
            }

            @Override
            public void doOnLoadMore(ShopGoodsBean data) {
            }

            @Override
            public void doOnError(Throwable e) {
                T.showAnimToast(ShopCommentActivity.this.getContext(), e.getMessage());
            }
        };


    }


    /**
     * 购物店铺点评列表
     */
    private void shopComments(int page) {
    }


    /**
     * Static adapter over ShopCommentEntity.CommentsBean rows. It follows the same binding rules
     * as ShopCommentSAdapter but reads each bean once into a local.
     */
    static class ShopCommentAdapter extends RecyclerView.Adapter<ShopCommentAdapter.ShopCommentViewHolder> {
        private Context context;
        private List<ShopCommentEntity.CommentsBean> data;
        private LayoutInflater inflater;
        /**
         * Position and comment id of the row whose comment button was last tapped; 0 and null
         * until the first tap.
         */
        private int pos;
        private String id;
        private EditText editText;

        public ShopCommentAdapter(Context context, EditText ediText) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.data = new ArrayList<ShopCommentEntity.CommentsBean>();
            this.editText = ediText;
        }

        /**
         * Replaces the whole list and redraws every row. A null list throws in addAll after the
         * old rows have already been cleared.
         */
        public void setData(List<ShopCommentEntity.CommentsBean> list) {
            this.data.clear();
            this.data.addAll(list);
            notifyDataSetChanged();
        }

        public List<ShopCommentEntity.CommentsBean> getData() {
            return data;
        }

        /**
         * Appends a page to the end and redraws all rows rather than only the new range.
         */
        public void addData(List<ShopCommentEntity.CommentsBean> list) {
            this.data.addAll(list);
            notifyDataSetChanged();
        }

        public int getPos() {
            return pos;
        }

        public String getId() {
            return id;
        }

        @Override
        public ShopCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = this.inflater.inflate(R.layout.item_shop_comment_2, parent, false);
            return new ShopCommentViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ShopCommentViewHolder holder, final int position) {
            final ShopCommentEntity.CommentsBean bean = data.get(position);
            FImageUtils.loadCircleImage(context, holder.userIv, bean.getHeadimgurl());
            holder.userNameTv.setText(bean.getUsername());
            holder.watchTypeTv.setText(bean.getGoods_name());
            // c_time is parsed as seconds and multiplied by 1000 to get milliseconds, so "1500"
            // becomes 1500000. A non-numeric string throws NumberFormatException.
            holder.timeTv.setText(FTimeUtils.getTime(Long.parseLong(bean.getC_time()) * 1000, FTimeUtils.DATE_FORMAT_DATE));
            holder.remarkTv.setText(bean.getRemark());

            // All three slots are set on every bind, so recycled rows never keep stale visibility.
            // The empty check matters because "".split(",") has length 1 and would otherwise show
            // slot 0. For "a,b", slots 0 and 1 show and slot 2 stays INVISIBLE, keeping its space.
            for (int i = 0; i < 3; i++) {
                if (i < bean.getPic().split(",").length && !bean.getPic().equals("")) {
                    holder.imageViews.get(i).setVisibility(View.VISIBLE);
                } else {
                    holder.imageViews.get(i).setVisibility(View.INVISIBLE);
                }
            }

            // Pictures load only when pic is non-empty; otherwise the whole picture row is GONE.
            // For "a,b,c,d" the loop loads a, b and c and breaks at index 3.
            if (!bean.getPic().equals("")) {
                for (int i = 0; i < bean.getPic().split(",").length; i++) {
                    // only as many pictures as there are image views
                    if (i >= holder.imageViews.size()) {
                        break;
                    }
                    final String url = bean.getPic().split(",")[i];
                    FImageUtils.loadImage(context, url, holder.imageViews.get(i));
                    if (i < holder.imageViews.size()) {
                        // Each slot passes its own url on tap; url is final, so the lambda keeps
                        // that index's value.
                        holder.imageViews.get(i).setOnClickListener(view -> ARouter.goBigImage(context, url));
                    }
                }
                holder.imgsLl.setVisibility(View.VISIBLE);
            } else {
                holder.imgsLl.setVisibility(View.GONE);
            }
            // An empty shop_reply hides the reply block. A non-empty one gets the first prefix
            // when shop_id equals App.getUser_2()'s id, and the second prefix otherwise.
            if (bean.getShop_reply().equals("")) {
                holder.replyLl.setVisibility(View.GONE);
            } else {
                holder.replyLl.setVisibility(View.VISIBLE);
                holder.replyTv.setText((bean.getShop_id().equals(App.getUser_2().getId()) ? "我的回复：" : "卖家回复：") + bean.getShop_reply());
            }

            // The comment button appears only when shop_id matches App.getUser_2()'s id and no
            // reply exists yet. Every other row hides it.
            if (bean.getShop_id().equals(App.getUser_2().getId()) && bean.getShop_reply().equals("")) {
                holder.commentLl.setVisibility(View.VISIBLE);
                // The tap readies editText for typing and asks the window to show the keyboard.
                // The context must be a ShopCommentActivity, or the cast throws. pos and id record
                // which comment was chosen.
                holder.commentLl.setOnClickListener(view -> {
                    editText.setEnabled(true);
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();
                    ((ShopCommentActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    pos = position;
                    id = bean.getId();
                });
            } else {
                holder.commentLl.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        /**
         * Holder for one item_shop_comment_2 row; ButterKnife fills its fields from the row view
         * in the constructor.
         */
        static class ShopCommentViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.userIv)
            ImageView userIv;
            @BindView(R.id.userNameTv)
            TextView userNameTv;
            @BindView(R.id.watchTypeTv)
            TextView watchTypeTv;
            @BindView(R.id.remarkTv)
            TextView remarkTv;
            @BindView(R.id.timeTv)
            TextView timeTv;
            @BindView(R.id.replyLl)
            View replyLl;
            @BindView(R.id.replyTv)
            TextView replyTv;
            @BindView(R.id.imgsLl)
            View imgsLl;
            @BindView(R.id.commentLl)
            View commentLl;
            @BindViews({R.id.imageView01, R.id.imageView02, R.id.imageView03})
            List<ImageView> imageViews;

            public ShopCommentViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Adapter installed by initUI, over ShopCommentBean.ResultBean rows. As an inner class it
     * holds a reference to the enclosing activity. Its binding rules match ShopCommentAdapter's,
     * reading fields through data.get(position) each time.
     */
    class ShopCommentSAdapter extends RecyclerView.Adapter<ShopCommentSAdapter.ViewHolder> {
        private Context context;
        private List<ShopCommentBean.ResultBean> data;
        private LayoutInflater inflater;
        /**
         * Set when a row's comment button is tapped; getPos and getId read them back.
         */
        private int pos;
        private String id;
        private EditText editText;

        public ShopCommentSAdapter(Context context, EditText ediText) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.data = new ArrayList<ShopCommentBean.ResultBean>();
            this.editText = ediText;
        }

        public void setData(List<ShopCommentBean.ResultBean> list) {
            this.data.clear();
            this.data.addAll(list);
            notifyDataSetChanged();
        }

        public List<ShopCommentBean.ResultBean> getData() {
            return data;
        }

        public void addData(List<ShopCommentBean.ResultBean> list) {
            this.data.addAll(list);
            notifyDataSetChanged();
        }

        public int getPos() {
            return pos;
        }

        public String getId() {
            return id;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = this.inflater.inflate(R.layout.item_shop_comment_2, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            FImageUtils.loadCircleImage(context, holder.userIv, data.get(position).getHeadimgurl());
            holder.userNameTv.setText(data.get(position).getUsername());
            holder.watchTypeTv.setText(data.get(position).getGoods_name());
            // The timestamp in seconds becomes milliseconds before it is formatted as a date, so
            // "60" gives 60000.
            holder.timeTv.setText(FTimeUtils.getTime(Long.parseLong(data.get(position).getC_time()) * 1000, FTimeUtils.DATE_FORMAT_DATE));
            holder.remarkTv.setText(data.get(position).getRemark());

            // Slot i is visible only when pic is non-empty and has more than i comma parts. "x"
            // shows slot 0 and hides slots 1 and 2, while "" hides all three even though it splits
            // into one part.
            for (int i = 0; i < 3; i++) {
                if (i < data.get(position).getPic().split(",").length && !data.get(position).getPic().equals("")) {
                    holder.imageViews.get(i).setVisibility(View.VISIBLE);
                } else {
                    holder.imageViews.get(i).setVisibility(View.INVISIBLE);
                }
            }

            if (!data.get(position).getPic().equals("")) {
                for (int i = 0; i < data.get(position).getPic().split(",").length; i++) {
                    // only as many pictures as there are image views
                    if (i >= holder.imageViews.size()) {
                        break;
                    }
                    final String url = data.get(position).getPic().split(",")[i];
                    FImageUtils.loadImage(context, url, holder.imageViews.get(i));
                    if (i < holder.imageViews.size()) {
                        // Tapping a picture passes that slot's url to ARouter.goBigImage.
                        holder.imageViews.get(i).setOnClickListener(view -> ARouter.goBigImage(context, url));
                    }
                }
                holder.imgsLl.setVisibility(View.VISIBLE);
            } else {
                holder.imgsLl.setVisibility(View.GONE);
            }
            // The reply block is hidden for an empty reply. Otherwise its prefix depends on
            // whether shop_id equals App.getUser_2()'s id.
            if (data.get(position).getShop_reply().equals("")) {
                holder.replyLl.setVisibility(View.GONE);
            } else {
                holder.replyLl.setVisibility(View.VISIBLE);
                holder.replyTv.setText((data.get(position).getShop_id().equals(App.getUser_2().getId()) ? "我的回复：" : "卖家回复：") + data.get(position).getShop_reply());
            }

            // Only the matching shop, on a comment with no reply yet, gets a comment button. Every
            // other row hides it, so a recycled view never leaves an old listener visible.
            if (data.get(position).getShop_id().equals(App.getUser_2().getId()) && data.get(position).getShop_reply().equals("")) {
                holder.commentLl.setVisibility(View.VISIBLE);
                // The click makes replyEdt editable and focused, asks for the soft keyboard, and
                // stores the position and comment id for getPos and getId.
                holder.commentLl.setOnClickListener(view -> {
                    editText.setEnabled(true);
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();
                    ((ShopCommentActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    pos = position;
                    id = data.get(position).getId();
                });
            } else {
                holder.commentLl.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.userIv)
            ImageView userIv;
            @BindView(R.id.userNameTv)
            TextView userNameTv;
            @BindView(R.id.watchTypeTv)
            TextView watchTypeTv;
            @BindView(R.id.remarkTv)
            TextView remarkTv;
            @BindView(R.id.timeTv)
            TextView timeTv;
            @BindView(R.id.replyLl)
            View replyLl;
            @BindView(R.id.replyTv)
            TextView replyTv;
            @BindView(R.id.imgsLl)
            View imgsLl;
            @BindView(R.id.commentLl)
            View commentLl;
            @BindViews({R.id.imageView01, R.id.imageView02, R.id.imageView03})
            List<ImageView> imageViews;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
