/*
 * Holds the app's custom C2D_MESSAGE permission name as a compile-time constant.
 */
package obtador.mylove.love.com.lovetest;

public final class Manifest {
  public static final class Permission {
    public static final String C2D_MESSAGE = "com.lovetest.plus.android.permission.C2D_MESSAGE";
  }
}
