/*
 * Shows one category of goods, chosen by a position argument of 0 to 3, as three fixed cards above
 * a vertical RecyclerView, and lets the user open an item or expand the list. Data arrives only
 * through the EventBus subscriber getinfo. It rebuilds all four lists from a GoodsMeaage, fills
 * the cards from items 0 to 2 of the chosen list and passes items 3 to 5 to that list's adapter.
 * The more button toggles isMore and currPage: expanding passes items 3 to 9, and collapsing posts
 * a HomeMessage and passes items 3 to 5. setUserVisibleHint repeats one of these steps while
 * currPage is set. onCreateView must run before getinfo or setMore can do anything, since it
 * creates the lists and adapters and registers with the bus; onDestroy unregisters.
 */
package com.quatavel.wxbuser.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.entity.HomeBean;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.ui.helper.GoodsType;
import com.quatavel.wxbuser.ui.home.adapter.HomePage3Adapter;
import com.quatavel.wxbuser.ui.home.bean.GoodsMeaage;
import com.quatavel.wxbuser.ui.home.bean.HomeMessage;
import com.quatavel.wxbuser.ui.me.bean.GoodsBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each instance builds all four category lists from every message but displays only the one picked
 * by position.
 */
public class HomePage3Fragment extends Fragment {
    /**
     * Views of the three fixed cards, bound in onCreateView; card n shows the picture, count, name
     * and price of item n-1 of the chosen list.
     */
    @BindView(R.id.iv_tuijian_1_pic)
    ImageView ivTuijian1Pic;
    @BindView(R.id.tv_tuijian_1_num)
    TextView tvTuijian1Num;
    @BindView(R.id.tv_tuijian_1_name)
    TextView tvTuijian1Name;
    @BindView(R.id.tv_tuijian_1_pruce)
    TextView tvTuijian1Pruce;
    @BindView(R.id.layout_tuijian_1)
    LinearLayout layoutTuijian1;
    @BindView(R.id.iv_tuijian_2_pic)
    ImageView ivTuijian2Pic;
    @BindView(R.id.tv_tuijian_2_num)
    TextView tvTuijian2Num;
    @BindView(R.id.tv_tuijian_2_name)
    TextView tvTuijian2Name;
    @BindView(R.id.tv_tuijian_2_pruce)
    TextView tvTuijian2Pruce;
    @BindView(R.id.layout_tuijian_2)
    LinearLayout layoutTuijian2;
    @BindView(R.id.iv_tuijian_3_pic)
    ImageView ivTuijian3Pic;
    @BindView(R.id.tv_tuijian_3_num)
    TextView tvTuijian3Num;
    @BindView(R.id.tv_tuijian_3_name)
    TextView tvTuijian3Name;
    @BindView(R.id.tv_tuijian_3_pruce)
    TextView tvTuijian3Pruce;
    @BindView(R.id.layout_tuijian_3)
    LinearLayout layoutTuijian3;
    /**
     * Shows items from index 3 onward of the chosen list; only the adapter matching position is
     * ever attached to it.
     */
    @BindView(R.id.ry_tuijian)
    RecyclerView ryTuijian;
    /**
     * Its label switches between the collapse and view-more texts as setMore toggles isMore.
     */
    @BindView(R.id.btn_more_tuijian)
    Button btnMore;

    /**
     * One adapter per category, built with its index 0 to 3; every method that hands items to an
     * adapter picks it by position or currPage.
     */
    private HomePage3Adapter adapter1;
    private HomePage3Adapter adapter2;
    private HomePage3Adapter adapter3;
    private HomePage3Adapter adapter4;
    /**
     * GoodsBean copies of the message's four lists, in the same order; created empty in
     * onCreateView, then cleared and refilled by each getinfo call.
     */
    private List<GoodsBean> list1;
    private List<GoodsBean> list2;
    private List<GoodsBean> list3;
    private List<GoodsBean> list4;
    /**
     * -1 while collapsed; an expand sets it to the value of position, and setUserVisibleHint acts
     * only while it is 0 to 3.
     */
    private int currPage = -1;
    /**
     * Flips on every click of the more button and decides whether the next click expands or
     * collapses.
     */
    private boolean isMore = false;
    /**
     * Category index read from the arguments in onCreateView; a value outside 0 to 3 attaches no
     * adapter, and getinfo then fills no card.
     */
    private int position;

