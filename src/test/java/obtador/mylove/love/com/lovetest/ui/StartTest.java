package obtador.mylove.love.com.lovetest.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lovetest.plus.android.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
    assertEquals(View.VISIBLE, main.getToolbar().getChildAt(1).getVisibility());

    View root = main.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File png = new File("target/main-screen.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    assertTrue(png.length() > 0);
    System.out.println("Main screen drawn to " + png.getAbsolutePath());
  }
}
