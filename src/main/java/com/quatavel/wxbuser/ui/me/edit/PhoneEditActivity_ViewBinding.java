/*
 * Binds PhoneEditActivity's two inputs and its countdown view from the layout, and sends clicks on
 * the code and commit views to its click method through debouncing listeners. unbind clears the
 * three fields, detaches both listeners and then calls the parent's unbind; a second call throws.
 */
package com.quatavel.wxbuser.ui.me.edit;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.TimerTextView;

public class PhoneEditActivity_ViewBinding extends AppActivity_ViewBinding {
  private PhoneEditActivity target;

  private View getCodeTvRef;
  private View commitTvRef;

  public PhoneEditActivity_ViewBinding(PhoneEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneEditActivity_ViewBinding(final PhoneEditActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The getCodeTv id fills the timerTv field, so the error message names the field rather than
    // the id.
    view = Utils.findRequiredView(source, R.id.getCodeTv, "field 'timerTv' and method 'click'");
    target.timerTv = Utils.castView(view, R.id.getCodeTv, "field 'timerTv'", TimerTextView.class);
    getCodeTvRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", EditText.class);
    // The commit view has no field, only a listener; its reference is kept only so that unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.commitTv, "method 'click'");
    commitTvRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneEditActivity target = this.target;
    // Repeated unbind fails here before touching the already-nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timerTv = null;
    target.phoneEt = null;
    target.codeEt = null;

    getCodeTvRef.setOnClickListener(null);
    getCodeTvRef = null;
    commitTvRef.setOnClickListener(null);
    commitTvRef = null;

    super.unbind();
  }
}
