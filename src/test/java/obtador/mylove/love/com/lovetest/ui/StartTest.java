/*
 * Tests the way from the launcher to the main screen. Native graphics mode makes drawing the decor
 * view produce real pixels, which are saved as a PNG. The second test leaves the splash before its
 * timer would fire and checks that no screen is started.
 */
package obtador.mylove.love.com.lovetest.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lovetest.plus.android.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The start: the app from its launcher to the main screen, which it draws to target/main-screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

  @Test
  public void splashOpensMainScreenWithItsAd() throws Exception {
    MainActivity main = App.start().get();
    App.idle();

    assertEquals(View.VISIBLE, main.findViewById(R.id.cl_name).getVisibility());
    assertEquals(View.VISIBLE, main.findViewById(R.id.cl_finger).getVisibility());
    // The menu button is visible only after setKind with Kind.MENU.
    assertEquals(View.VISIBLE, main.getToolbar().getChildAt(1).getVisibility());

    View root = main.getWindow().getDecorView();
    // Uses the decor view's laid-out size; a size of zero would make createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File png = new File("target/main-screen.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      // PNG is lossless, so the quality of 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    assertTrue(png.length() > 0);
    System.out.println("Main screen drawn to " + png.getAbsolutePath());
  }

  @Test
  public void leavingTheSplashEarlyOpensNothing() throws Exception {
    ActivityController<WelComeActivity> welcome = Robolectric.buildActivity(WelComeActivity.class).setup();
    welcome.get().onBackPressed();
    // The splash is destroyed before its 2 s delay runs out.
    welcome.pause().stop().destroy();
    // Waits past the splash delay in real time, then idles, to prove that no activity was started.
    Thread.sleep(2_300);
    App.idle();
    assertNull(shadowOf(welcome.get()).getNextStartedActivity());
  }
}
