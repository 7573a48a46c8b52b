// Stand-in for the ad SDK (which can't be had here): what an ad event listener is told.
package unnamed;

public class AdEvent {
}
