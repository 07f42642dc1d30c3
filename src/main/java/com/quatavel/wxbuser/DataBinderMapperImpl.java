/*
 * Maps layout resource ids to binding classes for three layouts. A resource id is first turned
 * into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the expected "layout/<name>_0" string before the matching binding is built.
 * getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString turns
 * the ids in BR into property names. collectDependencies returns the base-adapters mapper as this
 * mapper's only dependency.
 */
package com.quatavel.wxbuser;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatavel.wxbuser.databinding.ActivityPublishBindingImpl;
import com.quatavel.wxbuser.databinding.ActivityShowArtBindingImpl;
import com.quatavel.wxbuser.databinding.NewappPopPictureBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPUBLISH = 1;

  private static final int LAYOUT_ACTIVITYSHOWART = 2;

  private static final int LAYOUT_NEWAPPPOPPICTURE = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 can
   * mean "not one of ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_art, LAYOUT_ACTIVITYSHOWART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newapp_pop_picture, LAYOUT_NEWAPPPOPPICTURE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of the three handled here, so the method falls through and
    // returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag identifies which layout the view came from, so a view without one cannot be
      // matched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPUBLISH: {
          // The tag must match exactly. For example, a view from activity_publish whose tag is
          // anything other than "layout/activity_publish_0" throws instead of being bound.
          if ("layout/activity_publish_0".equals(tag)) {
            return new ActivityPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWART: {
          if ("layout/activity_show_art_0".equals(tag)) {
            return new ActivityShowArtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_art is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWAPPPOPPICTURE: {
          if ("layout/newapp_pop_picture_0".equals(tag)) {
            return new NewappPopPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newapp_pop_picture is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In this multi-root variant, a null or empty array gives null, and only the first view's tag
    // is checked. The switch has no cases, so even a known layout returns null after the tag
    // check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than the two put into InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Mirrors the BR constants, with 0 as "_all" and 1 as "onClickListener".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the root tag string.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_publish_0", com.quatavel.wxbuser.R.layout.activity_publish);
      sKeys.put("layout/activity_show_art_0", com.quatavel.wxbuser.R.layout.activity_show_art);
      sKeys.put("layout/newapp_pop_picture_0", com.quatavel.wxbuser.R.layout.newapp_pop_picture);
    }
  }
}
