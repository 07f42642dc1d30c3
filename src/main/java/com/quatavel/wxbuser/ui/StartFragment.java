/*
 * One guide page. It inflates its layout, binds two text views and an image, and fills them from
 * the "position" argument: 0, 1 or 2 pick a headline, a subline and one of the three guide images.
 * Any other value leaves the views as inflated.
 */
package com.quatavel.wxbuser.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatavel.wxbuser.R;

public class StartFragment extends Fragment {

    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    private int position;

    /**
     * The system can recreate the fragment through this constructor. It restores the arguments
     * bundle, so the page position survives recreation.
     */
    public StartFragment() {
    }

    /**
     * The position goes into the arguments rather than a field, so it survives recreation through
     * the empty constructor.
     */
    public StartFragment(int inp) {
        Bundle args = new Bundle();
        args.putInt("position", inp);
        setArguments(args);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 创建View
        View view = inflater.inflate(R.layout.fragment_start, container, false);

        // The views are bound before the branches below write text and backgrounds into them.
        ButterKnife.bind(this, view);
        position = getArguments().getInt("position");

        if (position == 0) {
            tv1.setText("名表按天租");
            tv2.setText("享受无限换戴服务");
            ivStart.setBackgroundDrawable(this.getActivity().getResources().getDrawable(R.mipmap.img_y_1));
        } else if (position == 1) {
            tv1.setText("几百款名表");
            tv2.setText("没有你租不到的表");
            ivStart.setBackgroundDrawable(this.getActivity().getResources().getDrawable(R.mipmap.img_y_2));
        } else if (position == 2) {
            tv1.setText("押金有保障");
            tv2.setText("退款更及时、无忧");
            ivStart.setBackgroundDrawable(this.getActivity().getResources().getDrawable(R.mipmap.img_y_3));
        }


        return view;
    }
}
