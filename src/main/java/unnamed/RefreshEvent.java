/*
 * A plain event holding one flag, which classes in the same package read directly from the field.
 */
package unnamed;

/**
 * Posted on the EventBus when a test is finished, so that the main screen refreshes.
 */
public class RefreshEvent {

  final boolean refresh;

  public RefreshEvent(boolean refresh) {
    this.refresh = refresh;
  }
}
