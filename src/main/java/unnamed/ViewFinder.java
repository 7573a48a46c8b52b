package unnamed;

import android.support.annotation.IdRes;
import android.view.View;

import butterknife.internal.Utils;

/**
 * The view bindings' look-ups, handed on to ButterKnife's own: a missing view throws with the
 * field or method it was bound for.
 */
public final class ViewFinder {

  private ViewFinder() {
  }

  public static View findRequiredView(View source, @IdRes int id, String who) {
    return Utils.findRequiredView(source, id, who);
  }

  public static <T> T findRequiredViewAsType(View source, @IdRes int id, String who, Class<T> cls) {
    return Utils.findRequiredViewAsType(source, id, who, cls);
  }
}
