/*
 * Backs a goods-details screen with a list of twelve rows, each a section such as the head pager,
 * prices, operations, comments, parameters, shop, images or guess-like. getItemViewType picks a
 * section id for each position from goodsType, and the constructor pairs each id with its layout.
 * convert then fills the row from goodsDetailsLessasEntity. setDataLessas (or setData) must run
 * first, because it stores the type and entity and triggers a refresh, and convert binds nothing
 * until that entity exists. Click handlers built by setClickListener open bottom dialogs or a
 * bargain editor, or call buyNow on the host activity, while the countdown timer, the parameter
 * adapter and the comment RecyclerView are fields shared between binds and callbacks.
 */
package com.quatavel.wxbuser.ui.shop;

import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.alien95.resthttp.request.RestHttp;
import cn.hotapk.fastandrutils.utils.FConvertUtils;
import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;
import cn.lemon.multi.MultiView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.adapter.TalkAdapter;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.CommentBean;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.GoodsDetailsEntity;
import com.quatavel.wxbuser.request.entity.GoodsDetailsLessasEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.CustomMultiAdapter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.tools.UtilityListView;
import com.quatavel.wxbuser.ui.helper.CenterDialogHelper;
import com.quatavel.wxbuser.ui.helper.GuessLikeView;
import com.quatavel.wxbuser.ui.helper.OrderType;
import com.quatavel.wxbuser.ui.shop.adapter.GoodsVPAdapter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseMultiItemQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlusBuilder;
import com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder;
import com.quatavel.wxbuser.utils.expandablelayout.ExpandableLayout;
import com.quatavel.wxbuser.utils.floatingeditor.EditorCallback;
import com.quatavel.wxbuser.utils.floatingeditor.EditorHolder;
import com.quatavel.wxbuser.utils.floatingeditor.FloatEditorActivity;
import com.quatavel.wxbuser.utils.toast.T;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @description 商品详情页面
 */
public class BaseGoodsDetailsAdapter extends BaseMultiItemQuickAdapter {
    /**
     * 当前选择的商品类型
     */
    private int goodsType;

    /**
     * Row type ids. They only need to be distinct, because addItemType keys each layout on its id,
     * so they are not contiguous: TYPE3_2 is 16, TYPE12 is 32 and TYPE2_5 is 33. TYPE_NULL is
     * paired with the empty null_ layout and is returned for positions that have no section for
     * the current goodsType.
     */
    private static final int TYPE_NULL = 99 + 54;
    private static final int TYPE0 = 0;
    private static final int TYPE1_0 = 1;
    private static final int TYPE1_1 = 2;
    private static final int TYPE2_0 = 3;
    private static final int TYPE2_1 = 4;
    private static final int TYPE2_2 = 5;
    private static final int TYPE2_3 = 6;
    private static final int TYPE2_4 = 7;
    private static final int TYPE2_5 = 33;
    private static final int TYPE2_6 = 34;
    private static final int TYPE3_0 = 8;
    private static final int TYPE3_1 = 9;
    private static final int TYPE3_2 = 16;
    private static final int TYPE4 = 17;
    private static final int TYPE5 = 18;
    private static final int TYPE6_0 = 19;
    private static final int TYPE6_1 = 20;
    private static final int TYPE7 = 21;
    private static final int TYPE8 = 22;
    private static final int TYPE9 = 23;
    private static final int TYPE10 = 24;
    private static final int TYPE11 = 25;

    private static final int TYPE12 = 32;

    /**
     * Holds the flash-sale timer from the latest bind of the head row, so the next bind can cancel
     * it before starting its own.
     */
    CountDownTimer countDownTimer = null;
    /**
     * Handed to GoodsVPAdapter so the head ViewPager can host the video and picture fragments.
     */
    private FragmentManager fragmentManager;

    /**
     * Rebuilt on every bind of the head row and passed straight to the pager adapter.
     */
    private List<Fragment> fragments;
    /**
     * Filled only by setData and read only by the TVAdapter constructor. convert never reads it.
     */
    private GoodsDetailsEntity goodsDetailsEntity;
    /**
     * Filled by setDataLessas. Every section of convert reads from it, and convert returns early
     * while it is null.
     */
    private GoodsDetailsLessasEntity goodsDetailsLessasEntity;
    /**
     * Last hour and minute strings written by the countdown. onTick rewrites those two views only
     * when the value differs from the cached one. Starting at "0" means the first tick only writes
     * a field whose value differs from "0".
     */
    private String hh = "0";
    private String mm = "0";
    /**
     * Declared as Context but always set from the AppActivity argument. setClickListener casts it
     * to BaseGoodsDetailsActivity to call buyNow, so the buy buttons in the dialogs need the
     * adapter to be created with that activity.
     */
    Context mContext;

    /**
     * The data list goes to the base adapter, but row count and row kinds come from getItemCount
     * and getItemViewType, and convert ignores the item it is handed.
     */
    public BaseGoodsDetailsAdapter(List data, AppActivity mContext, FragmentManager fragmentManager) {
        super(data);
        this.mContext = mContext;
        this.fragmentManager = fragmentManager;
        // RestHttp is initialised with the activity here, before any row can be bound.
        RestHttp.initialize(mContext);
        // Each id that getItemViewType can return is paired with its layout below. An id added
        // there needs a matching addItemType call here.
        addItemType(TYPE_NULL, R.layout.null_);
        addItemType(TYPE0, R.layout.item_goods_details_head_vp);
        addItemType(TYPE1_0, R.layout.item_goods_details_basic_0);
        addItemType(TYPE1_1, R.layout.item_goods_details_basic_1);
        addItemType(TYPE2_0, R.layout.item_goods_details_operate_0);
        addItemType(TYPE2_1, R.layout.item_goods_details_operate_1);
        addItemType(TYPE2_2, R.layout.item_goods_details_operate_2);
        addItemType(TYPE2_3, R.layout.item_goods_details_operate_3);
        addItemType(TYPE2_4, R.layout.item_goods_details_operate_4);
        addItemType(TYPE2_5, R.layout.item_goods_details_operate_5);
        addItemType(TYPE2_6, R.layout.item_goods_details_operate_6);

        addItemType(TYPE3_0, R.layout.item_goods_details_process_0);
        addItemType(TYPE3_1, R.layout.item_goods_details_process_1);
        addItemType(TYPE3_2, R.layout.item_goods_details_process_2);
        addItemType(TYPE4, R.layout.item_goods_details_comment);
        addItemType(TYPE5, R.layout.item_goods_details_parameter);
        addItemType(TYPE6_0, R.layout.item_goods_details_shop_0);
        addItemType(TYPE6_1, R.layout.item_goods_details_shop_1);
        addItemType(TYPE7, R.layout.item_goods_details_details_img);
        addItemType(TYPE8, R.layout.item_goods_details_depict);
        addItemType(TYPE9, R.layout.item_goods_details_maintain);
        addItemType(TYPE10, R.layout.item_goods_details_measure);
        addItemType(TYPE11, R.layout.item_goods_details_lease);

        addItemType(TYPE12, R.layout.item_goods_details_guess_like);
    }

