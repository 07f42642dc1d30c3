/*
 * Lists LiveEntity.ResultBean items in a RecyclerView, each with a title and a rounded image.
 * Tapping a row opens the detail screen for that item's id through ARouter.goLiveDetails. addData
 * appends, clearData empties, and both refresh the whole list. The first row gets a different
 * image height from the others, taken from two dimension resources.
 */
package com.quatavel.wxbuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.entity.LiveEntity;
import com.quatavel.wxbuser.router.ARouter;

import java.util.ArrayList;
import java.util.List;

public class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.ViewHolder> {

    private Context context;
    /**
     * Created at declaration and never reassigned, so addData and getItemCount can run before any
     * data arrives.
     */
    private List<LiveEntity.ResultBean> listLive=new ArrayList<>();
    private   ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public LiveAdapter( Context context) {
        this.context = context;
    }

    public  void addData(List<LiveEntity.ResultBean> list){
       // Appends rather than replaces; for example, two calls with 10 items each give 20 rows
       // unless clearData runs in between.
       listLive.addAll(list);
        System.out.println("得到数据"+list.size());
        notifyDataSetChanged();
    }
    public  void clearData(){
        if (listLive.size()>0){
            listLive.clear();
        }
        notifyDataSetChanged();
    }
    @Override
    public LiveAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(context).inflate(R.layout.item_live, null);
        return new ViewHolder(view);
    }




    @Override
    public void onBindViewHolder(LiveAdapter.ViewHolder holder, int position) {
       holder.textView.setText(listLive.get(position).getTitle());
       FImageUtils.loadImageRadius(context,listLive.get(position).getPic(),holder.imageView);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed when the row is bound, and the id is read from the list at
                // click time.
                ARouter.goLiveDetails(context,listLive.get(position).getId(),1);

            }
        });


        // The height is set on every bind, in both branches, because a recycled holder may still
        // carry the other height from an earlier position.
        if (position!=0){

            ViewGroup.LayoutParams lp = holder.imageView.getLayoutParams();
            // getDimension returns pixels as a float, and the cast truncates it, so 180.75 becomes
            // 180.
            lp.height = (int) context.getResources().getDimension(R.dimen.live_size);
            holder.imageView.setLayoutParams(lp);
            System.out.println("设置之后当前控件的高度"+lp.height);
        }else {

            ViewGroup.LayoutParams lp = holder.imageView.getLayoutParams();
            lp.height = (int) context.getResources().getDimension(R.dimen.live_size_yuan);
            holder.imageView.setLayoutParams(lp);
            System.out.println("设置之后当前控件的高度"+lp.height);

        }

    }

    @Override
    public int getItemCount() {
       // listLive is set at declaration and only cleared afterwards, so this branch is never
       // taken.
       if (listLive==null){
           return 0;
       }
       return listLive.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView;
        TextView textView;
        RelativeLayout layout,layoutText;
        public ViewHolder(View view) {
            super(view);

            imageView=view.findViewById(R.id.iv_live);
            textView=view.findViewById(R.id.tv_live_name);
            layout=view.findViewById(R.id.layout_live);
            layoutText=view.findViewById(R.id.layout_text);
        }
    }

    public interface  ItemClick{
        void OnItemClick(int position, View view);
    }
}
