/*
 * Displays one picture from its URL together with an "n/total" counter. The values are carried in
 * the fragment's arguments Bundle and read back when the view is created.
 */
package com.quatavel.wxbuser.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;

public class ImageFragment extends Fragment {
    ImageView ivImage, ivBack;
    private String url;
    private int count=0;
    private int index=0;
    private TextView tvPicNum;

    public ImageFragment(String url,int count ,int i) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putInt("count", count);
        // Stored as a 1-based number so the counter reads naturally: i = 0 with count = 3 shows
        // "1/3".
        args.putInt("index", i + 1);
        setArguments(args);
    }

    /**
     * The system rebuilds the fragment through this constructor and gives it back its arguments.
     */
    public ImageFragment() {
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null here; this holds for instances made by the
        // three-argument constructor and for ones the system restores with their arguments.
        url = getArguments().getString("url");
        count = getArguments().getInt("count");
        index = getArguments().getInt("index");
        View inflate = inflater.inflate(R.layout.fragment_image, container, false);
        ivImage = inflate.findViewById(R.id.iv_image);
        tvPicNum=inflate.findViewById(R.id.tvPicNum);
        // index and count are joined into a label such as "2/5".
        tvPicNum.setText(index+"/"+count);
        FImageUtils.loadImage(getContext(),url,ivImage);
        return inflate;
    }
}
