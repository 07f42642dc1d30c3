/*
 * Binds the register screen's views to fields of RegisterActivity and sends clicks on ten views to
 * the activity's one onClick method, which must tell them apart by the view it receives. The
 * constructor looks up each id in the source view and casts it where the field has a type. It
 * keeps each click target in a field of its own so unbind can detach that target's listener.
 * unbind clears the activity fields, removes the listeners and then calls the parent's unbind. It
 * works only once: a second call finds target null and throws.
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

public class RegisterActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks the bindings as already
   * cleared.
   */
  private RegisterActivity target;

  /**
   * Held as a plain View, not as TimerTextView, because unbind only needs to remove its click
   * listener.
   */
  private View getCodeTvView;

  private View goLoginLlView;

  private View hidePwLlView;

  private View busLlView;

  private View userLlView;

  private View registerTvView;

  private View qqLlView;

  private View wxLlView;

  private View sinaLlView;

  private View userProtocolLlView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found; the layout must already be set, or the required lookups fail.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    // The parent binding runs first, so the fields it owns are set before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phoneEdt, "field 'phoneEdt'", EditText.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.codeEdt, "field 'codeEdt'", EditText.class);
    // getCodeTv is both a field and a click target, so it is looked up once and then cast
    // separately; the cast fails if the view is not a TimerTextView.
    view = Utils.findRequiredView(source, R.id.getCodeTv, "field 'getCodeTv' and method 'onClick'");
    target.getCodeTv = Utils.castView(view, R.id.getCodeTv, "field 'getCodeTv'", TimerTextView.class);
    getCodeTvView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has
    // finished being handled, so onClick is not called twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.passwordEdt, "field 'passwordEdt'", EditText.class);
    target.hidePwIv = Utils.findRequiredViewAsType(source, R.id.hidePwIv, "field 'hidePwIv'", ImageView.class);
    target.imageView01 = Utils.findRequiredViewAsType(source, R.id.imageView01, "field 'imageView01'", ImageView.class);
    target.imageView02 = Utils.findRequiredViewAsType(source, R.id.imageView02, "field 'imageView02'", ImageView.class);
    target.textView01 = Utils.findRequiredViewAsType(source, R.id.textView01, "field 'textView01'", TextView.class);
    target.textView02 = Utils.findRequiredViewAsType(source, R.id.textView02, "field 'textView02'", TextView.class);
    // Views that only need a click handler get no field on the activity; the local reference kept
    // here is the only one unbind can use.
    view = Utils.findRequiredView(source, R.id.goLoginLl, "method 'onClick'");
    goLoginLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hidePwLl, "method 'onClick'");
    hidePwLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.busLl, "method 'onClick'");
    busLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userLl, "method 'onClick'");
    userLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerTv, "method 'onClick'");
    registerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qqLl, "method 'onClick'");
    qqLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxLl, "method 'onClick'");
    wxLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sinaLl, "method 'onClick'");
    sinaLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userProtocolLl, "method 'onClick'");
    userProtocolLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor in three steps: clear the activity's fields, detach every click
   * listener, then let the parent clear its own bindings.
   */
  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Fails fast on a second call instead of running into nulls in the listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdt = null;
    target.codeEdt = null;
    target.getCodeTv = null;
    target.passwordEdt = null;
    target.hidePwIv = null;
    target.imageView01 = null;
    target.imageView02 = null;
    target.textView01 = null;
    target.textView02 = null;

    // Removing each listener drops the anonymous callbacks that capture the activity, so the views
    // no longer keep it reachable through them.
    getCodeTvView.setOnClickListener(null);
    getCodeTvView = null;
    goLoginLlView.setOnClickListener(null);
    goLoginLlView = null;
    hidePwLlView.setOnClickListener(null);
    hidePwLlView = null;
    busLlView.setOnClickListener(null);
    busLlView = null;
    userLlView.setOnClickListener(null);
    userLlView = null;
    registerTvView.setOnClickListener(null);
    registerTvView = null;
    qqLlView.setOnClickListener(null);
    qqLlView = null;
    wxLlView.setOnClickListener(null);
    wxLlView = null;
    sinaLlView.setOnClickListener(null);
    sinaLlView = null;
    userProtocolLlView.setOnClickListener(null);
    userProtocolLlView = null;

    // The parent is unbound last, after this class has cleared everything it set.
    super.unbind();
  }
}
