/*
 * Shows the name-test result. loadNames reads the two names that start put in the intent, sets
 * beatRate from ScoreUtil.calculate, and posts the names to the labels. initViews starts the
 * HeartBeat view at beatRate with a callback that reveals the result text and fills it with the
 * score, then loads an ad. Leaving through the new-test button or through finish posts
 * RefreshEvent(true), so a registered MainActivity shows its grading guide on its next resume.
 */
package obtador.mylove.love.com.lovetest.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lovetest.plus.android.R;

import obtador.mylove.love.com.comment.weight.HeartBeat;
import obtador.mylove.love.com.lovetest.MyApp;

import org.greenrobot.eventbus.EventBus;

import unnamed.BaseActivity;
import unnamed.LayoutId;
import unnamed.RefreshEvent;
import unnamed.ScoreUtil;

@LayoutId(value = R.layout.activity_test_result)
public class NameResultActivity extends BaseActivity {

    @BindView(value = R.id.hertBeat)
    HeartBeat hertBeat;

    @BindView(value = R.id.your_name)
    TextView tvName1;
    @BindView(value = R.id.his_name)
    TextView tvName2;
    @BindView(value = R.id.reslut_text)
    TextView tvResult;

    @BindView(value = R.id.ad_layout)
    FrameLayout ad;

    /**
     * Defaults to 80 and keeps that value unless loadNames runs. It is read twice: once when the
     * heartbeat starts and again when the score is shown.
     */
    int beatRate = 80;

    private int selectedTab;
    private int menuTab;
    private int exitTab;

    /**
     * beatRate is read here when the heartbeat starts, so it is whatever loadNames has set by this
     * point, or 80.
     */
    @Override
    public void initViews() {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        getToolbar().setTitle(R.string.name_test);
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        // showResult reads beatRate when HeartBeat fires the callback, not at this call.
        hertBeat.start(beatRate, () -> showResult());
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        loadAd(ad);
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
    }

    /**
     * The result label is made visible before ScoreUtil writes the score into it.
     */
    private void showResult() {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        tvResult.setVisibility(View.VISIBLE);
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        ScoreUtil.showScore(this, tvResult, beatRate);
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

    /**
     * The event is posted before MainActivity is started, so any MainActivity already registered
     * on the bus gets needsRefresh set. This activity is not finished here.
     */
    @OnClick(value = R.id.new_test)
    public void onClick(View view) {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        EventBus.getDefault().post(new RefreshEvent(true));
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        transitionOut();
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        MainActivity.start(this);
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
    }

    /**
     * The extra keys must match the ones loadNames reads back.
     */
    public static void start(Context context, String name1, String name2) {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        Intent intent = new Intent(context, NameResultActivity.class);
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        intent.putExtra("name1", name1);
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        intent.putExtra("name2", name2);
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        context.startActivity(intent);
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
    }

    /**
     * getStringExtra returns null when a key is absent, and any null is passed on unchanged to
     * ScoreUtil.calculate and later to the labels.
     */
    @Override
    public void loadNames(Intent intent) {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        String name1 = intent.getStringExtra("name1");
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        String name2 = intent.getStringExtra("name2");
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        beatRate = ScoreUtil.calculate(name1, name2);
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        // set the names on the next pass of the UI thread
        tvName2.post(() -> showNames(name1, name2));
    }

    private void showNames(String name1, String name2) {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        tvName1.setText(name1);
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        tvName2.setText(name2);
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
     * The event is posted after super.finish, so leaving by back or by any other finish call also
     * triggers the grading guide. The new-test button path does not go through here.
     */
    @Override
    public void finish() {
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        super.finish();
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        EventBus.getDefault().post(new RefreshEvent(true));
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
        transitionOut();
        MyApp.flagA = 'c';
        MyApp.flagB = 'c';
    }


}
