/*
 * Feeds a RecyclerView with a news feed that mixes three row kinds: a main row, a row with a
 * picture on the right for some items of types 0, 4 and 5, and one horizontal video carousel at
 * adapter position number. Callers fill it through the addData methods, addDataVideo and
 * clearData, each of which ends with notifyDataSetChanged. getItemCount, getItemViewType and
 * onBindViewHolder map adapter positions to newsList indexes by skipping the video slot, and
 * getItemViewType writes that index into the shared field finalPosition, which the right-picture
 * branch of onBindViewHolder then reads. Taps on rows of types other than 1 and 2 lead to sign-in
 * or the detail screen, and taps in the carousel lead to sign-in or the scrolling player.
 */
package com.quatavel.wxbuser.ui.news.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.tools.HorizontalItemDecoration;
import com.quatavel.wxbuser.ui.news.bean.NewsBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    /**
     * Used for image loading and for the routing calls made from click listeners.
     */
    private Context context;
    /**
     * News items in display order; from the position after the video slot onward, an adapter
     * position maps to the index one lower.
     */
    private List<NewsBean> newsList;
    /**
     * Videos for the carousel row; while it is empty there is no video row and positions map one
     * to one onto newsList.
     */
    private List<NewsBean> videoList;
    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder and
     * ViewHolder.
     */
    private int layoutMain = 0;
    private int layoutRight = 1;
    private int layoutTwo = 2;
    private int layoutVideo = 3;
    /**
     * Scratch news index shared by getItemViewType, onBindViewHolder and the click listener; each
     * of them overwrites it, so it holds only the index of the position most recently mapped.
     */
    private int finalPosition = -1;
    /**
     * Adapter position of the video row, 1 to 8 (0 when addData was given no news). For example,
     * a random value of 0.6 gives 0.6 * 8 + 1 = 5.8, which casts to 5.
     */
    private int number = 0;

    /**
     * number starts at a random position from 1 to 8 before any data arrives, so the video row
     * stays out of the count until the news list reaches that size or addData with videos picks a
     * new position.
     */
    public NewsAdapter(Context context) {
        this.context = context;
        newsList = new ArrayList<>();
        videoList = new ArrayList<>();
        number = (int) ((Math.random() * 8) + 1);
    }

    /**
     * Leaves number unchanged, so the video slot keeps its position and appears once the news
     * count reaches it and videos exist.
     */
    public void addData(List<NewsBean> list) {
        newsList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Picks a new video row position within the news (1 to 8, at most the news count, 0 with no
     * news), appends both lists, then shuffles the whole video list, including entries added
     * earlier, so carousel order changes on every call.
     */
    public void addData(List<NewsBean> list, List<NewsBean> videoList) {
        newsList.addAll(list);
        // For example, with 3 news items a random value of 0.9 gives (int)(0.9 * 3 + 1) = 4 and
        // Math.min(4, 3) = 3, so the video row sits at position 3, after all three news items.
        this.number = Math.min((int) ((Math.random() * Math.min(8, newsList.size())) + 1), newsList.size());
        this.videoList.addAll(videoList);
        Collections.shuffle(this.videoList);
        notifyDataSetChanged();
    }

    /**
     * Appends videos only. If videoList was empty, this also adds the video slot to the item
     * count when number is within the news.
     */
    public void addDataVideo(List<NewsBean> videoList) {
        this.videoList.addAll(videoList);
        notifyDataSetChanged();
    }

    /**
     * number is left as is; only addData with a video list picks a new position.
     */
    public void clearData() {
        if (newsList.size() > 0) {
            newsList.clear();
        }
        if (videoList.size() > 0) {
            videoList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra slot is the video row, counted only while videoList has entries and number is
        // within the news.
        if (videoList.size() > 0 && number <= newsList.size()) {
            // For example, number 5 with only 3 news items gives a count of 3 and no video row,
            // even if videos are present.
            return newsList.size() + 1;
        } else {
            return newsList.size();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // item_news_1 serves the main row, item_news_2 the right-picture row and item_news_3 the
        // carousel; view stays null for any other type.
        View view = null;
        if (type == layoutMain) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news_1, viewGroup, false);
        } else if (type == layoutRight) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news_2, viewGroup, false);
        } else if (type == layoutVideo) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news_3, viewGroup, false);
        }

        // ViewHolder uses the same type value to decide which of its three sub-holders to create.
        return new ViewHolder(view, type);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Besides picking the branch, this call writes finalPosition; the main branch below
        // recomputes it the same way.
        if (getItemViewType(position) == layoutMain) {
            // For example, with number 2 and videos present, position 1 maps to index 1, position
            // 2 is the video row and position 3 maps to index 2.
            if (videoList.size() > 0 && position >= number + 1) {
                finalPosition = position - 1;
            } else {
                finalPosition = position;
            }
            // The single picture is loaded first; the picture block after the switch may load it
            // again or hide its layout.
            FImageUtils.loadImage(context, newsList.get(finalPosition).getPic(), viewHolder.view1Holder.ivPicOne);

            // Recycled holders keep the visibility set for an earlier item, so every optional
            // block is hidden here and the type switch then shows only what its type needs.
            viewHolder.view1Holder.layoutPic1.setVisibility(View.GONE);
            viewHolder.view1Holder.layoutPic2.setVisibility(View.GONE);
            viewHolder.view1Holder.layoutPic3.setVisibility(View.GONE);

            viewHolder.view1Holder.layoutVideo.setVisibility(View.GONE);
            viewHolder.view1Holder.layoutHead.setVisibility(View.GONE);
            viewHolder.view1Holder.layoutBottomUser.setVisibility(View.GONE);
            viewHolder.view1Holder.layoutLive.setVisibility(View.GONE);
            viewHolder.view1Holder.ivTitleLefticon.setVisibility(View.GONE);

            viewHolder.view1Holder.tvNewsTitle.setText(newsList.get(finalPosition).getTitle());
            viewHolder.view1Holder.tvCommentCount.setText(newsList.get(finalPosition).getComment_num() + "评论");
            // Throws NumberFormatException if the type string is not a decimal integer.
            int type = Integer.parseInt(newsList.get(finalPosition).getType());

            FImageUtils.loadCircleImageUserr(context, viewHolder.view1Holder.ivHeadurl, newsList.get(finalPosition).getHeadimgurl());
            // An empty user name hides the user line and the second name; type 7 changes both
            // again in the switch.
            if (FStringUtils.isEmpty(newsList.get(finalPosition).getUsername())) {
                viewHolder.view1Holder.layoutUserLine.setVisibility(View.GONE);
                viewHolder.view1Holder.tvUserName2.setVisibility(View.GONE);
            } else {
                viewHolder.view1Holder.layoutUserLine.setVisibility(View.VISIBLE);
                viewHolder.view1Holder.tvUserName2.setVisibility(View.VISIBLE);
            }
            viewHolder.view1Holder.tvUserName1.setText(newsList.get(finalPosition).getUsername());
            viewHolder.view1Holder.tvUserName2.setText(newsList.get(finalPosition).getUsername());
            // Whole hours since publication: c_time is in seconds, so it is scaled to
            // milliseconds, subtracted from the current time and divided down, truncating. For
            // example, an item posted 5,400 seconds ago gives 5,400,000 / 3,600,000 = 1 hour.
            long time = (new Date().getTime() - (Long.parseLong(newsList.get(finalPosition).getC_time()) * 1000)) / 1000 / 60 / 60;
            // More than 48 whole hours shows a date string from FTimeUtils.getDataTime2; 48 or
            // fewer shows the hour count followed by a fixed label.
            if (time > 48) {
                viewHolder.view1Holder.tvSendTime.setText(FTimeUtils.getDataTime2(Long.parseLong(newsList.get(finalPosition).getC_time()) * 1000));
                viewHolder.view1Holder.tvSendTime2.setText(FTimeUtils.getDataTime2(Long.parseLong(newsList.get(finalPosition).getC_time()) * 1000));
            } else {
                viewHolder.view1Holder.tvSendTime.setText(time + "小时前");
                viewHolder.view1Holder.tvSendTime2.setText(time + "小时前");
            }

            viewHolder.view1Holder.tvReadNum.setText(newsList.get(finalPosition).getR_num());
            System.out.println("当前的类型" + newsList.get(finalPosition).getType() + newsList.get(finalPosition).getTitle());
            // Cases 0 and 3 to 7 show all three picture layouts and leave the picture block below
            // to narrow them to one; types 1 and 2 show the video block with ivVideoMain instead,
            // and a type outside 0 to 7 keeps every block hidden at the top hidden.
            switch (type) {
                case 0:
                    //资讯
                    viewHolder.view1Holder.layoutBottomUser.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutPic1.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutPic3.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutPic2.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.tvNew1Type.setVisibility(View.GONE);
                    viewHolder.view1Holder.tvNewaType.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.tvNewaType.setText("资讯");
                    viewHolder.view1Holder.tvNewsTitle.setMaxLines(2);
                    viewHolder.view1Holder.tvSendTime2.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutPinglunLine.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    viewHolder.view1Holder.layoutBottomUser.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutVideo.setVisibility(View.VISIBLE);
                    FImageUtils.loadImage(context, newsList.get(finalPosition).getPic(), viewHolder.view1Holder.ivVideoMain);

                    viewHolder.view1Holder.tvNew1Type.setVisibility(View.GONE);
                    viewHolder.view1Holder.tvNewaType.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.tvNewaType.setText("视频看表");
                    viewHolder.view1Holder.layoutPinglunLine.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.tvNewsTitle.setMaxLines(2);
                    viewHolder.view1Holder.tvSendTime2.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    FImageUtils.loadImage(context, newsList.get(finalPosition).getPic(), viewHolder.view1Holder.ivVideoMain);
                    viewHolder.view1Holder.layoutHead.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutVideo.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutLive.setVisibility(View.VISIBLE);


                    viewHolder.view1Holder.tvNew1Type.setVisibility(View.GONE);

                    viewHolder.view1Holder.tvNewsTitle.setMaxLines(2);

                    viewHolder.view1Holder.tvVideoNum.setText(newsList.get(finalPosition).getR_num() + "人次观看");
                    break;
                case 3:
                    //求鉴定
                    viewHolder.view1Holder.layoutBottomUser.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutPic1.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutPic3.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutPic2.setVisibility(View.VISIBLE);

                    viewHolder.view1Holder.tvNew1Type.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.tvNew1Type.setText("求鉴定");

                    viewHolder.view1Holder.tvNewaType.setVisibility(View.GONE);
                    // Measuring with an UNSPECIFIED spec gives the badge its natural width before
                    // layout has run; getSpannableString indents the first title line by that
                    // width so the title starts beside the badge.
                    int w2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    viewHolder.view1Holder.tvNew1Type.measure(w2, w2);

                    viewHolder.view1Holder.tvSendTime2.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutPinglunLine.setVisibility(View.VISIBLE);

                    SpannableString spannableString = getSpannableString(viewHolder.view1Holder.tvNew1Type.getMeasuredWidth(), newsList.get(finalPosition).getTitle());
                    viewHolder.view1Holder.tvNewsTitle.setText(spannableString);
                    break;
                case 4:
                    //求行情
                    viewHolder.view1Holder.layoutBottomUser.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutPic1.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutPic3.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutPic2.setVisibility(View.VISIBLE);


                    viewHolder.view1Holder.tvNew1Type.setVisibility(View.GONE);

                    viewHolder.view1Holder.tvNewaType.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.tvNewaType.setText("求行情");
                    viewHolder.view1Holder.tvNewsTitle.setMaxLines(2);
                    viewHolder.view1Holder.tvSendTime2.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutPinglunLine.setVisibility(View.VISIBLE);

                    break;
                case 5:
                    //个人闲置
                    viewHolder.view1Holder.layoutBottomUser.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutPic1.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutPic3.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutPic2.setVisibility(View.VISIBLE);

                    viewHolder.view1Holder.tvNew1Type.setVisibility(View.GONE);
                    // For this type the icon, not the badge text, sits before the title, so the
                    // icon's measured width sets the indent.
                    viewHolder.view1Holder.ivTitleLefticon.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.tvNew1Type.setText("个人闲置");
                    viewHolder.view1Holder.tvNewaType.setText("个人闲置");
                    viewHolder.view1Holder.tvNewaType.setVisibility(View.VISIBLE);

                    viewHolder.view1Holder.layoutPinglunLine.setVisibility(View.VISIBLE);
                    int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    viewHolder.view1Holder.ivTitleLefticon.measure(w, w);
                    int width = viewHolder.view1Holder.ivTitleLefticon.getMeasuredWidth();
                    viewHolder.view1Holder.tvSendTime2.setVisibility(View.VISIBLE);
                    SpannableString spannableString2 = getSpannableString(width, newsList.get(finalPosition).getTitle());
                    viewHolder.view1Holder.tvNewsTitle.setText(spannableString2);
                    break;
                case 6:
                    //求购
                    viewHolder.view1Holder.layoutBottomUser.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutPic1.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutPic3.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutPic2.setVisibility(View.VISIBLE);


                    viewHolder.view1Holder.tvNew1Type.setVisibility(View.GONE);

                    viewHolder.view1Holder.tvNewaType.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.tvNewaType.setText("求购");

                    viewHolder.view1Holder.tvNewsTitle.setMaxLines(2);

                    viewHolder.view1Holder.tvSendTime2.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutPinglunLine.setVisibility(View.VISIBLE);

                    break;
                case 7:
                    //晒表作业
                    viewHolder.view1Holder.layoutHead.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutBottomUser.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutPic1.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutPic3.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.layoutPic2.setVisibility(View.VISIBLE);

                    viewHolder.view1Holder.tvNew1Type.setVisibility(View.GONE);
                    viewHolder.view1Holder.tvNewaType.setVisibility(View.VISIBLE);
                    viewHolder.view1Holder.tvNewaType.setText("晒表作业");
                    // Type 7 shows the head block and hides the second name, second time and
                    // comment line; the user line is INVISIBLE, so it still takes up space.
                    viewHolder.view1Holder.tvUserName2.setVisibility(View.GONE);
                    viewHolder.view1Holder.tvSendTime2.setVisibility(View.GONE);
                    viewHolder.view1Holder.layoutUserLine.setVisibility(View.INVISIBLE);
                    viewHolder.view1Holder.layoutPinglunLine.setVisibility(View.GONE);
                    viewHolder.view1Holder.tvNewsTitle.setMaxLines(2);
                    break;
                default:
                    break;
            }
            // Runs after the switch and can only hide layouts: no picture hides all three, two
            // comma-separated entries keep only layoutPic2, three or more keep only layoutPic3 and
            // load the first three, and a single URL keeps only layoutPic1. For example, "a,b,c,d"
            // loads a, b and c. For types 1 and 2 the picture layouts were already hidden, so only
            // images load.
            if (FStringUtils.isEmpty(newsList.get(finalPosition).getPic())) {
                viewHolder.view1Holder.layoutPic1.setVisibility(View.GONE);
                viewHolder.view1Holder.layoutPic2.setVisibility(View.GONE);
                viewHolder.view1Holder.layoutPic3.setVisibility(View.GONE);
            } else {
                if (newsList.get(finalPosition).getPic().contains(",")) {
                    String[] images = newsList.get(finalPosition).getPic().split(",");
                    if (images.length > 0 && images.length == 2) {
                        viewHolder.view1Holder.layoutPic1.setVisibility(View.GONE);
                        viewHolder.view1Holder.layoutPic3.setVisibility(View.GONE);
                        FImageUtils.loadImage(context, images[0], viewHolder.view1Holder.ivPicTwo1);
                        FImageUtils.loadImage(context, images[1], viewHolder.view1Holder.ivPicTwo2);
                    } else if (images.length >= 3) {
                        viewHolder.view1Holder.layoutPic1.setVisibility(View.GONE);
                        viewHolder.view1Holder.layoutPic2.setVisibility(View.GONE);
                        FImageUtils.loadImage(context, images[0], viewHolder.view1Holder.ivPicThree1);
                        FImageUtils.loadImage(context, images[1], viewHolder.view1Holder.ivPicThree2);
                        FImageUtils.loadImage(context, images[2], viewHolder.view1Holder.ivPicThree3);
                    }
                } else {
                    FImageUtils.loadImage(context, newsList.get(finalPosition).getPic(), viewHolder.view1Holder.ivPicOne);
                    viewHolder.view1Holder.layoutPic2.setVisibility(View.GONE);
                    viewHolder.view1Holder.layoutPic3.setVisibility(View.GONE);
                }
            }
        } else if (getItemViewType(position) == layoutVideo) {
            // A new VideoAdapter and layout manager are attached on every bind of this row, so the
            // carousel is rebuilt from videoList each time.
            VideoAdapter videoAdapter = new VideoAdapter(context);
            HorizontalItemDecoration videoDecoration = new HorizontalItemDecoration(10, context);
            // addItemDecoration adds another decoration on each call, so the count check keeps the
            // spacing from stacking when the holder is rebound.
            if (viewHolder.view3Holder.ryVideo.getItemDecorationCount() == 0) {
                viewHolder.view3Holder.ryVideo.addItemDecoration(videoDecoration);
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            viewHolder.view3Holder.ryVideo.setLayoutManager(linearLayoutManager);
            viewHolder.view3Holder.ryVideo.setAdapter(videoAdapter);
            videoAdapter.addData(videoList);
            videoAdapter.setItemClick(new VideoAdapter.OnItemClick() {
                @Override
                public void OnItemViewClick(int position) {
                    // Without sign-in this opens the sign-in screen; otherwise the scrolling
                    // player gets the tapped video's id, the position passed to the callback and
                    // the whole video list as JSON.
                    if (!ASignManager.getInstance().isSingIn()) {
                        ARouter.goSignIn(context, 1);
                    } else {
                        ARouter.goScrollPlay(context, videoList.get(position).getId(), position, GsonUtils.entityToGson(videoList));
                    }
                }
            });
            viewHolder.view3Holder.layoutTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.goLiveList(context);
                }
            });
        } else {
            // finalPosition here was set by the getItemViewType calls at the head of this
            // if-chain, which already skip the video slot; this branch does not recompute it.
            if (FStringUtils.isEmpty(newsList.get(finalPosition).getUsername())) {
                viewHolder.view2Holder.layoutUserLine.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.view2Holder.layoutUserLine.setVisibility(View.VISIBLE);
            }
            // getItemViewType sends only types 0, 4 and 5 to this layout, so these three labels
            // cover every row that reaches it.
            if (newsList.get(finalPosition).getType().equals("4")) {//求行情
                viewHolder.view2Holder.tvNews2Type.setText("求行情");
            } else if (newsList.get(finalPosition).getType().equals("5")) {
                //个人闲置
                viewHolder.view2Holder.tvNews2Type.setText("个人闲置");
            } else if (newsList.get(finalPosition).getType().equals("0")) {
                viewHolder.view2Holder.tvNews2Type.setText("资讯");
            }
            viewHolder.view2Holder.tvNewsTitleNew21.setText(newsList.get(finalPosition).getTitle());
            System.out.println("当前的图片" + newsList.get(finalPosition).getPic());
            if (FStringUtils.isEmpty(newsList.get(finalPosition).getPic())) {
                viewHolder.view2Holder.layoutRight.setVisibility(View.GONE);
            } else {
                viewHolder.view2Holder.layoutRight.setVisibility(View.VISIBLE);
                // Only the first entry of a comma-separated picture list is shown in the right
                // picture.
                if (!newsList.get(finalPosition).getPic().contains(",")) {
                    FImageUtils.loadImage(context, newsList.get(finalPosition).getPic(), viewHolder.view2Holder.ivNews2Pic);
                } else {
                    String[] images = newsList.get(finalPosition).getPic().split(",");
                    FImageUtils.loadImage(context, images[0], viewHolder.view2Holder.ivNews2Pic);
                }
            }
            viewHolder.view2Holder.tvContent.setText(newsList.get(finalPosition).getRemark());
            viewHolder.view2Holder.tvReadNumNew2.setText(newsList.get(finalPosition).getR_num());
            viewHolder.view2Holder.tv_comment.setText(newsList.get(finalPosition).getComment_num() + "评论");
            viewHolder.view2Holder.tvUserName2New2.setText(newsList.get(finalPosition).getUsername());
            long time = (new Date().getTime() - (Long.parseLong(newsList.get(finalPosition).getC_time()) * 1000)) / 1000 / 60 / 60;
            if (time > 48) {
                viewHolder.view2Holder.tvSendTime2New2.setText(FTimeUtils.getDataTime2(Long.parseLong(newsList.get(finalPosition).getC_time()) * 1000));
            } else {
                viewHolder.view2Holder.tvSendTime2New2.setText(time + "小时前");
            }
        }
        // The index is recomputed when tapped, from the position captured at bind time, because
        // binds of other rows may have overwritten finalPosition in the meantime.
        viewHolder.itemView.setOnClickListener((view -> {
            // A tap on the video row itself does nothing here; the carousel handles taps on its
            // own items.
            if (videoList.size() > 0 && position == number) {
                return;
            }
            if (videoList.size() > 0 && position >= number + 1) {
                finalPosition = position - 1;
            } else {
                finalPosition = position;
            }
            System.out.println("点击的position" + finalPosition + newsList.get(finalPosition).getTitle());
            // Types 1 and 2 lead nowhere from here; every other type requires sign-in, then opens
            // the detail screen with the item's id and the item as JSON.
            if (newsList.get(finalPosition).getType().equals("1") || newsList.get(finalPosition).getType().equals("2")) {

            } else {
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(context, 1);
                } else {
                    ARouter.goInfoDetails(context, newsList.get(finalPosition).getId(), GsonUtils.entityToGson(newsList.get(finalPosition)));
                }
            }
        }));
    }

    /**
     * Indents the first line of content by width pixels and later lines by 0, through a
     * LeadingMarginSpan over the whole text; the float is truncated, so 52.7 becomes 52.
     */
    public static SpannableString getSpannableString(float width, String content) {
        SpannableString str = new SpannableString(content);
        LeadingMarginSpan span = new LeadingMarginSpan.Standard((int) width, 0);
        str.setSpan(span, 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return str;
    }


    /**
     * Besides returning the type, this writes the mapped news index into finalPosition, which the
     * right-picture branch of onBindViewHolder reads.
     */
    @Override
    public int getItemViewType(int position) {
        // Same shift as onBindViewHolder: from position number+1 onward, the news index is one
        // less.
        if (videoList.size() > 0 && position >= number + 1) {
            finalPosition = position - 1;
        } else {
            finalPosition = position;
        }
        // The video row is position number, and only while videoList has entries.
        if (videoList.size() > 0 && position == number) {
            return layoutVideo;
        }
        // The right-side layout applies to types 4 and 5 at positions with remainder 2 mod 3, and
        // to type 0 at remainder 1. For example, a type 0 item at position 4 (4 % 3 = 1) uses it.
        if (newsList.get(finalPosition).getType().equals("4") && position % 3 == 2 || newsList.get(finalPosition).getType().equals("5") && position % 3 == 2 || newsList.get(finalPosition).getType().equals("0") && position % 3 == 1) {
            // The modulo uses the adapter position, not the news index, so moving the video row
            // can change which items take this layout.
            return layoutRight;
        } else {
            return layoutMain;
        }
    }


    /**
     * Wraps one item view and creates only the sub-holder for its type; the other two stay null,
     * so binding code must touch only the one that matches getItemViewType.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View1Holder view1Holder;
        View2Holder view2Holder;
        View3Holder view3Holder;

        public ViewHolder(@NonNull View itemView, int type) {
            super(itemView);
            if (type == layoutMain) {
                view1Holder = new View1Holder(itemView);
            } else if (type == layoutVideo) {
                view3Holder = new View3Holder(itemView);
            } else {
                view2Holder = new View2Holder(itemView);
            }
        }

        /**
         * Views of item_news_1; ButterKnife fills these fields in the constructor through the
         * matching _ViewBinding class.
         */
        class View1Holder {
            @BindView(R.id.layout_head)
            LinearLayout layoutHead;
            @BindView(R.id.iv_headurl)
            ImageView ivHeadurl;
            @BindView(R.id.tv_user_name_1)
            TextView tvUserName1;
            @BindView(R.id.tv_send_time)
            TextView tvSendTime;
            @BindView(R.id.tv_commentCount)
            TextView tvCommentCount;
            @BindView(R.id.layout_pic_1)
            LinearLayout layoutPic1;
            @BindView(R.id.iv_pic_two_1)
            ImageView ivPicTwo1;
            @BindView(R.id.iv_pic_two_2)
            ImageView ivPicTwo2;
            @BindView(R.id.layout_pic_2)
            LinearLayout layoutPic2;
            @BindView(R.id.iv_pic_three_1)
            ImageView ivPicThree1;
            @BindView(R.id.iv_pic_three_2)
            ImageView ivPicThree2;
            @BindView(R.id.iv_pic_three_3)
            ImageView ivPicThree3;
            @BindView(R.id.layout_pic_3)
            LinearLayout layoutPic3;
            @BindView(R.id.iv_pic_one)
            ImageView ivPicOne;
            @BindView(R.id.iv_video_main)
            ImageView ivVideoMain;
            @BindView(R.id.iv_video_start)
            ImageView ivVideoStart;
            @BindView(R.id.layout_video)
            RelativeLayout layoutVideo;
            @BindView(R.id.tv_news_title)
            TextView tvNewsTitle;
            @BindView(R.id.tv_news_title_line2)
            TextView tvNewsTitleLine2;
            @BindView(R.id.tv_news_type)
            RTextView tvNewaType;
            @BindView(R.id.tv_new1_type)
            RTextView tvNew1Type;
            @BindView(R.id.tv_user_name_2)
            TextView tvUserName2;
            @BindView(R.id.tv_send_time_2)
            TextView tvSendTime2;
            @BindView(R.id.tv_read_num)
            TextView tvReadNum;
            @BindView(R.id.layout_live)
            LinearLayout layoutLive;
            @BindView(R.id.layout_userLine)
            LinearLayout layoutUserLine;
            @BindView(R.id.layout_bottom_user)
            LinearLayout layoutBottomUser;
            @BindView(R.id.tv_video_num)
            TextView tvVideoNum;
            @BindView(R.id.layout_pingluLine)
            LinearLayout layoutPinglunLine;
            @BindView(R.id.iv_title_left_icon)
            ImageView ivTitleLefticon;

            /**
             * Throws if any bound id is missing from the inflated view or has a different view
             * class.
             */
            public View1Holder(View view) {
                ButterKnife.bind(this, view);
            }
        }


        /**
         * Views of item_news_2, the layout with a picture on the right, filled in the same way.
         */
        class View2Holder {
            @BindView(R.id.layout_userLine)
            LinearLayout layoutUserLine;
            @BindView(R.id.tv_news2_type)
            RTextView tvNews2Type;
            @BindView(R.id.tv_news_title_new2_1)
            TextView tvNewsTitleNew21;
            @BindView(R.id.tv_news_title_line2_new2_2)
            TextView tvNewsTitleLine2New22;
            @BindView(R.id.tv_content)
            TextView tvContent;
            @BindView(R.id.tv_user_name_2_new2)
            TextView tvUserName2New2;
            @BindView(R.id.tv_send_time_2_new2)
            TextView tvSendTime2New2;
            @BindView(R.id.tv_read_num_new2)
            TextView tvReadNumNew2;
            @BindView(R.id.iv_news_2_pic)
            ImageView ivNews2Pic;
            @BindView(R.id.layout_right)
            LinearLayout layoutRight;
            @BindView(R.id.tv_comment)
            TextView tv_comment;

            public View2Holder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Views of item_news_3: the carousel RecyclerView and the title bar that opens the live
         * list.
         */
        class View3Holder {
            @BindView(R.id.ry_video)
            RecyclerView ryVideo;
            @BindView(R.id.layout_title)
            RelativeLayout layoutTitle;

            public View3Holder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
