/*
 * Shows one page of shop category icons and reports which one was tapped through EventBus. The
 * page number given to the constructor lives in the arguments, and its parity decides which rows
 * of the shared layout are visible. Each tap first resets every label in this fragment to black.
 * It then colours the tapped label and posts a HomeShopMessage carrying that entry's index.
 * Highlight state lives only in this instance's label colours, so other pages are not reset by a
 * tap here.
 */
package com.quatavel.wxbuser.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatavel.wxbuser.R;

import org.greenrobot.eventbus.EventBus;

public class HomeShopIconFragment extends Fragment {

    @BindView(R.id.layout_four_1)
    LinearLayout layoutFour1;
    @BindView(R.id.layout_four_2)
    LinearLayout layoutFour2;
    @BindView(R.id.layout_four_11)
    LinearLayout layoutFour11;
    @BindView(R.id.layout_four_12)
    LinearLayout layoutFour12;

    @BindView(R.id.layout_four_21)
    LinearLayout layoutFour21;
    @BindView(R.id.layout_four_22)
    LinearLayout layoutFour22;
    @BindView(R.id.layout_four_3)
    LinearLayout layoutFour3;
    @BindView(R.id.layout_four_4)
    LinearLayout layoutFour4;
    @BindView(R.id.layout_four_5)
    LinearLayout layoutFour5;
    @BindView(R.id.layout_four_6)
    LinearLayout layoutFour6;
    @BindView(R.id.layout_four_7)
    LinearLayout layoutFour7;
    @BindView(R.id.layout_four_8)
    LinearLayout layoutFour8;
    /**
     * Row containers whose visibility onCreateView sets from the page parity.
     */
    @BindView(R.id.layout_row_1)
    LinearLayout layoutRow1;
    @BindView(R.id.layout_row_2)
    LinearLayout layoutRow2;
    @BindView(R.id.layout_row_3)
    LinearLayout layoutRow3;
    @BindView(R.id.layout_row_4)
    LinearLayout layoutRow4;

    @BindView(R.id.layout_four_13)
    LinearLayout layoutFour13;
    @BindView(R.id.layout_four_14)
    LinearLayout layoutFour14;
    @BindView(R.id.layout_four_15)
    LinearLayout layoutFour15;
    /**
     * Page number read from the arguments; only its parity is used.
     */
    private int position = 0;
    /**
     * The twelve labels recoloured on tap; label n is the one highlighted when the posted index is
     * n - 1.
     */
    @BindView(R.id.tv_home_shop_icon_1)
    TextView tvHomeShopIcon1;
    @BindView(R.id.tv_home_shop_icon_2)
    TextView tvHomeShopIcon2;
    @BindView(R.id.tv_home_shop_icon_3)
    TextView tvHomeShopIcon3;
    @BindView(R.id.tv_home_shop_icon_4)
    TextView tvHomeShopIcon4;
    @BindView(R.id.tv_home_shop_icon_5)
    TextView tvHomeShopIcon5;
    @BindView(R.id.tv_home_shop_icon_6)
    TextView tvHomeShopIcon6;
    @BindView(R.id.tv_home_shop_icon_7)
    TextView tvHomeShopIcon7;
    @BindView(R.id.tv_home_shop_icon_8)
    TextView tvHomeShopIcon8;
    @BindView(R.id.tv_home_shop_icon_9)
    TextView tvHomeShopIcon9;
    @BindView(R.id.tv_home_shop_icon_10)
    TextView tvHomeShopIcon10;
    @BindView(R.id.tv_home_shop_icon_11)
    TextView tvHomeShopIcon11;
    @BindView(R.id.tv_home_shop_icon_12)
    TextView tvHomeShopIcon12;

    /**
     * Delegates with 0, so onCreateView never finds the arguments missing. When the system
     * recreates the fragment, it replaces them with the saved arguments.
     */
    public HomeShopIconFragment() {
        this(0);
    }

