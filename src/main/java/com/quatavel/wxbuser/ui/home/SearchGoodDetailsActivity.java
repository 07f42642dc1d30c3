/*
 * Shows the result of looking up an item by its case number. The number arrives through router
 * params, and getGoodDetails sends it with the user's token. The response fills a grid of photos,
 * four two-column info rows, a remark and a colored case-number line. Which of two layouts appears
 * depends on whether the response has a result with status 1 and on the launch type. The two inner
 * adapters own the lists that onNext clears and refills on each search. The top bar's end button
 * captures the scroll view as an image, shows it in a dialog and saves it to the gallery.
 */
package com.quatavel.wxbuser.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FScreenUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.StaggeredDividerItemDecoration;
import com.quatavel.wxbuser.ui.home.bean.SearchGoodBean;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.OnDismissListener;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des:物品查询结果详情
 */
public class SearchGoodDetailsActivity extends AppActivity {
    @BindView(R.id.iv_back_2)
    ImageView ivBack2;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ry_pic)
    RecyclerView ryPic;
    @BindView(R.id.tv_value_1)
    TextView tvName1;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.ry_info)
    RecyclerView ryInfo;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_number_new)
    TextView tvNumberNew;
    /**
     * layoutNull and layoutHava are shown as alternatives: whenever one is made visible, the other
     * is hidden.
     */
    @BindView(R.id.layout_null)
    RelativeLayout layoutNull;//正常
    @BindView(R.id.layout_hava)
    LinearLayout layoutHava;//有数据

    @BindView(R.id.btn_wanxiang)
    Button btnWanxiang;
    @BindView(R.id.btn_connect)
    Button btnConnect;
    @BindView(R.id.layout_srcoll)
    NestedScrollView layoutScroll;//屏幕截图
    @BindView(R.id.layout_btn)
    LinearLayout layoutBbtn;//屏幕截图按钮
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;//屏幕截图数据
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;//搜索层
    @BindView(R.id.layout_2)
    LinearLayout layout2;//图片层
    @BindView(R.id.layout_3)
    LinearLayout layout3;//备注层
    @BindView(R.id.layout_4)
    LinearLayout layout4;//时间城市层
    @BindView(R.id.layout_all)
    LinearLayout layoutAll;//总布局
    @BindView(R.id.layout_search_btn)
    LinearLayout layoutSearchBtn;//搜索按钮
    @BindView(R.id.tv_connect)
    TextView tvConnect;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.btn_110)
    Button btn110;

    /**
     * Read from router param arg0 in initUI; only the value 0 changes the initial layout and the
     * no-result branch.
     */
    private int type = -1;// 0搜索命中
    private String number, id;//number为传递过来的案件编号
    private List<Map<String, String>> mapList;// Adapter中的数据集合
    /**
     * Set true only when a response carries a result with status 1; it decides whether the
     * screenshot buttons return after the dialog closes.
     */
    boolean isHaveData = false;
    /**
     * Contact phone taken from the last successful result; btn_110 dials it, and it stays null
     * until a result arrives.
     */
    private String phone;

    /**
     * Picture paths split from the result's pic field; cleared at the start of every response
     * before refilling.
     */
    private  List<String> stringList=new ArrayList<>();
    // 图片数据适配器
    private ImgaeAdapter imgaeAdapter;
    private InfoAdapter infoAdapter;
    /**
     * Collects each request subscription so onDestroy can dispose them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void initUI() {
        super.initUI();
        // Reads the launch arguments: arg0 is the type, str0 the case number to query and str1 the
        // value shown as the time when type is 0.
        VMParams params = (VMParams) ARouter.getParams(getActivity());
        type = params.arg0;
        number = params.str0;
        id = params.str1;
        mapList = new ArrayList<>();
        setTopBarMod(BAR_MOD_DOWNLOAD);
        setTopTitle("示例App涉案物品查询凭证");
        // With type 0 the data layout is shown before any response, and tvTime shows the passed
        // id; otherwise the time shows the current moment and the 'normal' layout is shown.
        if (type == 0) {
            layout4.setVisibility(View.VISIBLE);
            tvTime.setText(id);
            layoutHava.setVisibility(View.VISIBLE);
            layoutNull.setVisibility(View.GONE);
        } else {
            layout4.setVisibility(View.VISIBLE);
            tvTime.setText(FTimeUtils.getDataTime3(new Date().getTime()));
            layoutHava.setVisibility(View.GONE);
            layoutNull.setVisibility(View.VISIBLE);
        }
        // Both adapters must exist before a response arrives, because onNext clears and fills them
        // without a null check.
        initImageAdapter();

        initInfoAdapter();
    }

    @Override
    protected View.OnClickListener setEndBtnClick() {
        return view -> {
            // The buttons are hidden and the title block is shown before capture, so the image
            // includes the title but not the buttons.
            layoutBbtn.setVisibility(View.GONE);
            layoutTitle.setVisibility(View.VISIBLE);
            // 获取当前view的bitmap
            Bitmap bitmap = FScreenUtils.getBitmapByView(layoutScroll);
            // The dialog shows the captured bitmap at its natural size, centered, and can be
            // dismissed by the user.
            DialogPlus dialog = DialogPlus.newDialog(getContext())
                    .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder(R.layout.screen))
                    .setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            layoutTitle.setVisibility(View.GONE);
                            // On dismiss the title is hidden again, and the buttons come back only
                            // when the current result has data.
                            if (isHaveData) {
                                layoutBbtn.setVisibility(View.VISIBLE);
                            }
                        }
                    })
                    .create();
            ImageView imageView = dialog.getHolderView().findViewById(R.id.screenImg);
            // 显示截图
            imageView.setImageBitmap(bitmap);
            dialog.show();
            // 保存图片
            FImageUtils.saveToSystemGallery(getContext(), bitmap);
        };

    }

    @Override
    protected void initData() {
        super.initData();
        // Queries the number passed in at launch; later queries come from the search button.
        getGoodDetails(number);
    }

    /**
     * 物品详情
     */
    public void getGoodDetails(String number) {
        // The request sends the number and the current token as a plain map; the response is
        // handled on the threads set by ARXUtils.threadScheduler.
        Map<String, String> map = new HashMap<>();
        map.put("number", number);
        map.put("token", App.getToken());
        APIRequest.getInstance().createApi(APIService.class).getSearchGoodDetails(map)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<SearchGoodBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onDestroy dispose a request still in flight, so
                        // its callbacks no longer update the views.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<SearchGoodBean> searchGoodBeanBaseBean) {
                        // Clears every list and both adapters first, so a new search never shows
                        // rows or pictures from the previous one.
                        stringList.clear();
                        mapList.clear();
                        imgaeAdapter.imgList.clear();
                        imgaeAdapter.notifyDataSetChanged();
                        infoAdapter.mapList.clear();
                        infoAdapter.notifyDataSetChanged();
                        // Data is shown only when the result is non-null and status equals 1; any
                        // other response falls through to the 'normal' branches.
                        if (searchGoodBeanBaseBean.getResult() != null && searchGoodBeanBaseBean.getStatus() == 1) {
                            isHaveData = true;
                            //有结果
                            layoutNull.setVisibility(View.GONE);
                            layoutHava.setVisibility(View.VISIBLE);
                            //关键数据
                            String pic = searchGoodBeanBaseBean.getResult().getPic();
                            searchGoodBeanBaseBean.getResult().getName();
                            String number = searchGoodBeanBaseBean.getResult().getNumber();
                            searchGoodBeanBaseBean.getResult().getBuy_year();
                            String time = searchGoodBeanBaseBean.getResult().getLost_time();
                            String contact_name = searchGoodBeanBaseBean.getResult().getContact_name();
                            searchGoodBeanBaseBean.getResult().getStatus();
                            String remark = searchGoodBeanBaseBean.getResult().getRemark();

                            String brand_name = searchGoodBeanBaseBean.getResult().getBrand_name();
                            String model = searchGoodBeanBaseBean.getResult().getModel();

                            String case_type = searchGoodBeanBaseBean.getResult().getCase_type();
                            String lost_place = searchGoodBeanBaseBean.getResult().getLost_place();

                            String is_report = searchGoodBeanBaseBean.getResult().getIs_report();
                            String police_office = searchGoodBeanBaseBean.getResult().getPolice_office();

                            //隐藏为空的备注
                            if (FStringUtils.isNotEmpty(remark)) {
                                tvRemark.setText(remark);
                            } else {
                                layout3.setVisibility(View.GONE);
                            }
                            phone = searchGoodBeanBaseBean.getResult().getContact_phone();
                            //案件编号处理
                            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.red_new));
                            String num = "案件编号:" + number + "(涉案)";
                            SpannableStringBuilder spannableString = new SpannableStringBuilder(num);
                            // The prefix "案件编号:" is 5 characters, so this index is where the
                            // suffix starts. For number "A123", num has 13 characters and the span
                            // covers positions 9 to 13, coloring "(涉案)" red.
                            int index1 = 5 + number.length();
                            System.out.println("index1" + index1);
                            spannableString.setSpan(foregroundColorSpan2, index1, num.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvNumber.setText(spannableString);
                            tvName1.setText(num);

                            // 判断有无图片
                            //拆字符串
                            if (pic == null) {//如果图片为空就隐藏图片层
                                layout2.setVisibility(View.GONE);
                            } else {
                                if (pic.contains(",")) {
                                    String[] split = pic.split(",");
                                    for (int i = 0; i < split.length; i++) {
                                        stringList.add(split[i]);
                                    }
                                    imgaeAdapter.addData(stringList);
                                } else {
                                    stringList.add(pic);
                                    imgaeAdapter.addData(stringList);
                                }
                            }
                            //处理集合数据
                            Map<String, String> map1 = new HashMap<>();
                            map1.put("name1", "品      牌");
                            if (FStringUtils.isNotEmpty(brand_name)) {
                                map1.put("value1", brand_name);
                            } else {
                                map1.put("value1", "");
                            }

                            map1.put("name2", "型      号");
                            if (FStringUtils.isNotEmpty(model)) {
                                map1.put("value2", model);
                            } else {
                                map1.put("value2", "");
                            }
                            mapList.add(map1);

                            Map<String, String> map2 = new HashMap<>();
                            map2.put("name1", "案件类型");
                            if (FStringUtils.isNotEmpty(case_type)) {
                                map2.put("value1", case_type);
                            } else {
                                map2.put("value1", "");
                            }

                            map2.put("name2", "案件归属");
                            if (FStringUtils.isNotEmpty(lost_place)) {
                                map2.put("value2", lost_place);
                            } else {
                                map2.put("value2", "");
                            }
                            mapList.add(map2);


                            Map<String, String> map3 = new HashMap<>();
                            map3.put("name1", "案发时间");
                            if (FStringUtils.isNotEmpty(time)) {
                                map3.put("value1", time);
                            } else {
                                map3.put("value1", "");
                            }

                            map3.put("name2", "是否报案");
                            if (FStringUtils.isNotEmpty(is_report)) {
                                // The string "0" shows as 否; any other non-empty value shows as 是.
                                if (is_report.equals("0")) {
                                    map3.put("value2", "否");
                                } else {
                                    map3.put("value2", "是");
                                }
                            } else {
                                map3.put("value2", "");
                            }
                            mapList.add(map3);

                            Map<String, String> map4 = new HashMap<>();
                            map4.put("name1", " 公 安 局");
                            if (FStringUtils.isNotEmpty(police_office)) {
                                map4.put("value1", police_office);
                            } else {
                                map4.put("value1", "");
                            }

                            map4.put("name2", " 联 系 人");
                            if (FStringUtils.isNotEmpty(contact_name)) {
                                map4.put("value2", contact_name);
                            } else {
                                map4.put("value2", "");
                            }
                            mapList.add(map4);


                            //添加数据
                            infoAdapter.addDate(mapList);

                        } else {//2,没有结果，展示正常信息
                            // With launch type 0 and no data, the data layout still shows, with
                            // the case number marked normal and all four rows showing labels only.
                            if (type == 0) {
                                //2,搜索没有结果,返回正常信息
                                isHaveData = false;
                                layoutNull.setVisibility(View.GONE);
                                layoutHava.setVisibility(View.VISIBLE);
                                // The screenshot buttons are hidden, and because isHaveData is
                                // false the dialog's dismiss handler will not restore them.
                                layoutBbtn.setVisibility(View.GONE);

                                //案件编号
                                ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.selector_item_color));
                                String num = "案件编号:" + number + "(正常)";
                                SpannableStringBuilder spannableString = new SpannableStringBuilder(num);
                                int index1 = 5 + number.length();
                                System.out.println("index1" + index1);
                                spannableString.setSpan(foregroundColorSpan2, index1, num.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tvNumber.setText(spannableString);

                                // Clears the text left by any earlier successful result.
                                tvName1.setText("");

                                //处理集合数据
                                Map<String, String> map1 = new HashMap<>();
                                map1.put("name1", "品      牌");

                                map1.put("value1", "");


                                map1.put("name2", "型      号");

                                map1.put("value2", "");

                                mapList.add(map1);

                                Map<String, String> map2 = new HashMap<>();
                                map2.put("name1", "案件类型");

                                map2.put("value1", "");


                                map2.put("name2", "案件归属");

                                map2.put("value2", "");

                                mapList.add(map2);


                                Map<String, String> map3 = new HashMap<>();
                                map3.put("name1", "案发时间");

                                map3.put("value1", "");


                                map3.put("name2", "是否报案");

                                map3.put("value2", "");

                                mapList.add(map3);

                                Map<String, String> map4 = new HashMap<>();
                                map4.put("name1", " 公 安 局");

                                map4.put("value1", "");


                                map4.put("name2", " 联 系 人");

                                map4.put("value2", "");
                                // Every value is "", so InfoAdapter hides all value views and only
                                // the labels remain.
                                mapList.add(map4);


                                //添加数据
                                infoAdapter.addDate(mapList);

                            } else {
                                //1,没有搜索结果
                                layoutNull.setVisibility(View.VISIBLE);
                                layoutHava.setVisibility(View.GONE);
                                //正常
                                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.selector_item_color));
                                ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.black));
                                String str = "编码“" + number + "”正常";
                                SpannableStringBuilder spannableString = new SpannableStringBuilder(str);
                                // "编码“" is 3 characters, so the span from 2 to 4 + length covers
                                // both quotes and the number. For "A123", positions 2 to 8 color
                                // “A123”.
                                int index1 = 4 + number.length();
                                System.out.println("index1" + index1);
                                spannableString.setSpan(foregroundColorSpan, 2, index1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tvNumberNew.setText(spannableString);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows a toast; the views keep whatever the last
                        // response left.
                        T.showAnimToast(getContext(), "查询失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    @OnClick({R.id.btn_110, R.id.btn_wanxiang, R.id.btn_connect, R.id.iv_back_2, R.id.layout_search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_2:
                finish();
                break;
            case R.id.btn_connect:
                // Signed-in users open customer-service chat with the service id of
                // App.getUser_2(); others go to the sign-in screen with argument 1.
                if (ASignManager.getInstance().isSingIn()) {
                    ARouter.goChatCustomerService00(getContext(), App.getUser_2().getServiceId());
                } else {
                    ARouter.goSignIn(getContext(), 1);
                }
                break;
            case R.id.layout_search_btn://搜索
                // Searches the typed text only when it is non-empty; otherwise it prompts for
                // input.
                if (FStringUtils.isNotEmpty(etNumber.getText().toString())) {
                    getGoodDetails(etNumber.getText().toString());
                } else {
                    T.showAnimToast(getContext(), "请输入您要查询的内容");
                }
                // The field is cleared after every tap, including the empty case.
                etNumber.setText("");
                break;
            case R.id.btn_110:
                System.out.println("报警电话" + phone);
                // Opens the dialer with the stored contact phone already filled in, without
                // placing the call.
                startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone)));
                break;
            case R.id.btn_wanxiang:
                // Opens the dialer with a fixed number in the code.
                startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + "400 000 0000")));
                break;
        }
    }

    /**
     * 初始化图片Adapter
     */
    public void initImageAdapter() {
        // 图片分割线
        StaggeredDividerItemDecoration decoration = new StaggeredDividerItemDecoration(getContext(), 10, 3);
        // Adds the divider only when the list has no decoration yet, so calling this method again
        // does not stack dividers.
        if (ryPic.getItemDecorationCount() == 0) {
            ryPic.addItemDecoration(decoration);
        }
        // Three columns, with vertical scrolling turned off so the grid lays out in full inside
        // the outer NestedScrollView.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        ryPic.setLayoutManager(staggeredGridLayoutManager);
        // A new adapter replaces any earlier one, so initImageAdapter also empties the picture
        // grid.
        imgaeAdapter = new ImgaeAdapter(getContext());
        ryPic.setAdapter(imgaeAdapter);
    }

    /**
     * 初始化InfoAdapter
     */
    private void initInfoAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        ryInfo.setLayoutManager(linearLayoutManager);
        infoAdapter = new InfoAdapter(getContext());
        ryInfo.setAdapter(infoAdapter);

    }


    /**
     * Holds the picture paths for the grid; addData appends, so callers clear imgList first to
     * replace its contents.
     */
    class ImgaeAdapter extends RecyclerView.Adapter<ImgaeAdapter.ViewHolder> {
        private Context context;
        private List<String> imgList;

        public ImgaeAdapter(Context context) {
            this.context = context;
            imgList = new ArrayList<>();
        }

        public void addData(List<String> dataList) {
            imgList.addAll(dataList);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = View.inflate(context, R.layout.item_img_round, null);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each cell loads its path from imgList into the rounded image view.
            FImageUtils.loadImage(context, imgList.get(position), holder.iv_img);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a picture opens the image viewer with the whole list, starting at
                    // the tapped position.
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

    /**
     * InfoAdapter
     */
    class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.ViewHolder> {
        private Context context;
        private List<Map<String, String>> mapList;

        public InfoAdapter(Context context) {
            this.context = context;
            mapList = new ArrayList<>();
        }

        /**
         * Appends to the existing rows rather than replacing them; onNext clears mapList first, so
         * each search shows exactly its own rows.
         */
        public void addDate(List<Map<String, String>> dataList) {
            mapList.addAll(dataList);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = View.inflate(context, R.layout.item_search_good_details, null);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.tvName1.setText(mapList.get(position).get("name1"));
            // An empty value makes the value view INVISIBLE, which keeps its space in the row
            // while showing nothing.
            if (mapList.get(position).get("value1").equals("")) {
                holder.tvValue1.setVisibility(View.INVISIBLE);
            } else {
                holder.tvValue1.setVisibility(View.VISIBLE);
                holder.tvValue1.setText(mapList.get(position).get("value1"));
            }
            holder.tvName2.setText(mapList.get(position).get("name2"));
            if (mapList.get(position).get("value2").equals("")) {
                holder.tvValue2.setVisibility(View.INVISIBLE);
            } else {
                holder.tvValue2.setVisibility(View.VISIBLE);
                holder.tvValue2.setText(mapList.get(position).get("value2"));
            }

            // Rows at odd positions get the gray background, so of the four rows, 1 and 3 are
            // shaded.
            if (position % 2 != 0) {
                holder.layout1.setBackgroundColor(context.getResources().getColor(R.color.white_gray));
            }
        }

        @Override
        public int getItemCount() {
            return mapList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.layout_1)
            RelativeLayout layout1;
            @BindView(R.id.tv_name_1)
            TextView tvName1;
            @BindView(R.id.tv_value_1)
            TextView tvValue1;
            @BindView(R.id.tv_name_2)
            TextView tvName2;
            @BindView(R.id.tv_value_2)
            TextView tvValue2;

            public ViewHolder(View view) {
                super(view);
                // Binds the five row views through the matching ViewHolder binding class.
                ButterKnife.bind(this, view);
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Disposes every registered subscription before the activity is torn down.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected int layoutId() {
        // Supplies the layout that the base activity inflates for this screen.
        return R.layout.activity_search_good_details;
    }
}
