/*
 * Binds AddBankCardActivity's five input fields, the card image and the timer view to its layout.
 * Clicks on the image, the code view and commitBtn go through debouncing listeners to selectImg,
 * sendCode and commit. unbind nulls the activity's fields, detaches the three listeners and then
 * clears the base binding; a second call throws.
 */
package com.quatavel.wxbuser.ui.me.fund;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.TimerTextView;

public class AddBankCardActivity_ViewBinding extends AppActivity_ViewBinding {
  private AddBankCardActivity target;

  private View cardImgClickView;

  private View getCodeClickView;

  private View commitClickView;

  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or its view is not the expected
    // type, so a layout mismatch fails at bind time.
    target.cardNumEt = Utils.findRequiredViewAsType(source, R.id.cardNumEt, "field 'cardNumEt'", EditText.class);
    target.bankNameEt = Utils.findRequiredViewAsType(source, R.id.bankNameEt, "field 'bankNameEt'", EditText.class);
    target.cardMasterEt = Utils.findRequiredViewAsType(source, R.id.cardMasterEt, "field 'cardMasterEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    // The image is both a field and a click target, so it is looked up once, cast for the field,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.imageView26, "field 'cardImg' and method 'selectImg'");
    target.cardImg = Utils.castView(view, R.id.imageView26, "field 'cardImg'", ImageView.class);
    cardImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.getCodeTv, "field 'getCodeTv' and method 'sendCode'");
    target.getCodeTv = Utils.castView(view, R.id.getCodeTv, "field 'getCodeTv'", TimerTextView.class);
    getCodeClickView = view;
    // Debounced, so clicks arriving before the first one is handled do not call sendCode again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    // commitBtn has no activity field, so commitClickView is the only reference kept, for unbind.
    view = Utils.findRequiredView(source, R.id.commitBtn, "method 'commit'");
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    AddBankCardActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardNumEt = null;
    target.bankNameEt = null;
    target.cardMasterEt = null;
    target.codeEt = null;
    target.phoneEt = null;
    target.cardImg = null;
    target.getCodeTv = null;

    cardImgClickView.setOnClickListener(null);
    cardImgClickView = null;
    getCodeClickView.setOnClickListener(null);
    getCodeClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;

    super.unbind();
  }
}
