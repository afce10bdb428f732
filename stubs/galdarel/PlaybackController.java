// Stand-in for the Mobile Ads SDK's video controller (galdarel.PlaybackController, the type
// VideoControllerHolder hands out); no member of it is used.
package galdarel;

public interface PlaybackController {
}
