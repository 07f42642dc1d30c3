/*
 * Feeds a RecyclerView of shop goods using one of two row layouts, chosen by the count passed to
 * the constructor: 2 gives the rental layout and any other value gives the detail layout. Callers
 * fill the adapter's own list through addData and empty it with cleanData or clean. Each bind
 * reads one goods bean and sets the title, image, seller or rent line, prices, discount label and
 * status overlay from its string fields. While binding, the row's category code is worked out in
 * the shared goodsType field and saved in mapGoodsType under the goods id. A click reads that code
 * back by id and passes it, with the position and id, to the registered onItemClickListener.
 */
package com.quatavel.wxbuser.ui.shop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.entity.ShopGoodsEntity;
import com.quatavel.wxbuser.tools.PriceHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.Holder> {
    /**
     * Layout mode, fixed at construction. The value 2 selects the rental layout in
     * onCreateViewHolder, onBindViewHolder and the Holder constructor; every other value selects
     * the detail layout.
     */
    private int count = 0;
    private Context context;
    /**
     * Scratch value shared by all rows. It is reset to -1 at the start of each bind, set by the
     * type branches and then copied into mapGoodsType. Both click handlers also overwrite it
     * before calling the listener.
     */
    private int goodsType = -1;
    /**
     * Backing list. It is created empty in the constructor and is changed only through addData,
     * cleanData and clean. Adapter positions index straight into it.
     */
    private List<ShopGoodsEntity.ResultBean.GoodsBean> goodsListBeen;
    private GoodsListAdapter.onItemClickListener monItemClickListener;
    private onItemCheckListener itemCheckListener;
    private String type;
    /**
     * Maps a goods id to its category code as a decimal string. A later bind of the same id, or
     * another bean with an equal id, replaces the earlier entry.
     */
    private Map<String, String> mapGoodsType;

    /**
     * Incremented once per onCreateViewHolder call and printed there.
     */
    int Count=0;//测试方法用的

    /**
     * Incremented once per two-argument bind and printed there.
     */
    int countBindView=0;

    /**
     * Appends the beans in order after the current items and then redraws every row, so earlier
     * pages stay in place. An empty list still triggers a full refresh.
     */
    public void addData(List<ShopGoodsEntity.ResultBean.GoodsBean> data) {
        System.out.println("紧挨了");
        goodsListBeen.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Empties the list and always notifies, even when the list was already empty, so the view
     * drops every row. mapGoodsType is left as it is, so ids from removed rows keep their entries.
     */
    public void cleanData() {
        if (goodsListBeen.size() > 0) {
            goodsListBeen.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Same steps as cleanData: clear the list if it has items, then redraw everything.
     */
    public void clean() {
        if (goodsListBeen.size() > 0) {
            goodsListBeen.clear();
        }
        notifyDataSetChanged();
    }

    //获取商品id
    public String getGoodsId(int posion){
        // Reads straight from the backing list, so a posion outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return goodsListBeen.get(posion).getId();
    }

    /**
     * count is also read by the Holder constructor, so the layout chosen when a holder is built
     * always matches the branch used to bind it.
     */
    public GoodsListAdapter(Context context, int count) {
        this.context = context;
        this.goodsListBeen = new ArrayList<>();
        this.count = count;
        mapGoodsType = new HashMap<>();

    }

    /**
     * Only calls the superclass. RecyclerView's default forwards to the two-argument
     * onBindViewHolder, so a payload update rebinds the whole row.
     */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Count++;
        System.out.println("调用onCreateViewHolder了多少次"+Count);
        // Because getItemViewType returns the position, viewType here is the row index and is
        // ignored. Only count decides which layout is inflated.
        if (count == 2) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.item_goods_list_1, parent, false), type);
        } else {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.item_goods_one_details, parent, false), type);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // 租售的整体商品布局
        countBindView++;
        System.out.println("嗲用了onBindViewHolder"+countBindView);
        // The reset gives an unmatched or empty type the code -1 instead of the previous row's
        // code.
        goodsType = -1;
        // Rental layout. The size check skips all binding when the list is empty.
        if (count == 2) {
            //将租赁类型商品的信息加载出来
            if (goodsListBeen.size() > 0) {

                System.out.println("type的值"+goodsListBeen.get(position).getType());
                System.out.println("status的值"+goodsListBeen.get(position).getStatus());
                holder.goodsType1ItemTitle.setText(goodsListBeen.get(position).getName());
                FImageUtils.loadImageYuan(context, goodsListBeen.get(position).getPic(), holder.goodsType1ItemImg);
                // Only a null username shows the platform-direct label. An empty string is shown
                // as it is.
                if (goodsListBeen.get(position).getUsername() == null) {
                    holder.goodsType1ItemOn.setText("平台直营");
                } else {
                    holder.goodsType1ItemOn.setText(goodsListBeen.get(position).getUsername());
                }
                //取 type参数
                if (goodsListBeen.get(position).getType() != null && FStringUtils.isNotEmpty(goodsListBeen.get(position).getType())) {
                    // Type codes "0" to "4" each pick a branch. Any other non-empty code only
                    // hides the discount layout and leaves goodsType at -1.
                    String goodsGenre = goodsListBeen.get(position).getType();
                    System.out.println("当前商品的类型是" + goodsGenre);
                    // The discount layout starts hidden here and is shown again only by the type
                    // "3" path where price and counter price differ.
                    holder.layout_zhe.setVisibility(View.GONE);
                    //出售
                    if (goodsGenre.equals("0")) {
                        holder.rel_shop_zulin.setVisibility(View.VISIBLE);
                        // A counter price text of exactly "0" hides the struck-through counter
                        // price. Any other string, including "0.00", is shown with the counter
                        // label.
                        if(goodsListBeen.get(position).getCounter_price().equals("0")){
                            holder.goodsType1ItemcountPrice.setVisibility(View.GONE);
                        }else{
                            holder.goodsType1ItemcountPrice.setVisibility(View.VISIBLE);
                            holder.goodsType1ItemcountPrice.setText("专柜价: " + PriceHelper.priceToString(goodsListBeen.get(position).getCounter_price()));
                        }

                        //是否出租      0 不出租   1 出租
                        if (goodsListBeen.get(position).getIs_lease().equals("0")) {

                            holder.rel_shop_zulin.setVisibility(View.GONE);
                            holder.tv_shop_zulin_price.setText("不支持租赁");
                            goodsType = 2;
                            holder.goodsType1ItemPrice.setText(PriceHelper.priceToString(goodsListBeen.get(position).getPrice()));
                        } else if (goodsListBeen.get(position).getIs_lease().equals("1")) {
                            // The rent string is passed through unparsed, as in the original
                            // layout.
                            holder.tv_shop_zulin_price.setText(PriceHelper.priceToString(goodsListBeen.get(position).getRent()) + "/天");
                            goodsType = 2;
                            System.out.println("商品类型" + goodsType);
                            holder.goodsType1ItemPrice.setText(PriceHelper.priceToString(goodsListBeen.get(position).getPrice()));
                        }
                    } else if (goodsGenre.equals("1")) {
                        // For type "1", the stored code depends on leasing: 0 when the item cannot
                        // be leased and 10 when it can.
                        holder.rel_shop_zulin.setVisibility(View.VISIBLE);
                        //盘售


                        if(goodsListBeen.get(position).getCounter_price().equals("0")){
                            holder.goodsType1ItemcountPrice.setVisibility(View.GONE);
                        }else{
                            holder.goodsType1ItemcountPrice.setVisibility(View.VISIBLE);
                            holder.goodsType1ItemcountPrice.setText("专柜价: " + PriceHelper.priceToString(goodsListBeen.get(position).getCounter_price()));
                        }
                        if (goodsListBeen.get(position).getIs_lease().equals("0")) {
                            holder.rel_shop_zulin.setVisibility(View.GONE);
                            holder.tv_shop_zulin_price.setText("不支持租赁");
                            goodsType = 0;
                            holder.goodsType1ItemPrice.setText(PriceHelper.priceToString(goodsListBeen.get(position).getPrice()));
                        } else if (goodsListBeen.get(position).getIs_lease().equals("1")) {

                            holder.tv_shop_zulin_price.setText(PriceHelper.priceToString(goodsListBeen.get(position).getRent()) + "/天");
                            // This evaluates to 10, so a leasable type "1" item reaches the
                            // listener as 10 from this layout. The detail layout stores 0 for the
                            // same item.
                            goodsType = 5 + 5;
                            System.out.println("商品类型" + goodsType);
                            holder.goodsType1ItemPrice.setText(PriceHelper.priceToString(goodsListBeen.get(position).getPrice()));
                        }
                    } else if (goodsGenre.equals("2")) {
                        // Type "2" stores 0 whether or not the item can be leased. Only the rent
                        // block's visibility and text change.
                        if(goodsListBeen.get(position).getCounter_price().equals("0")){
                            holder.goodsType1ItemcountPrice.setVisibility(View.GONE);
                        }else{
                            holder.goodsType1ItemcountPrice.setVisibility(View.VISIBLE);
                            holder.goodsType1ItemcountPrice.setText("专柜价: " + PriceHelper.priceToString(goodsListBeen.get(position).getCounter_price()));
                        }
                        holder.rel_shop_zulin.setVisibility(View.VISIBLE);
                        //租赁
                        if (goodsListBeen.get(position).getIs_lease().equals("0")) {
                            holder.rel_shop_zulin.setVisibility(View.GONE);
                            holder.tv_shop_zulin_price.setText("不支持租赁");
                            goodsType = 0;
                            holder.goodsType1ItemPrice.setText(PriceHelper.priceToString(goodsListBeen.get(position).getPrice()));
                        } else if (goodsListBeen.get(position).getIs_lease().equals("1")) {
                            holder.tv_shop_zulin_price.setText(PriceHelper.priceToString(goodsListBeen.get(position).getRent()) + "/天");
                            goodsType = 0;
                            System.out.println("商品类型" + goodsType);
                            holder.goodsType1ItemPrice.setText(PriceHelper.priceToString(goodsListBeen.get(position).getPrice()));
                        }
                    } else if (goodsGenre.equals("3")) {
                        goodsType = 6;
                        // Types "3" and "4" store 6 and hide the rent block. The check that
                        // follows compares the two strings rather than numbers, so "100" against
                        // "100.00" counts as different and takes the discount path, which then
                        // shows 10.0折.
                        holder.rel_shop_zulin.setVisibility(View.GONE);
                        //活动(专柜价和价格相等时不显示专柜价，否则显示专柜价和折扣)
                        if (goodsListBeen.get(position).getPrice().equals(goodsListBeen.get(holder.getLayoutPosition()).getCounter_price())) {

                            holder.goodsType1ItemPrice.setText(PriceHelper.priceToString(goodsListBeen.get(position).getPrice()));
                            holder.goodsType1ItemcountPrice.setVisibility(View.GONE);
                        } else {

                            //将价格和专柜价转换为double
                            Double price = Double.parseDouble(goodsListBeen.get(holder.getLayoutPosition()).getPrice());
                            Double counterPrice = Double.parseDouble(goodsListBeen.get(holder.getLayoutPosition()).getCounter_price());
                            // Example: price "85" with counter price "120" gives 85 / 120 * 10 =
                            // 7.083…, which rounds half up to one decimal as 7.1 and is shown as
                            // "7.1折". A counter price of "0" makes the ratio infinite or NaN, and
                            // the BigDecimal constructor then throws NumberFormatException.
                            Double discountTenths = null;
                            //用价格除以专柜价再乘以10
                            discountTenths = price / counterPrice * 10;
                            //用BigDecimal 转换后四舍五入
                            double roundedDiscount = new BigDecimal(discountTenths.doubleValue()).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

                            // Used when the counter price has 8 or more figures before any
                            // decimals. It is the counter price in 万, so "12345678" becomes
                            // 1234.5678.
                            double counterPriceInWan = counterPrice / 10000;
                            // The threshold is 10,000,000. "9999999" is still shown in full, while
                            // "10000000" becomes the string "1000.0", which is passed to
                            // priceToString before 万 is appended.
                            if (counterPrice >= 10000000) {
                                holder.goodsType1ItemcountPrice.setText(PriceHelper.priceToString(counterPriceInWan + "") + "万");
                            } else {
                                holder.goodsType1ItemcountPrice.setText(PriceHelper.priceToString(goodsListBeen.get(holder.getLayoutPosition()).getCounter_price()));
                            }
                            // This is the only place the discount layout becomes visible. Every
                            // bind with a non-empty type in this layout hides it first.
                            holder.layout_zhe.setVisibility(View.VISIBLE);
                            holder.tv_zhe.setText(roundedDiscount + "折");
                            System.out.println("计算的值");
                            holder.goodsType1ItemPrice.setText(PriceHelper.priceToString(goodsListBeen.get(holder.getLayoutPosition()).getPrice()));
                            holder.goodsType1ItemcountPrice.setVisibility(View.VISIBLE);

                        }

                    } else if (goodsGenre.equals("4")) {
                        // Type "4" shows only the price and hides the counter price.
                        goodsType = 6;
                        holder.rel_shop_zulin.setVisibility(View.GONE);
                        //积分
                        holder.goodsType1ItemPrice.setText(PriceHelper.priceToString(goodsListBeen.get(holder.getLayoutPosition()).getPrice()));
                        holder.goodsType1ItemcountPrice.setVisibility(View.GONE);
                    }
                }
                //添加一个中划线
                holder.goodsType1ItemcountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                // goodsType is one field shared by all rows, so its value per item is saved here
                // under the item id. The click handler reads it back by id. If the type is empty
                // or matches no branch, this stores -1, which is set at the start of each bind.
                mapGoodsType.put(goodsListBeen.get(position).getId(), String.valueOf(goodsType));
                //将租赁中添加过来
                if (goodsListBeen.get(position).getStatus().equals("3")) {
                    // Status "3" shows the rental-in-progress overlay and any other status hides
                    // it, so a rebound holder does not keep an old overlay.
                    holder.layoutZulin.setVisibility(View.VISIBLE);
                } else {
                    holder.layoutZulin.setVisibility(View.GONE);
                }
                // replace removes every 市 character in the city name, not only a trailing one.
                holder.goodsType1ItemAddress.setText(goodsListBeen.get(position).getCity().replace("市", ""));

                //改变图片的高度
                System.out.println("dangqiandeid" + holder.getLayoutPosition());
                System.out.println("dangqiandeid_new " + holder.getPosition());
                // The row at layout position 0 gets the zulin_size_yuan height and every other row
                // gets zulin_size. getDimension returns pixels as a float, which the cast
                // truncates. Since each position has its own view type, a holder is not reused at
                // a different position.
                if (holder.getLayoutPosition() != 0) {
                    ViewGroup.LayoutParams layoutParams = holder.goodsType1ItemImg.getLayoutParams();
                    layoutParams.height = (int) context.getResources().getDimension(R.dimen.zulin_size);

                    holder.goodsType1ItemImg.setLayoutParams(layoutParams);
                    System.out.println("设置之后当前控件的高度" + layoutParams.height);

                } else {
                    ViewGroup.LayoutParams layoutParams = holder.goodsType1ItemImg.getLayoutParams();
                    layoutParams.height = (int) context.getResources().getDimension(R.dimen.zulin_size_yuan);

                    holder.goodsType1ItemImg.setLayoutParams(layoutParams);
                    System.out.println("设置之后当前控件的高度" + layoutParams.height);
                }
            }
        } else {

            //原始布局
            if (goodsListBeen.get(position).getStatus().equals("3")) {
                holder.ivZulining.setVisibility(View.VISIBLE);
            } else {
                holder.ivZulining.setVisibility(View.GONE);
            }
            // Detail layout. Unlike the rental branch, this indexes the list without a size check
            // and relies on getItemCount being 0 when the list is empty.
            holder.goodsType1ItemTitle.setText(goodsListBeen.get(position).getName());
            FImageUtils.loadImageYuan(context, goodsListBeen.get(position).getPic(), holder.goodsType1ItemImg);


            if (goodsListBeen.get(position).getType() != null && FStringUtils.isNotEmpty(goodsListBeen.get(position).getType())) {
                // With a non-empty type, the discount label starts hidden and the seller/rent line
                // starts visible. The type "3" equal-price path and type "4" hide that line again.
                holder.goodsType1ItemDis1.setVisibility(View.GONE);
                holder.goodsType1ItemOn.setVisibility(View.VISIBLE);


                //当前商品的类型
                String  goodsGenres=(goodsListBeen.get(position).getType());
                // Type "0" stores 2 for both leasing values and always shows the sale price with
                // its label. An is_lease value other than "0" or "1" leaves the rent text
                // unchanged and goodsType at -1.
                if (goodsGenres.equals("0")) {

                    if (goodsListBeen.get(position).getIs_lease().equals("0")) {
                        holder.goodsType1ItemOn.setText("不支持租赁");
                        goodsType = 2;
                    } else if (goodsListBeen.get(position).getIs_lease().equals("1")) {
                        holder.goodsType1ItemOn.setText("租赁价:" + PriceHelper.priceToString(goodsListBeen.get(position).getRent()) + "/天");
                        goodsType = 2;
                        System.out.println("商品类型" + goodsType);
                    }
                    holder.goodsType1ItemPrice.setText("销售价:" + PriceHelper.priceToString(goodsListBeen.get(position).getPrice()));
                } else if (goodsGenres.equals("1")) {
                    //盘售
                    if (goodsListBeen.get(position).getIs_lease().equals("0")) {
                        holder.goodsType1ItemOn.setText("不支持租赁");
                        // In this layout, types "1" and "2" store 0 for both leasing values. The
                        // rental layout stores 10 for a leasable type "1" item.
                        goodsType = 0;
                    } else if (goodsListBeen.get(position).getIs_lease().equals("1")) {

                        holder.goodsType1ItemOn.setText("租赁价:" + PriceHelper.priceToString(goodsListBeen.get(position).getRent()) + "/天");
                        goodsType = 0;
                        System.out.println("商品类型" + goodsType);

                    }
                    holder.goodsType1ItemPrice.setText("销售价:" + PriceHelper.priceToString(goodsListBeen.get(position).getPrice()));
                } else if (goodsGenres.equals("2")) {
                    //租赁
                    if (goodsListBeen.get(position).getIs_lease().equals("0")) {
                        holder.goodsType1ItemOn.setText("不支持租赁");
                        goodsType = 0;
                    } else if (goodsListBeen.get(position).getIs_lease().equals("1")) {
                        // For type "2" the rent label is built from getRent().
                        holder.goodsType1ItemOn.setText("租赁价:" + PriceHelper.priceToString(goodsListBeen.get(position).getRent()) + "/天");
                        goodsType = 0;
                        System.out.println("商品类型" + goodsType);

                    }
                    holder.goodsType1ItemPrice.setText("销售价:" + PriceHelper.priceToString(goodsListBeen.get(position).getPrice()));
                } else if (goodsGenres.equals("3")) {

                    // Type "3" stores 6. The equal-price path shows the bare price and hides the
                    // seller line, while the other path reuses that line for the counter price.
                    goodsType = 6;
                    //活动(专柜价和价格相等时不显示专柜价，否则显示专柜价和折扣)
                    if (goodsListBeen.get(position).getPrice().equals(goodsListBeen.get(holder.getLayoutPosition()).getCounter_price())) {
                        holder.goodsType1ItemPrice.setText(PriceHelper.priceToString(goodsListBeen.get(position).getPrice()));

                        holder.goodsType1ItemOn.setVisibility(View.GONE);
                    } else {

                        // Same parse-and-round steps as the rental layout. For example, price "72"
                        // with counter price "90" gives 8.0, shown as "8.0折".
                        Double price = Double.parseDouble(goodsListBeen.get(holder.getLayoutPosition()).getPrice());
                        Double counterPrice = Double.parseDouble(goodsListBeen.get(holder.getLayoutPosition()).getCounter_price());

                        Double discountTenths = price / counterPrice * 10;
                        double roundedDiscount = new BigDecimal(discountTenths.doubleValue()).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();


                        // As in the rental layout, this does not round up: "12345678" gives
                        // 1234.5678 before the 万 suffix is added.
                        double counterPriceInWan = counterPrice / 10000;
                        // Same 10,000,000 threshold as the rental layout, but the text goes into
                        // the seller line instead of a separate counter price view.
                        if (counterPrice >= 10000000) {
                            holder.goodsType1ItemOn.setText(PriceHelper.priceToString(counterPriceInWan + "") + "万");
                        } else {
                            holder.goodsType1ItemOn.setText(PriceHelper.priceToString(goodsListBeen.get(holder.getLayoutPosition()).getCounter_price()));
                        }
                        holder.goodsType1ItemDis1.setVisibility(View.VISIBLE);
                        holder.goodsType1ItemDis1.setText(roundedDiscount + "折");
                        holder.goodsType1ItemPrice.setText("销售价" + PriceHelper.priceToString(goodsListBeen.get(holder.getLayoutPosition()).getPrice()));

                    }

                } else if (goodsGenres.equals("4")) {

                    holder.goodsType1ItemOn.setVisibility(View.GONE);
                    holder.goodsType1ItemOn.setText("不支持租赁");
                    // Type "4" stores 6, the same code as type "3".
                    goodsType = 6;
                    //积分
                    holder.goodsType1ItemPrice.setText("销售价:" + PriceHelper.priceToString(goodsListBeen.get(position).getPrice()));

                }
            }
            //设置销售价为红色
            holder.goodsType1ItemPrice.setTextColor(context.getResources().getColor(R.color.red_new));
            // Saved after the type branches, so an empty type or an unmatched code records -1 for
            // this id, as in the rental layout.
            mapGoodsType.put(goodsListBeen.get(position).getId(), String.valueOf(goodsType));
            // Status "3" shows the rental icon and any other status hides it.
            if (goodsListBeen.get(position).getStatus().equals("3")) {
                holder.goodsType1.setVisibility(View.VISIBLE);
            } else {
                holder.goodsType1.setVisibility(View.GONE);
            }
            holder.goodsType1ItemOff.setText("租赁价:" + PriceHelper.priceToString(goodsListBeen.get(position).getCounter_price()) + "/天");
            holder.goodsType1ItemOff.setVisibility(View.GONE);

        }


    }


    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type. RecyclerView therefore reuses a holder only for
        // the position it was created for, and onCreateViewHolder runs at least once for each
        // distinct position shown.
        return position;
    }

    @Override
    public int getItemCount() {
        // Returns the list size. The empty case yields 0 either way.
        if (goodsListBeen.size() > 0) {
            return goodsListBeen.size();
        } else {
            return 0;
        }
    }

    /**
     * Replaces any earlier listener. A null listener stops click dispatch, because both click
     * handlers check for it.
     */
    public void setOnItemClickListener(GoodsListAdapter.onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    //参数：点击的view、位置、商品id、商品类型
    public interface onItemClickListener {
        /**
         * goodtype receives the code saved in mapGoodsType: 2, 0, 10, 6 or -1, depending on the
         * type, leasing and layout.
         */
        void onItemclic(View view, int posion, String goodsId, int goodtype);
    }

    public void onItemCheckListener(onItemCheckListener itemCheckListener) {
        this.itemCheckListener = itemCheckListener;
    }

    public interface onItemCheckListener {
        void onItemclick(int posion);
    }

    /**
     * Looks up views according to the outer adapter's count, so which fields are set depends on
     * the layout. Fields that are looked up only in the other branch stay null.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ConstraintLayout goodsCardItemView;
        private ImageView goodsType1ItemImg;
        private TextView goodsType1ItemAddress;
        private TextView goodsType1ItemTitle;
        private TextView goodsType1ItemOn;
        private TextView goodsType1ItemPrice;
        private ImageView goodsType1ItemDis;
        private TextView goodsType1ItemOff;
        private ImageView goodsType1;
        ImageView ivZulining;
        LinearLayout layout_main;
        RelativeLayout layoutZulin;//租赁布局判断
        private RelativeLayout rel_shop_zulin;
        private TextView tv_shop_zulin_price;
        private LinearLayout layout_zhe;
        private RTextView tv_zhe;
        private RTextView goodsType1ItemDis1;
        private TextView goodsType1ItemcountPrice;

        public Holder(View view, String type) {
            super(view);
            //租售布局
            if (count == 2) {
                // Rental layout lookups. These ids must exist in item_goods_list_1, which
                // onCreateViewHolder inflates when count is 2.
                layout_zhe = view.findViewById(R.id.layout_zhe);
                tv_zhe = view.findViewById(R.id.tv_zhe);
                goodsType1ItemcountPrice = view.findViewById(R.id.goodsType1ItemcountPrice);
                layoutZulin = view.findViewById(R.id.layout_zulin);
                goodsCardItemView = view.findViewById(R.id.goodsCardItemView);
                goodsType1ItemImg = view.findViewById(R.id.goodsType1ItemImg);
                goodsType1ItemTitle = view.findViewById(R.id.goodsType1ItemTitle);
                rel_shop_zulin = view.findViewById(R.id.rel_shop_zulin);

                goodsType1ItemPrice = view.findViewById(R.id.goodsType1ItemPrice);
                //goodsType1ItemDis为折扣类型的显示图片例如  7.2折处
                goodsType1ItemDis = view.findViewById(R.id.goodsType1ItemDis);

                goodsType1ItemOn = view.findViewById(R.id.goodsType1ItemOn);
                //商品地址
                goodsType1ItemAddress = view.findViewById(R.id.goodsType1ItemAddress);

                rel_shop_zulin = view.findViewById(R.id.rel_shop_zulin);
                tv_shop_zulin_price = view.findViewById(R.id.tv_shop_zulin_price);


                // On click, the handler finds the bean at the current layout position, looks up
                // its saved code by id in mapGoodsType, writes the code into the shared goodsType
                // field and passes it on.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (monItemClickListener != null) {
                            //将商品类型传递   执行onItemclic
                            for (Map.Entry<String, String> entry : mapGoodsType.entrySet()) {
                                // Each entry is compared by id. If nothing matches, goodsType
                                // keeps whatever the last bind or click left in it.
                                if (goodsListBeen.get(getLayoutPosition()).getId().equals(entry.getKey())) {
                                    goodsType = Integer.parseInt(entry.getValue());
                                }
                            }
                            System.out.println("这楼里的值" + goodsType);
                            // Position, id and code all come from the layout position read at
                            // click time, so they describe the same bean.
                            monItemClickListener.onItemclic(v, getLayoutPosition(), goodsListBeen.get(getLayoutPosition()).getId(), goodsType);
                        }
                    }
                });
            } else {
                //原始布局
                ivZulining = view.findViewById(R.id.goodsType1);
                layout_main = view.findViewById(R.id.layout_main);
                goodsType1ItemImg = view.findViewById(R.id.goodsType1ItemImg);
                goodsType1ItemTitle = view.findViewById(R.id.goodsType1ItemTitle);
                //柜台价
                goodsType1ItemOff = view.findViewById(R.id.goodsType1ItemOff);
                goodsType1ItemPrice = view.findViewById(R.id.goodsType1ItemPrice);
                goodsType1ItemOn = view.findViewById(R.id.goodsType1ItemOn);
                //isZulin是否有租赁图标
                goodsType1 = view.findViewById(R.id.goodsType1);
                // The discount label is looked up with the tv_zhe id, which the rental layout
                // stores in the tv_zhe field.
                goodsType1ItemDis1 = view.findViewById(R.id.tv_zhe);
                // Same lookup-and-dispatch steps as the rental click handler, without the log
                // line.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (monItemClickListener != null) {
                            //将商品类型传递   执行onItemclic
                            for (Map.Entry<String, String> entry : mapGoodsType.entrySet()) {
                                if (goodsListBeen.get(getLayoutPosition()).getId().equals(entry.getKey())) {
                                    goodsType = Integer.parseInt(entry.getValue());
                                }
                            }
                            monItemClickListener.onItemclic(v, getLayoutPosition(), goodsListBeen.get(getLayoutPosition()).getId(), goodsType);
                        }
                    }
                });
            }

        }


    }
}
