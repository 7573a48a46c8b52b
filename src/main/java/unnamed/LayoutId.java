/*
 * A type annotation holding a layout resource id. BaseActivity.onCreate reads it by reflection,
 * which is why it needs RUNTIME retention.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The layout a BaseActivity screen sets as its content view.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LayoutId {
  int value();
}
