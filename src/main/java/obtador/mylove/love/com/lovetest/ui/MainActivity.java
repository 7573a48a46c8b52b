/*
 * Runs the home screen: it loads an ad into its ad container, opens the name test or the finger
 * test when one of two cards is tapped, and opens settings or an exit screen. It registers with
 * the default EventBus in onCreate and unregisters in onDestroy. While it is registered, a posted
 * RefreshEvent sets needsRefresh, and the next onResume shows the grading guide once and then
 * clears the flag. The five tab ints start at 0 and are only stored and returned through the
 * overridden accessors.
 */
package obtador.mylove.love.com.lovetest.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lovetest.plus.android.R;

import obtador.mylove.love.com.comment.weight.TitleBar;
import obtador.mylove.love.com.gradingguide.GradingGuide;
import obtador.mylove.love.com.lovetest.MyApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseActivity;
import unnamed.LayoutId;
import unnamed.RefreshEvent;

@LayoutId(value = R.layout.activity_main)
public class MainActivity extends BaseActivity {

    /**
     * Filled by loadHomeAd in initViews; MainActivity_ViewBinding assigns it and sets it back to
     * null on unbind.
     */
    @BindView(value = R.id.ad_layout)
    FrameLayout ad;

    /**
     * Only onGetMessage sets this, and only onResume reads and clears it, so several events
     * between two resumes still show the guide once.
     */
    boolean needsRefresh = false;

    /**
     * ThreadMode.MAIN delivers this on the main thread, the same thread that runs onResume, so the
     * flag needs no locking. Events arrive only between register in onCreate and unregister in
     * onDestroy, and the event's payload is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent msg) {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        // the grading guide is shown on the next onResume()
        needsRefresh = true;
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';

    }


    /**
     * These tab values are never read inside this class except by their own getters.
     */
    private int selectedTab;
    private int menuTab;
    private int settingTab;
    private int exitTab;
    private int backTab;

    /**
     * Calls super first, then sets the title bar, then loads the ad. It uses the bound ad field,
     * so binding must already have run when this is called.
     */
    @Override
    public void initViews() {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        super.initViews();
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        // show the menu icon in the title bar
        setTitleBar(TitleBar.Kind.MENU);
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        loadHomeAd(ad);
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

    @Override
    public void setMenuTab(int menuTab) {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        this.menuTab = menuTab;
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
    }

    public int getSettingTab() {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        return settingTab;
    }

    public void setSettingTab(int settingTab) {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        this.settingTab = settingTab;
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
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

    public int getBackTab() {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        return backTab;
    }

    public void setBackTab(int backTab) {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        this.backTab = backTab;
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
    }

    /**
     * Registers after super.onCreate; EventBus throws if the same subscriber is registered twice,
     * so this must stay paired with the unregister in onDestroy.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        super.onCreate(savedInstanceState);
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        EventBus.getDefault().register(this);
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
    }

    /**
     * Unregistering stops the bus from holding this destroyed activity and delivering further
     * RefreshEvents to it.
     */
    @Override
    protected void onDestroy() {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        super.onDestroy();
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        EventBus.getDefault().unregister(this);
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
    }

    /**
     * The flag is cleared right after show, so later resumes without a new event do not show the
     * guide again.
     */
    @Override
    protected void onResume() {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        super.onResume();
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        if (needsRefresh) {
            MyApp.flagA = 'c';
            MyApp.flagB = 'c';
            GradingGuide.getInstance().show(this);
            MyApp.flagA = 'c';
            MyApp.flagB = 'c';
            needsRefresh = false;
            MyApp.flagA = 'c';
            MyApp.flagB = 'c';
        }
    }

    /**
     * Unlike the card handlers, this calls transitionOut before starting the next activity instead
     * of after it.
     */
    @Override
    public void openSettings() {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        transitionOut();
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        SettingActivity.launch(this);
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';

    }

    /**
     * super.onBackPressed is not called, so the default back action of finishing this activity
     * does not happen; ExistActivity is started instead.
     */
    @Override
    public void onBackPressed() {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        ExistActivity.start(this);
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        transitionOut();
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
    }

    /**
     * Wired by MainActivity_ViewBinding through a debouncing click listener; the finger handler
     * below follows the same start-then-transitionOut order.
     */
    @OnClick(value = R.id.cl_name)
    public void onNameCLick() {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        NameTestActivity.start(this);
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        transitionOut();
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
    }

    @OnClick(value = R.id.cl_finger)
    public void onFingerCLick() {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        FingerActivity.start(this);
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        transitionOut();
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
    }

    /**
     * Uses a plain intent with no extras or flags; NameResultActivity calls this with itself as
     * the context.
     */
    public static void start(Context context) {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        context.startActivity(new Intent(context, MainActivity.class));
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
    }
}
