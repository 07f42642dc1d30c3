/*
 * Binds FriendListActivity's RecyclerView and SmartRefreshLayout by id after the base AppActivity
 * bindings, and routes debounced clicks on newFriendsView to newFriends. unbind clears these
 * fields and the listener, then releases the base bindings.
 */
package com.quatavel.wxbuser.ui.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FriendListActivity_ViewBinding extends AppActivity_ViewBinding {
  private FriendListActivity target;

  private View view7f0806b5;

  public FriendListActivity_ViewBinding(FriendListActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public FriendListActivity_ViewBinding(FriendListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view7f0806b5 = Utils.findRequiredView(source, R.id.newFriendsView, "method 'newFriends'");
    // DebouncingOnClickListener lets a quick double tap reach newFriends only once.
    view7f0806b5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.newFriends();
      }
    });
  }

  @Override
  public void unbind() {
    FriendListActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;

    view7f0806b5.setOnClickListener(null);
    view7f0806b5 = null;

    // The base bindings are released last, after this class's own.
    super.unbind();
  }
}
