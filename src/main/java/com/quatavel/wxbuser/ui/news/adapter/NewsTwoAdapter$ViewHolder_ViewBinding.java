/*
 * Binds the five view fields of the news list holder to the views with matching ids under an
 * item's root view, and nulls them on unbind. ButterKnife.bind in the holder's constructor finds
 * this class by name, so the lookups run once per holder, and any missing id or wrong view class
 * throws at that point. A second unbind throws because the target is already cleared.
 */
package com.quatavel.wxbuser.ui.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class NewsTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsTwoAdapter.ViewHolder target;

  public NewsTwoAdapter$ViewHolder_ViewBinding(NewsTwoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPics = Utils.findRequiredViewAsType(source, R.id.iv_pics, "field 'ivPics'", ImageView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_userIcon, "field 'ivUserIcon'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsTwoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPics = null;
    target.tvNewsTitle = null;
    target.ivUserIcon = null;
    target.tvUserName = null;
    target.tvReadNum = null;
  }
}
