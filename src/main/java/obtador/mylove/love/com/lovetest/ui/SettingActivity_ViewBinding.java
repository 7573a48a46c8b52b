/*
 * Connects SettingActivity's views. It assigns the version_name TextView and the ad_layout
 * FrameLayout into the activity's fields and gives pp_layout a debounced click listener that calls
 * privace. It keeps the target and the clicked view so that unbind can null both fields and drop
 * the listener. A second unbind throws IllegalStateException, and the one-argument constructor
 * searches the window's decor view.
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

@SuppressWarnings("ALL")
public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * Kept only so unbind can remove the click listener, which captures the activity.
     */
    private View privacyView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Throws if version_name is missing or is not a TextView, so a layout change fails here
        // rather than later in showVersion.
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'tvVersion'", TextView.class);
        target.ad = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'ad'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.pp_layout, "method 'privace'");
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.privace();

            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersion = null;
        target.ad = null;

        privacyView.setOnClickListener(null);
        privacyView = null;
    }
}
