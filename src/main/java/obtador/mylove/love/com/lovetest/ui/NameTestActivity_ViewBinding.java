/*
 * Connects NameTestActivity's views to its fields and handlers. It stores the ad FrameLayout in
 * target.ad, gives start_test a debounced click handler that calls onTestCLick, and adds watchers
 * to your_name_et and her_name_et that pass the edited text to onNameInputer and onNameInputer2.
 * The constructor keeps each view and listener it attaches so that unbind can detach exactly those
 * and null the activity's field. unbind may run only once, after construction; a second call
 * throws.
 */
package obtador.mylove.love.com.lovetest.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lovetest.plus.android.R;

@SuppressWarnings("ALL")
public class NameTestActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. After that it is null, which is how a repeated unbind is
     * detected.
     */
    private NameTestActivity target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View startTestView;

    /**
     * Each watcher is kept with its view because removeTextChangedListener needs the same instance
     * that was added; a fresh watcher would leave the original attached.
     */
    private TextWatcher yourNameTextWatcher;
    private View yourNameView;
    private TextWatcher herNameTextWatcher;
    private View herNameView;

    @UiThread
    public NameTestActivity_ViewBinding(NameTestActivity target) {
        // Searches the whole window decor view. The activity's content must already be set, or the
        // required lookups below throw for a missing id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NameTestActivity_ViewBinding(final NameTestActivity target, View source) {
        this.target = target;

        View view;
        // Throws with a message naming "field 'ad'" if ad_layout is absent or is not a
        // FrameLayout.
        target.ad = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'ad'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.start_test, "method 'onTestCLick'");
        startTestView = view;
        // The debouncing listener drops a second click that arrives before the first is handled,
        // so a quick double tap calls onTestCLick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTestCLick();
            }
        });
        view = Utils.findRequiredView(source, R.id.your_name_et, "method 'onNameInputer'");
        yourNameView = view;
        // Only afterTextChanged does anything. It hands over the live Editable, so the handler
        // sees the whole current text after every edit, including when the field becomes empty.
        yourNameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.onNameInputer(p0);
            }
        };
        ((TextView) view).addTextChangedListener(yourNameTextWatcher);
        // Same pattern as the first name field, with a separate watcher so each field reports to
        // its own handler.
        view = Utils.findRequiredView(source, R.id.her_name_et, "method 'onNameInputer2'");
        herNameView = view;
        herNameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.onNameInputer2(p0);
            }
        };
        ((TextView) view).addTextChangedListener(herNameTextWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        NameTestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ad = null;

        // The listeners capture the activity. Clearing them stops the views from keeping it
        // reachable after unbind.
        startTestView.setOnClickListener(null);
        startTestView = null;
        ((TextView) yourNameView).removeTextChangedListener(yourNameTextWatcher);
        yourNameTextWatcher = null;
        yourNameView = null;
        ((TextView) herNameView).removeTextChangedListener(herNameTextWatcher);
        herNameTextWatcher = null;
        herNameView = null;
    }
}
