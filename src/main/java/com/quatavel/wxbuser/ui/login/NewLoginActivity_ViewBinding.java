/*
 * Connects NewLoginActivity's annotated fields and its onClick handler to the layout. The
 * constructor finds each view by id in the source view, casts it into the matching field, and
 * gives each clickable view a DebouncingOnClickListener that forwards to target.onClick. Views
 * that only carry the handler, such as goRegisterLl and loginTv, are kept in this object's own
 * fields so that unbind can detach them. unbind undoes this work once, clearing the activity's
 * fields and every listener before the base class clears its own bindings.
 */
package com.quatavel.wxbuser.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.TimerTextView;

public class NewLoginActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind treats a null value here as a reason to refuse
   * a second call.
   */
  private NewLoginActivity target;

  private View viewGetCodeTv;

  private View viewLoginTypeTv;

  private View viewForgetTv;

  private View viewGoRegisterLl;
  private View viewSinaLl;

  private View viewTvPrivate;

  private View viewQqLl;

  private View viewTvUser;

  private View viewWxLl;

  private View viewHidePwLl;

  private View viewLoginTv;

  public NewLoginActivity_ViewBinding(NewLoginActivity target) {
    // Uses the window's decor view as the root, so each id is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
    // The base binding runs first, so its views are bound before the ones in this class.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or holds a view of another type; the
    // quoted text names the field in that error.
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phoneEdt, "field 'phoneEdt'", EditText.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.codeEdt, "field 'codeEdt'", EditText.class);
    // Views that are both a field and a click target are found once and then cast, so a single
    // lookup serves both purposes.
    viewGetCodeTv = Utils.findRequiredView(source, R.id.getCodeTv, "field 'getCodeTv' and method 'onClick'");
    target.getCodeTv = Utils.castView(viewGetCodeTv, R.id.getCodeTv, "field 'getCodeTv'", TimerTextView.class);
    // The debouncing listener drops a second click that arrives before the first has been reset,
    // so a quick double tap does not run onClick twice.
    viewGetCodeTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.passwordEdt, "field 'passwordEdt'", EditText.class);
    target.hidePwIv = Utils.findRequiredViewAsType(source, R.id.hidePwIv, "field 'hidePwIv'", ImageView.class);
    viewLoginTypeTv = Utils.findRequiredView(source, R.id.loginTypeTv, "field 'loginTypeTv' and method 'onClick'");
    target.loginTypeTv = Utils.castView(viewLoginTypeTv, R.id.loginTypeTv, "field 'loginTypeTv'", TextView.class);
    viewLoginTypeTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewForgetTv = Utils.findRequiredView(source, R.id.forgetTv, "field 'forgetTv' and method 'onClick'");
    target.forgetTv = Utils.castView(viewForgetTv, R.id.forgetTv, "field 'forgetTv'", TextView.class);
    viewForgetTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.passwordLl = Utils.findRequiredView(source, R.id.passwordLl, "field 'passwordLl'");
    target.codeLl = Utils.findRequiredView(source, R.id.codeLl, "field 'codeLl'");
    viewTvPrivate = Utils.findRequiredView(source, R.id.tv_private, "field 'tvPrivate' and method 'onClick'");
    target.tvPrivate = Utils.castView(viewTvPrivate, R.id.tv_private, "field 'tvPrivate'", TextView.class);
    viewTvPrivate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewTvUser = Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onClick'");
    target.tvUser = Utils.castView(viewTvUser, R.id.tv_user, "field 'tvUser'", TextView.class);
    viewTvUser.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // goRegisterLl, hidePwLl, loginTv, qqLl, wxLl and sinaLl have no field in the activity, so
    // only the listener and this class's reference to the view are kept.
    viewGoRegisterLl = Utils.findRequiredView(source, R.id.goRegisterLl, "method 'onClick'");
    viewGoRegisterLl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewHidePwLl = Utils.findRequiredView(source, R.id.hidePwLl, "method 'onClick'");
    viewHidePwLl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewLoginTv = Utils.findRequiredView(source, R.id.loginTv, "method 'onClick'");
    viewLoginTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewQqLl = Utils.findRequiredView(source, R.id.qqLl, "method 'onClick'");
    viewQqLl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewWxLl = Utils.findRequiredView(source, R.id.wxLl, "method 'onClick'");
    viewWxLl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewSinaLl = Utils.findRequiredView(source, R.id.sinaLl, "method 'onClick'");
    viewSinaLl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewLoginActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references so they no longer point into the layout after
    // unbinding.
    target.phoneEdt = null;
    target.codeEdt = null;
    target.getCodeTv = null;
    target.passwordEdt = null;
    target.hidePwIv = null;
    target.loginTypeTv = null;
    target.forgetTv = null;
    target.passwordLl = null;
    target.codeLl = null;
    target.tvPrivate = null;
    target.tvUser = null;

    // Each listener is detached before its reference is dropped, so a late click cannot call
    // onClick on the released activity.
    viewGetCodeTv.setOnClickListener(null);
    viewGetCodeTv = null;
    viewLoginTypeTv.setOnClickListener(null);
    viewLoginTypeTv = null;
    viewForgetTv.setOnClickListener(null);
    viewForgetTv = null;
    viewTvPrivate.setOnClickListener(null);
    viewTvPrivate = null;
    viewTvUser.setOnClickListener(null);
    viewTvUser = null;
    viewGoRegisterLl.setOnClickListener(null);
    viewGoRegisterLl = null;
    viewHidePwLl.setOnClickListener(null);
    viewHidePwLl = null;
    viewLoginTv.setOnClickListener(null);
    viewLoginTv = null;
    viewQqLl.setOnClickListener(null);
    viewQqLl = null;
    viewWxLl.setOnClickListener(null);
    viewWxLl = null;
    viewSinaLl.setOnClickListener(null);
    viewSinaLl = null;

    // Called last, so the base binding clears its own views after this class has finished.
    super.unbind();
  }
}
