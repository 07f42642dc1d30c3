/*
 * Binds ReportMainActivity's text views, three SettingView rows, the content field, the picture
 * list and the commit button by id, and sends commit taps to the activity's commit method. unbind
 * reverses this: it sets each field to null and detaches the click listener.
 */
package com.quatavel.wxbuser.ui.me.report;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.SettingView;

public class ReportMainActivity_ViewBinding extends AppActivity_ViewBinding {
  private ReportMainActivity target;

  /**
   * Kept apart from target.btnCommit so that unbind can still remove the listener after the
   * activity field is cleared.
   */
  private View btnCommitView;

  public ReportMainActivity_ViewBinding(ReportMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportMainActivity_ViewBinding(final ReportMainActivity target, View source) {
    super(target, source);

    this.target = target;

    // The button is first looked up as a plain View, because one lookup serves both the field and
    // the click method; castView then checks that it is a Button.
    View view;
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.addIdleWatch01 = Utils.findRequiredViewAsType(source, R.id.addIdleWatch01, "field 'addIdleWatch01'", SettingView.class);
    target.addIdleWatch02 = Utils.findRequiredViewAsType(source, R.id.addIdleWatch02, "field 'addIdleWatch02'", SettingView.class);
    target.textView131 = Utils.findRequiredViewAsType(source, R.id.textView131, "field 'textView131'", TextView.class);
    target.addIdleWatch03 = Utils.findRequiredViewAsType(source, R.id.addIdleWatch03, "field 'addIdleWatch03'", SettingView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.textView101 = Utils.findRequiredViewAsType(source, R.id.textView101, "field 'textView101'", TextView.class);
    target.ryPics = Utils.findRequiredViewAsType(source, R.id.ryPics, "field 'ryPics'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier one is still being
    // handled, so a quick double tap calls commit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    ReportMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView5 = null;
    target.textView6 = null;
    target.addIdleWatch01 = null;
    target.addIdleWatch02 = null;
    target.textView131 = null;
    target.addIdleWatch03 = null;
    target.etContent = null;
    target.textView101 = null;
    target.ryPics = null;
    target.btnCommit = null;

    // Removing the listener drops the reference to target that the anonymous class holds through
    // the final parameter.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;

    super.unbind();
  }
}