    /**
     * Any int works. Negative odd numbers give position % 2 == -1, which is not 0, so they also
     * take the odd layout.
     */
    public HomeShopIconFragment(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_shop_icon, container, false);
        ButterKnife.bind(this, view);
        // Read after binding, so the row fields used below are already set.
        position = getArguments().getInt("position");
        // Even pages, e.g. 0 or 2, show rows 1 and 2 and hide rows 3 and 4 with GONE, so they take
        // no space.
        if (position % 2 == 0) {
            layoutRow1.setVisibility(View.VISIBLE);
            layoutRow2.setVisibility(View.VISIBLE);
            layoutRow3.setVisibility(View.GONE);
            layoutRow4.setVisibility(View.GONE);
        } else {
            layoutRow1.setVisibility(View.GONE);
            layoutRow2.setVisibility(View.GONE);
            layoutRow3.setVisibility(View.VISIBLE);
            // Row 4 is INVISIBLE rather than GONE, so it still takes up space while row 3 is
            // shown.
            layoutRow4.setVisibility(View.INVISIBLE);
        }
        return view;
    }


    /**
     * Only these twelve ids receive clicks. The ids, the labels and the posted indices do not line
     * up by number, so the switch below is the mapping to keep in sync.
     */
    @OnClick({R.id.layout_four_1,
            R.id.layout_four_2,
            R.id.layout_four_3,
            R.id.layout_four_4,
            R.id.layout_four_11,
            R.id.layout_four_5,
            R.id.layout_four_12,
            R.id.layout_four_21,
            R.id.layout_four_22,
            R.id.layout_four_6,
            R.id.layout_four_7,
            R.id.layout_four_8,})
    public void onViewClicked(View view) {
        // In every branch setDefault runs before the highlight, so one label in this fragment is
        // coloured. The posted index is always the highlighted label's number minus one.
        switch (view.getId()) {
            case R.id.layout_four_1:
                setDefault();
                tvHomeShopIcon1.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                EventBus.getDefault().post(new HomeShopMessage(0));
                break;
            case R.id.layout_four_2:
                setDefault();
                tvHomeShopIcon2.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                EventBus.getDefault().post(new HomeShopMessage(1));
                break;
            case R.id.layout_four_3:
                setDefault();
                tvHomeShopIcon3.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                EventBus.getDefault().post(new HomeShopMessage(2));
                break;
            case R.id.layout_four_4:
                setDefault();
                tvHomeShopIcon4.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                EventBus.getDefault().post(new HomeShopMessage(3));
                break;
            // layout_four_11 highlights label 11 and posts 10, following the label rather than the
            // position in the id list.
            case R.id.layout_four_11:
                setDefault();
                tvHomeShopIcon11.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                EventBus.getDefault().post(new HomeShopMessage(10));
                break;
            // layout_four_5 highlights label 6, not label 5, and posts 5.
            case R.id.layout_four_5:
                setDefault();
                tvHomeShopIcon6.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                EventBus.getDefault().post(new HomeShopMessage(5));
                break;
            case R.id.layout_four_12:
                setDefault();
                tvHomeShopIcon12.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                EventBus.getDefault().post(new HomeShopMessage(11));
                break;
            // layout_four_21 highlights label 5 and posts 4.
            case R.id.layout_four_21:
                setDefault();
                tvHomeShopIcon5.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                EventBus.getDefault().post(new HomeShopMessage(4));
                break;
            // layout_four_22 highlights label 10 and posts 9.
            case R.id.layout_four_22:
                setDefault();
                tvHomeShopIcon10.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                EventBus.getDefault().post(new HomeShopMessage(9));
                break;

            // layout_four_6, _7 and _8 continue the shift: labels 7, 8 and 9 with indices 6, 7 and
            // 8.
            case R.id.layout_four_6:
                setDefault();
                tvHomeShopIcon7.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                EventBus.getDefault().post(new HomeShopMessage(6));
                break;

            case R.id.layout_four_7:
                setDefault();
                tvHomeShopIcon8.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                EventBus.getDefault().post(new HomeShopMessage(7));
                break;
            case R.id.layout_four_8:
                setDefault();
                tvHomeShopIcon9.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                EventBus.getDefault().post(new HomeShopMessage(8));
                break;
        }
    }


    /**
     * Resets all twelve labels to black. It is public, so a caller can clear the highlight without
     * a tap. It calls getContext, so it must run while the fragment is attached.
     */
    public void setDefault() {
        tvHomeShopIcon1.setTextColor(getContext().getResources().getColor(R.color.black));
        tvHomeShopIcon2.setTextColor(getContext().getResources().getColor(R.color.black));
        tvHomeShopIcon3.setTextColor(getContext().getResources().getColor(R.color.black));
        tvHomeShopIcon4.setTextColor(getContext().getResources().getColor(R.color.black));
        tvHomeShopIcon5.setTextColor(getContext().getResources().getColor(R.color.black));
        tvHomeShopIcon6.setTextColor(getContext().getResources().getColor(R.color.black));
        tvHomeShopIcon7.setTextColor(getContext().getResources().getColor(R.color.black));
        tvHomeShopIcon8.setTextColor(getContext().getResources().getColor(R.color.black));
        tvHomeShopIcon9.setTextColor(getContext().getResources().getColor(R.color.black));
        tvHomeShopIcon10.setTextColor(getContext().getResources().getColor(R.color.black));
        tvHomeShopIcon11.setTextColor(getContext().getResources().getColor(R.color.black));
        tvHomeShopIcon12.setTextColor(getContext().getResources().getColor(R.color.black));
    }
}