    /**
     * Unlike setData and setDataLessas, this neither folds type 4 into 0 nor calls
     * notifyDataSetChanged, so rows only change at the next refresh.
     */
    public void setGoodsType(int type) {
        this.goodsType = type;
        System.out.println("商品" + type);
    }

    /**
     * 设置详情：固定商品的详情
     */
    public void setData(GoodsDetailsEntity entity, int type) {
        // Type 4 becomes 0 because getItemViewType has no branch for 4. For example,
        // setData(entity, 4) leaves goodsType 0, so position 2 resolves to TYPE2_6 and position 10
        // to TYPE6_0.
        this.goodsType = type;
        if (this.goodsType == 4) {
            this.goodsType = 0;
        }
        // Only goodsDetailsEntity is set, and convert checks the lessas entity, so after setData
        // alone every row still binds as empty.
        this.goodsDetailsEntity = entity;
        notifyDataSetChanged();
    }

    /**
     * Same type-4 folding as setData. This setter supplies the entity that convert binds from, so
     * it must be called before rows show content.
     */
    public void setDataLessas(GoodsDetailsLessasEntity entity, int type) {
        this.goodsType = type;
        if (this.goodsType == 4) {
            this.goodsType = 0;
        }
        this.goodsDetailsLessasEntity = entity;
        notifyDataSetChanged();

    }

