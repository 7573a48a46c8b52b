package obtador.mylove.love.com.lovetest.ui;

import android.content.Context;
import android.content.Intent;

import com.lovetest.plus.android.R;

import obtador.mylove.love.com.lovetest.MyApp;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.BaseActivity;
import unnamed.LayoutId;

@LayoutId(R.layout.activity_welcome)
public class WelComeActivity extends BaseActivity {

    /**
     * Set through setStatus() and returned by getStateCode().
     */
    private int status;
    /**
     * Never assigned in this class, so getLevelIndex() always returns 0.
     */
    private int levelIndex;
    private Timer timer;

    @Override
    public void initViews() {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        super.initViews();
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        // The task runs on this Timer's own thread, not the UI thread. onDestroy cancels the timer,
        // so the task does not fire once the screen has closed, and its thread ends.
        timer = new Timer();
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        // Opens the main screen after two seconds and closes this one
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                MyApp.markerChar = 'c';
                MyApp.flagChar = 'c';
                // Called from the Timer thread, two seconds after initViews().
                MainActivity.start(WelComeActivity.this);
                MyApp.markerChar = 'c';
                MyApp.flagChar = 'c';
                finish();
                MyApp.markerChar = 'c';
                MyApp.flagChar = 'c';
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public int getStateCode() {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        return status;
    }

    public static void launch(Context context) {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        Intent intent = new Intent(context, WelComeActivity.class);
        context.startActivity(intent);
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
    }

    @Override
    public void setStatus(int status) {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        this.status = status;
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
    }

    /**
     * Always reports ready; it does not wait for the timer.
     */
    @Override
    public boolean isReady() {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        return true;
    }

    @Override
    public int getLevelIndex() {
        MyApp.markerChar = 'c';
        MyApp.flagChar = 'c';
        return levelIndex;
    }
}
