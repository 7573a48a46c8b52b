package unnamed;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The view bindings' click listener: ButterKnife's, which drops a second click that comes before
 * the main looper has run again.
 */
public abstract class ClickListener extends DebouncingOnClickListener {
}
