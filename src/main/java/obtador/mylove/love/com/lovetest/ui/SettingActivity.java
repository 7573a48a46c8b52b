/*
 * Settings screen that shows the build's version name, places an ad in the ad_layout container,
 * and opens a privacy link when pp_layout is tapped. tvVersion and ad are filled by the binding
 * class and cleared by its unbind, so initViews relies on binding having run first. Nearly every
 * method also writes 'c' into the shared static fields MyApp.markerChar and MyApp.flagChar, which
 * any other code reading them will see. pageState and levelIndex are plain stored ints, each
 * reachable through two getter/setter pairs.
 */
package obtador.mylove.love.com.lovetest.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lovetest.plus.android.R;

import obtador.mylove.love.com.lovetest.BuildConfig;
import obtador.mylove.love.com.lovetest.MyApp;

import unnamed.BaseActivity;
import unnamed.LayoutId;

@LayoutId(R.layout.activity_setting)
public class SettingActivity extends BaseActivity {
    /**
     * Package-private so the binding class in the same package can assign it; it is null after
     * unbind.
     */
    @BindView(R.id.version_name)
    TextView tvVersion;

    @BindView(R.id.ad_layout)
    FrameLayout ad;

    /**
     * Backs both setStatus/getStateCode and setPageState/getPageState, so a write through either
     * pair changes what both getters return. It is 0 until set.
     */
    private int pageState;
    /**
     * Shared by setLevel/getLevel and setLevelIndex/getLevelIndex; like pageState, it starts at 0.
     */
    private int levelIndex;

    /**
     * Reads both bound fields: showVersion needs tvVersion and attachAdView receives ad, so
     * calling this before binding would pass or dereference null.
     */
    @Override
    public void initViews() {
        showVersion();
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        attachAdView(ad);
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
    }

    private void showVersion() {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        // VERSION_NAME is fixed when the app is built, so the label shows the build's version, not
        // a runtime value.
        tvVersion.setText(BuildConfig.VERSION_NAME);
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
    }

    @Override
    public int getStateCode() {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        return pageState;
    }

    /**
     * Builds an explicit intent for this class with no extras, so a new screen always starts with
     * pageState and levelIndex at 0.
     */
    public static void launch(Context context) {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
    }

    @Override
    public void setStatus(int status) {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        this.pageState = status;
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
    }

    /**
     * Takes the link text from the privace string resource and asks the system to view it. If no
     * installed app handles ACTION_VIEW for that Uri, startActivity throws
     * ActivityNotFoundException.
     */
    @OnClick(R.id.pp_layout)
    public void privace() {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        String privace = getString(R.string.privace);
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        Intent intent = new Intent(Intent.ACTION_VIEW);
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        intent.setData(Uri.parse(privace));
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        startActivity(intent);
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
    }

    /**
     * Only delegates to BaseActivity; the container passed in is used as given.
     */
    @Override
    public void attachAdView(ViewGroup ad) {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        super.attachAdView(ad);
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
    }

    public TextView getVersionView() {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        return this.tvVersion;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
    	super.onCreate(savedInstanceState);
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
    }

    public int getPageState() {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        return this.pageState;
    }

    public void setPageState(int pageState) {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        this.pageState = pageState;
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
    }

    public int getLevel() {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        return this.levelIndex;
    }

    public void setLevel(int levelIndex) {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        this.levelIndex = levelIndex;
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
    }

    public void setVersionView(TextView tvVersion) {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        this.tvVersion = tvVersion;
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
    }

    public FrameLayout getAdLayout() {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        return this.ad;
    }

    public void setAdLayout(FrameLayout ad) {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        this.ad = ad;
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
    }

    @Override
    public void attachView(ViewGroup root) {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        super.attachView(root);
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
    }

    @Override
    public int getLevelIndex() {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        return this.levelIndex;
    }

    /**
     * super.finish only requests that the screen close, so releaseResources runs while the
     * activity is still alive, right after that request.
     */
    @Override
    public void finish() {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        super.finish();
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        releaseResources();
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
    }

    @Override
    public void releaseResources() {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        super.releaseResources();
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
    }

    /**
     * Writes the same field as setLevel; getLevel and getLevelIndex both return the new value.
     */
    @Override
    public void setLevelIndex(int levelIndex) {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        this.levelIndex = levelIndex;
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
    }
}
