/*
 * Points CollectActivity's indicator and pager fields at views in its layout, and clears them on
 * unbind. The one-argument constructor searches from the window's decor view. The superclass
 * binding runs before these lookups and unbinds after these fields are cleared.
 */
package com.quatavel.wxbuser.ui.me.collect;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;

public class CollectActivity_ViewBinding extends AppActivity_ViewBinding {
  private CollectActivity target;

  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, with the quoted field
    // name in the message.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.favoriteGoodsVp = Utils.findRequiredViewAsType(source, R.id.favoriteGoodsVp, "field 'favoriteGoodsVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CollectActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.favoriteGoodsVp = null;

    super.unbind();
  }
}
