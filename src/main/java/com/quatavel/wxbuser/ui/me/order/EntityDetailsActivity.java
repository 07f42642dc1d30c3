/*
 * Shows the physical-item record of one order: the body and core codes, a grid of photos and a
 * list of video thumbnails. initUI creates the two data lists. initData reads the order id and
 * kind from the router params, builds both adapters and then sends the request, so the adapters
 * exist when the response handler appends to them. The handler splits the comma-separated photo
 * and video strings, uses the first photo as the thumbnail of every video, and copies both lists
 * into the adapters. Tapping a photo opens an image list at that photo; tapping a video opens a
 * player screen with its url.
 */
package com.quatavel.wxbuser.ui.me.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.OrderDetailsEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.FixedTextureVideoView;
import com.quatavel.wxbuser.tools.StaggeredDividerItemDecoration;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.vmloft.develop.library.tools.router.VMParams;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class EntityDetailsActivity extends AppActivity {
    @BindView(R.id.tv_body_code)
    TextView tvBodyCode;
    @BindView(R.id.tv_code)
    TextView tvInneCode;
    @BindView(R.id.rvImg)
    RecyclerView reImg;
    @BindView(R.id.cyPlay)
    RecyclerView cyPlay;
    @BindView(R.id.layout_info)
    LinearLayout layoutInfo;

    private ImgaeAdapter imgaeAdapter;
    private PlayAdapter playAdapter;
    /**
     * One map per video, with key "pic" for the thumbnail and "url" for the video address.
     */
    private List<Map<String, String>> mapList;
    private List<String> stringList;
    private String id;
    /**
     * Set from the first photo and reused as the thumbnail of every video item.
     */
    private String imageFirst;
    private int goodsType; //2  租赁订单

    @Override
    protected void initUI() {
        super.initUI();
        setTopTitle("实物记录");
        setTopBarMod(BAR_MOD_ONE_BACK);
        mapList = new ArrayList<>();
        stringList = new ArrayList<>();
    }

    @Override
    protected void initData() {
        super.initData();
        //get id
        VMParams params = (VMParams) ARouter.getParams(this);
        // str0 carries the order id sent in the request; what carries the order kind that picks
        // the endpoint.
        id = params.str0;
        goodsType = params.what;
        initPlayAdapter();
        initImageAdapter();
        //关于订单的请求
        getOrderDetails();
    }

    private void getOrderDetails() {
        Observable<BaseBean<OrderDetailsEntity>> orderDetailsEntityObservable;
        // Kind 2 uses the lease-order endpoint and any other value uses the purchase-order
        // endpoint; both are called with the app token and the order id.
        if (goodsType == 2) {
            System.out.println("租赁订单详情");
            orderDetailsEntityObservable = APIRequest.getInstance().createApi(APIService.class).getOrderDetailsLease(App.getToken(), id);
        } else {
            System.out.println("购买的订单详情");
            orderDetailsEntityObservable = APIRequest.getInstance().createApi(APIService.class).getOrderDetails(App.getToken(), id);
        }
        //订单详情的请求
        orderDetailsEntityObservable.compose(ARXUtils.threadScheduler()).subscribe(new APPResultObserver<OrderDetailsEntity>() {
            @Override
            public void doOnNext(OrderDetailsEntity o) throws JSONException {
                String goods_machine_body = o.getInfo().getGoods_machine_body();
                String goods_machine_core = o.getInfo().getGoods_machine_core();
                String goods_videos = o.getInfo().getGoods_videos();
                String goods_photos = o.getInfo().getGoods_photos();
                System.out.println("机身编码" + goods_machine_body);
                System.out.println("机芯编码" + goods_machine_core);
                System.out.println("图片" + goods_photos);
                System.out.println("当前的值" + goods_videos);
                //赋值
                tvBodyCode.setText(goods_machine_body);
                tvInneCode.setText(goods_machine_core);
                // Both strings must be non-empty for the section to show. For photos "a.jpg" with
                // empty videos, the whole block is hidden, photos included, and nothing is added
                // to the adapters.
                if (goods_videos == null || goods_videos.equals("") || (goods_photos == null || goods_photos.equals("")))     //为空的时候不显示
                    layoutInfo.setVisibility(View.GONE);
                else {
                    layoutInfo.setVisibility(View.VISIBLE);
                    if (goods_photos.contains(",")) {
                        // For "a.jpg,b.jpg,c.jpg" this gives three photos and imageFirst "a.jpg".
                        // String.split drops trailing empty parts, so "a.jpg," yields one photo.
                        String[] split = goods_photos.split(",");
                        imageFirst = split[0];
                        for (int i = 0; i < split.length; i++) {
                            stringList.add(split[i]);
                        }
                    } else {
                        // Without a comma, the whole string is taken as a single photo.
                        imageFirst = goods_photos;
                        stringList.add(goods_photos);
                    }
                    System.out.println("当前的值" + goods_videos);
                    if (FStringUtils.isNotEmpty(goods_videos)) {
                        if (goods_videos.contains(",")) {
                            // Each video url becomes its own item with the same thumbnail: videos
                            // "v1.mp4,v2.mp4" with first photo "a.jpg" give two items, both
                            // showing "a.jpg".
                            String[] split = goods_videos.split(",");
                            for (int i=0;i<split.length;i++) {
                                Map<String, String> map = new HashMap<>();
                                map.put("pic", imageFirst);
                                map.put("url", split[i]);
                                mapList.add(map);
                            }
                        } else {
                            Map<String, String> map = new HashMap<>();
                            map.put("pic", imageFirst);
                            map.put("url", goods_videos);
                            mapList.add(map);
                        }
                    }
                    // The adapters copy these lists with addAll, then redraw every row.
                    if (stringList.size() > 0) {
                        imgaeAdapter.addData(stringList);
                        imgaeAdapter.notifyDataSetChanged();
                    }
                    if (mapList.size() > 0) {
                        playAdapter.addData(mapList);
                        playAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void doOnError(Throwable e) {

            }
        });
    }

    public void initPlayAdapter() {
        // One column per row, with vertical scrolling turned off in the layout manager so the list
        // does not scroll on its own.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        cyPlay.setLayoutManager(layoutManager);
        playAdapter = new PlayAdapter(getContext());
        cyPlay.setAdapter(playAdapter);
    }

    public void initImageAdapter() {
        // Spacing of 10 across 3 columns. It is added only when the list has no decoration yet, so
        // calling this again does not stack gaps.
        StaggeredDividerItemDecoration itemDecoration = new StaggeredDividerItemDecoration(getContext(), 10, 3);
        if (reImg.getItemDecorationCount() == 0) {
            reImg.addItemDecoration(itemDecoration);
        }
        // Three columns in vertical orientation, with vertical scrolling turned off as in the
        // video list.
        RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        reImg.setLayoutManager(layoutManager);
        imgaeAdapter = new ImgaeAdapter(getContext());
        reImg.setAdapter(imgaeAdapter);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_entity_details;
    }


    /**
     * Lists video items; each row shows only the thumbnail from "pic", and a tap opens the "url".
     */
    class PlayAdapter extends RecyclerView.Adapter<PlayAdapter.ViewHolde> {
        private List<Map<String, String>> stringList;
        private Context context;
        private FixedTextureVideoView videoViewSave = null;
        private ImageView ivSave = null;
        private int positionSave = -1;
        private ImageView ivPlaySeve = null;

        public PlayAdapter(Context context) {
            this.context = context;
            stringList = new ArrayList<>();
        }

        /**
         * Appends; existing items stay.
         */
        public void addData(List<Map<String, String>> newStringList) {
            stringList.addAll(newStringList);
        }

        @Override
        public ViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, using the activity's context rather than the stored one.
            View view = View.inflate(getContext(), R.layout.item_plya_round, null);
            return new ViewHolde(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolde holde, final int position) {
            Map<String, String> map = stringList.get(position);
            // pic is the first photo of the record, so all video rows show the same image.
            FImageUtils.loadImage(context, map.get("pic"), holde.iv_img);
            holde.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //启动视频播放
                    System.out.println("视频播放的路径" + stringList.get(position).get("url"));
                    // The url is read from the list at click time, using the position captured
                    // when the row was bound, and is passed along with the value 2.
                    ARouter.goLiveDetails(context, stringList.get(position).get("url"), 2);
                }
            });
        }

        @Override
        public int getItemCount() {
            return stringList.size();
        }

        class ViewHolde extends RecyclerView.ViewHolder {
            ImageView iv_img;
            ImageView iv_play;
            FixedTextureVideoView videoView;

            public ViewHolde(View itemView) {
                super(itemView);
                videoView = itemView.findViewById(R.id.vv_play);
                iv_img = itemView.findViewById(R.id.iv_img);
                iv_play = itemView.findViewById(R.id.iv_play);
            }
        }
    }

    /**
     * Shows the photo urls in a grid; a tap opens an image list starting at the tapped photo.
     */
    class ImgaeAdapter extends RecyclerView.Adapter<ImgaeAdapter.ViewHolder> {
        private List<String> imgList;
        private Context context;

        public ImgaeAdapter(Context context) {
            this.context = context;
            imgList = new ArrayList<>();
        }

        /**
         * Appends without clearing the photos already held.
         */
        public void addData(List<String> stringList) {
            imgList.addAll(stringList);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(context, R.layout.item_img_round, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            FImageUtils.loadImage(context, imgList.get(position), holder.iv_img);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the whole list and the tapped index; tapping the third photo passes
                    // position 2.
                    ARouter.goImageList(context, imgList, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return imgList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_img;

            public ViewHolder(View itemView) {
                super(itemView);
                iv_img = itemView.findViewById(R.id.iv_img);
            }
        }
    }
}
