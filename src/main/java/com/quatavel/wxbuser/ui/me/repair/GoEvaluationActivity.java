/*
 * Screen for rating and reviewing an order. When isComment is 1 it loads an existing review by id
 * and shows its stars, text and pictures read-only; otherwise it collects a star rating, text and
 * up to three pictures and posts them. Pictures go from the picker result in onActivityResult to
 * upLoadImg, and each uploaded file URL is added to GoEvaluationAdapter, whose comma-joined list
 * orderComment sends. The order type sent to the server is derived from the type passed in: 2
 * gives "2", 5 gives "4", 11 gives "5".
 */
package com.quatavel.wxbuser.ui.me.repair;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.APIUpFile;
import com.quatavel.wxbuser.request.entity.SingleComEntity;
import com.quatavel.wxbuser.request.entity.UpLoadEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.SelectImageHelper;
import com.quatavel.wxbuser.tools.StarView;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.vmloft.develop.library.tools.router.VMParams;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 去评价
 */
public class GoEvaluationActivity extends AppActivity {
    @BindView(R.id.starView)
    StarView starView;
    @BindView(R.id.evaluationIv)
    ImageView evaluationIv;
    @BindView(R.id.evaluationEdt)
    EditText evaluationEdt;
    @BindView(R.id.evaluationRv)
    RecyclerView evaluationRv;
    /**
     * Picture editor adapter, created in initUI only when isComment is not 1; orderComment and
     * upLoadImg read it.
     */
    private GoEvaluationAdapter adapter;
    @BindView(R.id.userFeelTv)
    TextView userFeelTv;
    @BindView(R.id.replyLl)
    View replyLl;
    @BindView(R.id.replyEdt)
    EditText replyEdt;
    @BindView(R.id.goTv)
    RTextView goTv;

    /**
     * Order id from the router params, used both to fetch an existing review and to post a new
     * one.
     */
    private String id;
    /**
     * Caller's order kind, mapped to the order_type sent to the server; only 2, 5 and 11 have a
     * mapping.
     */
    private int type;
    private String shop_id;//店铺id
    /**
     * Last rating reported by the star view; it stays 0 if the user never touches the stars, and
     * that 0 is what gets sent.
     */
    private Float pointAverage = 0f;//评分

    @Override
    protected int layoutId() {
        return R.layout.activity_go_evaluation;
    }

    /**
     * 1-已评价
     * 其他:未评价
     * @var isComment
     */
    public int isComment ;
    /**
     * Reads the router params: str0 is the order id, what the order kind, str1 the image shown at
     * the top and arg0 the review state. The picture list is a three-column vertical grid.
     */
    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("发表评价");
        VMParams vmParams = ARouter.getParams(this);
        id = vmParams.str0;
        type = vmParams.what;
        FImageUtils.loadImage(getContext(), vmParams.str1, evaluationIv);
        isComment = vmParams.arg0;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        evaluationRv.setLayoutManager(layoutManager);
        // isComment 1 opens a read-only view of an existing comment, with no submit button. Any
        // other value opens the form for picking pictures.
        if(isComment==1){
            picAdapter = new showPicAdapter();
            evaluationRv.setAdapter(picAdapter);
            goTv.setVisibility(View.INVISIBLE);
        }else {
            adapter = new GoEvaluationAdapter(getContext(),isComment);
            evaluationRv.setAdapter(adapter);
        }

