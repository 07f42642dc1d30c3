/*
 * Binds GoEvaluationActivity's view fields to the views with matching ids in the layout and routes
 * clicks on goTv to the activity's onClick through a debouncing listener. The parent binding is
 * set up first and torn down last, after this class has cleared its own fields and the click
 * listener. unbind works once; a second call throws IllegalStateException.
 */
package com.quatavel.wxbuser.ui.me.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.StarView;

public class GoEvaluationActivity_ViewBinding extends AppActivity_ViewBinding {
  private GoEvaluationActivity target;

  private View goTvView;

  public GoEvaluationActivity_ViewBinding(GoEvaluationActivity target) {
    // Without a given root, views are looked up in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GoEvaluationActivity_ViewBinding(final GoEvaluationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.starView = Utils.findRequiredViewAsType(source, R.id.starView, "field 'starView'", StarView.class);
    target.evaluationIv = Utils.findRequiredViewAsType(source, R.id.evaluationIv, "field 'evaluationIv'", ImageView.class);
    target.evaluationEdt = Utils.findRequiredViewAsType(source, R.id.evaluationEdt, "field 'evaluationEdt'", EditText.class);
    target.evaluationRv = Utils.findRequiredViewAsType(source, R.id.evaluationRv, "field 'evaluationRv'", RecyclerView.class);
    target.userFeelTv = Utils.findRequiredViewAsType(source, R.id.userFeelTv, "field 'userFeelTv'", TextView.class);
    target.replyLl = Utils.findRequiredView(source, R.id.replyLl, "field 'replyLl'");
    target.replyEdt = Utils.findRequiredViewAsType(source, R.id.replyEdt, "field 'replyEdt'", EditText.class);
    View view;
    // goTv is looked up once as a plain View, so the same reference is cast for the field and kept
    // in goTvView for unbinding.
    view = Utils.findRequiredView(source, R.id.goTv, "field 'goTv' and method 'onClick'");
    target.goTv = Utils.castView(view, R.id.goTv, "field 'goTv'", RTextView.class);
    goTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    GoEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starView = null;
    target.evaluationIv = null;
    target.evaluationEdt = null;
    target.evaluationRv = null;
    target.userFeelTv = null;
    target.replyLl = null;
    target.replyEdt = null;
    target.goTv = null;

    // Detaching the listener stops a later click from reaching the activity after unbind.
    goTvView.setOnClickListener(null);
    goTvView = null;

    super.unbind();
  }
}
