/*
 * Connects each of the header holder's eight view fields to the view with the matching id under
 * the given source view, and clears them again on unbind. ButterKnife.bind on the holder finds
 * this class by its name and runs the constructor, so all lookups happen once, when the holder is
 * built. Unbinding works only once: the stored target is cleared first, and a second call throws.
 */
package com.quatavel.wxbuser.ui.news.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;

public class NEWReplyAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private NEWReplyAdapter.ViewHolder1 target;

  public NEWReplyAdapter$ViewHolder1_ViewBinding(NEWReplyAdapter.ViewHolder1 target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the requested
    // class, so the header layout must hold all eight ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHeadurl = Utils.findRequiredViewAsType(source, R.id.iv_headurl, "field 'ivHeadurl'", ImageView.class);
    target.tvUserName1 = Utils.findRequiredViewAsType(source, R.id.tv_user_name_1, "field 'tvUserName1'", TextView.class);
    target.tvNewsType = Utils.findRequiredViewAsType(source, R.id.tv_news_type, "field 'tvNewsType'", RTextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.layoutUserinfo = Utils.findRequiredViewAsType(source, R.id.layout_userinfo, "field 'layoutUserinfo'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    NEWReplyAdapter.ViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivHeadurl = null;
    target.tvUserName1 = null;
    target.tvNewsType = null;
    target.tvSendTime = null;
    target.layoutUserinfo = null;
    target.contentView = null;
    target.webView = null;
  }
}
