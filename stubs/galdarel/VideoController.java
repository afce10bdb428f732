// Stand-in for the Mobile Ads SDK's video controller (galdarel.VideoController, the type
// VideoControllerHolder hands out); no member of it is used.
package galdarel;

public interface VideoController {
}
