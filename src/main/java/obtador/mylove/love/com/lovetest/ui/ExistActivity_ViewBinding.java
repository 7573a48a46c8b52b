/*
 * Finds ExistActivity's ad container and wires its yes and no buttons to onSureClick and
 * onCancelClick, then undoes all of this in unbind. The one-argument constructor searches the
 * window's decor view. ButterKnife's findRequired helpers throw if an id is missing, with the
 * quoted text naming the field or method.
 */
package obtador.mylove.love.com.lovetest.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lovetest.plus.android.R;

public class ExistActivity_ViewBinding implements Unbinder {
  private ExistActivity target;

  private View yesView;

  private View noView;

  @UiThread
  public ExistActivity_ViewBinding(ExistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExistActivity_ViewBinding(final ExistActivity target, View source) {
    this.target = target;

    View view;
    target.ad_layout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'ad_layout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.yes, "method 'onSureClick'");
    yesView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // pending, so one tap cannot exit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onSureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.no, "method 'onCancelClick'");
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onCancelClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ExistActivity target = this.target;
    // A second unbind fails here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ad_layout = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;
  }
}
