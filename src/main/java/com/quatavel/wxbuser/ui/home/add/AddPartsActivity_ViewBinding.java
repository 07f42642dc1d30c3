/*
 * Wires an AddPartsActivity's views. Each listed field is looked up by id in the source view,
 * required to exist and cast to its declared type. Ten of these views also get a debouncing click
 * listener that forwards to the activity's single onViewClicked. The AddPartsActivity_ViewBinding
 * parent's binding runs first in the constructor and last in unbind. unbind clears the fields,
 * detaches the listeners from the remembered views and throws if it is called twice.
 */
package com.quatavel.wxbuser.ui.home.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.SettingView;

/**
 * Builds on AppActivity_ViewBinding, whose constructor and unbind are chained from this class's
 * own.
 */
public class AddPartsActivity_ViewBinding extends AppActivity_ViewBinding {
  private AddPartsActivity target;

  /**
   * Each view field here remembers a view that got a click listener, so that unbind can detach it;
   * views bound without a listener need no such field.
   */
  private View viewAddIdleWatch02;

  private View viewAddIdleWatchMainCloseImg;

  private View viewAddIdleWatchMainCloseVideoImg;

  private View viewAddIdleWatchMainVideoImg;

  private View viewAddIdleWatchMainLayout;

  private View viewAddIdleWatchMainVideoLayout;

  private View viewCommitNowTv;

  private View viewAddIdleWatch05;

  private View viewAddIdleWatch00;

  private View viewAddIdleWatch04;

