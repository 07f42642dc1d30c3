/*
 * Binds BrandListActivity's list, side bar, sticky header and buttons on top of the bindings set
 * up by AppActivity_ViewBinding, and clears them on unbind.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.utils.wavesidebar.WaveSideBar;

public class BrandListActivity_ViewBinding extends AppActivity_ViewBinding {
  private BrandListActivity target;

  @UiThread
  public BrandListActivity_ViewBinding(BrandListActivity target) {
    // Uses the window's decor view as the root, which holds the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandListActivity_ViewBinding(BrandListActivity target, View source) {
    // The parent binding runs first, so views declared for the base activity are bound before
    // these ones.
    super(target, source);

    this.target = target;

    target.brandListSideBar = Utils.findRequiredViewAsType(source, R.id.brandListSideBar, "field 'brandListSideBar'", WaveSideBar.class);
    target.brandListContacts = Utils.findRequiredViewAsType(source, R.id.brandListContacts, "field 'brandListContacts'", RecyclerView.class);
    // stickyInfoView needs no cast because the field is a plain View.
    target.stickyInfoView = Utils.findRequiredView(source, R.id.stickyInfoView, "field 'stickyInfoView'");
    target.stickyInfoHeadTv = Utils.findRequiredViewAsType(source, R.id.stickyInfoHeadTv, "field 'stickyInfoHeadTv'", TextView.class);
    target.btReset = Utils.findRequiredViewAsType(source, R.id.bt_reset, "field 'btReset'", Button.class);
    target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", Button.class);
  }

  @Override
  public void unbind() {
    BrandListActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandListSideBar = null;
    target.brandListContacts = null;
    target.stickyInfoView = null;
    target.stickyInfoHeadTv = null;
    target.btReset = null;
    target.btSure = null;

    // The parent bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
