/*
 * Keeps a group of views in radio-button style. Each added view gets a click listener, and in
 * single mode a click marks that view checked and all others unchecked, reporting each to
 * CheckedListener. The flags sit in one map keyed by view instance and filled only by addChild; in
 * multiple mode clicks change nothing.
 */
package com.quatavel.wxbuser.tools;

import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectorHelper {

    private Map<View, Boolean> views = new HashMap<View, Boolean>();
    private CheckedListener checkedListener;
    private boolean isMultiple;

    public SelectorHelper(boolean isMultiple, CheckedListener checkedListener) {
        this.isMultiple = isMultiple;
        this.checkedListener = checkedListener;
    }

    public void addChild(View view, boolean isChecked) {
        if(view == null) return;

        views.put(view, isChecked);
        view.setOnClickListener(onclick());
    }

    /**
     * The view at index starts checked and the rest unchecked; an index outside the list leaves
     * all unchecked. Adding a view already present replaces its flag and listener.
     */
    public void addChild(List<View> v, int index) {
        if(v == null || v.size() <= 0) return;

        for (int i = 0; i < v.size(); i++) {
            if (i == index) {
                views.put(v.get(i), true);
            } else {
                views.put(v.get(i), false);
            }
            v.get(i).setOnClickListener(onclick());
        }
    }


    private View.OnClickListener onclick() {
        // Only single mode reacts to clicks; in multiple mode a click changes nothing. Views are
        // matched by instance, so only the clicked view is checked. The listener's index
        // argument receives the view id.
        return view -> {

            if (!isMultiple) {
                // HashMap iteration order is unspecified, so the checked and unchecked callbacks
                // arrive in no fixed order.
                for (Map.Entry<View, Boolean> entry : views.entrySet()) {
                    int viewId = entry.getKey().getId();
                    if (entry.getKey() == view) {
                        entry.setValue(true);
                        if (checkedListener != null) {
                            checkedListener.onCheckedListener(viewId, view);
                        }
                    } else {
                        entry.setValue(false);
                        if (checkedListener != null) {
                            checkedListener.onUnCheckedListener(viewId, entry.getKey());
                        }
                    }
                }
            }
        };
    }


    public interface CheckedListener {
        void onCheckedListener(int index, View view);
        void onUnCheckedListener(int index, View view);
    }

}
