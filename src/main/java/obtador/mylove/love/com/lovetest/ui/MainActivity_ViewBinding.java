/*
 * Connects MainActivity to its views: the constructor looks up the ad container and the two cards
 * by id in a source view, and hooks the cards to onNameCLick and onFingerCLick through debouncing
 * listeners. unbind drops these references and listeners exactly once.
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

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View name;
    private View finger;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // A required lookup throws with this description if the id is missing, so the layout must
        // contain all three ids.
        target.ad = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'ad'", FrameLayout.class);
        name = Utils.findRequiredView(source, R.id.cl_name, "method 'onNameCLick'");
        // The debouncing listener ignores a click that arrives while the previous one is still
        // being handled, so a quick double tap does not start the activity twice.
        name.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View clicked) {
                target.onNameCLick();
            }
        });
        finger = Utils.findRequiredView(source, R.id.cl_finger, "method 'onFingerCLick'");
        finger.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View clicked) {
                target.onFingerCLick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ad = null;


        name.setOnClickListener(null);
        name = null;
        finger.setOnClickListener(null);
        finger = null;
    }
}