    /**
     * Runs once per row bind. Each if-block handles one section id taken from
     * helper.getItemViewType(). The ids are distinct, so one block runs per row, and TYPE6_0 also
     * requires a shop. The blocks read the entity fields fetched at the top.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Nothing is bound until setDataLessas has supplied the entity that all sections below read.
        if (this.goodsDetailsLessasEntity == null) {
            return;
        }
        // The four parts of the entity are read once per bind. getOne() is dereferenced straight
        // away for pic, so the entity must carry a non-null one part.
        final GoodsDetailsLessasEntity.OneBean oneBean;
        GoodsDetailsLessasEntity.CommentsBean commentsBean;
        GoodsDetailsLessasEntity.InfoBean infoBean;
        GoodsDetailsLessasEntity.ShopBean shopBean;

        // Main picture. The TYPE7 row shows it as its first image and opens it full size on click.
        String pic = goodsDetailsLessasEntity.getOne().getPic();

        oneBean = goodsDetailsLessasEntity.getOne();
        commentsBean = goodsDetailsLessasEntity.getComments();
        infoBean = goodsDetailsLessasEntity.getInfo();
        shopBean = goodsDetailsLessasEntity.getShop();
        // Head row: sale price, crossed-out counter price, the optional flash-sale countdown, and
        // a pager of video and pictures.
        if (helper.getItemViewType() == TYPE0) {
            // 商品预览
            helper.setText(R.id.tv_goods_price, PriceHelper.priceToString(oneBean.getPrice()));
            // A counter price of "0" hides the label. The fallback text is still set, but it is
            // never seen.
            if (oneBean.getCounter_price().equals("0")) {
                helper.setText(R.id.tv_goods_countPrice, "专柜价:不详");
                helper.getView(R.id.tv_goods_countPrice).setVisibility(View.GONE);

            } else {
                helper.setText(R.id.tv_goods_countPrice, "专柜价:" + PriceHelper.priceToString(oneBean.getCounter_price()));
            }

            ((TextView) helper.getView(R.id.tv_goods_countPrice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // goodsType 2 always hides the flash-sale block, whatever is_rush says.
            if (goodsType == 2) {
                helper.getView(R.id.layout_jianlou).setVisibility(View.GONE);
            } else if (oneBean.getIs_rush().equals("1")) {
                //说明商品是闪购商品  闪购商品会有闪购时间
                final long durationTime = Long.parseLong(oneBean.getU_time()) * 1000 + 24 * 60 * 60 * 1000 - new Date().getTime();
                // Once the 24-hour window has passed, no timer starts and this block leaves the
                // visibility of layout_jianlou unchanged.
                if (durationTime > 0) {
                    helper.getView(R.id.layout_jianlou).setVisibility(View.VISIBLE);
                    // The tick interval is 10 ms so the fourth, sub-second field visibly counts
                    // down. A larger interval would make that field jump. A rebind stops the
                    // previous timer first, so one timer writes these fields.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    countDownTimer = new CountDownTimer(durationTime, 10) {   //单位为毫秒
                        @Override
                        public void onTick(long millisUntilFinished) {

                            // The string is split on ':' and indexes 0 to 3 are read, so
                            // formatDuring1 must yield at least four fields. Fewer would throw
                            // ArrayIndexOutOfBoundsException on every tick.
                            String time = FTimeUtils.formatDuring1(millisUntilFinished);
                            String[] split1 = time.split(":");
                            // Hours and minutes change rarely, so comparing them with the cached
                            // hh and mm skips most setText calls. Seconds and the sub-second field
                            // change on almost every 10 ms tick and are written each time.
                            if (!hh.equals(split1[0])) {
                                hh = split1[0];
                                helper.setText(R.id.tv_HH, split1[0]);
                            }
                            if (!mm.equals(split1[1])) {
                                mm = split1[1];
                                helper.setText(R.id.tv_mm, split1[1]);
                            }

                            helper.setText(R.id.tv_ss, split1[2]);

                            helper.setText(R.id.tv_m, split1[3]);
                        }

                        @Override
                        public void onFinish() {
                            // When the countdown reaches zero the whole flash-sale block is hidden
                            // again.
                            helper.getView(R.id.layout_jianlou).setVisibility(View.GONE);
                        }
                    };
                    countDownTimer.start();      //开始执行
                }
            } else {
                helper.getView(R.id.layout_jianlou).setVisibility(View.GONE);
            }

            // Pages come from the fragments built just below. Page 0 is the video when there is
            // one, otherwise the only picture page.
            ViewPager viewPager = (ViewPager) helper.getView(R.id.vpPicsandVideo);

            List<String> list = new ArrayList<>();
            System.out.println("预览的Banner" + goodsDetailsLessasEntity.getInfo().getBanner());
            // The banner is a comma-separated list of picture URLs, so "a.jpg,b.jpg" gives two
            // pictures. A null or empty banner falls back to the main picture as the only entry.
            if (goodsDetailsLessasEntity.getInfo().getBanner() != null && !goodsDetailsLessasEntity.getInfo().getBanner().equals("")) {
                ArrayList<String> strings = new ArrayList<>(Arrays.asList(goodsDetailsLessasEntity.getInfo().getBanner().split(",")));
                list.addAll(strings);
            } else {
                list.add(goodsDetailsLessasEntity.getOne().getPic());
            }
            fragments = new ArrayList<>();
            //判断是否有视频
            int count = 1;
            String video = "";
            // With a video there are two pages, video first and pictures second, and this order is
            // what onPageSelected and the tab clicks rely on. Without one there is a single
            // picture page, and both switch tabs are hidden.
            if (FStringUtils.isNotEmpty(oneBean.getVideo())) {
                System.out.println("视频的路径" + oneBean.getVideo());
                count++;
                video = oneBean.getVideo();
                fragments.add(new GoodsVideoFragment(video, list));
                fragments.add(new GoodsPicFragment(list, true, video));
            } else {
                fragments.add(new GoodsPicFragment(list));
                helper.getView(R.id.layout_video).setVisibility(View.GONE);
                helper.getView(R.id.layout_pic).setVisibility(View.GONE);
            }
            System.out.println("视频的路径" + video);

            viewPager.setAdapter(new GoodsVPAdapter(fragmentManager, fragments));
            // The offscreen limit equals the page count minus at most zero extra, so no page is
            // destroyed while swiping.
            viewPager.setOffscreenPageLimit(count);
            // The pager ends on page 0. The listener is attached only afterwards, so these two
            // calls do not run its onPageSelected.
            viewPager.setCurrentItem(1);
            viewPager.setCurrentItem(0);
            // Keeps the tab highlight in step with swipes. Page 0 marks the video tab and any
            // other page marks the picture tab.
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    if (position == 0) {
                        helper.getView(R.id.layout_video).setBackground(mContext.getResources().getDrawable(R.drawable.radius_orange_2));
                        helper.getView(R.id.layout_pic).setBackground(mContext.getResources().getDrawable(R.drawable.tr_radius));
                    } else {
                        helper.getView(R.id.layout_video).setBackground(mContext.getResources().getDrawable(R.drawable.tr_radius));
                        helper.getView(R.id.layout_pic).setBackground(mContext.getResources().getDrawable(R.drawable.radius_orange_2));
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            //添加点击事件
            helper.getView(R.id.layout_pic).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    viewPager.setCurrentItem(1);
                    helper.getView(R.id.layout_video).setBackground(mContext.getResources().getDrawable(R.drawable.tr_radius));
                    helper.getView(R.id.layout_pic).setBackground(mContext.getResources().getDrawable(R.drawable.radius_orange_2));
                }
            });

            helper.getView(R.id.layout_video).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(0);
                    helper.getView(R.id.layout_video).setBackground(mContext.getResources().getDrawable(R.drawable.radius_orange_2));
                    helper.getView(R.id.layout_pic).setBackground(mContext.getResources().getDrawable(R.drawable.tr_radius));
                }
            });
            // Status "2" or "3" shows the sold-out image. This block never hides it for other
            // statuses.
            if (goodsDetailsLessasEntity.getOne().getStatus().equals("2")||goodsDetailsLessasEntity.getOne().getStatus().equals("3")){
                helper.getView(R.id.soldOutIv).setVisibility(View.VISIBLE);
            }
        }
        // Purchase-style basic row, used at position 1 unless goodsType is 2 or 10. It shows the
        // daily price, name, quantity and optional annex text.
        if (helper.getItemViewType() == TYPE1_0) {
            helper.setText(R.id.textView23, String.format("%s /天", PriceHelper.priceToString(oneBean.getPrice())));
            // For flash-sale goods, the second price, the counter price and their divider are
            // hidden. For other goods they are made visible first, and the checks below may hide
            // them again.
            if (oneBean.getIs_rush().equals("1")) {
                helper.getView(R.id.textView24).setVisibility(View.GONE);
                helper.getView(R.id.textView27).setVisibility(View.GONE);
                helper.getView(R.id.view3).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.textView24).setVisibility(View.VISIBLE);
                helper.getView(R.id.textView27).setVisibility(View.VISIBLE);
                helper.getView(R.id.view3).setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.textView24, String.format(PriceHelper.priceToString(oneBean.getPrice())));

            if (oneBean.getCounter_price().equals("0")) {
                helper.setText(R.id.textView27, "专柜价:不详");
                helper.getView(R.id.textView27).setVisibility(View.GONE);

            } else {
                helper.setText(R.id.textView27, "专柜价:" + PriceHelper.priceToString(oneBean.getCounter_price()));
            }

            // For type "3" goods, the counter price is shown as an original price only when its
            // string differs from the price. For example, price "100" with counter price "100"
            // hides it, while "100" against "150" shows the label.
            if (oneBean.getType().equals("3")) {
                if (oneBean.getPrice().equals(oneBean.getCounter_price())) {
                    helper.getView(R.id.textView27).setVisibility(View.GONE);
                    helper.getView(R.id.view3).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.textView27).setVisibility(View.VISIBLE);
                    helper.getView(R.id.view3).setVisibility(View.VISIBLE);
                    helper.setText(R.id.textView27, "原价:" + PriceHelper.priceToString(oneBean.getCounter_price()));
                }
            }

            ((TextView) helper.getView(R.id.textView27)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            helper.setText(R.id.textView25, oneBean.getName());
            helper.setText(R.id.textView26, "商品数量:" + oneBean.getNum());

            // annexTv shows r_num when it is set and is hidden when it is empty.
            if (FStringUtils.isEmpty(oneBean.getR_num())) {
                helper.getView(R.id.annexTv).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.annexTv).setVisibility(View.VISIBLE);
                helper.setText(R.id.annexTv, goodsDetailsLessasEntity.getOne().getR_num());
            }
            // Tapping the VIP area opens the VIP page through ARouter.
            helper.getView(R.id.layout_vip).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.goVip(mContext);
                }
            });

        }
        // Rental basic row, used when goodsType is 2 or 10. With a deposit, price is the daily
        // rate and the deposit is the deposit or sale figure. Without one, rent is the daily rate
        // and price fills the deposit or sale slot.
        if (helper.getItemViewType() == TYPE1_1) {

            if (oneBean.getDeposit() != null) {
                helper.setText(R.id.textView23, String.format("%s /天", PriceHelper.priceToString(oneBean.getPrice())));

                helper.setText(R.id.textView24, String.format("押金/售价:" + PriceHelper.priceToString(oneBean.getDeposit())));
            } else {
                helper.setText(R.id.textView23, String.format("%s /天", PriceHelper.priceToString(oneBean.getRent())));

                helper.setText(R.id.textView24, String.format("押金/售价:" + PriceHelper.priceToString(oneBean.getPrice())));
            }

            if (oneBean.getCounter_price().equals("0")) {
                helper.setText(R.id.textView27, "专柜价:不详");
                helper.getView(R.id.textView27).setVisibility(View.GONE);

            } else {
                helper.setText(R.id.textView27, "专柜价:" + PriceHelper.priceToString(oneBean.getCounter_price()));
            }

            ((TextView) helper.getView(R.id.textView27)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            helper.setText(R.id.textView25, oneBean.getName());
            helper.setText(R.id.textView26, "商品数量:" + oneBean.getNum());


            if (FStringUtils.isEmpty(oneBean.getR_num())) {
                helper.getView(R.id.annexTv).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.annexTv).setVisibility(View.VISIBLE);
                helper.setText(R.id.annexTv, goodsDetailsLessasEntity.getOne().getR_num());
            }
            helper.getView(R.id.layout_vip).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.goVip(mContext);
                }
            });
        }
        // Operation rows. Each id adds its own bindings, and they all share the service button.
        if (helper.getItemViewType() == TYPE2_0
                || helper.getItemViewType() == TYPE2_1
                || helper.getItemViewType() == TYPE2_2
                || helper.getItemViewType() == TYPE2_3
                || helper.getItemViewType() == TYPE2_4
                || helper.getItemViewType() == TYPE2_6) {
            if (helper.getItemViewType() == TYPE2_3) {
                // u_time is in seconds, so it is multiplied by 1000 before being shown as a date.
                helper.setText(R.id.releaseTimeTv, FTimeUtils.getTime(Long.parseLong(oneBean.getU_time()) * 1000, FTimeUtils.DATE_FORMAT_DATE));
                helper.getView(R.id.ratingImg).setOnClickListener((v) -> CenterDialogHelper.showRating(mContext));
                helper.getView(R.id.question_lv).setOnClickListener((v) -> CenterDialogHelper.showRating(mContext));
            }
            if (helper.getItemViewType() == TYPE2_2) {
                //租期选项
                System.out.println("商品详情" + goodsDetailsLessasEntity.getOne().getTerm());
                // term is a comma-separated list of day counts. The first three become buttons
                // bt_1 to bt_3, for example "7,15,30" shows 7, 15 and 30 with the day suffix.
                // Entries past the third are ignored, and unused buttons are not touched here.
                String[] terms = goodsDetailsLessasEntity.getOne().getTerm().split(",");
                for (int i = 0; i < terms.length; i++) {
                    if (i == 0) {
                        helper.setText(R.id.bt_1, terms[0] + "天");
                        helper.getView(R.id.bt_1).setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        helper.setText(R.id.bt_2, terms[1] + "天");
                        helper.getView(R.id.bt_2).setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        helper.setText(R.id.bt_3, terms[2] + "天");
                        helper.getView(R.id.bt_3).setVisibility(View.VISIBLE);
                    }
                }
                // The rule dialog, case 4 of setClickListener, opens from the authenticated badge.
                helper.getView(R.id.authenticatedView).setOnClickListener(setClickListener(4));
            }

            if (helper.getItemViewType() == TYPE2_6) {
                System.out.println("进来了吗服务");
                helper.getView(R.id.imbServiceView).setOnClickListener(setClickListener(3));
            }
            // This runs for every id in the group, so each of those layouts is expected to contain
            // imbServiceView. The TYPE2_6-only assignment just above sets the same listener.
            helper.getView(R.id.imbServiceView).setOnClickListener(setClickListener(3));
            if (helper.getItemViewType() == TYPE2_0) {
                // Case 1 reads only params[0] (goods id) and params[1] (price). The third string
                // is passed along but not read. Case 2 likewise uses the id and price.
                helper.getView(R.id.ChopPriceTv).setOnClickListener(setClickListener(1, oneBean.getId(), oneBean.getPrice(), "goods.getFloor_price()"));
                helper.getView(R.id.installmentView).setOnClickListener(setClickListener(2, oneBean.getId(), oneBean.getPrice()));
                // Integer division drops the remainder: price "1205" gives 100 per month. The
                // price string must parse as an int or Integer.valueOf throws
                // NumberFormatException.
                helper.setText(R.id.installmentTv, String.format("月供 %S x 12期", PriceHelper.priceToString(Integer.valueOf(oneBean.getPrice()) / 12)));
            }
        }

        // Comment row. The first comment is shown inline, and the others load into rcTalk when the
        // total count is above one.
        if (helper.getItemViewType() == TYPE4) {

            // 显示评论
            if (commentsBean != null && commentsBean.getList().size() > 0) {

                helper.getView(R.id.commnentCl).setVisibility(View.VISIBLE);
                // The placeholder in the label is swapped for the comment count string from the
                // server.
                helper.setText(R.id.commentNumTv, "表友评论（%s条）".replace("%s", commentsBean.getNum()));
                FImageUtils.loadCircleImage(mContext, (ImageView) helper.getView(R.id.userIv), commentsBean.getList().get(0).getHeadimgurl());
                helper.setText(R.id.userNameTv, commentsBean.getList().get(0).getUsername());
                helper.setText(R.id.watchTypeTv, commentsBean.getList().get(0).getGoods_name());
                helper.setText(R.id.remarkTv, commentsBean.getList().get(0).getRemark());
                final MultiView imgsView = (MultiView) helper.getView(R.id.imgsMv);
                List<String> strings = new ArrayList<>();
                // pic is a comma-separated list of image URLs. An empty string leaves the grid
                // with no images.
                if (!commentsBean.getList().get(0).getPic().equals("")) {
                    String string = commentsBean.getList().get(0).getPic();
                    String[] split = string.split(",");
                    for (String s : split
                    ) {
                        strings.add(s);
                    }
                }
                imgsView.setImages(strings);
                imgsView.setAdapter(new CustomMultiAdapter(mContext));
                // c_time is in seconds and is scaled to milliseconds before formatting.
                helper.setText(R.id.timeTv, FTimeUtils.getTime(Long.parseLong(commentsBean.getList().get(0).getC_time()) * 1000, FTimeUtils.DATE_FORMAT_DATE));
                helper.getView(R.id.commentLl).setOnClickListener((v) -> {
                });
                helper.getView(R.id.viewAllLl).setOnClickListener((v) -> {
                });

                // num must parse as an int when present. The recyclerView field is assigned before
                // MoreComment runs because that request's callback sets its adapter on the field.
                if (commentsBean.getNum() != null && Integer.parseInt(commentsBean.getNum()) > 1) {


                    recyclerView = helper.getView(R.id.rcTalk);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerView.setLayoutManager(layoutManager);

                    RecyclerView.ItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);

                    // Rows are recycled and rebound, so the divider is added only when none
                    // exists. Otherwise each bind would stack another divider.
                    if (recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(decoration);
                    }

                    MoreComment(goodsDetailsLessasEntity.getOne().getId());
                }
                // The toggle compares the current label text with the two exact strings it writes.
                // Changing either string in one place without the other stops the toggle from
                // working.
                helper.getView(R.id.layout_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (commentsBean.getNum() != null && Integer.parseInt(commentsBean.getNum()) > 1) {
                            TextView moreTv = helper.getView(R.id.tv_more);
                            String s = moreTv.getText().toString();
                            if (s.equals("查看更多评价 ▼")) {
                                helper.getView(R.id.layout_talk).setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.VISIBLE);

                                helper.setText(R.id.tv_more, "收起更多评价 ▼");
                            } else if (s.equals("收起更多评价 ▼")) {
                                recyclerView.setVisibility(View.GONE);
                                helper.getView(R.id.layout_talk).setVisibility(View.GONE);
                                helper.setText(R.id.tv_more, "查看更多评价 ▼");
                            }
                        } else {
                            T.showAnimToast(mContext, "暂无更多评价");
                            return;
                        }

                    }
                });


            } else {

                helper.getView(R.id.commnentCl).setVisibility(View.GONE);
            }

        }
        if (helper.getItemViewType() == TYPE5) {
            // The parameters bean is turned into JSON text and read back as an object. Each
            // property value is expected to be an object with name and value fields.
            String json = JSON.toJSONString(goodsDetailsLessasEntity.getOne().getParameters()).toString();
            System.out.println("parameters的返回值" + json);
            //构造参数开始
            List<Map<String, String>> paramRows = new ArrayList<>();
            if (FStringUtils.isNotEmpty(oneBean.getBrand_name())) {
                Map<String, String> paramRow = new HashMap<>();
                paramRow.put("name", "品牌");
                paramRow.put("value", oneBean.getBrand_name());
                paramRows.add(paramRow);

            }
            if (FStringUtils.isNotEmpty(oneBean.getSerie_name())) {
                Map<String, String> paramRow = new HashMap<>();
                paramRow.put("name", "系列");
                paramRow.put("value", oneBean.getSerie_name());
                paramRows.add(paramRow);
            }
            if (FStringUtils.isNotEmpty(oneBean.getModel())) {
                Map<String, String> paramRow = new HashMap<>();
                paramRow.put("name", "型号");
                paramRow.put("value", oneBean.getModel());
                paramRows.add(paramRow);
            }

            // Two year values that start with "0 " have that prefix stripped. The year row is left
            // out for type "3" goods.
            if (infoBean.getBuy_year() != null && !infoBean.getBuy_year().equals("")) {
                Map<String, String> paramRow = new HashMap<>();
                paramRow.put("name", "保卡年份");
                String s = infoBean.getBuy_year();
                if (s.equals("0 全套")) {
                    s = "全套";
                } else if (s.equals("0 单表")) {
                    s = "单表";
                }

                paramRow.put("value", s);
                if (!oneBean.getType().equals("3")) {
                    paramRows.add(paramRow);
                }
            }
            System.out.println("当前参数的值" + json);

            //判断参数是否为空
            if (json != null) {

                JSONObject jobbs = JSONObject.parseObject(json);
                if (jobbs != null) {
                    Set<String> set = jobbs.keySet();
                    System.out.println("当前的长度" + set.size());
                    for (String s : set) {
                        // Each value is fetched as a string and parsed again, so it must itself be
                        // JSON object text.
                        JSONObject object1 = JSONObject.parseObject(jobbs.getString(s));
                        Map<String, String> params = new HashMap<>();
                        params.put("name", object1.getString("name"));
                        System.out.println("参数名称的值" + object1.getString("name") + object1.getString("value"));
                        // One exact multi-word value is replaced with a single shorter label. Any
                        // other value is shown as it is.
                        if ("保卡 发票 盒子".equals(object1.getString("value"))) {
                            params.put("value", "全套");
                        } else {
                            params.put("value", object1.getString("value"));
                        }
                        // Only the value is checked, so a parameter with an empty or null value is
                        // dropped while its name is never tested.
                        if(object1.getString("value")!=null && !object1.getString("value").equals("")){
                            paramRows.add(params);
                        }
                    }
                }

            }
            System.out.println("当前参数的数量" + paramRows.size());

            // This local ListView is separate from the recyclerView field used for comments.
            ListView recyclerView = helper.getView(R.id.exLayoutListView);
            ExpandableLayout exLayout = helper.getView(R.id.parameterExpandableLayout);
            ArrayList<Map<String, String>> firstParamRows = new ArrayList<>();
            TextView tv_jz = helper.getView(R.id.operationView);
            // The listener reads the adapter field at click time rather than capturing it, and it
            // rebuilds rows from paramRows each time. For example, with six rows, expanding copies
            // all six and collapsing copies back rows 0 to 3, each followed by a height
            // recalculation.
            tv_jz.setOnClickListener((v) -> {

                String jz = tv_jz.getText().toString();
                if (jz.equals("收起其他参数 ▲")) {
                    tv_jz.setText("点击查看更多 ▼");
                    System.out.println("判断有没有进去");
                    if (adapter != null) {
                        System.out.println("当前参数的数量click" + paramRows.size());
                        // Collapsing goes back to the first four rows of paramRows. This assumes
                        // paramRows has at least four entries, which holds whenever the toggle is
                        // visible (size > 4).
                        adapter.addData(paramRows.subList(0, 4));
                        adapter.notifyDataSetChanged();
                        UtilityListView.setListViewHeightBasedOnChildren(recyclerView);

                    }

                } else if (jz.equals("点击查看更多 ▼")) {
                    tv_jz.setText("收起其他参数 ▲");
                    if (adapter != null) {
                        adapter.addData(paramRows);
                        adapter.notifyDataSetChanged();
                        UtilityListView.setListViewHeightBasedOnChildren(recyclerView);

                    }

                }
            });
            // With no rows the list is hidden and the tv_no placeholder is shown instead.
            if (paramRows.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                if (paramRows.size() > 4) {
                    for (int i = 0; i < 4; i++) {
                        firstParamRows.add(paramRows.get(i));
                    }
                    // When there are more than four rows, the adapter gets firstParamRows, a
                    // separate copy of the first four. This keeps addData's clear() from emptying
                    // paramRows, which the toggle reads from for both the collapsed and the
                    // expanded state.
                    adapter = new TVAdapterLessas(0, firstParamRows);
                    helper.getView(R.id.operationView).setVisibility(View.VISIBLE);
                    helper.getView(R.id.line).setVisibility(View.VISIBLE);
                } else {
                    // With four rows or fewer, the adapter holds paramRows itself. The toggle is
                    // hidden in this case, so addData is never called against it.
                    adapter = new TVAdapterLessas(0, paramRows);
                    helper.getView(R.id.operationView).setVisibility(View.GONE);
                    helper.getView(R.id.line).setVisibility(View.GONE);
                }

                recyclerView.setAdapter(adapter);
                // The ListView sits inside a scrolling row, so its height is set from its measured
                // children. That needs the adapter attached first.
                UtilityListView.setListViewHeightBasedOnChildren(recyclerView);
                adapter.notifyDataSetChanged();

                helper.getView(R.id.tv_no).setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                helper.getView(R.id.tv_no).setVisibility(View.VISIBLE);
            }
            //构造参数结束
        }
        // TYPE6_0 binds only when the entity has a shop. The service badge shows only for type "3"
        // goods.
        if (helper.getItemViewType() == TYPE6_0 && shopBean != null) {
            //说明直营 需要显示服务的标志
            if (oneBean.getType().equals("3")) {
                helper.getView(R.id.layout_zhiyin).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.layout_zhiyin).setVisibility(View.GONE);
            }
            FImageUtils.loadImage(mContext, shopBean.getHeadimgurl(), (ImageView) helper.getView(R.id.imageView13));
            helper.setText(R.id.textView28, shopBean.getUsername());
            helper.setText(R.id.textView29, String.format("出售中%s件", shopBean.getOn_sale_num()));
            helper.setText(R.id.textView30, String.format("已出售%s件", shopBean.getSale_out_num()));
            // shopBean is assigned more than once in convert, so it is not effectively final. The
            // lambdas need this final copy.
            GoodsDetailsLessasEntity.ShopBean shop = shopBean;
            // The second argument to goShopMainPage is 0 for this row and 1 for TYPE6_1.
            helper.itemView.setOnClickListener((v) -> ARouter.goShopMainPage(mContext, 0, shop.getId()));
            helper.getView(R.id.RTextView4).setOnClickListener((v) ->
                    CenterDialogHelper.showAddFriendDialog(mContext, shop.getUsername(), shop.getId()));
        }
        if (helper.getItemViewType() == TYPE6_1) {
            // Unlike TYPE6_0, this row has no null check, so a shop is required whenever goodsType
            // 1 puts TYPE6_1 at position 11.
            shopBean = goodsDetailsLessasEntity.getShop();
            FImageUtils.loadImage(mContext, shopBean.getHeadimgurl(), (ImageView) helper.getView(R.id.imageView13));
            helper.setText(R.id.textView28, shopBean.getUsername());
            helper.setText(R.id.textView29, String.format("出售中%s件", shopBean.getOn_sale_num()));
            helper.setText(R.id.textView30, String.format("已出售%s件", shopBean.getSale_out_num()));
            GoodsDetailsLessasEntity.ShopBean shop = shopBean;
            helper.itemView.setOnClickListener((v) -> ARouter.goShopMainPage(mContext, 1, shop.getId()));
            helper.getView(R.id.RTextView4).setOnClickListener((v) ->
                    CenterDialogHelper.showAddFriendDialog(mContext, shop.getUsername(), shop.getId()));
        }

        System.out.println("进来了吗");
        if (helper.getItemViewType() == TYPE7) {

            System.out.println("come in?");
            LinearLayout goodsDetailsImages = helper.getView(R.id.goodsDetailsImages);
            // Old images are removed first because a recycled row would otherwise keep the
            // previous bind's views and add more.
            goodsDetailsImages.removeAllViews();
            ImageView tempImg = new ImageView(mContext);

            //有banner时不显示商品主图
            if (infoBean.getBanner() != null && !infoBean.getBanner().equals("")) {
                tempImg.setVisibility(View.GONE);
            } else {
                tempImg.setVisibility(View.VISIBLE);
            }

            tempImg.setLayoutParams(new LinearLayout.LayoutParams(FConvertUtils.dip2px(330), LinearLayout.LayoutParams.WRAP_CONTENT));
            tempImg.setAdjustViewBounds(true);
            FImageUtils.loadImage(mContext, pic, tempImg);
            goodsDetailsImages.addView(tempImg);

            tempImg.setOnClickListener((v) -> ARouter.goBigImage(mContext, pic));

            if (infoBean.getBanner() != null) {
                List<String> list = Arrays.asList(infoBean.getBanner().split(","));
                for (String pic_ : list) {
                    tempImg = new ImageView(mContext);
                    tempImg.setLayoutParams(new LinearLayout.LayoutParams(FConvertUtils.dip2px(330), LinearLayout.LayoutParams.WRAP_CONTENT));
                    tempImg.setTop(FConvertUtils.dip2px(10));
                    tempImg.setAdjustViewBounds(true);
                    FImageUtils.loadImage(mContext, pic_, tempImg);
                    goodsDetailsImages.addView(tempImg);

                    // The click searches the banner for this picture's index, and a later match
                    // overwrites an earlier one. With "a,b,a", tapping either "a" opens the list
                    // at index 2.
                    tempImg.setOnClickListener((v) -> {
                        int current = 0;
                        for (int i = 0; i < Arrays.asList(infoBean.getBanner().split(",")).size(); i++) {

                            String video = Arrays.asList(infoBean.getBanner().split(",")).get(i);
                            if (video.equals(pic_)) {
                                current = i;
                            }
                        }
                        ARouter.goImageList(mContext, Arrays.asList(infoBean.getBanner().split(",")), current);
                    });

                }
            }
        }
        if (helper.getItemViewType() == TYPE8) {

            System.out.println("瑕疵描述" + infoBean.getFlaw_remark());
            // A null or empty flaw remark shows fallback text instead.
            if (infoBean.getFlaw_remark() != null && !infoBean.getFlaw_remark().equals("")) {
                helper.setText(R.id.defectTv, infoBean.getFlaw_remark());
            } else {
                helper.setText(R.id.defectTv, "暂无描述");
            }
        }
        if (helper.getItemViewType() == TYPE9) {
            // Rows TYPE9 to TYPE11 only load fixed images from resources.
            FImageUtils.loadImageRes(mContext, (ImageView) helper.getView(R.id.maintainImg), R.drawable.details_img_maintain);
        }
        if (helper.getItemViewType() == TYPE10) {
            FImageUtils.loadImageRes(mContext, (ImageView) helper.getView(R.id.measureImg), R.mipmap.details_img_measure);
        }
        if (helper.getItemViewType() == TYPE11) {
            FImageUtils.loadImageRes(mContext, (ImageView) helper.getView(R.id.leaseImg), R.drawable.detailed);

            FImageUtils.loadImageRes(mContext, (ImageView) helper.getView(R.id.beCareful), R.drawable.be_careful);

        }

        // GuessLikeView reloads its data on every bind of this row.
        if (helper.getItemViewType() == TYPE12) {
            // GuessLike
            GuessLikeView guessLikeView = (GuessLikeView) helper.getView(R.id.guessLikeView);
            guessLikeView.refreshData();

        }

    }

    /**
     * Maps each of the twelve positions, 0 to 11, to a section id according to goodsType. For
     * goodsType 2 this gives TYPE0, TYPE1_1, TYPE2_2, TYPE3_1, TYPE4, TYPE5, TYPE7, TYPE8, TYPE9,
     * TYPE10, TYPE12, then TYPE_NULL. goodsType 10 gives the same rental rows but has the shop at
     * position 10 and guess-like at position 11.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return TYPE0;
            case 1:
                // Types 2 and 10 use the rental layout, and every other type uses the purchase
                // layout.
                if (goodsType == 2 || goodsType == 10) {
                    return TYPE1_1;
                }
                System.out.println("返回购买的值");
                return TYPE1_0;
            case 2:
                // Types 0 and 6 share TYPE2_6. Type 4 never arrives here through the setters
                // because they fold it into 0.
                if (goodsType == 0) {
                    return TYPE2_6;
                }
                if (goodsType == 1) {
                    return TYPE2_1;
                }
                if (goodsType == 2 || goodsType == 10) {
                    return TYPE2_2;
                }
                if (goodsType == 3) {
                    return TYPE2_3;
                }
                if (goodsType == 6) {
                    return TYPE2_6;
                }
                // Any goodsType without a branch above gets an empty row at position 2.
                return TYPE_NULL;
            case 3:
                // Rental types use TYPE3_1, type 3 gets an empty row, type 6 uses TYPE3_2, and all
                // other types use TYPE3_0.
                if (goodsType == 2 || goodsType == 10) {
                    return TYPE3_1;
                }
                if (goodsType == 3) {
                    return TYPE_NULL;
                }
                if (goodsType == 6) {
                    return TYPE3_2;
                }
                return TYPE3_0;
            case 4:
                return TYPE4;
            case 5:
                return TYPE5;
            case 6:
                if (goodsType == 0 || goodsType == 1 || goodsType == 6 || goodsType == 3 || goodsType == 2 || goodsType == 10) {
                    return TYPE7;
                }
            case 7:
                return TYPE8;
            case 8:
                return TYPE9;
            case 9:
                return TYPE10;
            case 10:
                if (goodsType == 2) {
                    return TYPE12;
                }
                // Types 0, 10 and 6 show the shop here and guess-like at position 11. Type 2 shows
                // guess-like here instead.
                if (goodsType == 0 || goodsType == 10 || goodsType == 6) {
                    return TYPE6_0;
                }
                return TYPE_NULL;
            case 11:
                if (goodsType == 0 || goodsType == 10 || goodsType == 6) {
                    return TYPE12;
                }
                if (goodsType == 1) {
                    return TYPE6_1;
                }
                if (goodsType == 3 || goodsType == 2) {
                    return TYPE_NULL;
                }
                return TYPE_NULL;
            case 12:
                return TYPE12;
            default:
                return TYPE_NULL;
        }
    }

    /**
     * The list always has twelve rows, whatever the size of the data list given to the
     * constructor.
     */
    @Override
    public int getItemCount() {
        return 12;
    }