  /**
   * Uses the activity window's decor view as the root, so every id is searched for in the whole
   * window; the activity's content must already be set when this runs.
   */
  @UiThread
  public AddPartsActivity_ViewBinding(AddPartsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same wiring can run against any view that holds this layout.
   */
  @UiThread
  public AddPartsActivity_ViewBinding(final AddPartsActivity target, View source) {
    // Called first, as Java requires, so the parent's bindings are in place before these.
    super(target, source);

    this.target = target;

    View view;
    // Views with no click handler are found and cast in a single step.
    target.addIdleWatchMainImg = Utils.findRequiredViewAsType(source, R.id.addIdleWatchMainImg, "field 'addIdleWatchMainImg'", ImageView.class);
    // Clickable views are first found as a plain View, so the listener is set on the same
    // reference that is cast into the field and saved for unbind. The description string is what
    // the error names if the id is missing or the type does not match.
    view = Utils.findRequiredView(source, R.id.addIdleWatchMainCloseImg, "field 'addIdleWatchMainCloseImg' and method 'onViewClicked'");
    target.addIdleWatchMainCloseImg = Utils.castView(view, R.id.addIdleWatchMainCloseImg, "field 'addIdleWatchMainCloseImg'", ImageView.class);
    viewAddIdleWatchMainCloseImg = view;
    // The debouncing listener ignores taps that come too soon after a handled one, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call this same handler, passing the tapped view as its argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatchMainLayout, "field 'addIdleWatchMainLayout' and method 'onViewClicked'");
    target.addIdleWatchMainLayout = Utils.castView(view, R.id.addIdleWatchMainLayout, "field 'addIdleWatchMainLayout'", ConstraintLayout.class);
    viewAddIdleWatchMainLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatchMainVideoImg, "field 'addIdleWatchMainVideoImg' and method 'onViewClicked'");
    target.addIdleWatchMainVideoImg = Utils.castView(view, R.id.addIdleWatchMainVideoImg, "field 'addIdleWatchMainVideoImg'", ImageView.class);
    viewAddIdleWatchMainVideoImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatchMainCloseVideoImg, "field 'addIdleWatchMainCloseVideoImg' and method 'onViewClicked'");
    target.addIdleWatchMainCloseVideoImg = Utils.castView(view, R.id.addIdleWatchMainCloseVideoImg, "field 'addIdleWatchMainCloseVideoImg'", ImageView.class);
    viewAddIdleWatchMainCloseVideoImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatchMainVideoLayout, "field 'addIdleWatchMainVideoLayout' and method 'onViewClicked'");
    target.addIdleWatchMainVideoLayout = Utils.castView(view, R.id.addIdleWatchMainVideoLayout, "field 'addIdleWatchMainVideoLayout'", ConstraintLayout.class);
    viewAddIdleWatchMainVideoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, the labels and several settings rows are bound for the activity to use; this
    // binding gives them no tap handling.
    target.addIdleWatchRv = Utils.findRequiredViewAsType(source, R.id.addIdleWatchRv, "field 'addIdleWatchRv'", RecyclerView.class);
    target.textView01 = Utils.findRequiredViewAsType(source, R.id.textView01, "field 'textView01'", TextView.class);
    target.addIdleWatch01 = Utils.findRequiredViewAsType(source, R.id.addIdleWatch01, "field 'addIdleWatch01'", SettingView.class);
    target.textView02 = Utils.findRequiredViewAsType(source, R.id.textView02, "field 'textView02'", TextView.class);
    // Settings rows 02, 04, 05 and 00 are clickable while 01, 03, 06 and 17 are not, so only the
    // clickable ones have saved view fields.
    view = Utils.findRequiredView(source, R.id.addIdleWatch02, "field 'addIdleWatch02' and method 'onViewClicked'");
    target.addIdleWatch02 = Utils.castView(view, R.id.addIdleWatch02, "field 'addIdleWatch02'", SettingView.class);
    viewAddIdleWatch02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView03 = Utils.findRequiredViewAsType(source, R.id.textView03, "field 'textView03'", TextView.class);
    target.addIdleWatch03 = Utils.findRequiredViewAsType(source, R.id.addIdleWatch03, "field 'addIdleWatch03'", SettingView.class);
    target.textView04 = Utils.findRequiredViewAsType(source, R.id.textView04, "field 'textView04'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addIdleWatch04, "field 'addIdleWatch04' and method 'onViewClicked'");
    target.addIdleWatch04 = Utils.castView(view, R.id.addIdleWatch04, "field 'addIdleWatch04'", SettingView.class);
    viewAddIdleWatch04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView05 = Utils.findRequiredViewAsType(source, R.id.textView05, "field 'textView05'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addIdleWatch05, "field 'addIdleWatch05' and method 'onViewClicked'");
    target.addIdleWatch05 = Utils.castView(view, R.id.addIdleWatch05, "field 'addIdleWatch05'", SettingView.class);
    viewAddIdleWatch05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView06 = Utils.findRequiredViewAsType(source, R.id.textView06, "field 'textView06'", TextView.class);
    target.addIdleWatch06 = Utils.findRequiredViewAsType(source, R.id.addIdleWatch06, "field 'addIdleWatch06'", SettingView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    // The number and price inputs are only stored here; this binding adds no text listeners to
    // them.
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    // The commit view is typed as RTextView, so the layout must declare that class at this id or
    // the cast fails while binding.
    view = Utils.findRequiredView(source, R.id.commitNowTv, "field 'commitNowTv' and method 'onViewClicked'");
    target.commitNowTv = Utils.castView(view, R.id.commitNowTv, "field 'commitNowTv'", RTextView.class);
    viewCommitNowTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound after the commit view even though it is declared earlier among the fields; each lookup
    // stands alone, so their order does not matter.
    view = Utils.findRequiredView(source, R.id.addIdleWatch00, "field 'addIdleWatch00' and method 'onViewClicked'");
    target.addIdleWatch00 = Utils.castView(view, R.id.addIdleWatch00, "field 'addIdleWatch00'", SettingView.class);
    viewAddIdleWatch00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The loading and play indicators are bound without listeners.
    target.addIdleWatch17 = Utils.findRequiredViewAsType(source, R.id.addIdleWatch17, "field 'addIdleWatch17'", SettingView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
  }

  /**
   * Releases this class's own references before handing over to the parent's unbind.
   */
  @Override
  public void unbind() {
    AddPartsActivity target = this.target;
    // Only the first call gets past this check; target is nulled next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its view references once unbound; code that
    // touches these fields afterwards gets null.
    target.addIdleWatchMainImg = null;
    target.addIdleWatchMainCloseImg = null;
    target.addIdleWatchMainLayout = null;
    target.addIdleWatchMainVideoImg = null;
    target.addIdleWatchMainCloseVideoImg = null;
    target.addIdleWatchMainVideoLayout = null;
    target.addIdleWatchRv = null;
    target.textView01 = null;
    target.addIdleWatch01 = null;
    target.textView02 = null;
    target.addIdleWatch02 = null;
    target.textView03 = null;
    target.addIdleWatch03 = null;
    target.textView04 = null;
    target.addIdleWatch04 = null;
    target.textView05 = null;
    target.addIdleWatch05 = null;
    target.textView06 = null;
    target.addIdleWatch06 = null;
    target.textView5 = null;
    target.etNumber = null;
    target.textView6 = null;
    target.etPrice = null;
    target.commitNowTv = null;
    target.addIdleWatch00 = null;
    target.addIdleWatch17 = null;
    target.ivLoading = null;
    target.ivVideoPlay = null;

    // Detaching each listener breaks the link from the view back to the activity that the
    // anonymous listener holds, and nulling the saved view lets it be released.
    viewAddIdleWatch02.setOnClickListener(null);
    viewAddIdleWatch02 = null;
    viewAddIdleWatchMainCloseImg.setOnClickListener(null);
    viewAddIdleWatchMainCloseImg = null;
    viewAddIdleWatchMainCloseVideoImg.setOnClickListener(null);
    viewAddIdleWatchMainCloseVideoImg = null;
    viewAddIdleWatchMainVideoImg.setOnClickListener(null);
    viewAddIdleWatchMainVideoImg = null;
    viewAddIdleWatchMainLayout.setOnClickListener(null);
    viewAddIdleWatchMainLayout = null;
    viewAddIdleWatchMainVideoLayout.setOnClickListener(null);
    viewAddIdleWatchMainVideoLayout = null;
    viewCommitNowTv.setOnClickListener(null);
    viewCommitNowTv = null;
    viewAddIdleWatch05.setOnClickListener(null);
    viewAddIdleWatch05 = null;
    viewAddIdleWatch00.setOnClickListener(null);
    viewAddIdleWatch00 = null;
    viewAddIdleWatch04.setOnClickListener(null);
    viewAddIdleWatch04 = null;

    // The parent's unbind runs last, after this class has cleared everything it bound.
    super.unbind();
  }
}
