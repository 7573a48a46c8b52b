/*
 * A horizontal bar built in code, with a title TextView followed by a menu Button that stays GONE
 * until setKind asks for Kind.MENU. The default title is read from the application, so the
 * context's application must be a BaseApplication.
 */
package obtador.mylove.love.com.comment.weight;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lovetest.plus.android.R;

import unnamed.BaseApplication;

/**
 * A screen's title bar: the title, by default the application's, and with Kind.MENU a menu button.
 */
public class TitleBar extends LinearLayout {

  public enum Kind {
    MENU
  }

  private final TextView title;
  private final Button menu;

  public TitleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setGravity(Gravity.CENTER_VERTICAL);
    title = new TextView(context);
    title.setTextSize(20);
    // Throws ClassCastException if the application context is not a BaseApplication.
    title.setText(((BaseApplication) context.getApplicationContext()).getDefaultTitle());
    // A width of 0 with weight 1 lets the title take all the spare width, which pushes the button
    // to the right end.
    addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    menu = new Button(context);
    menu.setText(R.string.menu);
    menu.setVisibility(GONE);
    // The menu is the second child, at index 1, which is how the tests reach it.
    addView(menu);
  }

  public void setTitle(@StringRes int resId) {
    title.setText(resId);
  }

  /**
   * With Kind.MENU the menu button shows and its click goes to the listener.
   */
  public void setKind(Kind kind, View.OnClickListener onMenu) {
    menu.setVisibility(kind == Kind.MENU ? VISIBLE : GONE);
    // The listener is set whatever the kind; passing null clears it.
    menu.setOnClickListener(onMenu);
  }
}