    /**
     * Returns a listener that, when clicked, runs the action chosen by type, using the positional
     * params. Cases 0 and 2 need params[0] as the goods id, case 1 needs params[0] and params[1],
     * and case 2 also needs params[1] as an integer price. goodsType is read at click time, not
     * when the listener is made.
     */
    private View.OnClickListener setClickListener(int type, String... params) {
        return (view1) -> {
            switch (type) {
                case 0:
                    // 鉴定
                    DialogPlusBuilder builder = DialogPlus.newDialog(mContext);
                    View headView0 = LayoutInflater.from(mContext).inflate(R.layout.dialog_goods_details_appraisal, null);
                    // -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT constants, so the
                    // dialog spans the full width and wraps its height.
                    DialogPlus dialog = builder.setGravity(Gravity.BOTTOM).setCancelable(true)
                            .setContentHolder(new ViewHolder(headView0))
                            .setContentWidth(-1)
                            .setContentHeight(-2)
                            .create();
                    headView0.findViewById(R.id.dialogCloseImg).setOnClickListener((v) -> dialog.dismiss());
                    headView0.findViewById(R.id.dialogBuyNowTv).setOnClickListener((v) -> {
                        ((BaseGoodsDetailsActivity) mContext).buyNow(goodsType, params[0], OrderType.PayType.COM, false);
                    });
                    dialog.show();
                    break;
                case 1:
                    // 议价
                    FloatEditorActivity.openEditor(mContext, new EditorCallback() {
                        @Override
                        public void onSubmit(String content) {
                            if (FStringUtils.isInt(content)) {
                                APIRequest.getInstance()
                                        .createApi(APIService.class)
                                        .commitBargain(App.getToken(), params[0], Integer.valueOf(content))
                                        .compose(ARXUtils.threadScheduler())
                                        .subscribe(new Observer<BaseBean<String>>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(BaseBean<String> entity) {
                                                if (entity.getStatus() == 1) {
                                                    CenterDialogHelper.showChopPriceDialog(mContext);
                                                } else {
                                                    T.showAnimToast(mContext, entity.getMsg());
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // Errors are shown on the top activity from App
                                                // rather than on mContext.
                                                T.showAnimToast(App.getTopActivity(), e.getMessage());
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                            } else {
                                T.showAnimToast(mContext, "请重新输入金额");
                            }
                        }

                        @Override
                        public void onAttached(ViewGroup view) {
                            // When the editor is attached, its price label is filled from
                            // params[1].
                            TextView textView = view.findViewById(R.id.price);
                            textView.setText(PriceHelper.priceToString(params[1]));
                        }

                        @Override
                        public void onCancel() {

                        }
                    }, new EditorHolder(R.layout.dialog_bargain_et, R.id.bargainCancelImg, R.id.commitTv, R.id.bargainEt));

                    break;
                case 2:
                    // 分期付款
                    OrderType.PayType[] type2 = {OrderType.PayType.FQ3};
                    DialogPlusBuilder builder2 = DialogPlus.newDialog(mContext);
                    View headView = LayoutInflater.from(mContext).inflate(R.layout.dialog_goods_details_installment, null);
                    ViewHolder holder = new ViewHolder(headView);
                    DialogPlus dialog_ = builder2.setGravity(Gravity.BOTTOM).setCancelable(true)
                            .setContentHolder(holder)
                            .setContentWidth(-1)
                            .setContentHeight(FConvertUtils.dip2px(420))
                            .create();
                    headView.findViewById(R.id.dialogCloseImg).setOnClickListener((v) -> dialog_.dismiss());
                    CheckBox checkBox0 = headView.findViewById(R.id.checkBox0);
                    CheckBox checkBox1 = headView.findViewById(R.id.checkBox1);
                    CheckBox checkBox2 = headView.findViewById(R.id.checkBox2);
                    headView.findViewById(R.id.dialogBuyNowTv).setOnClickListener((v) -> {
                        ((BaseGoodsDetailsActivity) mContext).buyNow(goodsType, params[0], type2[0], false);
                    });
                    // Each plan row checks its own box, clears the other two, and records the
                    // matching pay type, so exactly one plan is chosen when Buy is tapped.
                    headView.findViewById(R.id.installment00).setOnClickListener((v) -> {
                        checkBox0.setChecked(true);
                        checkBox1.setChecked(false);
                        checkBox2.setChecked(false);
                        type2[0] = OrderType.PayType.FQ3;
                    });
                    headView.findViewById(R.id.installment01).setOnClickListener((v) -> {
                        checkBox0.setChecked(false);
                        checkBox1.setChecked(true);
                        checkBox2.setChecked(false);
                        type2[0] = OrderType.PayType.FQ6;
                    });
                    headView.findViewById(R.id.installment02).setOnClickListener((v) -> {
                        checkBox0.setChecked(false);
                        checkBox1.setChecked(false);
                        checkBox2.setChecked(true);
                        type2[0] = OrderType.PayType.FQ12;
                    });

                    // Per-period amounts use integer division. A price of 1000 shows 333, 166 and
                    // 83, with the remainder dropped.
                    holder.setText(R.id.textView0, String.format("%s X 3期", PriceHelper.priceToString(Integer.valueOf(params[1]) / 3)));

                    holder.setText(R.id.textView2, String.format("%s X 6期", PriceHelper.priceToString(Integer.valueOf(params[1]) / 6)));

                    holder.setText(R.id.textView4, String.format("%s X 12期", PriceHelper.priceToString(Integer.valueOf(params[1]) / 12)));
                    dialog_.show();
                    break;
                case 3:
                    // 服务
                    System.out.println("点击了吗");
                    ViewHolder serviceHolder;
                    // goodsType 6 or 0 gets its own service layout, and every other type gets the
                    // general one. Both layouts need a view with id close.
                    if (goodsType == 6 || goodsType == 0) {
                        serviceHolder = new ViewHolder(R.layout.dialog_imb_services_zziying);
                    } else {
                        serviceHolder = new ViewHolder(R.layout.dialog_imb_service);
                    }

                    DialogPlus dialog2 = DialogPlus.newDialog(mContext).setGravity(Gravity.BOTTOM).setCancelable(true)
                            .setContentHolder(serviceHolder)
                            .setContentWidth(-1)
                            .setContentHeight(-2)
                            .create();
                    serviceHolder.getView(R.id.close).setOnClickListener((v) -> {
                        dialog2.dismiss();
                    });
                    dialog2.show();
                    break;
                case 4:
                    // Rule dialog with a close button, built the same way as the service dialog.
                    ViewHolder ruleHolder = new ViewHolder(R.layout.dialog_goods_rule);
                    DialogPlus dialog1 = DialogPlus.newDialog(mContext).setGravity(Gravity.BOTTOM).setCancelable(true)
                            .setContentHolder(ruleHolder)
                            .setContentWidth(-1)
                            .setContentHeight(-2)
                            .create();
                    ruleHolder.getView(R.id.close).setOnClickListener((v) -> {
                        dialog1.dismiss();
                    });
                    dialog1.show();
                    break;
            }
        };
    }

    //动态设置ListView的高度
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes MeasureSpec.UNSPECIFIED for both dimensions, so each item
            // reports its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Reads goodsDetailsEntity in its constructor, so setData must have run first. getCount splits
     * one list at eight: type 0 reports the first eight at most, and any other type reports the
     * rest. For example, eleven entries give 8 and 3.
     */
    private class TVAdapter extends BaseAdapter {
        private int type;
        private List<Map<String, String>> list;

        public TVAdapter(int type) {
            super();
            this.type = type;
            list = new ArrayList<Map<String, String>>();

            GoodsDetailsEntity.InfoBean infoBean = goodsDetailsEntity.getInfo();
            GoodsDetailsEntity.OneBean oneBean = goodsDetailsEntity.getOne();
            List<GoodsDetailsEntity.OneBean.ParametersBean> parameterList = new ArrayList<>();
            makeList(oneBean.getParameters(), parameterList);

        }

        /**
         * Only logs the size of the list it is given and then empties that list.
         */
        private void makeList(GoodsDetailsEntity.OneBean.ParametersBean parametersBean, List<GoodsDetailsEntity.OneBean.ParametersBean> parameterList) {
            Log.d("aaa1=", parameterList.size() + "");
            parameterList.clear();
        }

        @Override
        public int getCount() {
            if (type == 0) return list != null ? Math.min(list.size(), 8) : 0;
            else return list != null ? Math.max(list.size() - 8, 0) : 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Inflates a fresh row on every call without reusing convertView.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.item_ex_list_, parent, false);
            TextView textView = view.findViewById(R.id.expandableLayoutTitleTv);
            TextView textViewRight = view.findViewById(R.id.expandableLayoutTv);
            if (type != 0) {
                int size_ = list.size();
            }
            return view;
        }
    }

    //获取评论列表
    RecyclerView recyclerView;

    /**
     * Loads lease comments for the goods and shows every entry after the first in recyclerView.
     * convert must have assigned that field before calling, and every bind of the comment row with
     * more than one comment sends a new request.
     */
    public void MoreComment(String goodsId) {

        APIRequest.getInstance()
                .createApi(APIService.class)
                .ListCommentsLease(goodsId)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<CommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentBean entity) {
                        System.out.println("onnect" + (entity.getResult() != null ? entity.getResult().size() : 0));
                        if (entity.getResult() != null) {

                            // 第一条评论已在列表头部显示，这里只取其余的
                            List<CommentBean.ResultBean> list = new ArrayList<>();
                            // With one result or none, the adapter still gets an empty list, so
                            // the old contents are replaced.
                            if (entity.getResult().size() > 1) {
                                for (int i = 1; i < entity.getResult().size(); i++) {
                                    list.add(entity.getResult().get(i));
                                }
                            }

                            adapter1 = new TalkAdapter(mContext, list);
                            recyclerView.setAdapter(adapter1);


                        } else {
                            System.out.println("没有查询到");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }


    //动态参数
    TVAdapterLessas adapter;
    TalkAdapter adapter1;

    /**
     * Shows name and value pairs from a list it keeps by reference rather than copying.
     */
    private class TVAdapterLessas extends BaseAdapter {
        private boolean isshowCount = false;
        private int type;
        private List<Map<String, String>> list;

        public TVAdapterLessas(int type, List<Map<String, String>> list) {
            super();
            this.type = type;

            this.list = list;

        }

        private void makeList(GoodsDetailsLessasEntity.OneBean.ParametersBean parametersBean, List<GoodsDetailsLessasEntity.OneBean.ParametersBean> parameterList) {
            Log.d("aaa1=", parameterList.size() + "");
            parameterList.clear();
        }

        /**
         * Clears its own list before copying, so the argument must be a different list object, or
         * it would be emptied before the copy. It refreshes through notifyDataSetChanged.
         */
        public void addData(List<Map<String, String>> list) {

            if (this.list.size() > 0) {
                this.list.clear();
            }

            System.out.println("当前参数的数量adapter" + list.size());
            this.list.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a new row on every call. Type 0 fills the title with "name" and the right text
         * with "value", so each map must hold both keys.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.item_ex_list_, parent, false);
            TextView textView = view.findViewById(R.id.expandableLayoutTitleTv);
            TextView textViewRight = view.findViewById(R.id.expandableLayoutTv);
            if (type == 0) {
                textView.setText(list.get((position)).get("name").toString());
                textViewRight.setText(list.get((position)).get("value").toString());
            } else {
                int size_ = list.size();

            }
            return view;
        }

    }

    /**
     * Holds one spec name and attribute value pair, both plain strings with getters and setters.
     */
    public static class SpecsBean {
        /**
         * spec : 颜色
         * attr : 红
         */

        private String spec;
        private String attr;

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getAttr() {
            return attr;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }
    }


}