        //StaRVCLICKlISTER
        starView.setStarChangeLister(new StarView.OnStarChangeListener() {
            @Override
            public void onStarChange(Float rating) {
                pointAverage = rating;
            }
        });
    }

    /**
     * Read-only picture adapter, created in initUI only when isComment is 1.
     */
    private showPicAdapter picAdapter;

    /**
     * Only in view mode does this build the params and fetch the review; picAdapter exists then,
     * because initUI creates it under the same isComment check. Types 2, 5 and 11 add order_type
     * "2", "4" and "5"; any other type sends no order_type at all.
     */
    @Override
    protected void initData() {
        super.initData();
        if(isComment==1){
            commentInfoParams=new HashMap<>();
            commentInfoParams.put("id",id);
            commentInfoParams.put("token",App.getToken());

            if (type == 2) {
                commentInfoParams.put("order_type","2");
            }else if(type==5){
                commentInfoParams.put("order_type","4");
            }else if(type==11){
                commentInfoParams.put("order_type","5");            }
            commentInfo();
        }
    }

    /**
     * Request params for commentInfo, built in initData.
     */
    private Map<String, String> commentInfoParams;

    /**
     * Fetches one review and fills the screen on status 1; any other status leaves the screen as
     * it is, and a request error shows its message as a toast.
     */
    private void commentInfo() {
        APIRequest.getInstance()
                .createApi(APIService.class)
                .commentInfo(commentInfoParams)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    if (bean.getStatus() == 1) {//DATA的返回对象
                        SingleComEntity data = bean.getResult();
                        //单个评价
                        starView.setMark(Float.parseFloat(data.getPoint_average()));
                        starView.setClickable(false);
                        //图片返回值
                        List<String> showPicList=new ArrayList<>();
                        // The picture field counts as empty when it is null, the text "null" or
                        // blank; otherwise it holds one URL or a comma-separated list, so "a,b"
                        // adds two pictures and "a" adds one.
                        if(data.getPic()==null||data.getPic().equals("null")||data.getPic().equals("")){
                            System.out.println("评价图片没有返回值");

                        }else {
                            System.out.println("评价图片有返回值");
                            if(data.getPic().contains(",")){
                                System.out.println("for循环");
                                for (String s:data.getPic().split(",")){
                                    showPicList.add(s);
                                    picAdapter.addData(s);
                               }
                            }else {
                                System.out.println("不包含，");
                                picAdapter.addData(data.getPic());
                            }
                        }

                        setTopTitle("查看评价");
                        evaluationEdt.setText(data.getRemark());
                        evaluationEdt.setEnabled(false);
                        Log.e("user_id = ", App.getUser_2().getId());
                        // When the review's shop_id equals the logged-in user's id, the reply area
                        // is hidden as well; in both branches the submit button is hidden.
                        if(data.getShop_id().equals(App.getUser_2().getId())){
                            replyLl.setVisibility(View.INVISIBLE);
                            goTv.setVisibility(View.INVISIBLE);
                        }else{
                            goTv.setVisibility(View.INVISIBLE);
                        }

                    }

                }, throwable -> T.showAnimToast(getContext(), throwable.getMessage()));
    }

    /**
     * Submit button handler, wired to goTv through the view binding.
     */
    @OnClick(R.id.goTv)
    void onClick() {
        orderComment();
    }

    //评价
    void orderComment() {
        // Both branches post the token, order id, rating, trimmed text and the comma-joined
        // picture URLs (null when there are none). Type 2 sends order type "2", 5 sends "4", 11
        // sends "5", and any other type sends an empty string. The server message is always
        // toasted, and the screen closes only on status 1.
        if (type == 2) {
            APIRequest.getInstance()
                    .createApi(APIService.class)
                    .orderCommentNEW(App.getToken(), id, pointAverage, evaluationEdt.getText().toString().trim(),
                            adapter.getPicStr(), "2")
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(bean -> {
                        T.showAnimToast(getContext(), bean.getMsg());
                        if (bean.getStatus() == 1) {
                            finish();
                        }
                    }, throwable -> T.showAnimToast(getContext(), throwable.getMessage()));
        } else {
            String order_type = "";
            if(type==5){
                order_type = "4";
            }else if (type==11){
                order_type = "5";
            }
            APIRequest.getInstance()
                    .createApi(APIService.class)
                    .orderCommentNEW(App.getToken(), id, pointAverage, evaluationEdt.getText().toString().trim(),
                            adapter.getPicStr(), order_type)
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(bean -> {
                        T.showAnimToast(getContext(), bean.getMsg());
                        if (bean.getStatus() == 1) {
                            finish();
                        }
                    }, throwable -> T.showAnimToast(getContext(), throwable.getMessage()));
        }
    }

    //回复
    private void commentReply() {
        // Posts the trimmed reply text for this order; type 2 passes order type "2", and every
        // other type uses the overload that takes no order type. Closes the screen on status 1.
        if (type == 2) {
            APIRequest.getInstance()
                    .createApi(APIService.class)
                    .commentReply(App.getToken(),id,replyEdt.getText().toString().trim(),"2")
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(bean -> {
                        T.showAnimToast(getContext(), bean.getMsg());
                        if (bean.getStatus() == 1) {
                            finish();
                        }
                    }, throwable -> T.showAnimToast(getContext(), throwable.getMessage()));
        } else {
            APIRequest.getInstance()
                    .createApi(APIService.class)
                    .commentReply(App.getToken(),id,replyEdt.getText().toString().trim())
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(bean -> {
                        T.showAnimToast(getContext(), bean.getMsg());
                        if (bean.getStatus() == 1) {
                            finish();
                        }
                    }, throwable -> T.showAnimToast(getContext(), throwable.getMessage()));
        }
    }

    /**
     * Handles the picker opened by the add tile with request code 101; each picked picture's
     * compressed path is uploaded in its own request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result != null && result.size() > 0) {
                for (int i = 0; i < result.size(); i++) {
                    upLoadImg(result.get(i).getCompressPath());
                }
            }
        }
    }

    /**
     * Sends the file as one multipart form part named "0", carrying the file's own name. On status
     * 1 every returned file URL is added to the picture adapter; since each picture is uploaded
     * separately, URLs may arrive in any order.
     */
    private void upLoadImg(String filePath) {
        File file = new File(filePath);
        RequestBody multipartBody = RequestBody.create(file, MediaType.parse("application/json"));//创建RequestBody
        //创建MultipartBody.Part，用于上传
        MultipartBody.Part part = MultipartBody.Part.createFormData("0", file.getName(), multipartBody);
        APIUpFile.getInstance().createApi(APIService.class)
                .upData(part)
                .compose(ARXUtils.threadScheduler())
                .subscribe(data -> {
                    if (data.getStatus() == 1) {
                        for (UpLoadEntity.DataBean item : data.getData()) {
                            adapter.addData(item.getFileurl());
                        }
                    }
                }, throwable -> T.showAnimToast(getContext(), throwable.getMessage()));
    }

    /**
     * Editable picture grid backed by data, whose last entry is the empty placeholder for the add
     * tile: new URLs are inserted before it, so ["a",""] plus "b" becomes ["a","b",""]. At most
     * three cells are shown.
     */
    static class GoEvaluationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int ADD_PIC = 1;
        private Context context;
        private LayoutInflater inflater;
        private List<String> data = new ArrayList<String>();
        private int isComment=-1;
        /**
         * Seeds data with the placeholder first, so addData always has a last slot to insert
         * before.
         */
        public GoEvaluationAdapter(Context context,int isComment) {
            data.add("");
            this.isComment=isComment;
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        public void addData(String path) {
            // Inserting at size - 1 puts the new URL just before the placeholder.
            data.add(data.size() - 1, path);
            notifyDataSetChanged();
        }

        /**
         * Joins every entry but the trailing placeholder with commas and leaves data as it is, so
         * ["a","b",""] gives "a,b" on every call. With only the placeholder, data prints as "[]"
         * and the result is null.
         */
        public String getPicStr() {
            System.out.println("data的返回值" + data.toString());

            if (!data.toString().equals("[]")) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < data.size() - 1; i++) {
                    stringBuffer.append(data.get(i) + (i == data.size() + 1 ? "" : ","));
                }
                return stringBuffer.substring(0, stringBuffer.length() - 1);
            } else {
                return null;
            }
        }

        /**
         * Removes by list index; notifyDataSetChanged rebinds every row, so the positions captured
         * by the close buttons are refreshed after each removal.
         */
        public void removeData(int loc) {
            data.remove(loc);
            notifyDataSetChanged();
        }

        /**
         * True when the last entry is the placeholder, and also for an empty list; the add tile
         * uses it to count real pictures.
         */
        private boolean isAddBtn() {
            boolean lastIsPlaceholder = true;
            for (String item : data) {
                lastIsPlaceholder = item.equals("");
            }
            return lastIsPlaceholder;
        }

        /**
         * While data has at most three entries, the last position is the add tile; with four
         * entries (three pictures plus the placeholder) every position uses the default type, so
         * no add tile shows.
         */
        @Override
        public int getItemViewType(int position) {
            if (data.size() <= 3) {
                if (position + 1 == data.size())
                    return ADD_PIC;
            }
            return super.getItemViewType(position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ADD_PIC gets the add-tile layout; every other type gets a picture cell with a close
            // button.
            if (viewType == ADD_PIC)
                return new AddViewHolder(inflater.inflate(R.layout.foot_add_idle, parent, false));
            else
                return new PicViewHolder(inflater.inflate(R.layout.item_add_idle_img, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof AddViewHolder) {
                holder.itemView.setOnClickListener(v -> {
                    // count is the number of real pictures, so with ["a",""] count is 1 and the
                    // picker allows 3 - 1 = 2 more; 101 must match the request code checked in
                    // onActivityResult.
                    int count = isAddBtn() ? data.size() - 1 : data.size();
                    SelectImageHelper.selectMaxImage((GoEvaluationActivity) context, 101, 3 - count);
                });
            }
            if (holder instanceof PicViewHolder) {
                PicViewHolder picViewHolder = (PicViewHolder) holder;
                picViewHolder.itemCloseImg.setOnClickListener(view -> {
                    removeData(position);
                });
                FImageUtils.loadImage(context, data.get(position), picViewHolder.itemImage);
            }
        }

        @Override
        public int getItemCount() {
            // Caps the grid at three cells: ["a","b","c",""] has four entries but shows only the
            // three pictures.
            return data.size() <= 3 ? data.size() : 3;
        }

        static class AddViewHolder extends RecyclerView.ViewHolder {
            public AddViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(AddViewHolder.this, itemView);
            }
        }

        static class PicViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.itemImage)
            ImageView itemImage;
            @BindView(R.id.itemCloseImg)
            ImageView itemCloseImg;

            public PicViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(PicViewHolder.this, itemView);
            }
        }
    }
    //图片返回值
    class showPicAdapter extends RecyclerView.Adapter<showPicAdapter.ViewHoler>{
        /**
         * Read-only list of review picture URLs; it is an inner class so it can use the activity's
         * getContext.
         */
        private List<String> stringList=new ArrayList<>();
        public showPicAdapter() {
        }
        public void addData(List<String> pic){
            stringList.addAll(pic);
            notifyDataSetChanged();
        }
        public void addData(String s){
            stringList.add(s);
            notifyDataSetChanged();
        }
        @Override
        public ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
            View view=View.inflate(getContext(),R.layout.item_add_idle_img,null);
            return new ViewHoler(view);
        }

        @Override
        public void onBindViewHolder(ViewHoler holder, int position) {
            FImageUtils.loadImage(getContext(), stringList.get(position), holder.image);
            // Reuses the editor cell layout but hides its close button, so pictures cannot be
            // removed here.
            holder.itemCloseImg.setVisibility(View.INVISIBLE);
        }

        @Override
        public int getItemCount() {
            return stringList.size();
        }

        class ViewHoler extends RecyclerView.ViewHolder {
            public ImageView image;
            private ImageView itemCloseImg;
            /**
             * Looks up the cell views by id directly rather than through ButterKnife.
             */
            public ViewHoler(View view) {
                super(view);
                image=view.findViewById(R.id.itemImage);
                itemCloseImg=view.findViewById(R.id.itemCloseImg);
            }
        }
    }
}
