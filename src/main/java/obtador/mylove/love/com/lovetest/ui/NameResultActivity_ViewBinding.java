/*
 * Binds NameResultActivity's heartbeat view, two name labels, result label and ad container by id,
 * and routes clicks on the new-test button through a debouncing listener to onClick, passing on
 * the clicked view. unbind nulls all five fields and removes the listener, and a second call
 * throws.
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

import obtador.mylove.love.com.comment.weight.HeartBeat;

public class NameResultActivity_ViewBinding implements Unbinder {
    private NameResultActivity target;

    private View new_test;

    @UiThread
    public NameResultActivity_ViewBinding(NameResultActivity target) {
        // Searching from the decor view requires setContentView to have run already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NameResultActivity_ViewBinding(final NameResultActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not of the given type, so a
        // layout change that drops any of these ids fails here rather than later with a null
        // field.
        target.hertBeat = Utils.findRequiredViewAsType(source, R.id.hertBeat, "field 'hertBeat'", HeartBeat.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.your_name, "field 'tvName1'", TextView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.his_name, "field 'tvName2'", TextView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.reslut_text, "field 'tvResult'", TextView.class);
        target.ad = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'ad'", FrameLayout.class);
        new_test = Utils.findRequiredView(source, R.id.new_test, "method 'onClick'");
        // The debouncing listener ignores a click that arrives while the previous one is still
        // being handled, so a double tap does not post two RefreshEvents.
        new_test.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NameResultActivity target = this.target;
        // Reading target into a local and nulling the field first makes a repeated unbind fail
        // fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hertBeat = null;
        target.tvName1 = null;
        target.tvName2 = null;
        target.tvResult = null;
        target.ad = null;


        new_test.setOnClickListener(null);
        new_test = null;
    }
}
