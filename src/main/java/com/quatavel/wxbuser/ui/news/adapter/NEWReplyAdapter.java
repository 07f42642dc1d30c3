/*
 * Feeds a RecyclerView with one news article followed by its replies. Position 0 is a header built
 * from newsDetailsBean, with the article's HTML body rendered in a WebView, and every later
 * position n shows reply n-1 from replyList. getItemCount and getItemViewType carry this mapping,
 * onCreateViewHolder inflates the header or reply layout for the type, and the shared ViewHolder
 * wraps one of two inner holders bound by ButterKnife. Callers set the article with addNewsDetails
 * and append replies with addData, and the article must be set before the header is bound.
 */
package com.quatavel.wxbuser.ui.news.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.ui.news.bean.NewsDetailsBean;
import com.quatavel.wxbuser.ui.news.bean.ReplyHomeBean;
import com.quatavel.wxbuser.utils.view.ArticlePostItemView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NEWReplyAdapter extends RecyclerView.Adapter<NEWReplyAdapter.ViewHolder> {
    /**
     * Replies in display order; index i is shown at adapter position i+1.
     */
    private List<ReplyHomeBean> replyList;
    private Context context;
    /**
     * View-type codes; getItemViewType returns only Position0 or Positionelse.
     */
    private  static int Position0=0;
    private static  int Position1=1;
    private static  int Positionelse=2;
    /**
     * Article shown in the header; null until addNewsDetails is called.
     */
    private NewsDetailsBean newsDetailsBean;

    public NEWReplyAdapter(Context context) {
        this.context = context;
        replyList = new ArrayList<>();

    }
    public void addData(List<ReplyHomeBean> data) {
        // Both counts include the header row. With an article and no replies, adding three goes
        // from 1 to 4 and announces three rows starting at position 1.
        int oldCount = getItemCount();
        replyList.addAll(data);
        notifyItemRangeInserted(oldCount, getItemCount() - oldCount);
    }
    public void addNewsDetails(NewsDetailsBean data){
        this.newsDetailsBean=data;
        System.out.println("得到title"+newsDetailsBean.getTitle());
        // Announces the header as one new row at position 0.
        notifyItemRangeInserted(0,1);

    }
    public void clearData() {
        replyList.clear();
        notifyDataSetChanged();
    }
    @Override
    public NEWReplyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Only the two type codes from getItemViewType are handled, and the item layouts are
        // inflated without a parent.
        if (viewType == Position0) {
            view = View.inflate(context, R.layout.item_news_comments_head, null);
        } else if (viewType == Positionelse) {
            view = View.inflate(context, R.layout.item_news_comments, null);
        }
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(NEWReplyAdapter.ViewHolder holder, final int position) {

            // Header row: fills the title, author name, avatar and send time from the article and
            // loads its HTML body.
            if (getItemViewType(position)==Position0){

                holder.viewHolder1.tvTitle.setText(newsDetailsBean.getTitle());
                holder.viewHolder1.webSettings(holder.viewHolder1.webView);
                holder.viewHolder1.tvUserName1.setText(newsDetailsBean.getUsername());
                FImageUtils.loadImage(context, newsDetailsBean.getHeadimgurl(), holder.viewHolder1.ivHeadurl);
                // c_time is parsed as seconds since the epoch and scaled to milliseconds. A value
                // 3 hours old gives 10,800,000 ms, hourStamp 3 and the label 3小时前; past 48 whole
                // hours the formatted date is shown instead.
                long dateLong=(new Date()).getTime()-Long.parseLong(newsDetailsBean.getC_time())*1000;
                long hourStamp=((dateLong/1000)/60)/60;
                if (hourStamp>48){
                    holder.viewHolder1.tvSendTime.setText(FTimeUtils.getDataTime2(Long.parseLong(newsDetailsBean.getC_time())*1000));
                }else {
                    holder.viewHolder1.tvSendTime.setText(hourStamp+"小时前");
                }

            }else {

                // Reply rows are offset by one because the header takes position 0.
                FImageUtils.loadImage(context,replyList.get(position-1).getHeadimgurl(),holder.viewHolder2.ivHead);
                holder.viewHolder2.tvUserName.setText(replyList.get(position-1).getUsername());
                holder.viewHolder2.tvComments.setText(replyList.get(position-1).getRemark());
                holder.viewHolder2.tvTime.setText(FTimeUtils.getDataTime3(Long.parseLong(replyList.get(position-1).getC_time())*1000));
                // The divider is hidden only on the last reply: with 5 replies, position 5 maps to
                // index 4 and hides it.
                if (replyList.size()-1==position-1){
                    holder.viewHolder2.layoutLine.setVisibility(View.GONE);
                }else {
                    holder.viewHolder2.layoutLine.setVisibility(View.VISIBLE);
                }
            holder.viewHolder2.layoutHuifu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        //      点击回复
                    }

            });



            }

    }
    /**
     * No replies and no article gives 0 rows, an article alone gives 1, and otherwise the count is
     * the replies plus one header row.
     */
    @Override
    public int getItemCount() {
        System.out.println("计算adap的条书");
        if (replyList.size()==0){
            System.out.println("返回的条数"+replyList.size()+"1");
            if (newsDetailsBean==null)
            return 0;
            else
                return 1;
        }
        System.out.println("返回的条数");
        return replyList.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {

        // Only the first position is the header; every other position uses the reply layout.
        if (position==0){return Position0;}
        else {return Positionelse;}
    }

    /**
     * Wraps whichever inner holder matches the view type while the other stays null, so the bind
     * code must pick the holder by the same type.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == Position0) {

                viewHolder1 = new ViewHolder1(itemView);
            } else {
                viewHolder2 = new ViewHolder2(itemView);

            }

        }
        ViewHolder1 viewHolder1;
        ViewHolder2 viewHolder2;
    }


    /**
     * Views of one reply row, bound by ButterKnife from the comment item layout.
     */
    class ViewHolder2 {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_userName)
        TextView tvUserName;
        @BindView(R.id.tv_good_count)
        TextView tvGoodCount;
        @BindView(R.id.iv_good)
        ImageView ivGood;
        @BindView(R.id.tv_huifu_connect)
        TextView tvHuifuConnect;
        @BindView(R.id.layout_huifu_connect)
        LinearLayout layoutHuifuConnect;
        @BindView(R.id.tv_comments)
        TextView tvComments;
        @BindView(R.id.tv_Time)
        TextView tvTime;
        @BindView(R.id.tv_huifu_count)
        TextView tvHuifuCount;
        @BindView(R.id.layout_huifu)
        LinearLayout layoutHuifu;
        @BindView(R.id.layout_line)
        LinearLayout layoutLine;
        ViewHolder2(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Views of the header row; the WebView shows the article body.
     */
    class ViewHolder1 {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_headurl)
        ImageView ivHeadurl;
        @BindView(R.id.tv_user_name_1)
        TextView tvUserName1;
        @BindView(R.id.tv_news_type)
        RTextView tvNewsType;
        @BindView(R.id.tv_send_time)
        TextView tvSendTime;
        @BindView(R.id.layout_userinfo)
        LinearLayout layoutUserinfo;
        @BindView(R.id.contentView)
        TextView contentView;
        @BindView(R.id.webView)
        WebView webView;

        ViewHolder1(View v) {
            ButterKnife.bind(this, v);


        }
        /**
         * Configures the WebView for a single-column, non-zoomable page that fits the screen
         * width, with JavaScript and DOM storage on. It then loads the wrapped article HTML from
         * the adapter's newsDetailsBean and attaches the shared webViewClient.
         */
        public void webSettings(WebView v) {
            WebSettings setting = v.getSettings();
            setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            setting.setJavaScriptCanOpenWindowsAutomatically(true);
            setting.setJavaScriptEnabled(true);
            setting.setSupportZoom(false);
            setting.setBuiltInZoomControls(false);
            setting.setUseWideViewPort(true);
            setting.setLoadWithOverviewMode(true);
            setting.setAppCacheEnabled(true);
            setting.setDomStorageEnabled(true);

            setting.setLoadsImagesAutomatically(true);

            v.setVerticalScrollBarEnabled(false); //垂直滚动条不显示

            /**
             * 设置页面是否允许webkit播放多媒体.如果设置为false,则要通过touch事件用户手动开启.
             * 设置可以用 自动播放音频
             */
            setting.setMediaPlaybackRequiresUserGesture(false);




            System.out.println("当前的html"+getHtmlData(newsDetailsBean.getContent()));
            // The HTML is loaded from a string rather than fetched, and is loaded again each time
            // the header is bound.
            v.loadDataWithBaseURL(null, getHtmlData(newsDetailsBean.getContent()), "text/html", "utf-8", null);
            v.setWebViewClient(webViewClient);

        }
    }
    /**
     * Wraps an HTML fragment in a full page whose viewport matches the device width and whose
     * images scale to the page width, keeping their aspect ratio. A null body is concatenated as
     * the text null.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:100%; height:auto;}</style>"
                + "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
    /**
     * Shared by every header WebView; URL loading falls through to the default handling, and the
     * page callbacks do nothing.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }
        @Override
        public void onPageFinished(WebView view, String url) {

        }

    };
    /**
     * Records measured heights only for positions 0 to 20, keyed by position, so a new measurement
     * for a position replaces its earlier height.
     */
    ArticlePostItemView.ItemMeasureCallBack measureCallBack=new ArticlePostItemView.ItemMeasureCallBack() {
        @Override
        public void measureItem(int position, int itemHeight) {
            if(position>20)return;
            itemHeights.put(position,itemHeight);

            getItemMaxHeight();
        }
    };
    private SparseArray<Integer> itemHeights=new SparseArray<>();
    /**
     * Adds up all recorded heights, skipping null entries: heights 120 and 80 give 200, and an
     * empty map gives 0.
     */
    public int getItemMaxHeight(){
        int size=0;
        for (int index=0;index<itemHeights.size();index++){
            Integer itemHeight=itemHeights.valueAt(index);
            if(itemHeight==null){
            }else{
                size=size+itemHeight;
            }
        }
        return size;
    }
}
