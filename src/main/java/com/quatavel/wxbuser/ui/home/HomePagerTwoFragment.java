/*
 * Shows a grid of shortcut tiles grouped into six rows, only some of which are visible for a given
 * page position, and turns each tile tap into navigation. The position is either set through
 * setPosition before the view is created or arrives later as a HomeTwoMessage over EventBus.
 * Either way the same mapping picks which rows show. The fragment registers for events in
 * onCreateView and unregisters in onDestroy, but its views are unbound earlier in onDestroyView,
 * so the event handler must cope with views that are already gone. Taps are dispatched by view id
 * in onViewClicked.
 */
package com.quatavel.wxbuser.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.ui.home.bean.HomeTwoMessage;
import com.quatavel.wxbuser.ui.other.UserAgreementActivity;
import com.quatavel.wxbuser.utils.toast.T;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePagerTwoFragment extends Fragment {
    @BindView(R.id.layout_four_1)
    LinearLayout layoutFour1;
    @BindView(R.id.layout_four_2)
    LinearLayout layoutFour2;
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
    @BindView(R.id.layout_four_9)
    LinearLayout layoutFour9;
    @BindView(R.id.layout_four_10)
    LinearLayout layoutFour10;
    @BindView(R.id.layout_four_11)
    LinearLayout layoutFour11;
    @BindView(R.id.layout_four_12)
    LinearLayout layoutFour12;
    @BindView(R.id.layout_four_13)
    LinearLayout layoutFour13;
    @BindView(R.id.layout_four_14)
    LinearLayout layoutFour14;
    @BindView(R.id.layout_four_15)
    LinearLayout layoutFour15;

    @BindView(R.id.layout_four_16)
    LinearLayout layoutFour16;
    @BindView(R.id.layout_row_1)
    LinearLayout layoutRow1;
    @BindView(R.id.layout_row_2)
    LinearLayout layoutRow2;
    @BindView(R.id.layout_row_3)
    LinearLayout layoutRow3;
    @BindView(R.id.layout_row_4)
    LinearLayout layoutRow4;
    @BindView(R.id.layout_row_5)
    LinearLayout layoutRow5;
    @BindView(R.id.layout_row_6)
    LinearLayout layoutRow6;

    /**
     * Selects the visible rows. Values 0 to 5 repeat a three-way pattern, and any other value
     * falls to the last case.
     */
    private int position = 0;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_home_four_1, container, false);
        // The unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, v);

        // EventBus throws if the same subscriber registers twice. A recreated view runs this
        // method again while the fragment is still registered until onDestroy, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Positions 0 and 3 show rows 1 and 2, and positions 1 and 4 show rows 3 and 4. Every
        // other value shows row 5 and makes row 6 INVISIBLE, so row 6 keeps its space in the
        // layout. For example, position 4 shows rows 3 and 4 and hides the rest.
        switch (position) {
            case 0:
            case 3:
                layoutRow1.setVisibility(View.VISIBLE);
                layoutRow2.setVisibility(View.VISIBLE);
                layoutRow3.setVisibility(View.GONE);
                layoutRow4.setVisibility(View.GONE);
                layoutRow5.setVisibility(View.GONE);
                layoutRow6.setVisibility(View.GONE);
                break;
            case 1:
            case 4:
                layoutRow1.setVisibility(View.GONE);
                layoutRow2.setVisibility(View.GONE);
                layoutRow3.setVisibility(View.VISIBLE);
                layoutRow4.setVisibility(View.VISIBLE);
                layoutRow5.setVisibility(View.GONE);
                layoutRow6.setVisibility(View.GONE);
                break;
            case 2:
            case 5:
            default:
                layoutRow1.setVisibility(View.GONE);
                layoutRow2.setVisibility(View.GONE);
                layoutRow3.setVisibility(View.GONE);
                layoutRow4.setVisibility(View.GONE);
                layoutRow5.setVisibility(View.VISIBLE);
                layoutRow6.setVisibility(View.INVISIBLE);
                break;
        }

        return v;
    }

    /**
     * Takes effect only on the next onCreateView; a view that is already built is updated through
     * setHome2 instead.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    @OnClick({R.id.layout_four_16, R.id.layout_four_17, R.id.layout_four_18, R.id.layout_four_1, R.id.layout_four_9, R.id.layout_four_2, R.id.layout_four_10,R.id.layout_four_14,
            R.id.layout_four_11, R.id.layout_four_3,
            R.id.layout_four_12, R.id.layout_four_4,R.id.layout_four_15,
            R.id.layout_four_13, R.id.layout_four_5,
            R.id.layout_four_6, R.id.layout_four_7,
            R.id.layout_four_8,
            2131232116, 2131232117, 2131232118, 2131232119})
    public void onViewClicked(View view) {
        // Ids listed in the annotation without a case below fall to the default and do nothing.
        switch (view.getId()) {
            case R.id.layout_four_1:
                ARouter.goSearchAll(getContext(), "xulin,1", "");
                break;
            case R.id.layout_four_2:
                //鉴定
                if(!ASignManager.getInstance().isSingIn()){
                    // Without a signed-in user, the sign-in screen opens and the return skips the
                    // navigation that follows.
                    ARouter.goSignIn(getContext(),1);
                    return;
                }
                ARouter.goJiandiang(getContext(),0);
                break;
            case R.id.layout_four_9:
                ARouter.goSearchAll(getContext(), "cate,1,8", "");
                break;
            case R.id.layout_four_10:
                ARouter.goSearchAll(getContext(), "cate,1,1", "");
                break;
            case R.id.layout_four_3:
                // Three tiles share goGuarantee and differ only in the number passed: 1 here, then
                // 3 and 2 below.
                ARouter.goGuarantee(getContext(), 1);
                break;
            case R.id.layout_four_11:
                ARouter.goGuarantee(getContext(), 3);
                break;
            case R.id.layout_four_4:
                //维修
                ARouter.goRepairList(getActivity());
                break;
            case R.id.layout_four_12:
                // Unlike the other search tiles, this one passes a non-empty second argument.
                ARouter.goSearchAll(getContext(), "set,1", "1000000,999999999");
                break;
            case R.id.layout_four_5:
                ARouter.goSearchGoodsList(getContext());
                break;
            case R.id.layout_four_13:
                ARouter.goSearchAll(getContext(), "cate,1,2", "");
                break;
            case R.id.layout_four_6:
                ARouter.goGuarantee(getContext(), 2);
                break;
            case R.id.layout_four_7:
                //改装
                ARouter.goRefitList(getContext());
                break;
            case R.id.layout_four_8:
                //品牌
                ARouter.goSearchAll(getContext(), "pinpai,1", "");
                break;
            case R.id.layout_four_14:
                //会员
                startActivity(new Intent(getActivity(), VIPActivity.class));
                break;
            case R.id.layout_four_15:
                ARouter.goUserAgreement(getContext(),UserAgreementActivity.SHOUBAOZHANG);
                break;
            case R.id.layout_four_16:
                //典当抵押
                System.out.println("典当抵押");
                ARouter.goPawn(getContext());

                break;
            case R.id.layout_four_17:
                //直播
                System.out.println("视频看表");
                ARouter.goLiveList(getContext());
                break;
            case R.id.layout_four_18:
                // This tile only shows a toast and opens no screen.
                T.showAnimToast(getContext(), "敬请期待...");
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setHome2(HomeTwoMessage homeTwoMessage) {
        this.position = homeTwoMessage.getPosition();
        // Events can arrive after onDestroyView has unbound the views while the fragment is still
        // registered. The position is stored first and the view update skipped, so the stored
        // value applies when onCreateView runs again.
        if (layoutRow1 == null) {
            return;
        }

        // Same row mapping as in onCreateView; a change to one must be mirrored in the other.
        switch (position) {
            case 0:
            case 3:
                layoutRow1.setVisibility(View.VISIBLE);
                layoutRow2.setVisibility(View.VISIBLE);
                layoutRow3.setVisibility(View.GONE);
                layoutRow4.setVisibility(View.GONE);
                layoutRow5.setVisibility(View.GONE);
                layoutRow6.setVisibility(View.GONE);
                break;
            case 1:
            case 4:
                layoutRow1.setVisibility(View.GONE);
                layoutRow2.setVisibility(View.GONE);
                layoutRow3.setVisibility(View.VISIBLE);
                layoutRow4.setVisibility(View.VISIBLE);
                layoutRow5.setVisibility(View.GONE);
                layoutRow6.setVisibility(View.GONE);
                break;
            case 2:
            case 5:
            default:
                layoutRow1.setVisibility(View.GONE);
                layoutRow2.setVisibility(View.GONE);
                layoutRow3.setVisibility(View.GONE);
                layoutRow4.setVisibility(View.GONE);
                layoutRow5.setVisibility(View.VISIBLE);
                layoutRow6.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded and nulled so a repeat call does not unbind twice, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onDestroyView keeps positions arriving while the view
        // is torn down, which is why setHome2 checks for null views.
        EventBus.getDefault().unregister(this);
    }
}
