/*
 * Shows a list of news items, each with a cover picture, title, author avatar and name, and read
 * count, and opens the item's detail page on tap. The list grows through addData and empties
 * through clearData, and each of these redraws the whole list. Binding picks the cover image, sets
 * a taller or shorter cover height by position, and attaches a click handler that first requires
 * the user to be signed in.
 */
package com.quatavel.wxbuser.ui.news.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.ui.news.bean.NewsBean;

import java.util.ArrayList;
import java.util.List;

public class NewsTwoAdapter extends RecyclerView.Adapter<NewsTwoAdapter.ViewHolder> {

    private Context context;
    private List<NewsBean> list;


    public NewsTwoAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void addData(List<NewsBean> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = View.inflate(context, R.layout.item_news_8, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // pic may hold several URLs separated by commas, and only the first is shown: a,b gives a.
        if (list.get(position).getPic().contains(",")) {
            String[] picStr = list.get(position).getPic().split(",");
            FImageUtils.loadImage(context, picStr[0], holder.ivPics);
        } else {
            FImageUtils.loadImage(context, list.get(position).getPic(), holder.ivPics);
        }
        holder.tvNewsTitle.setText(list.get(position).getTitle());
        holder.tvUserName.setText(list.get(position).getUsername());
        holder.tvReadNum.setText(list.get(position).getR_num());
        FImageUtils.loadCircleImage(context, holder.ivUserIcon, list.get(position).getHeadimgurl());
        // The height is set on every bind, not once, because holders are recycled between
        // positions. The row at layout position 0 uses zulin_size_yuan and every other row uses
        // zulin_size.
        if (!(holder.getLayoutPosition() == 0)) {
            ViewGroup.LayoutParams thisParams = holder.ivPics.getLayoutParams();
            thisParams.height = (int) context.getResources().getDimension(R.dimen.zulin_size);
            holder.ivPics.setLayoutParams(thisParams);
            System.out.println("设置之后当前控件的高度" + thisParams.height);
        } else {
            ViewGroup.LayoutParams thisParams = holder.ivPics.getLayoutParams();
            thisParams.height = (int) context.getResources().getDimension(R.dimen.zulin_size_yuan);
            holder.ivPics.setLayoutParams(thisParams);
            System.out.println("设置之后当前控件的高度" + thisParams.height);
        }

        // A user who is not signed in is sent to sign-in with code 1 and nothing else happens.
        // Otherwise the detail page gets the item's id and the item serialized to JSON, looked up
        // by the position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到阅读详情
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(context, 1);
                    return;
                }
                ARouter.goInfoDetails(context, list.get(position).getId(), GsonUtils.entityToGson(list.get(position)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the five views of one news row, bound by ButterKnife when the holder is built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pics)
        ImageView ivPics;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.iv_userIcon)
        ImageView ivUserIcon;
        @BindView(R.id.tv_userName)
        TextView tvUserName;
        @BindView(R.id.tv_read_num)
        TextView tvReadNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