    /**
     * Puts position in the argument bundle, not just a field, so onCreateView can read it back
     * after the empty constructor is used.
     */
    public HomePage3Fragment(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }

    /**
     * The system rebuilds the fragment through this constructor and gives it back its arguments.
     */
    public HomePage3Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home_page3, container, false);
        // Binding must come before initAdapter, which uses ryTuijian.
        ButterKnife.bind(this, view);
        // Read on every view creation, so position is set again whenever the view is rebuilt.
        position = getArguments().getInt("position");
        // onCreateView can run again for the same instance while registration lasts until
        // onDestroy; the check keeps EventBus from being asked to register this subscriber twice,
        // which it rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // New empty lists on each view creation; until getinfo fills them, the size checks in the
        // click handlers find nothing to open.
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        list4 = new ArrayList<>();
        initAdapter();
        return view;
    }

    /**
     * Builds all four adapters on the current context and attaches only the one whose index equals
     * position to the recycler.
     */
    public void initAdapter() {
        // Keeps the recycler out of nested scrolling with its parent.
        ryTuijian.setNestedScrollingEnabled(false);

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        ryTuijian.setLayoutManager(manager);
        adapter1 = new HomePage3Adapter(getContext(), 0);
        adapter2 = new HomePage3Adapter(getContext(), 1);
        adapter3 = new HomePage3Adapter(getContext(), 2);
        adapter4 = new HomePage3Adapter(getContext(), 3);
        // For example, position 2 attaches adapter3, built with index 2, so getinfo and setMore
        // must use list3 and adapter3 for this page.
        if (position == 0) {
            ryTuijian.setAdapter(adapter1);
        } else if (position == 1) {
            ryTuijian.setAdapter(adapter2);
        } else if (position == 2) {
            ryTuijian.setAdapter(adapter3);
        } else if (position == 3) {
            ryTuijian.setAdapter(adapter4);
        }


    }

    /**
     * Toggles between expanded and collapsed; each branch first flips isMore and the button text,
     * then hands items of the chosen list to its adapter.
     */
    @OnClick(R.id.btn_more_tuijian)
    void setMore() {
        if (!isMore) {
            isMore = true;
            btnMore.setText("收起");
            // Expanding requires all four lists to be non-empty, not only the one shown. Items 0
            // to 2 already fill the fixed cards, so the recycler continues from index 3 and adds
            // items 3 to 9, as many of them as the list holds.
            if (list1.size() > 0 && list2.size() > 0 && list3.size() > 0 && list4.size() > 0) {
                // currPage is set only when all four lists hold data; otherwise the label still
                // changes, currPage stays -1 and nothing is passed on.
                if (position == 0) {
                    currPage = 0;
                    // With 12 items this passes subList(3, 10), seven items; with 2 items it
                    // passes subList(2, 2), which is empty.
                    adapter1.addData(list1.subList(Math.min(3, list1.size()), Math.min(10, list1.size())));
                }

                if (position == 1) {
                    currPage = 1;
                    adapter2.addData(list2.subList(Math.min(3, list2.size()), Math.min(10, list2.size())));
                }
                if (position == 2) {
                    currPage = 2;
                    adapter3.addData(list3.subList(Math.min(3, list3.size()), Math.min(10, list3.size())));
                }
                if (position == 3) {
                    currPage = 3;
                    adapter4.addData(list4.subList(Math.min(3, list4.size()), Math.min(10, list4.size())));
                }
            }
        } else {
            // Posted on every collapse before the state is reset, whatever the list sizes.
            EventBus.getDefault().post(new HomeMessage(true));
            isMore = false;
            btnMore.setText("查看更多 >");
            // Collapsing adds items 3 to 5, those the list holds, to the adapter of the current
            // position.
            if (position == 0) {
                // Back to -1, so setUserVisibleHint stops acting until the next expand.
                currPage = -1;
                // The check keeps start index 3 in range; with exactly 3 items subList(3, 3) is
                // empty, and with 8 items subList(3, 6) gives three.
                if (list1.size() >= 3) {
                    adapter1.addData(list1.subList(3, Math.min(6, list1.size())));
                }

            }

            if (position == 1) {
                currPage = -1;
                if (list2.size() >= 3) {
                    adapter2.addData(list2.subList(3, Math.min(6, list2.size())));
                }

            }
            if (position == 2) {
                currPage = -1;
                if (list3.size() >= 3) {
                    adapter3.addData(list3.subList(3, Math.min(6, list3.size())));
                }

            }
            if (position == 3) {
                currPage = -1;
                if (list4.size() >= 3) {
                    adapter4.addData(list4.subList(3, Math.min(6, list4.size())));

                }
            }
        }

    }

    /**
     * Last detail-page type computed by getGoodsType; starts at 0, the Java default, and keeps its
     * value between calls.
     */
    int goodsType;

    @OnClick({R.id.layout_tuijian_1, R.id.layout_tuijian_2, R.id.layout_tuijian_3})
    void viewClick(View v) {
        // Each fixed card opens the item at the same index that getinfo used to fill it: card 1 is
        // index 0, card 2 index 1, card 3 index 2. A card the list does not reach opens nothing.
        switch (v.getId()) {
            case R.id.layout_tuijian_1:
                // The size check keeps get(0) in range; getGoodsType runs before the id is read
                // and updates goodsType as a side effect.
                if (position == 0 && list1.size() > 0) {
                    ARouter.goGoodsDetails(getContext(), new GoodsType(getGoodsType(list1, 0), list1.get(0).getId()));
                } else if (position == 1 && list2.size() > 0) {
                    ARouter.goGoodsDetails(getContext(), new GoodsType(getGoodsType(list2, 0), list2.get(0).getId()));
                } else if (position == 2 && list3.size() > 0) {
                    ARouter.goGoodsDetails(getContext(), new GoodsType(getGoodsType(list3, 0), list3.get(0).getId()));
                } else if (position == 3 && list4.size() > 0) {
                    ARouter.goGoodsDetails(getContext(), new GoodsType(getGoodsType(list4, 0), list4.get(0).getId()));
                }
                break;
            case R.id.layout_tuijian_2:
                // Needs at least two items, since card 2 shows index 1.
                if (position == 0 && list1.size() > 1) {
                    ARouter.goGoodsDetails(getContext(), new GoodsType(getGoodsType(list1, 1), list1.get(1).getId()));
                } else if (position == 1 && list2.size() > 1) {
                    ARouter.goGoodsDetails(getContext(), new GoodsType(getGoodsType(list2, 1), list2.get(1).getId()));
                } else if (position == 2 && list3.size() > 1) {
                    ARouter.goGoodsDetails(getContext(), new GoodsType(getGoodsType(list3, 1), list3.get(1).getId()));
                } else if (position == 3 && list4.size() > 1) {
                    ARouter.goGoodsDetails(getContext(), new GoodsType(getGoodsType(list4, 1), list4.get(1).getId()));
                }
                break;
            case R.id.layout_tuijian_3:
                // Needs at least three items, since card 3 shows index 2.
                if (position == 0 && list1.size() > 2) {
                    ARouter.goGoodsDetails(getContext(), new GoodsType(getGoodsType(list1, 2), list1.get(2).getId()));
                } else if (position == 1 && list2.size() > 2) {
                    ARouter.goGoodsDetails(getContext(), new GoodsType(getGoodsType(list2, 2), list2.get(2).getId()));
                } else if (position == 2 && list3.size() > 2) {
                    ARouter.goGoodsDetails(getContext(), new GoodsType(getGoodsType(list3, 2), list3.get(2).getId()));
                } else if (position == 3 && list4.size() > 2) {
                    ARouter.goGoodsDetails(getContext(), new GoodsType(getGoodsType(list4, 2), list4.get(2).getId()));
                }
                break;
        }
    }

    // Maps the item's type code to the detail page type; unknown codes keep the previous value.
    public int getGoodsType(List<GoodsBean> list, int index) {
        // Codes "0" gives 2, "1" or "2" gives 0, "3" or "4" gives 6; an item of type "4" opens the
        // detail page with type 6.
        if (list.get(index).getType().equals("0")) {
            goodsType = 2;
        } else if (list.get(index).getType().equals("1") || list.get(index).getType().equals("2")) {
            goodsType = 0;
        } else if (list.get(index).getType().equals("3")) {
            goodsType = 6;
        } else if (list.get(index).getType().equals("4")) {
            goodsType = 6;
        }
        return goodsType;
    }


    /**
     * May be called before onCreateView has run, when adapters and lists are still null, which is
     * why both are checked before use. Acts only while currPage is 0 to 3, that is between an
     * expand with all four lists filled and the next collapse.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // currPage picks the list and adapter here, not position.
            if (currPage == 0) {
                if (adapter1 != null && list1 != null) {
                    // When currPage equals position, items 3 to 9 go to the adapter as on expand,
                    // otherwise items 3 to 5; a list of 5 gives subList(3, 5) either way.
                    if (currPage == position) {
                        adapter1.addData(list1.subList(Math.min(3, list1.size()), Math.min(10, list1.size())));
                    } else {
                        adapter1.addData(list1.subList(Math.min(3, list1.size()), Math.min(6, list1.size())));

                    }
                }
            } else if (currPage == 1) {
                if (adapter2 != null && list2 != null) {
                    if (currPage == position) {
                        adapter2.addData(list2.subList(Math.min(3, list2.size()), Math.min(10, list2.size())));
                    } else {
                        adapter2.addData(list2.subList(Math.min(3, list2.size()), Math.min(6, list2.size())));

                    }
                }
            } else if (currPage == 2) {
                if (adapter3 != null && list3 != null) {
                    if (currPage == position) {
                        adapter3.addData(list3.subList(Math.min(3, list3.size()), Math.min(10, list3.size())));
                    } else {
                        adapter3.addData(list3.subList(Math.min(3, list3.size()), Math.min(6, list3.size())));

                    }
                }
            } else if (currPage == 3) {
                if (adapter4 != null && list4 != null) {
                    if (currPage == position) {
                        adapter4.addData(list4.subList(Math.min(3, list4.size()), Math.min(10, list4.size())));
                    } else {
                        adapter4.addData(list4.subList(Math.min(3, list4.size()), Math.min(6, list4.size())));

                    }
                }
            }
        } else {
            // On hiding, items 3 to 5 are passed as on collapse; currPage and isMore are left
            // unchanged.
            if (currPage == 0) {
                if (adapter1 != null && list1 != null) {
                    adapter1.addData(list1.subList(Math.min(3, list1.size()), Math.min(6, list1.size())));
                }
            } else if (currPage == 1) {
                if (adapter2 != null && list2 != null) {
                    adapter2.addData(list2.subList(Math.min(3, list2.size()), Math.min(6, list2.size())));
                }
            } else if (currPage == 2) {
                if (adapter3 != null && list3 != null) {
                    adapter3.addData(list3.subList(Math.min(3, list3.size()), Math.min(6, list3.size())));
                }
            } else if (currPage == 3) {
                if (adapter4 != null && list4 != null) {
                    adapter4.addData(list4.subList(Math.min(3, list4.size()), Math.min(6, list4.size())));
                }
            }
        }
    }

    /**
     * Runs on the main thread, so it can set views directly; each message replaces the contents of
     * all four lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getinfo(GoodsMeaage meaage) {
        // Prints the size of the message's first list to standard output.
        System.out.println("进来了吗" + meaage.getGoodsBeanList1().size());

        // Clearing before refilling keeps a repeated message from doubling the lists.
        if (list1.size() > 0) {
            list1.clear();
        }
        if (list2.size() > 0) {
            list2.clear();
        }
        if (list3.size() > 0) {
            list3.clear();
        }
        if (list4.size() > 0) {
            list4.clear();
        }

        // Each source list has its own bean type; fields are copied one by one into GoodsBean,
        // with R_num as the count and Is_lease as the lease flag.
        for (HomeBean.RecommendGoodsBean b : meaage.getGoodsBeanList1()) {
            GoodsBean bean = new GoodsBean();
            bean.setName(b.getName());
            bean.setPic(b.getPic());
            bean.setDeposit(b.getDeposit());
            bean.setPrice(b.getPrice());
            bean.setNumber(b.getR_num());
            bean.setId(b.getId());
            bean.setType(b.getType());
            bean.setIsLease(b.getIs_lease());
            list1.add(bean);
        }
        for (HomeBean.HotGoodsBean b : meaage.getGoodsBeanList2()) {
            GoodsBean bean = new GoodsBean();
            bean.setName(b.getName());
            bean.setPic(b.getPic());
            bean.setDeposit(b.getDeposit());
            // Only this category stores its price already formatted by priceToString with a
            // per-day suffix, so the position 1 cards show it without converting again.
            bean.setPrice(PriceHelper.priceToString(b.getRent()) + "/天");
            bean.setNumber(b.getR_num());
            bean.setId(b.getId());
            bean.setType(b.getType());
            bean.setIsLease(b.getIs_lease());
            list2.add(bean);
        }
        for (HomeBean.MaleGoodsBean b : meaage.getGoodsBeanList3()) {
            GoodsBean bean = new GoodsBean();
            bean.setName(b.getName());
            bean.setPic(b.getPic());
            bean.setDeposit(b.getDeposit());
            bean.setPrice(b.getPrice());
            bean.setNumber(b.getR_num());
            bean.setId(b.getId());
            bean.setType(b.getType());
            bean.setIsLease(b.getIs_lease());
            list3.add(bean);
        }
        // Same copy as the other lists; only the setter order differs, which does not change the
        // result.
        for (HomeBean.FemaleGoodsBean b : meaage.getGoodsBeanList4()) {
            GoodsBean bean = new GoodsBean();
            bean.setName(b.getName());
            bean.setPic(b.getPic());
            bean.setPrice(b.getPrice());
            bean.setNumber(b.getR_num());
            bean.setId(b.getId());
            bean.setDeposit(b.getDeposit());
            bean.setType(b.getType());
            bean.setIsLease(b.getIs_lease());
            list4.add(bean);
        }
        // Items 0, 1 and 2 of the list chosen by position fill the three fixed cards, as far as
        // the list reaches; items 3 to 5, those there are, go to the recycler.
        if (position == 0) {
            // A card the list does not reach is not touched and keeps what it showed before; with
            // two items card 3 keeps its earlier content.
            if (list1.size() > 0) {
                FImageUtils.loadImage(getContext(), list1.get(0).getPic(), ivTuijian1Pic);
                // The count comes first, followed by the wants-to-buy text.
                tvTuijian1Num.setText(list1.get(0).getNumber() + "人想买");
                tvTuijian1Name.setText(list1.get(0).getName());
                tvTuijian1Pruce.setText(PriceHelper.priceToString(list1.get(0).getPrice()));
            }
            if (list1.size() > 1) {
                FImageUtils.loadImage(getContext(), list1.get(1).getPic(), ivTuijian2Pic);
                tvTuijian2Num.setText(list1.get(1).getNumber() + "人想买");
                tvTuijian2Name.setText(list1.get(1).getName());
                tvTuijian2Pruce.setText(PriceHelper.priceToString(list1.get(1).getPrice()));
            }
            if (list1.size() > 2) {
                FImageUtils.loadImage(getContext(), list1.get(2).getPic(), ivTuijian3Pic);
                tvTuijian3Num.setText(list1.get(2).getNumber() + "人想买");
                tvTuijian3Name.setText(list1.get(2).getName());
                tvTuijian3Pruce.setText(PriceHelper.priceToString(list1.get(2).getPrice()));
            }

            // The null check guards the case where onCreateView has not built the adapters; with 4
            // items the adapter gets subList(3, 4), one item.
            if (adapter1 != null) {
                adapter1.addData(list1.subList(Math.min(3, list1.size()), Math.min(6, list1.size())));

            }
        } else if (position == 1) {
            if (list2.size() > 0) {
                FImageUtils.loadImage(getContext(), list2.get(0).getPic(), ivTuijian1Pic);
                tvTuijian1Num.setText(list2.get(0).getNumber() + "人想买");
                tvTuijian1Name.setText(list2.get(0).getName());
                // Set without priceToString because getinfo already formatted this category's
                // price.
                tvTuijian1Pruce.setText(list2.get(0).getPrice());
            }
            if (list2.size() > 1) {
                FImageUtils.loadImage(getContext(), list2.get(1).getPic(), ivTuijian2Pic);
                tvTuijian2Num.setText(list2.get(1).getNumber() + "人想买");
                tvTuijian2Name.setText(list2.get(1).getName());
                tvTuijian2Pruce.setText(list2.get(1).getPrice());
            }
            if (list2.size() > 2) {
                FImageUtils.loadImage(getContext(), list2.get(2).getPic(), ivTuijian3Pic);
                tvTuijian3Num.setText(list2.get(2).getNumber() + "人想买");
                tvTuijian3Name.setText(list2.get(2).getName());
                tvTuijian3Pruce.setText(list2.get(2).getPrice());
            }
            // Same range as the other positions: with 7 items subList(3, 6), with 3 items
            // subList(3, 3), empty.
            if (adapter2 != null) {
                adapter2.addData(list2.subList(Math.min(3, list2.size()), Math.min(6, list2.size())));

            }
        } else if (position == 2) {
            if (list3.size() > 0) {
                FImageUtils.loadImage(getContext(), list3.get(0).getPic(), ivTuijian1Pic);
                tvTuijian1Num.setText(list3.get(0).getNumber() + "人想买");
                tvTuijian1Name.setText(list3.get(0).getName());
                tvTuijian1Pruce.setText(PriceHelper.priceToString(list3.get(0).getPrice()));
            }
            if (list3.size() > 1) {
                FImageUtils.loadImage(getContext(), list3.get(1).getPic(), ivTuijian2Pic);
                tvTuijian2Num.setText(list3.get(1).getNumber() + "人想买");
                tvTuijian2Name.setText(list3.get(1).getName());
                tvTuijian2Pruce.setText(PriceHelper.priceToString(list3.get(1).getPrice()));
            }
            if (list3.size() > 2) {
                FImageUtils.loadImage(getContext(), list3.get(2).getPic(), ivTuijian3Pic);
                tvTuijian3Num.setText(list3.get(2).getNumber() + "人想买");
                tvTuijian3Name.setText(list3.get(2).getName());
                tvTuijian3Pruce.setText(PriceHelper.priceToString(list3.get(2).getPrice()));
            }
            // With 10 items this passes subList(3, 6); the rest waits for an expand.
            if (adapter3 != null) {
                adapter3.addData(list3.subList(Math.min(3, list3.size()), Math.min(6, list3.size())));

            }
        } else if (position == 3) {
            if (list4.size() > 0) {
                FImageUtils.loadImage(getContext(), list4.get(0).getPic(), ivTuijian1Pic);
                tvTuijian1Num.setText(list4.get(0).getNumber() + "人想买");
                tvTuijian1Name.setText(list4.get(0).getName());
                tvTuijian1Pruce.setText(PriceHelper.priceToString(list4.get(0).getPrice()));
            }
            if (list4.size() > 1) {
                FImageUtils.loadImage(getContext(), list4.get(1).getPic(), ivTuijian2Pic);
                tvTuijian2Num.setText(list4.get(1).getNumber() + "人想买");
                tvTuijian2Name.setText(list4.get(1).getName());
                tvTuijian2Pruce.setText(PriceHelper.priceToString(list4.get(1).getPrice()));
            }
            if (list4.size() > 2) {
                FImageUtils.loadImage(getContext(), list4.get(2).getPic(), ivTuijian3Pic);
                tvTuijian3Num.setText(list4.get(2).getNumber() + "人想买");
                tvTuijian3Name.setText(list4.get(2).getName());
                tvTuijian3Pruce.setText(PriceHelper.priceToString(list4.get(2).getPrice()));
            }
            // Position 3 formats its price like positions 0 and 2, since its stored price is raw.
            if (adapter4 != null) {
                adapter4.addData(list4.subList(Math.min(3, list4.size()), Math.min(6, list4.size())));

            }
        }

    }

    /**
     * Pairs with the register call in onCreateView; from here on the fragment receives no more
     * GoodsMeaage events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
