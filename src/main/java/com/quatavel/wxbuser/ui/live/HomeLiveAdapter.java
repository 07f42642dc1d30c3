/*
 * Shows live streams in a RecyclerView. Each row inflates the activity_live_play layout, sets up a
 * player with its stream's video, and starts playback only for the row at selectPosition. Every
 * bind cancels the holder's earlier details request and starts a new one. The response fills the
 * watcher and goods counts, merges lease goods and buy goods into the shared list, and attaches a
 * goods click that passes a snapshot of that list to ViewItemClike.showList. The close and share
 * buttons forward to the same listener, so setViewItemClike must be called before the user can tap
 * them.
 */
package com.quatavel.wxbuser.ui.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.LiveDatailsBean;
import com.quatavel.wxbuser.request.entity.LiveEntity;
import com.quatavel.wxbuser.tools.FixedTextureVideoView;
import com.quatavel.wxbuser.utils.ARXUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeLiveAdapter extends RecyclerView.Adapter<HomeLiveAdapter.ViewHolder> {
    private Context context;
    private List<LiveEntity.ResultBean> entityList;
    /**
     * Index of the row that starts playing on bind; at 0, the first row plays at first.
     */
    private int selectPosition = 0;
    /**
     * Receives the close, share and goods clicks; it must be set before any of them fire.
     */
    private ViewItemClike viewItemClike;
    /**
     * One goods list is refilled by every details response. Each row's goods click passes its
     * own copy taken from that response.
     */
    private List<LiveGoodsBean> list;
    public void setViewItemClike(ViewItemClike viewItemClike) {
        this.viewItemClike = viewItemClike;
    }

    public interface ViewItemClike {
        void finishActivity();
        void shareBtn();
        void showList(List<LiveGoodsBean> goodsList, int position);
    }

    public HomeLiveAdapter(Context context) {
        this.context = context;
        this.entityList = new ArrayList<>();
        list = new ArrayList<>();
    }

    /**
     * Appends rather than replaces. Because the whole set is refreshed, each visible row is
     * rebound and fires its details request again.
     */
    public void addData(List<LiveEntity.ResultBean> liveEntity) {
        entityList.addAll(liveEntity);
        System.out.println("添加进来的值"+liveEntity.size());
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row, so only the row at the new index calls startVideo. For example, after
     * setPosition(2) row 2 starts and the other rows are only set up.
     */
    public void setPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(com.quatavel.wxbuser.R.layout.activity_live_play, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The player is pointed at this row's video on every bind, because a recycled holder still
        // carries the previous row's video.
        holder.videoplayer.setUp(entityList.get(position).getVideo(), 0, "");
        holder.videoplayer.fullscreenButton.setVisibility(View.INVISIBLE);
        if (selectPosition == position) {
            holder.videoplayer.startVideo();
        }
        // A rebind cancels the holder's earlier request, so an old response cannot write into
        // the item the holder shows now.
        if (holder.detailsDisposable != null) {
            holder.detailsDisposable.dispose();
        }
        // A recycled holder would otherwise show the previous stream's counts and open its goods
        // until the new response arrives.
        holder.tvCountNum.setText("");
        holder.tvNum.setText("");
        holder.layoutGoods.setOnClickListener(null);
        // The bind-time position is captured and handed back later through showList.
        getLiveDatils(entityList.get(position).getId(),holder,position);
        // New listeners replace those from the holder's previous bind.
        holder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewItemClike.finishActivity();
            }
        });
        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewItemClike.shareBtn();
            }
        });
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, using the generated
     * HomeLiveAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.quatavel.wxbuser.R.id.layout_top)
        RelativeLayout layoutTop;
        @BindView(com.quatavel.wxbuser.R.id.videoplayer)
        JZVideoPlayerStandard videoplayer;
        @BindView(com.quatavel.wxbuser.R.id.videoView)
        FixedTextureVideoView videoView;
        @BindView(com.quatavel.wxbuser.R.id.iv_wanxiang)
        ImageView ivWanxiang;
        @BindView(com.quatavel.wxbuser.R.id.tv_wanxiang)
        TextView tvWanxiang;
        @BindView(com.quatavel.wxbuser.R.id.tv_count_num)
        TextView tvCountNum;
        @BindView(com.quatavel.wxbuser.R.id.iv_close)
        ImageView ivClose;
        @BindView(com.quatavel.wxbuser.R.id.tv_num)
        TextView tvNum;
        @BindView(com.quatavel.wxbuser.R.id.layout_goods)
        RelativeLayout layoutGoods;
        @BindView(com.quatavel.wxbuser.R.id.tv_time_start)
        TextView tvTimeStart;
        @BindView(com.quatavel.wxbuser.R.id.tv_time_end)
        TextView tvTimeEnd;
        @BindView(com.quatavel.wxbuser.R.id.videoseek)
        AppCompatSeekBar videoseek;
        @BindView(R.id.iv_share)
        ImageView ivShare;
        @BindView(R.id.layout_bottom_btn)
        RelativeLayout layoutBottom;
        @BindView(R.id.root_ll)
        RelativeLayout rootLl;
        /**
         * Handle for the latest details request; it is null until the first subscribe.
         */
        Disposable detailsDisposable;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //获取直播详情
    public void getLiveDatils(String id,ViewHolder holder,int positionActivity){
        // Results are delivered through threadScheduler, and the callback writes straight to the
        // holder's views. The Disposable is kept on the holder so a rebind can cancel it.
        APIRequest.getInstance()
                .createApi(APIService.class)
                .getLiveDetails(id)
                .compose(ARXUtils.<BaseBean<LiveDatailsBean>>threadScheduler())
                .subscribe(new Observer<BaseBean<LiveDatailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored before any result can arrive, so a rebind at any later point can
                        // cancel this request.
                        holder.detailsDisposable = d;
                    }

                    @Override
                    public void onNext(BaseBean<LiveDatailsBean> liveDatailsBeanBaseBean) {
                        holder.tvCountNum.setText(liveDatailsBeanBaseBean.getResult().getOne().getR_num()+"人观看");
                        // Adds lease goods to buy goods, with a null list counting as 0. For
                        // example, 3 lease goods and 2 buy goods show "5".
                        int total=0;
                        if(liveDatailsBeanBaseBean.getResult().getLease_goods()!=null&&liveDatailsBeanBaseBean.getResult().getLease_goods().size()>0){
                             total += liveDatailsBeanBaseBean.getResult().getLease_goods().size();
                        }
                        if (liveDatailsBeanBaseBean.getResult().getBuy_goods()!=null&&liveDatailsBeanBaseBean.getResult().getBuy_goods().size()>0){
                          total+=  liveDatailsBeanBaseBean.getResult().getBuy_goods().size();
                        }
                        holder.tvNum.setText(String.valueOf(total));
                        //把租赁商品和购买商品拼接到一个列表
                        if (HomeLiveAdapter.this.list.size()>0){
                            HomeLiveAdapter.this.list.clear();
                        }
                        // Lease goods are added first, with type 2, and buy goods after them, with
                        // type 0. With 3 lease goods and 2 buy goods, indices 0 to 2 are type 2
                        // and indices 3 and 4 are type 0.
                        if (liveDatailsBeanBaseBean.getResult().getLease_goods()!=null) {
                            for (int i = 0; i <liveDatailsBeanBaseBean.getResult().getLease_goods().size() ; i++) {
                                LiveGoodsBean liveGoodsBean=new LiveGoodsBean();
                                liveGoodsBean.setGoodsId(liveDatailsBeanBaseBean.getResult().getLease_goods().get(i).getId());
                                liveGoodsBean.setGoodsName(liveDatailsBeanBaseBean.getResult().getLease_goods().get(i).getName());
                                liveGoodsBean.setGoodsPic(liveDatailsBeanBaseBean.getResult().getLease_goods().get(i).getPic());
                                liveGoodsBean.setGoodsPrice(liveDatailsBeanBaseBean.getResult().getLease_goods().get(i).getPrice());
                                liveGoodsBean.setGoodsType(2);
                                HomeLiveAdapter.this.list.add(liveGoodsBean);
                            }
                        }
                        if (liveDatailsBeanBaseBean.getResult().getBuy_goods()!=null) {
                            for (int i = 0; i <liveDatailsBeanBaseBean.getResult().getBuy_goods().size() ; i++) {
                                LiveGoodsBean liveGoodsBean=new LiveGoodsBean();
                                liveGoodsBean.setGoodsId(liveDatailsBeanBaseBean.getResult().getBuy_goods().get(i).getId());
                                liveGoodsBean.setGoodsName(liveDatailsBeanBaseBean.getResult().getBuy_goods().get(i).getName());
                                liveGoodsBean.setGoodsPic(liveDatailsBeanBaseBean.getResult().getBuy_goods().get(i).getPic());
                                liveGoodsBean.setGoodsPrice(liveDatailsBeanBaseBean.getResult().getBuy_goods().get(i).getPrice());
                                liveGoodsBean.setGoodsType(0);
                                HomeLiveAdapter.this.list.add(liveGoodsBean);
                            }
                        }
                        // Another row's response can clear and refill the shared list later, so
                        // the click reads this copy and not the field.
                        final List<LiveGoodsBean> goods = new ArrayList<>(HomeLiveAdapter.this.list);
                        holder.layoutGoods.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // positionActivity is the adapter position from the bind that
                                // started this request.
                                viewItemClike.showList(goods,positionActivity);
                            }
                        });
                    }

                    // On failure the row keeps the blank count and goods text set at bind.
                    @Override
                    public void onError(Throwable e) {

                    }

                    // Nothing is left to do here, since onNext has already set the text and the
                    // goods click.
                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * releaseAllVideos is a static call on the player library, so it affects every player, not
     * only this adapter's rows. The host calls it when it pauses.
     */
    public void onActivityPause() {
        JZVideoPlayer.releaseAllVideos();
    }
}
