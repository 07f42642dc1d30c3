/*
 * Connects SettingActivity's annotated fields and its click method to the views of the layout. The
 * constructor finds each view by id, casts it to its field's type and stores it on the activity.
 * For the ten clickable rows it also keeps its own reference and installs a debouncing listener
 * that calls SettingActivity.click with the tapped view. unbind undoes this: it clears the
 * activity's fields, removes the listeners through the kept references and then runs the parent
 * cleanup. It can run only once per instance.
 */
package com.quatavel.wxbuser.ui.me.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.IVMTopBar;
import com.quatavel.wxbuser.tools.SettingView;

public class SettingActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private SettingActivity target;

  /**
   * This and the following view fields are private references to the clickable rows, kept so that
   * unbind can still remove their listeners after the activity's own fields have been nulled.
   */
  private View viewAccountSecurity;

  private View viewThirdLogin;

  private View viewChangePhone;

  private View viewShare;

  private View viewClearCache;

  private View viewContactUs;

  private View viewUserAgreement;

  private View viewPrivacyPolicy;

  private View viewVersion;

  private View viewLogout;

  /**
   * Binds against the activity's decor view, so ids are searched across the whole window.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    // The parent binding runs first here, and its unbind runs last, after this class has released
    // its own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type, and the message names the field given here. A layout that drops an id
    // therefore fails at bind time instead of leaving a null field.
    target.commonTopBar = Utils.findRequiredViewAsType(source, R.id.common_top_bar, "field 'commonTopBar'", IVMTopBar.class);
    target.commonTopBarRl = Utils.findRequiredViewAsType(source, R.id.common_top_bar_rl, "field 'commonTopBarRl'", RelativeLayout.class);
    // Clickable rows are found and cast in two steps because the found view is also kept for
    // removing its listener. The description names both the field and the click method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.accountSecurityView, "field 'accountSecurityView' and method 'click'");
    target.accountSecurityView = Utils.castView(view, R.id.accountSecurityView, "field 'accountSecurityView'", SettingView.class);
    viewAccountSecurity = view;
    // DebouncingOnClickListener ignores a click that comes before clicks are enabled again on the
    // main thread, so a fast double tap reaches click only once. Every clickable row below is
    // wired the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.thirdLoginView, "field 'thirdLoginView' and method 'click'");
    target.thirdLoginView = Utils.castView(view, R.id.thirdLoginView, "field 'thirdLoginView'", SettingView.class);
    viewThirdLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.changePhoneView, "field 'changePhoneView' and method 'click'");
    target.changePhoneView = Utils.castView(view, R.id.changePhoneView, "field 'changePhoneView'", SettingView.class);
    viewChangePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Views with no click handler only need the one-step typed lookup and keep no extra reference.
    target.ivVersion = Utils.findRequiredViewAsType(source, R.id.iv_version, "field 'ivVersion'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.peerPriceSwitch = Utils.findRequiredViewAsType(source, R.id.peerPriceSwitch, "field 'peerPriceSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.shareView, "field 'shareView' and method 'click'");
    target.shareView = Utils.castView(view, R.id.shareView, "field 'shareView'", SettingView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearCacheView, "field 'clearCacheView' and method 'click'");
    target.clearCacheView = Utils.castView(view, R.id.clearCacheView, "field 'clearCacheView'", SettingView.class);
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contactUsView, "field 'contactUsView' and method 'click'");
    target.contactUsView = Utils.castView(view, R.id.contactUsView, "field 'contactUsView'", SettingView.class);
    viewContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userAgreementTv, "field 'userAgreementTv' and method 'click'");
    target.userAgreementTv = Utils.castView(view, R.id.userAgreementTv, "field 'userAgreementTv'", TextView.class);
    viewUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicyTv, "field 'privacyPolicyTv' and method 'click'");
    target.privacyPolicyTv = Utils.castView(view, R.id.privacyPolicyTv, "field 'privacyPolicyTv'", TextView.class);
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.line00 = Utils.findRequiredViewAsType(source, R.id.line00, "field 'line00'", LinearLayout.class);
    target.copyRightTv = Utils.findRequiredViewAsType(source, R.id.copyRightTv, "field 'copyRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.versionView, "field 'versionView' and method 'click'");
    target.versionView = Utils.castView(view, R.id.versionView, "field 'versionView'", SettingView.class);
    viewVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutView, "field 'logoutView' and method 'click'");
    target.logoutView = Utils.castView(view, R.id.logoutView, "field 'logoutView'", SettingView.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Undoes the bindings. A second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so any later call fails the check above.
    this.target = null;

    // Nulling the fields stops the activity from holding on to views; code that reads them after
    // unbind sees null.
    target.commonTopBar = null;
    target.commonTopBarRl = null;
    target.accountSecurityView = null;
    target.thirdLoginView = null;
    target.changePhoneView = null;
    target.ivVersion = null;
    target.tvVersion = null;
    target.peerPriceSwitch = null;
    target.shareView = null;
    target.clearCacheView = null;
    target.contactUsView = null;
    target.userAgreementTv = null;
    target.privacyPolicyTv = null;
    target.line00 = null;
    target.copyRightTv = null;
    target.versionView = null;
    target.logoutView = null;

    // Listeners are removed through the kept references because the activity's fields are already
    // null. Each anonymous listener holds the activity, so a listener left on a view would keep
    // the activity reachable from that view.
    viewAccountSecurity.setOnClickListener(null);
    viewAccountSecurity = null;
    viewThirdLogin.setOnClickListener(null);
    viewThirdLogin = null;
    viewChangePhone.setOnClickListener(null);
    viewChangePhone = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewContactUs.setOnClickListener(null);
    viewContactUs = null;
    viewUserAgreement.setOnClickListener(null);
    viewUserAgreement = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewVersion.setOnClickListener(null);
    viewVersion = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;

    // Parent cleanup runs only after everything set by this class has been released.
    super.unbind();
  }
}
