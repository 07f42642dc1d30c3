// Stand-in for the MultiView library (cn.lemon.multi): the adapter type a MultiView takes. Subclasses
// make an item's view (getView) and fill it (setData); setOnItemClick is their hook for clicks.
package cn.lemon.multi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class MultiAdapter<T> {
    protected Context mContext;

    public MultiAdapter(Context context) {
        mContext = context;
    }

    public abstract View getView(ViewGroup parent, int viewType);

    public void setData(T data) {
    }

    public void setOnItemClick() {
    }
}
