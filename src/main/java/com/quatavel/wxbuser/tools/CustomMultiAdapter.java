/*
 * Binds MultiData items into a MultiAdapter. getView inflates item_multi_view and keeps its image
 * view in a field. setData then loads the item's image into that view and makes a click on it open
 * the large-image screen. setData depends on getView having run first, because multiIv starts out
 * null.
 */
package com.quatavel.wxbuser.tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.lemon.multi.adapter.MultiAdapter;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.router.ARouter;

import java.util.ArrayList;
import java.util.List;

public class CustomMultiAdapter extends MultiAdapter<CustomMultiAdapter.MultiData> {

    private ImageView multiIv;
    private List<String> objects = new ArrayList<>();

    public CustomMultiAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_multi_view, parent, false);
        multiIv = view.findViewById(R.id.multiIv);
        return view;
    }

    @Override
    public void setData(MultiData data) {
        super.setData(data);
        // Every bound image URL is appended, so binding the same item again adds it a second time.
        objects.add(data.getImage());
        FImageUtils.loadImage(mContext, data.getImage(), multiIv);
        multiIv.setOnClickListener(view -> {
            ARouter.goBigImage(mContext, data.getImage());
        });
    }

    @Override
    public void setOnItemClick() {
        super.setOnItemClick();
    }

    /**
     * Inner, not static, so instances must be created through an adapter, as adapter.new
     * MultiData().
     */
    public class MultiData {
        private  String image;
        private int pos;
        public String getImage() {
            return image;
        }
        public void setImage(String image) {
            this.image = image;
        }
        public int getPos() {
            return pos;
        }
        public void setPos(int pos) {
            this.pos = pos;
        }
    }

}
