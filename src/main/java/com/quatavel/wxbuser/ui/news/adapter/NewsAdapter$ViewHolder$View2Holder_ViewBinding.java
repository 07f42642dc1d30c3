/*
 * Binds the eleven view fields of a View2Holder, the holder of the news row with a picture on the
 * right, by resource id from the inflated item, and unbind nulls them again. It follows the same
 * contract as the View1Holder binding: ButterKnife.bind finds it by class name, lookups are
 * required, and a binding can be released only once.
 */
package com.quatavel.wxbuser.ui.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;

public class NewsAdapter$ViewHolder$View2Holder_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; a null here marks the binding as already released.
   */
  private NewsAdapter.ViewHolder.View2Holder target;

  /**
   * Lookups run in order and each throws if its id is missing or its view has another class,
   * leaving earlier fields already assigned.
   */
  public NewsAdapter$ViewHolder$View2Holder_ViewBinding(NewsAdapter.ViewHolder.View2Holder target,
      View source) {
    this.target = target;

    target.layoutUserLine = Utils.findRequiredViewAsType(source, R.id.layout_userLine, "field 'layoutUserLine'", LinearLayout.class);
    // tvNews2Type must be an RTextView in the layout, since the cast targets that library class.
    target.tvNews2Type = Utils.findRequiredViewAsType(source, R.id.tv_news2_type, "field 'tvNews2Type'", RTextView.class);
    target.tvNewsTitleNew21 = Utils.findRequiredViewAsType(source, R.id.tv_news_title_new2_1, "field 'tvNewsTitleNew21'", TextView.class);
    target.tvNewsTitleLine2New22 = Utils.findRequiredViewAsType(source, R.id.tv_news_title_line2_new2_2, "field 'tvNewsTitleLine2New22'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvUserName2New2 = Utils.findRequiredViewAsType(source, R.id.tv_user_name_2_new2, "field 'tvUserName2New2'", TextView.class);
    target.tvSendTime2New2 = Utils.findRequiredViewAsType(source, R.id.tv_send_time_2_new2, "field 'tvSendTime2New2'", TextView.class);
    target.tvReadNumNew2 = Utils.findRequiredViewAsType(source, R.id.tv_read_num_new2, "field 'tvReadNumNew2'", TextView.class);
    target.ivNews2Pic = Utils.findRequiredViewAsType(source, R.id.iv_news_2_pic, "field 'ivNews2Pic'", ImageView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    // The quoted description has to follow the field name, here tv_comment, so error messages name
    // the right field.
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsAdapter.ViewHolder.View2Holder target = this.target;
    // Unbinding twice throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutUserLine = null;
    target.tvNews2Type = null;
    target.tvNewsTitleNew21 = null;
    target.tvNewsTitleLine2New22 = null;
    target.tvContent = null;
    target.tvUserName2New2 = null;
    target.tvSendTime2New2 = null;
    target.tvReadNumNew2 = null;
    target.ivNews2Pic = null;
    target.layoutRight = null;
    target.tv_comment = null;
  }
}
