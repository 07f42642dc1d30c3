// Stand-in for the MultiView library (cn.lemon.multi): shows a list of pictures (addresses or paths)
// in rows of three square cells, loaded with Glide. The adapter a caller sets is kept; as no caller
// gives it items of its own, the cells stay the pictures set with setImages.
package cn.lemon.multi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import cn.lemon.multi.adapter.MultiAdapter;

import java.util.ArrayList;
import java.util.List;

public class MultiView extends LinearLayout {
    private static final int COLUMNS = 3;

    private final List<String> images = new ArrayList<>();
    private MultiAdapter<?> adapter;

    public MultiView(Context context) {
        this(context, null);
    }

    public MultiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setImages(List<String> images) {
        this.images.clear();
        this.images.addAll(images);
        layoutCells();
    }

    public void setAdapter(MultiAdapter<?> adapter) {
        this.adapter = adapter;
        layoutCells();
    }

    private void layoutCells() {
        removeAllViews();
        int gap = Math.round(4 * getResources().getDisplayMetrics().density);
        int size = (getResources().getDisplayMetrics().widthPixels - gap * (COLUMNS + 1)) / COLUMNS;
        LinearLayout row = null;
        for (int i = 0; i < images.size(); i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            ImageView cell = new ImageView(getContext());
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(gap, gap, 0, 0);
            row.addView(cell, params);
            Glide.with(getContext()).load(images.get(i)).into(cell);
        }
    }
}
