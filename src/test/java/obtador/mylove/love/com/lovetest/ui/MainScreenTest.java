/*
 * Robolectric tests of the main screen's menu, exit prompt and grading guide. openSettings clicks
 * the title bar's menu button, and back presses back and opens the ExistActivity it starts. The
 * refresh test posts RefreshEvents straight to the default EventBus.
 */
package obtador.mylove.love.com.lovetest.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lovetest.plus.android.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppManager;
import unnamed.RefreshEvent;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

  private static SettingActivity openSettings(MainActivity main) {
    // Child 1 of TitleBar is the menu button.
    App.click(main.getToolbar().getChildAt(1));
    return App.<SettingActivity>next(main).get();
  }

  private static ExistActivity back(MainActivity main) {
    main.onBackPressed();
    App.idle();
    return App.<ExistActivity>next(main).get();
  }

  @Test
  public void theMenuOpensSettingsWhosePrivacyRowOpensThePolicy() throws Exception {
    SettingActivity settings = openSettings(App.start().get());
    // The version name shown must match the build's exact string.
    assertEquals("1.0.2.0910", ((TextView) settings.findViewById(R.id.version_name)).getText().toString());
    App.idle();
    ViewGroup ad = settings.findViewById(R.id.ad_layout);
    // After idling, the settings screen holds a native ad whose first child reads "Ad".
    assertEquals("Ad", ((TextView) ad.getChildAt(0)).getText().toString());

    App.click(settings.findViewById(R.id.pp_layout));
    Intent privacy = shadowOf(settings).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, privacy.getAction());
    assertEquals(settings.getString(R.string.privace), privacy.getDataString());
    // The policy link must use https.
    assertTrue(privacy.getDataString().startsWith("https://"));
  }

  @Test
  public void yesOnTheExitPromptClosesEveryScreen() throws Exception {
    MainActivity main = App.start().get();
    SettingActivity settings = openSettings(main);
    ExistActivity exist = back(main);

    // Yes finishes the main screen, settings and the prompt alike, so every screen on the stack
    // closes.
    App.click(exist.findViewById(R.id.yes));

    assertTrue(main.isFinishing());
    assertTrue(settings.isFinishing());
    assertTrue(exist.isFinishing());
  }

  @Test
  public void noAndBackOnTheExitPromptReopenTheMainScreen() throws Exception {
    MainActivity main = App.start().get();
    ExistActivity exist = back(main);
    // No starts the main screen again and finishes the prompt, which also takes it off
    // AppManager's stack.
    App.click(exist.findViewById(R.id.no));
    assertTrue(App.next(exist).get() instanceof MainActivity);
    assertTrue(exist.isFinishing());
    assertFalse(AppManager.getInstance().contains(exist));

    ExistActivity again = back(main);
    // Back on the prompt acts like no and leaves the original main screen running.
    again.onBackPressed();
    assertTrue(App.next(again).get() instanceof MainActivity);
    assertTrue(again.isFinishing());
    assertFalse(main.isFinishing());
  }

  @Test
  public void aRefreshShowsTheGradingGuideOnceOnTheNextResume() throws Exception {
    ActivityController<MainActivity> main = App.start();
    EventBus.getDefault().post(new RefreshEvent(true));
    EventBus.getDefault().post(new RefreshEvent(true));
    main.pause().resume();
    main.pause().resume();
    // Two posts and two resumes still produce a single guide dialog.
    assertEquals(1, ShadowDialog.getShownDialogs().size());

    AlertDialog guide = (AlertDialog) ShadowDialog.getLatestDialog();
    App.click(guide.getButton(DialogInterface.BUTTON_POSITIVE));
    Intent store = shadowOf(main.get()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    // The store URI carries the app's package name.
    assertEquals("market://details?id=com.lovetest.plus.android", store.getDataString());
  }
}
