/*
 * Shows the signed-in user's own posts in a pull-to-refresh list, filtered by review status
 * according to the tab index given to the constructor. Both onResume and pull-to-refresh reset to
 * page 1 and call getMyNews. The server's answer either replaces or extends the adapter's rows,
 * depending on isRefresh, which is set just before a page-1 request and cleared when a response or
 * error arrives. The adapter draws each post and reports share and delete taps back through
 * ShareClike. deleteNews sends the delete request and removes the row only after the server
 * confirms.
 */
package com.quatavel.wxbuser.ui.me;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppFragment;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.ShareDataEntity;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.ui.helper.ShareDialogHelper;
import com.quatavel.wxbuser.ui.news.bean.NewsBean;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsFragment extends AppFragment {
    @BindView(R.id.ry_news)
    RecyclerView ryNews;
    /**
     * True means the next response replaces the list instead of appending to it. It is set before
     * each page-1 request and reset once that response or an error comes back.
     */
    private boolean isRefresh = false;
    /**
     * One-based page number sent to the server.
     */
    private int page = 1;
    private MyNewsAdapter adapter;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    /**
     * Tab index that picks the status filter in getMyNews: 1 asks for "1", 2 for "0", 3 for "2".
     * Any other value, including the default 0, sends no status at all.
     */
    private int position = 0;
    public NewsFragment() {
    }
    public NewsFragment(int po) {
        this.position = po;
    }

    /**
     * Sets up a vertical list, the adapter and its callbacks, and the refresh listener. It runs
     * before onResume issues the first request, which uses adapter and layoutRefresh.
     */
    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        ryNews.setLayoutManager(linearLayoutManager);
        adapter = new MyNewsAdapter(getContext());
        ryNews.setAdapter(adapter);
        adapter.setShareClike(new MyNewsAdapter.ShareClike() {
            @Override
            public void onClick(NewsBean bean) {
                // The share link is built only from the post's id.
                String url = "https://www.news-site.example/trend/" + bean.getId() + ".html";
                ShareDataEntity dataEntity = new ShareDataEntity(url, bean.getTitle(), bean.getRemark());
                // pic can hold several image URLs separated by commas, and only the first becomes
                // the share picture. For example, "a.jpg,b.jpg" gives "a.jpg".
                if (bean.getPic().contains(",")) {
                    dataEntity.setPic(bean.getPic().split(",")[0]);
                } else {
                    dataEntity.setPic(bean.getPic());
                }
                // The whole post is attached as JSON alongside the link, title and remark.
                dataEntity.setNewsInfo(GsonUtils.entityToGson(bean));
                ShareDialogHelper.getInstance().setContext(getChildFragmentManager(), getContext(), new int[]{0}, 3).initDialog().shareContent(dataEntity).show();
            }

            @Override
            public void onViewItemClick(List<NewsBean> list, int position) {
                deleteNews(list, position);
            }
        });
        // Load-more is switched off here, so onLoadMore below only runs if it is enabled again.
        layoutRefresh.setEnableLoadMore(false);
        layoutRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // isRefresh stays false on this path, so the next page is appended to the rows
                // already shown.
                page = page + 1;
                getMyNews(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The flag must be set before the request so that its response replaces the old
                // rows rather than being added after them.
                isRefresh = true;
                page = 1;
                getMyNews(page);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Reloads page 1 every time the fragment resumes, so returning from another screen shows posts
     * whose status or deletion changed meanwhile.
     */
    @Override
    public void onResume() {
        super.onResume();
        isRefresh = true;
        page = 1;
        getMyNews(page);
    }

    /**
     * Owns its own list of posts. addData, refreshData, setRefresh and removeData each change that
     * list and then call notifyDataSetChanged, so the whole list redraws.
     */
    static class MyNewsAdapter extends RecyclerView.Adapter<MyNewsAdapter.ViewHolder> {

        private Context context;
        private List<NewsBean> listNews;
        /**
         * Must be set before any row can be tapped, because the row click handlers call it without
         * a null check.
         */
        ShareClike shareClike;

        public void setShareClike(ShareClike shareClike) {
            this.shareClike = shareClike;
        }

        public MyNewsAdapter(Context context) {
            this.context = context;
            this.listNews = new ArrayList<>();
        }

        /**
         * Appends a page of results after the existing rows.
         */
        public void addData(List<NewsBean> beans) {
            System.out.println("进来了addData");
            listNews.addAll(beans);
            notifyDataSetChanged();
        }

        /**
         * Replaces every row with the given posts; the size check only skips clearing an already
         * empty list.
         */
        public void refreshData(List<NewsBean> beans) {
            if (listNews.size() > 0) {
                listNews.clear();
            }
            listNews.addAll(beans);
            notifyDataSetChanged();
        }

        /**
         * Removes the row at the given index, which must be within the current list.
         */
        public void removeData(int position) {
            listNews.remove(position);
            notifyDataSetChanged();
        }

        /**
         * Same result as refreshData: the rows become exactly the given posts.
         */
        public void setRefresh(List<NewsBean> beans) {
            System.out.println("进来了setRefresh");
            listNews.clear();
            listNews.addAll(beans);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row is inflated from the same item layout without a parent.
            return new ViewHolder(View.inflate(context, R.layout.item_my_news, null));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            System.out.println("进来赋值" + listNews.get(position).getPic());
            String statusString = "";
            // Reset to visible on every bind, because a recycled holder may still have it hidden
            // from a row that had no picture.
            holder.layoutImage.setVisibility(View.VISIBLE);
            // A post with a picture shows the first URL when several are comma-separated. A post
            // without one hides the whole image area.
            if (FStringUtils.isNotEmpty(listNews.get(position).getPic()) && listNews.get(position).getPic() != null) {
                if (listNews.get(position).getPic().contains(",")) {
                    String[] split = listNews.get(position).getPic().split(",");
                    FImageUtils.loadImage(context, split[0], holder.ivNews);
                } else {
                    FImageUtils.loadImage(context, listNews.get(position).getPic(), holder.ivNews);
                }
            } else {
                holder.layoutImage.setVisibility(View.GONE);
            }

            if (FStringUtils.isNotEmpty(listNews.get(position).getTitle())) {
                holder.tvNewsTitle.setText(listNews.get(position).getTitle());
            }
            holder.tvReadNumNew2.setText(listNews.get(position).getR_num());
            // Maps the type code to its label. A code outside "0" to "7" leaves the label empty.
            switch (listNews.get(position).getType()) {
                case "0":
                    statusString = "资讯";
                    break;
                case "1":
                    statusString = "视频";
                    break;
                case "2":
                    statusString = "直播";
                    break;
                case "3":
                    statusString = "求鉴定";
                    break;
                case "4":
                    statusString = "求行情";
                    break;
                case "5":
                    statusString = "个人闲置";
                    break;
                case "6":
                    statusString = "求购";
                    break;
                case "7":
                    statusString = "晒表作业";
                    break;
            }
            // Status "0" and "2" show the top delete button and hide the success area. Status "1"
            // does the reverse. Any other status leaves both areas as the recycled holder had
            // them.
            if (listNews.get(position).getStatus().equals("0")) {
                holder.tvNewsStatus.setText("审核中");
                holder.tvNewsStatus.setTextColor(context.getResources().getColor(R.color.selector_item_color));
                holder.layoutSuccess.setVisibility(View.GONE);
                holder.layoutDeleteTop.setVisibility(View.VISIBLE);
            } else if (listNews.get(position).getStatus().equals("1")) {
                holder.tvNewsStatus.setText("已发布");
                holder.tvNewsStatus.setTextColor(context.getResources().getColor(R.color.text_gray));
                holder.layoutSuccess.setVisibility(View.VISIBLE);
                holder.layoutDeleteTop.setVisibility(View.GONE);
            } else if (listNews.get(position).getStatus().equals("2")) {
                holder.tvNewsStatus.setText("审核不通过");
                holder.tvNewsStatus.setTextColor(context.getResources().getColor(R.color.selector_item_color));
                holder.layoutSuccess.setVisibility(View.GONE);
                holder.layoutDeleteTop.setVisibility(View.VISIBLE);
            }
            holder.tvNewsType.setText(statusString);
            holder.tvGoodCount.setText(listNews.get(position).getCollect_num());
            // hours since publication; c_time is in seconds
            long cTime = new Date().getTime();
            // c_time is parsed as whole seconds and scaled to milliseconds. Text that is not a
            // number throws NumberFormatException during binding.
            long cTime2 = Long.parseLong(listNews.get(position).getC_time()) * 1000L;
            long d = cTime - cTime2;
            // The difference in milliseconds is reduced to whole hours, with the remainder
            // dropped. For a post 3.5 hours old, d = 12,600,000 gives 3 and the row shows 3 with
            // the hours-ago suffix. From 49 whole hours on, a formatted date is shown instead.
            long min = d / 1000 / 60 / 60;
            if (min > 48) {
                holder.tvSendTime.setText(FTimeUtils.getDataTime2(Long.parseLong(listNews.get(position).getC_time()) * 1000L));
            } else {
                holder.tvSendTime.setText(min + "小时前");
            }
            holder.tvCommentsCount.setText(listNews.get(position).getComment_num());
            holder.tvGoodCount.setText(listNews.get(position).getCollect_num());
            // Each bind installs fresh listeners that capture this bind's position. The share tap
            // reads the post at that index when it is clicked.
            holder.layoutZhuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareClike.onClick(listNews.get(position));
                }
            });
            // Both delete areas hand over the adapter's own list and the bound position, and
            // deleteNews reads the post from them.
            holder.layoutDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareClike.onViewItemClick(listNews, position);
                }
            });
            holder.layoutDeleteTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareClike.onViewItemClick(listNews, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return listNews.size();
        }

        /**
         * Fields are filled by ButterKnife.bind in the constructor, through the matching
         * ViewBinding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_news)
            ImageView ivNews;
            @BindView(R.id.tv_news_title)
            TextView tvNewsTitle;
            @BindView(R.id.tv_news_type)
            RTextView tvNewsType;
            @BindView(R.id.layout_image)
            LinearLayout layoutImage;
            @BindView(R.id.tv_news_status)
            TextView tvNewsStatus;
            @BindView(R.id.layout_userLine)
            LinearLayout layoutUserLine;
            @BindView(R.id.tv_send_time)
            TextView tvSendTime;
            @BindView(R.id.tv_read_num_new2)
            TextView tvReadNumNew2;
            @BindView(R.id.layout_zhuan)
            LinearLayout layoutZhuan;
            @BindView(R.id.tv_comments_count)
            TextView tvCommentsCount;
            @BindView(R.id.tv_good_count)
            TextView tvGoodCount;
            @BindView(R.id.layout_success)
            LinearLayout layoutSuccess;
            @BindView(R.id.layout_delete)
            LinearLayout layoutDelete;
            @BindView(R.id.layout_delete_top)
            LinearLayout layoutDeleteTop;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * onClick is used for the share area; onViewItemClick is used for both delete areas.
         */
        interface ShareClike {
            void onClick(NewsBean bean);

            void onViewItemClick(List<NewsBean> list, int position);
        }
    }


    /**
     * Builds the query (optional status filter, token, page) and requests the user's posts. The
     * response is applied according to isRefresh.
     */
    public void getMyNews(int page) {
        Map<String, String> hashMap = new HashMap<>();
        if (position == 1) {
            hashMap.put("status", "1");
        } else if (position == 2) {
            hashMap.put("status", "0");
        } else if (position == 3) {
            hashMap.put("status", "2");
        }
        hashMap.put("token", App.getToken());
        hashMap.put("page", page + "");
        APIRequest.getInstance()
                .createApi(APIService.class)
                .myTopics(hashMap)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<List<NewsBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<List<NewsBean>> bean) {
                        // The flag is consumed by the first response, so any later responses
                        // append.
                        if (isRefresh) {
                            adapter.setRefresh(bean.getResult());
                            isRefresh = false;
                        } else {
                            adapter.addData(bean.getResult());
                        }
                        // Both indicators are finished because the same callback serves refresh
                        // and load-more.
                        layoutRefresh.finishLoadMore(true);
                        layoutRefresh.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the flag is cleared and both indicators report failure; the
                        // rows already shown are kept.
                        isRefresh = false;
                        layoutRefresh.finishLoadMore(false);
                        layoutRefresh.finishRefresh(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_news;
    }


    /**
     * Deletes the post on the server. Only when the response status is 1 is the row holding that
     * post removed locally.
     */
    public void deleteNews(List<NewsBean> list, int position) {
        // The post object is captured now so its position can be looked up again when the response
        // arrives.
        final NewsBean item = list.get(position);
        APIRequest.getInstance().createApi(APIService.class).topicDel(App.getToken(), item.getId())
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean.getStatus() == 1) {
                            System.out.println("删除成功");
                            // Looks up the post's current index, since the list may have changed
                            // between the click and the response.
                            int index = list.indexOf(item);
                            // indexOf returns -1 when the list no longer holds this post, and then
                            // nothing is removed.
                            if (index >= 0) {
                                adapter.removeData(index);
                            }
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
}
