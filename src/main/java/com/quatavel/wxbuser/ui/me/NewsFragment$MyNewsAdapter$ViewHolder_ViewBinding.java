/*
 * Binds the fourteen views of one row in the posts list to the matching fields of the adapter's
 * ViewHolder, and clears them again. The constructor looks up each view by id under the row's root
 * view and assigns it cast to the field's type. unbind nulls the same fields. The fields must not
 * be read before the constructor runs or after unbind.
 */
package com.quatavel.wxbuser.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;

public class NewsFragment$MyNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder's fields; a null value marks the bindings as already
   * cleared.
   */
  private NewsFragment.MyNewsAdapter.ViewHolder target;

  public NewsFragment$MyNewsAdapter$ViewHolder_ViewBinding(NewsFragment.MyNewsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not of
    // the given class, and the quoted text names the field in that error. A layout change that
    // drops or retypes any of these views therefore fails when the row is created, not later when
    // the view is used.
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.iv_news, "field 'ivNews'", ImageView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsType = Utils.findRequiredViewAsType(source, R.id.tv_news_type, "field 'tvNewsType'", RTextView.class);
    target.layoutImage = Utils.findRequiredViewAsType(source, R.id.layout_image, "field 'layoutImage'", LinearLayout.class);
    target.tvNewsStatus = Utils.findRequiredViewAsType(source, R.id.tv_news_status, "field 'tvNewsStatus'", TextView.class);
    target.layoutUserLine = Utils.findRequiredViewAsType(source, R.id.layout_userLine, "field 'layoutUserLine'", LinearLayout.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.tvReadNumNew2 = Utils.findRequiredViewAsType(source, R.id.tv_read_num_new2, "field 'tvReadNumNew2'", TextView.class);
    target.layoutZhuan = Utils.findRequiredViewAsType(source, R.id.layout_zhuan, "field 'layoutZhuan'", LinearLayout.class);
    target.tvCommentsCount = Utils.findRequiredViewAsType(source, R.id.tv_comments_count, "field 'tvCommentsCount'", TextView.class);
    target.tvGoodCount = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tvGoodCount'", TextView.class);
    target.layoutSuccess = Utils.findRequiredViewAsType(source, R.id.layout_success, "field 'layoutSuccess'", LinearLayout.class);
    target.layoutDelete = Utils.findRequiredViewAsType(source, R.id.layout_delete, "field 'layoutDelete'", LinearLayout.class);
    target.layoutDeleteTop = Utils.findRequiredViewAsType(source, R.id.layout_delete_top, "field 'layoutDeleteTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsFragment.MyNewsAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later step were interrupted a repeat call
    // would still be rejected.
    this.target = null;

    target.ivNews = null;
    target.tvNewsTitle = null;
    target.tvNewsType = null;
    target.layoutImage = null;
    target.tvNewsStatus = null;
    target.layoutUserLine = null;
    target.tvSendTime = null;
    target.tvReadNumNew2 = null;
    target.layoutZhuan = null;
    target.tvCommentsCount = null;
    target.tvGoodCount = null;
    target.layoutSuccess = null;
    target.layoutDelete = null;
    target.layoutDeleteTop = null;
  }
}
