/*
 * Binds an activity's layout to its fields with ButterKnife: each view is looked up by id in a
 * root view, cast to its declared type and stored on the activity. Thirteen of those views also
 * get a debouncing click listener that forwards to the activity's single onViewClicked method, and
 * a reference to each is kept here. The constructor must run before any field is used, and unbind
 * reverses the work once, clearing the activity's fields, detaching every listener and then
 * letting AppActivity_ViewBinding clear its own bindings.
 */
package com.quatavel.wxbuser.ui.me.shopjoin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.SettingView;

/**
 * Holds the state needed to undo the binding; each instance belongs to exactly one activity and
 * can be unbound only once.
 */
public class ShopjoinMainActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private ShopjoinMainActivity target;

  /**
   * One field per clickable view, each set in the constructor and used only by unbind to remove
   * the listener it attached, since the activity's own field for that view is nulled first.
   */
  private View view7f08041c;

  private View view7f08041d;

  private View view7f080075;

  private View view7f08041e;

  private View view7f08041f;

  private View view7f0800ff;

  private View view7f080a79;

  private View view7f0809e8;

  private View view7f08018a;

  private View view7f08084e;

  private View view7f080a1f;

  private View view7f08084f;

  private View view7f080a73;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set; any required id that is absent makes the lookup fail.
   */
  public ShopjoinMainActivity_ViewBinding(ShopjoinMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopjoinMainActivity_ViewBinding(final ShopjoinMainActivity target, View source) {
    // The base binding runs first so the views it handles are bound before this class assigns its
    // own.
    super(target, source);

    this.target = target;

    // Reused for each clickable view so the same instance can be cast, remembered and given a
    // listener.
    View view;
    // The quoted text only describes the field in the error raised when the id is missing or the
    // view is not the requested type.
    target.textView0 = Utils.findRequiredViewAsType(source, R.id.textView0, "field 'textView0'", TextView.class);
    target.textView31 = Utils.findRequiredViewAsType(source, R.id.textView31, "field 'textView31'", TextView.class);
    target.addIdle01 = Utils.findRequiredViewAsType(source, R.id.addIdle01, "field 'addIdle01'", SettingView.class);
    target.addIdle02 = Utils.findRequiredViewAsType(source, R.id.addIdle02, "field 'addIdle02'", SettingView.class);
    target.addIdle03 = Utils.findRequiredViewAsType(source, R.id.addIdle03, "field 'addIdle03'", SettingView.class);
    target.addIdle04 = Utils.findRequiredViewAsType(source, R.id.addIdle04, "field 'addIdle04'", SettingView.class);
    target.addIdle05 = Utils.findRequiredViewAsType(source, R.id.addIdle05, "field 'addIdle05'", SettingView.class);
    // Clickable views are found untyped first, because the same view is both cast for the field
    // and stored in a plain View field for unbind.
    view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view, R.id.iv_1, "field 'iv1'", ImageView.class);
    view7f08041c = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener calls the same method with the clicked view, so onViewClicked has to tell
        // the views apart by that argument, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = Utils.castView(view, R.id.iv_2, "field 'iv2'", ImageView.class);
    view7f08041d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.addIdle06 = Utils.findRequiredViewAsType(source, R.id.addIdle06, "field 'addIdle06'", SettingView.class);
    target.addIdle07 = Utils.findRequiredViewAsType(source, R.id.addIdle07, "field 'addIdle07'", SettingView.class);
    target.addIdle08 = Utils.findRequiredViewAsType(source, R.id.addIdle08, "field 'addIdle08'", SettingView.class);
    target.addIdle09 = Utils.findRequiredViewAsType(source, R.id.addIdle09, "field 'addIdle09'", SettingView.class);
    // Among the SettingView fields, only addIdle10 gets a click listener; the others are bound for
    // reading and updating only.
    view = Utils.findRequiredView(source, R.id.addIdle10, "field 'addIdle10' and method 'onViewClicked'");
    target.addIdle10 = Utils.castView(view, R.id.addIdle10, "field 'addIdle10'", SettingView.class);
    view7f080075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.addIdle11 = Utils.findRequiredViewAsType(source, R.id.addIdle11, "field 'addIdle11'", SettingView.class);
    target.addIdle21 = Utils.findRequiredViewAsType(source, R.id.addIdle21, "field 'addIdle21'", SettingView.class);
    view = Utils.findRequiredView(source, R.id.iv_3, "field 'iv3' and method 'onViewClicked'");
    target.iv3 = Utils.castView(view, R.id.iv_3, "field 'iv3'", ImageView.class);
    view7f08041e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_4, "field 'iv4' and method 'onViewClicked'");
    target.iv4 = Utils.castView(view, R.id.iv_4, "field 'iv4'", ImageView.class);
    view7f08041f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Like iv_1 to iv_4, bankImg1 is an ImageView that also forwards clicks.
    view = Utils.findRequiredView(source, R.id.bankImg1, "field 'bankImg1' and method 'onViewClicked'");
    target.bankImg1 = Utils.castView(view, R.id.bankImg1, "field 'bankImg1'", ImageView.class);
    view7f0800ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_onlysale, "field 'tvOnlysale' and method 'onViewClicked'");
    target.tvOnlysale = Utils.castView(view, R.id.tv_onlysale, "field 'tvOnlysale'", TextView.class);
    view7f080a79 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baomixieyi, "field 'tvBaomixieyi' and method 'onViewClicked'");
    target.tvBaomixieyi = Utils.castView(view, R.id.tv_baomixieyi, "field 'tvBaomixieyi'", TextView.class);
    view7f0809e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The id must refer to a Button, or its subclass, in the layout; any other type makes castView
    // fail.
    view = Utils.findRequiredView(source, R.id.btn_joinshop, "field 'btnJoinshop' and method 'onViewClicked'");
    target.btnJoinshop = Utils.castView(view, R.id.btn_joinshop, "field 'btnJoinshop'", Button.class);
    view7f08018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Both the icon and the text of each of the two options, select_hava with tv_hava and
    // select_no with tv_no, are clickable, so tapping either part reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.select_hava, "field 'selectHava' and method 'onViewClicked'");
    target.selectHava = Utils.castView(view, R.id.select_hava, "field 'selectHava'", ImageView.class);
    view7f08084e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hava, "field 'tvHava' and method 'onViewClicked'");
    target.tvHava = Utils.castView(view, R.id.tv_hava, "field 'tvHava'", TextView.class);
    view7f080a1f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_no, "field 'selectNo' and method 'onViewClicked'");
    target.selectNo = Utils.castView(view, R.id.select_no, "field 'selectNo'", ImageView.class);
    view7f08084f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    view7f080a73 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two RecyclerView fields are only bound here; their adapters and layout managers must be
    // set elsewhere before they show anything.
    target.addIdleWatchRv = Utils.findRequiredViewAsType(source, R.id.addIdleWatchRv, "field 'addIdleWatchRv'", RecyclerView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView32 = Utils.findRequiredViewAsType(source, R.id.textView32, "field 'textView32'", TextView.class);
    target.ryZhiyin = Utils.findRequiredViewAsType(source, R.id.ry_zhiyin, "field 'ryZhiyin'", RecyclerView.class);
    target.layoutZhiyin = Utils.findRequiredViewAsType(source, R.id.layout_zhiyin, "field 'layoutZhiyin'", LinearLayout.class);
    // Despite their tv prefix, tvStartTime and tvEndTime must be EditText views in the layout.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", EditText.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", EditText.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local before the field is cleared, so the rest of the method
    // can still reach the activity.
    ShopjoinMainActivity target = this.target;
    // A second call, or a call on a binding already cleared, fails here instead of dereferencing a
    // null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind; any code that reads
    // them later has to check for null.
    target.textView0 = null;
    target.textView31 = null;
    target.addIdle01 = null;
    target.addIdle02 = null;
    target.addIdle03 = null;
    target.addIdle04 = null;
    target.addIdle05 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.textView1 = null;
    target.textView2 = null;
    target.addIdle06 = null;
    target.addIdle07 = null;
    target.addIdle08 = null;
    target.addIdle09 = null;
    target.addIdle10 = null;
    target.addIdle11 = null;
    target.addIdle21 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.bankImg1 = null;
    target.tvOnlysale = null;
    target.tvBaomixieyi = null;
    target.btnJoinshop = null;
    target.selectHava = null;
    target.tvHava = null;
    target.selectNo = null;
    target.tvNo = null;
    target.addIdleWatchRv = null;
    target.textView3 = null;
    target.textView32 = null;
    target.ryZhiyin = null;
    target.layoutZhiyin = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // Each anonymous listener captures the final target, so removing it keeps a view that outlives
    // the activity from holding the activity.
    view7f08041c.setOnClickListener(null);
    view7f08041c = null;
    view7f08041d.setOnClickListener(null);
    view7f08041d = null;
    view7f080075.setOnClickListener(null);
    view7f080075 = null;
    view7f08041e.setOnClickListener(null);
    view7f08041e = null;
    view7f08041f.setOnClickListener(null);
    view7f08041f = null;
    view7f0800ff.setOnClickListener(null);
    view7f0800ff = null;
    view7f080a79.setOnClickListener(null);
    view7f080a79 = null;
    view7f0809e8.setOnClickListener(null);
    view7f0809e8 = null;
    view7f08018a.setOnClickListener(null);
    view7f08018a = null;
    view7f08084e.setOnClickListener(null);
    view7f08084e = null;
    view7f080a1f.setOnClickListener(null);
    view7f080a1f = null;
    view7f08084f.setOnClickListener(null);
    view7f08084f = null;
    view7f080a73.setOnClickListener(null);
    view7f080a73 = null;

    // Runs last so the base clears its bindings only after this subclass has finished with its
    // own.
    super.unbind();
  }
}
