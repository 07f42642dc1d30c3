/*
 * Binds PayPasswordActivity's view fields and click handlers to views found under a source view,
 * and undoes that binding in unbind(). The one-argument constructor uses the activity window's
 * decor view as that source. Every lookup is a required one, so a missing id fails while binding
 * instead of leaving a null field. Each clickable view is also kept in a private field so unbind()
 * can remove its listener; the first group of controls routes taps to click(View), and the "0"
 * group plus forgetPswTv route to forgetClick(View).
 */
package com.quatavel.wxbuser.ui.me.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.TimerTextView;

public class PayPasswordActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Cleared by unbind(). Its null value marks the bindings as already released.
   */
  private PayPasswordActivity target;

  /**
   * The bound*View fields keep only views that received a listener, so unbind() can detach each
   * one. Views bound just as fields need no entry here.
   */
  private View boundNewPasswordShowImgView;
  private View boundSurePasswordShowImgView;
  private View boundTimerTvView;
  private View boundOldPasswordShowImgView0;
  private View boundNewPasswordShowImgView0;
  private View boundSurePasswordShowImgView0;
  private View boundCommitTv;
  private View boundForgetPswTv;

  public PayPasswordActivity_ViewBinding(PayPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayPasswordActivity_ViewBinding(final PayPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // changePswView and setPswView are plain View fields with no handler, so no type cast is
    // needed.
    target.changePswView = Utils.findRequiredView(source, R.id.changePswView, "field 'changePswView'");
    target.setPswView = Utils.findRequiredView(source, R.id.setPswView, "field 'setPswView'");
    target.newPasswordEt = Utils.findRequiredViewAsType(source, R.id.newPasswordEt, "field 'newPasswordEt'", EditText.class);
    target.surePasswordEt = Utils.findRequiredViewAsType(source, R.id.surePasswordEt, "field 'surePasswordEt'", EditText.class);
    // A view that is both a field and a click target is looked up once, then cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.newPasswordShowImg, "field 'newPasswordShowImg' and method 'click'");
    target.newPasswordShowImg = Utils.castView(view, R.id.newPasswordShowImg, "field 'newPasswordShowImg'", ImageView.class);
    boundNewPasswordShowImgView = view;
    // The debouncing listener drops a repeated tap that comes right after the previous one, so
    // click(View) does not run twice for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.surePasswordShowImg, "field 'surePasswordShowImg' and method 'click'");
    target.surePasswordShowImg = Utils.castView(view, R.id.surePasswordShowImg, "field 'surePasswordShowImg'", ImageView.class);
    boundSurePasswordShowImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The layout id is getCodeTv, but it fills the field timerTv as a TimerTextView. The cast
    // fails here if the layout puts a different view type under that id.
    view = Utils.findRequiredView(source, R.id.getCodeTv, "field 'timerTv' and method 'click'");
    target.timerTv = Utils.castView(view, R.id.getCodeTv, "field 'timerTv'", TimerTextView.class);
    boundTimerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", EditText.class);
    target.oldPasswordEt0 = Utils.findRequiredViewAsType(source, R.id.oldPasswordEt0, "field 'oldPasswordEt0'", EditText.class);
    view = Utils.findRequiredView(source, R.id.oldPasswordShowImg0, "field 'oldPasswordShowImg0' and method 'forgetClick'");
    target.oldPasswordShowImg0 = Utils.castView(view, R.id.oldPasswordShowImg0, "field 'oldPasswordShowImg0'", ImageView.class);
    boundOldPasswordShowImgView0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgetClick(v);
      }
    });
    target.newPasswordEt0 = Utils.findRequiredViewAsType(source, R.id.newPasswordEt0, "field 'newPasswordEt0'", EditText.class);
    view = Utils.findRequiredView(source, R.id.newPasswordShowImg0, "field 'newPasswordShowImg0' and method 'forgetClick'");
    target.newPasswordShowImg0 = Utils.castView(view, R.id.newPasswordShowImg0, "field 'newPasswordShowImg0'", ImageView.class);
    boundNewPasswordShowImgView0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgetClick(v);
      }
    });
    target.surePasswordEt0 = Utils.findRequiredViewAsType(source, R.id.surePasswordEt0, "field 'surePasswordEt0'", EditText.class);
    view = Utils.findRequiredView(source, R.id.surePasswordShowImg0, "field 'surePasswordShowImg0' and method 'forgetClick'");
    target.surePasswordShowImg0 = Utils.castView(view, R.id.surePasswordShowImg0, "field 'surePasswordShowImg0'", ImageView.class);
    boundSurePasswordShowImgView0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgetClick(v);
      }
    });
    // commitTv and forgetPswTv have handlers but no field on the activity, so they are stored only
    // for unbind().
    view = Utils.findRequiredView(source, R.id.commitTv, "method 'click'");
    boundCommitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetPswTv, "method 'forgetClick'");
    boundForgetPswTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgetClick(v);
      }
    });
  }

  /**
   * Releases the bindings. A second call throws instead of dereferencing the already-null bound
   * views.
   */
  @Override
  public void unbind() {
    PayPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated or concurrent unbind hit the guard above.
    this.target = null;

    target.changePswView = null;
    target.setPswView = null;
    target.newPasswordEt = null;
    target.surePasswordEt = null;
    target.newPasswordShowImg = null;
    target.surePasswordShowImg = null;
    target.timerTv = null;
    target.codeEt = null;
    target.oldPasswordEt0 = null;
    target.oldPasswordShowImg0 = null;
    target.newPasswordEt0 = null;
    target.newPasswordShowImg0 = null;
    target.surePasswordEt0 = null;
    target.surePasswordShowImg0 = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds the
    // anonymous listener that captured the activity.
    boundNewPasswordShowImgView.setOnClickListener(null);
    boundNewPasswordShowImgView = null;
    boundSurePasswordShowImgView.setOnClickListener(null);
    boundSurePasswordShowImgView = null;
    boundTimerTvView.setOnClickListener(null);
    boundTimerTvView = null;
    boundOldPasswordShowImgView0.setOnClickListener(null);
    boundOldPasswordShowImgView0 = null;
    boundNewPasswordShowImgView0.setOnClickListener(null);
    boundNewPasswordShowImgView0 = null;
    boundSurePasswordShowImgView0.setOnClickListener(null);
    boundSurePasswordShowImgView0 = null;
    boundCommitTv.setOnClickListener(null);
    boundCommitTv = null;
    boundForgetPswTv.setOnClickListener(null);
    boundForgetPswTv = null;

    // Runs last, so the base class releases its own bindings only after this class's bindings are
    // cleared.
    super.unbind();
  }
}
