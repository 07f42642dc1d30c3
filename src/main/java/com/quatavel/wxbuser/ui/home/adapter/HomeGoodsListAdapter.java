/*
 * Shows liked goods in one of two layouts, chosen by the type string given at construction. The
 * "租赁" type uses a detailed card with name, counter price, seller label, city and a per-day price.
 * Any other type uses a compact card with only an image and a price. addData fills the list that
 * every position reads and then refreshes. onCreateViewHolder, the Holder constructor and
 * onBindViewHolder all branch on the same type, so each holder's views match its layout. Item taps
 * go to the listener set through setOnItemClickListener, together with the tapped goods id.
 */
package com.quatavel.wxbuser.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.entity.LikeEntity;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.ui.shop.adapter.GoodsListAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeGoodsListAdapter extends RecyclerView.Adapter<HomeGoodsListAdapter.Holder> {


    private Context context;

    /**
     * Every Holder's click handler calls this listener. It is null until setOnItemClickListener
     * runs, and taps are ignored while it is null.
     */
    private GoodsListAdapter.onItemClickListener monItemClickListener;

    private GoodsListAdapter.onItemCheckListener itemCheckListener;
    /**
     * Every position reads from this list; addData appends to it and clean empties it.
     */
    private List<LikeEntity.GoodsBean> goodsListBeen;
    /**
     * Set once at construction and compared with "租赁" in addData, onCreateViewHolder,
     * onBindViewHolder and the Holder constructor. It must not be null, since equals is called on
     * it.
     */
    private String type;

    public HomeGoodsListAdapter(Context mContext, String type) {
        this.context = mContext;
        goodsListBeen = new ArrayList<>();
        this.type = type;

    }

    //将数据添加到集合当中，非租赁类型只取前四个商品
    public void addData(List<LikeEntity.GoodsBean> goodsBeanss) {
        System.out.println("才您喜欢进来了" + goodsBeanss.size());
        // The "租赁" type keeps every item passed in.
        if (type.equals("租赁")) {
            this.goodsListBeen.addAll(goodsBeanss);
            System.out.println("了");
            notifyDataSetChanged();
            System.out.println("天机了");
        } else {
            // Other types take at most four items per call: 6 items give indices 0 to 3, and 2
            // items give both. Items are appended, so two calls with 4 items each leave 8 in the
            // list.
            this.goodsListBeen.addAll(goodsBeanss.subList(0, Math.min(4, goodsBeanss.size())));
            notifyDataSetChanged();
        }


    }

    //清空当前展示的商品
    public void clean() {
        // This does not notify the RecyclerView; a later addData call does, and that refreshes
        // from the new contents.
        this.goodsListBeen.clear();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, @NonNull List<Object> payloads) {
        // The super version calls the two-argument onBindViewHolder below, so partial updates with
        // payloads rebind the whole item.
        super.onBindViewHolder(holder, position, payloads);

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {//传入 item 的视图
        // getItemViewType keeps the default, so every holder of one adapter uses the same layout,
        // picked here by type.
        if (type.equals("租赁")) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.item_goods_list_1, parent, false), type);
        } else {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.item_goods, parent, false), type);
        }

    }

    //绑定 item 视图的数据
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (type.equals("租赁")) {
            if (goodsListBeen.size() > 0) {
                holder.goodsType1ItemTitle.setText(goodsListBeen.get(position).getName());
                FImageUtils.loadImageYuan(context, goodsListBeen.get(position).getPic(), holder.goodsType1ItemImg);
                holder.goodsType1ItemPrice.setText("专柜价: " + PriceHelper.priceToString(goodsListBeen.get(position).getCounter_price()));

//        判断商品的类型，展示 平台直营 或者 店铺名称
                if (goodsListBeen.get(position).getType() == null) {
                    holder.rel_shop_zulin.setVisibility(View.VISIBLE);
                    // getPrice must hold an integer string here, because Integer.parseInt throws
                    // on anything else. The parsed value is formatted by PriceHelper.priceToString
                    // and gets a per-day suffix.
                    holder.tv_shop_zulin_price.setText(PriceHelper.priceToString(Integer.parseInt(goodsListBeen.get(position).getPrice())) + "/天");
                    holder.goodsType1ItemOn.setText("平台直营");

                } else if (goodsListBeen.get(position).getType().equals("1")) {
                    // Type "1" hides the rental price row and shows a fixed shop label. Any other
                    // non-null type leaves both views as the previous bind of this recycled holder
                    // set them.
                    holder.rel_shop_zulin.setVisibility(View.GONE);
                    holder.goodsType1ItemOn.setText("示例商行");
                }


                // replace removes every occurrence of the 市 character, not only a trailing one.
                holder.goodsType1ItemAddress.setText(goodsListBeen.get(position).getCity().replace("市", ""));
                //          非首项的图片使用固定高度
                if (position != 0) {
                    // Only items after the first get the zulin_size height; position 0 gets back
                    // the height its layout was inflated with.
                    ViewGroup.LayoutParams layoutParams = holder.goodsType1ItemImg.getLayoutParams();

                    // getDimension returns pixels as a float, and the int cast truncates it.
                    layoutParams.height = (int) context.getResources().getDimension(R.dimen.zulin_size);
                    holder.goodsType1ItemImg.setLayoutParams(layoutParams);
                    System.out.println("设置之后当前控件的高度" + layoutParams.height);

                } else {
                    // Holders are recycled, so a holder that last showed a later position would
                    // otherwise keep the zulin_size height at position 0. Restoring the height
                    // saved in the Holder constructor prevents that.
                    ViewGroup.LayoutParams layoutParams = holder.goodsType1ItemImg.getLayoutParams();
                    layoutParams.height = holder.goodsType1ItemImgHeight;
                    holder.goodsType1ItemImg.setLayoutParams(layoutParams);
                }
            }
        } else {
            // The compact card fills only image and price, and getPrice is shown as raw text
            // without PriceHelper formatting.
            FImageUtils.loadImage(context, goodsListBeen.get(position).getPic(),holder.iv_goods);
            holder.tv_goods_price.setText(goodsListBeen.get(position).getPrice());

        }


    }

    //返回 item 总条数
    @Override
    public int getItemCount() {
        // Both branches return the list size; the check only gates the log line.
        if (goodsListBeen.size() > 0) {
            System.out.println("查询到的值HomeGoodsList" + goodsListBeen.size());
            return goodsListBeen.size();
        } else {
            return 0;
        }

    }

    /**
     * A non-static inner class, so its click handler can read the adapter's list and listener.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private ConstraintLayout goodsCardItemView;
        private ImageView goodsType1ItemImg;
        private int goodsType1ItemImgHeight;
        private TextView goodsType1ItemTitle;
        private TextView goodsType1ItemPrice;
        private ImageView goodsType1ItemDis;
        private TextView goodsType1ItemOn;
        private TextView goodsType1ItemAddress;
        private RelativeLayout rel_shop_zulin;
        private TextView tv_shop_zulin_price;
        private ImageView iv_goods;
        private TextView tv_goods_price;

        /**
         * type decides which set of view ids is looked up, and the fields for the other layout
         * stay null.
         */
        public Holder(View itemView, String type) {
            super(itemView);
            if (type.equals("租赁")) {
                goodsCardItemView = itemView.findViewById(R.id.goodsCardItemView);
                goodsType1ItemImg = itemView.findViewById(R.id.goodsType1ItemImg);
                // Read right after inflation into the parent, so it holds the height from the
                // layout file. onBindViewHolder uses it to undo the fixed height at position 0.
                goodsType1ItemImgHeight = goodsType1ItemImg.getLayoutParams().height;
                goodsType1ItemTitle = itemView.findViewById(R.id.goodsType1ItemTitle);
                goodsType1ItemPrice = itemView.findViewById(R.id.goodsType1ItemPrice);
                goodsType1ItemDis = itemView.findViewById(R.id.goodsType1ItemDis);
                goodsType1ItemOn = itemView.findViewById(R.id.goodsType1ItemOn);
                goodsType1ItemAddress = itemView.findViewById(R.id.goodsType1ItemAddress);
                rel_shop_zulin = itemView.findViewById(R.id.rel_shop_zulin);
                tv_shop_zulin_price = itemView.findViewById(R.id.tv_shop_zulin_price);
            } else {
                iv_goods = itemView.findViewById(R.id.item_goods_img);
                tv_goods_price = itemView.findViewById(R.id.tv_goods_price);

            }

            // Registered once per holder. getLayoutPosition is read at tap time, so the id belongs
            // to the item currently shown. The last argument is always 0.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (monItemClickListener != null) {
                        monItemClickListener.onItemclic(v, getLayoutPosition(),goodsListBeen.get(getLayoutPosition()).getId(),0);
                    }

                }
            });
        }
    }

    /**
     * Replaces any earlier listener. Holders read the field on each tap, so existing rows pick up
     * the change.
     */
    public void setOnItemClickListener(GoodsListAdapter.onItemClickListener listener) {
        monItemClickListener = listener;
    }

    public void onItemCheckListener(GoodsListAdapter.onItemCheckListener listener1) {
        itemCheckListener = listener1;
    }

    public interface onItemCheckListener {
        void onItemclick(int position);
    }

    public interface onItemClickListener {
        void onItemclic(View view, int position ,String goods_id,int type);
    }


}
