/*
 * Adapts a list of SystemMessageEntity records into rows of a message list, each with a title,
 * body, icon, unread-count badge, read marker and time. The caller fills or empties the rows
 * through addData and clearData, and each of these triggers a full refresh. Rows whose title is
 * not one of four fixed category titles are treated as per-user conversations. For those rows the
 * title and icon are replaced asynchronously with the nickname and round avatar fetched through
 * UserHelper. Row clicks are forwarded by position to the OnitemClick listener.
 */
package com.quatavel.wxbuser.ui.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.entity.SystemMessageEntity;
import com.quatavel.wxbuser.request.entity.UserNAEntity;
import com.quatavel.wxbuser.ui.helper.UserHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    private Context context;

    /**
     * Backing list for the rows. It is created once in the constructor, and addData and clearData
     * change its contents in place.
     */
    private List<SystemMessageEntity> listem;

    private OnitemClick onitemClick;

    private String usertype;

    public void setOnitemClick(OnitemClick onitemClick) {
        this.onitemClick = onitemClick;
    }

    public MessageAdapter(Context context,String usertype) {
        this.context = context;
        listem = new ArrayList<>();
        this.usertype = usertype;
    }

    /**
     * Replaces the current rows with the given ones rather than appending to them. The argument
     * must not be null, since addAll is called on it.
     */
    public void addData(List<SystemMessageEntity> listem) {
        if (this.listem.size()>0){
            this.listem.clear();
        }
            this.listem.addAll(listem);
            System.out.println("当前消息的通知"+this.listem.size());
            notifyDataSetChanged();
        }

    /**
     * Empties the rows and always notifies, so the list redraws empty even if it already was.
     */
    public void clearData(){
        if (this.listem.size()>0){
            this.listem.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public MessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageAdapter.ViewHolder(View.inflate(context, R.layout.item_message_layout, null));
    }

    @Override
    public void onBindViewHolder(final MessageAdapter.ViewHolder holder, int position) {
        System.out.println("用户的状态"+usertype);
      holder.tvMessageTitle.setText(listem.get(position).getTitle());
      holder.tvMessageBody.setText(listem.get(position).getCentent());
        FImageUtils.loadImage(context,listem.get(position).getPic(),holder.ivMessageIcon);
        System.out.println("listem.get(position).getCount()"+listem.get(position).getCount());
        // The count arrives as a string and is compared with "0" as text. For example, "0" hides
        // the badge, while "3" shows a badge reading 3. Count, unread flag and title must be
        // non-null, because equals is called on each of them.
        if (listem.get(position).getCount().equals("0")){
            holder.layoutMessageCount.setVisibility(View.GONE);
        }else {
            holder.layoutMessageCount.setVisibility(View.VISIBLE);
            holder.tvMessageCount.setText(listem.get(position).getCount());
        }
        System.out.println("有没有阅读"+listem.get(position).getIsUnRead1());
        // The read marker appears only when the unread flag is the string "true" and the count is
        // "0". With count "2" the badge is shown instead and the marker is hidden.
        if (listem.get(position).getIsUnRead1().equals("true")&&listem.get(position).getCount().equals("0")){
            holder.iv_icon_read.setVisibility(View.VISIBLE);
        }else {
            holder.iv_icon_read.setVisibility(View.GONE);
        }
        // The time shown is the moment of binding, formatted from the current epoch milliseconds,
        // not a time taken from the entity.
        holder.tvMessageTime.setText(FTimeUtils.getMyData(String.valueOf(new Date().getTime())));

        // Any title outside the four category names is taken as a user id: the text "userid" is
        // removed and the rest trimmed, so "userid 123" becomes "123". The lookup result then
        // overwrites the title and icon set above.
        if (!listem.get(position).getTitle().equals("系统消息")&&!listem.get(position).getTitle().equals("交易消息")&&
                !listem.get(position).getTitle().equals("物流消息")&&!listem.get(position).getTitle().equals("活动通知")){
            //用户好友的
                UserHelper.getUserNA(listem.get(position).getTitle().replace("userid","").trim(), new UserHelper.UserNAListener() {
                    @Override
                    public void onUserNAListener(UserNAEntity data) {
                        System.out.println("昵称"+data.getUsername()+"头像"+data.getHeadimgurl());
                        holder.tvMessageTitle.setText(data.getUsername());
                        FImageUtils.loadImageYuan(context,data.getHeadimgurl(),holder.ivMessageIcon);
                    }
                });
        }
    }

    @Override
    public int getItemCount() {
        return listem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layoutMessageList;
        ImageView ivMessageIcon;
        TextView tvMessageTime;
        TextView tvMessageCount;
        RelativeLayout layoutMessageCount;
        TextView tvMessageTitle;
        TextView tvMessageBody;
        LinearLayout layoutLine;
        ImageView iv_icon_read;
        public ViewHolder(View itemView) {
            super(itemView);
           layoutMessageList = itemView.findViewById(R.id.layout_message_list);
            ivMessageIcon = itemView.findViewById(R.id.iv_message_icon);
            tvMessageTime = itemView.findViewById(R.id.tv_message_time);
           tvMessageCount = itemView.findViewById(R.id.tv_message_count);
            layoutMessageCount = itemView.findViewById(R.id.layout_message_count);
          tvMessageTitle = itemView.findViewById(R.id.tv_message_title);
            tvMessageBody = itemView.findViewById(R.id.tv_message_body);
            layoutLine = itemView.findViewById(R.id.layout_line_message);
            iv_icon_read = itemView.findViewById(R.id.iv_icon_read);
            // Clicks report getLayoutPosition to the listener, which expects setOnitemClick to
            // have been called first.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  onitemClick.onItemClick(getLayoutPosition());
                }
            });

        }
    }
    public interface OnitemClick {
        void onItemClick(int position);
    }
}
