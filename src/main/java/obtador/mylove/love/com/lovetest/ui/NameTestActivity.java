/*
 * Collects two names from two text fields and starts NameResultActivity with them.
 * After-text-changed callbacks copy each field's whole text into firstName and secondName. The
 * start button checks both with EmptyChecker.allFilled, then either launches the result screen and
 * calls transitionOut or shows a prompt to enter the names. finish calls transitionOut only when
 * ActivityChecker.canFinish allows it, and always finishes.
 */
package obtador.mylove.love.com.lovetest.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lovetest.plus.android.R;

import obtador.mylove.love.com.lovetest.MyApp;

import unnamed.ActivityChecker;
import unnamed.BaseActivity;
import unnamed.EmptyChecker;
import unnamed.LayoutId;

@LayoutId(value = R.layout.activity_name_test)
public class NameTestActivity extends BaseActivity {

    @BindView(value = R.id.ad_layout)
    FrameLayout ad;

    /**
     * Both names stay null until their field first changes; clearing a field afterwards stores an
     * empty string, not null.
     */
    String firstName;
    String secondName;

    private int selectedTab;
    private int menuTab;
    private int exitTab;

    @Override
    public void initViews() {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        getToolbar().setTitle(R.string.name_test);
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        loadAd(ad);
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
    }

    @Override
    public int getSelectedTab() {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        return selectedTab;
    }

    @Override
    public void setSelectedTab(int selectedTab) {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        this.selectedTab = selectedTab;
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
    }

    @Override
    public int getMenuTab() {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        return menuTab;
    }

    public int getExitTab() {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        return exitTab;
    }

    public void setExitTab(int exitTab) {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        this.exitTab = exitTab;
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
    }

    /**
     * AFTER_TEXT_CHANGED fires after every edit, so firstName always equals the field's full
     * current text, for example "Ann" after typing A, n, n.
     */
    @OnTextChanged(value = R.id.your_name_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onNameInputer(Editable editable) {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        firstName = editable.toString();
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
    }

    @OnTextChanged(value = R.id.her_name_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onNameInputer2(Editable editable) {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        secondName = editable.toString();
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';

    }

    /**
     * The array is built fresh on each click from the latest field values, which may still be null
     * if a field was never edited.
     */
    @OnClick(value = R.id.start_test)
    public void onTestCLick() {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        if (EmptyChecker.allFilled(new String[]{firstName, secondName})) {
            MyApp.flagA = 'c';
            MyApp.flagB = 'c';
            NameResultActivity.start(this, firstName, secondName);
            MyApp.flagA = 'c';
            MyApp.flagB = 'c';
            transitionOut();
            MyApp.flagA = 'c';
            MyApp.flagB = 'c';
        } else {
            MyApp.flagA = 'c';
            MyApp.flagB = 'c';
            showMessage(R.string.pleast_inpute_name);
            MyApp.flagA = 'c';
            MyApp.flagB = 'c';
        }
    }

    /**
     * Uses a plain intent with no extras or flags.
     */
    public static void start(Context context) {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        context.startActivity(new Intent(context, NameTestActivity.class));
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
    }

    @Override
    public void setMenuTab(int menuTab) {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        this.menuTab = menuTab;
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
    }

    /**
     * Only transitionOut depends on ActivityChecker; super.finish runs in both branches, so the
     * activity always finishes.
     */
    @Override
    public void finish() {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        if (ActivityChecker.canFinish(this, getLocalClassName())) {
            MyApp.flagA = 'c';
            MyApp.flagB = 'c';
            transitionOut();
            MyApp.flagA = 'c';
            MyApp.flagB = 'c';
        }
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        super.finish();
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
    }
}
