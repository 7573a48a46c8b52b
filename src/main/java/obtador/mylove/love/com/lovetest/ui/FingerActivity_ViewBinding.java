/*
 * Finds FingerActivity's two finger views, heartbeat view, status and result texts and ad
 * container in the given view tree, and sends clicks on the new-test button to onClick. unbind
 * clears every one of these fields and the listener. After unbind, any access to those fields sees
 * null, so callbacks that run later must not use them.
 */
package obtador.mylove.love.com.lovetest.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lovetest.plus.android.R;

import obtador.mylove.love.com.comment.weight.FingerView;
import obtador.mylove.love.com.comment.weight.HeartBeat;

public class FingerActivity_ViewBinding implements Unbinder {
  private FingerActivity target;

  private View newTestView;

  @UiThread
  public FingerActivity_ViewBinding(FingerActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FingerActivity_ViewBinding(final FingerActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view is not the
    // given class; the quoted text names the field in that error.
    target.fingerView1 = Utils.findRequiredViewAsType(source, R.id.finger1, "field 'fingerView1'", FingerView.class);
    target.fingerView2 = Utils.findRequiredViewAsType(source, R.id.finger2, "field 'fingerView2'", FingerView.class);
    target.heartBeat = Utils.findRequiredViewAsType(source, R.id.hertBeat, "field 'heartBeat'", HeartBeat.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.scanning_status, "field 'tvScan'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.reslut_text, "field 'tvResult'", TextView.class);
    target.ad = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'ad'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.new_test, "method 'onClick'");
    newTestView = view;
    // The debouncing listener ignores a repeat tap while an earlier one is pending, so the event
    // is not posted twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    FingerActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fingerView1 = null;
    target.fingerView2 = null;
    target.heartBeat = null;
    target.tvScan = null;
    target.tvResult = null;
    target.ad = null;

    // Removing the listener lets the view stop holding the activity through the anonymous class.
    newTestView.setOnClickListener(null);
    newTestView = null;
  }
}
