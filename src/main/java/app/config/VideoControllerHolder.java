package app.config;

import galdarel.PlaybackController;

/**
 * Implemented by objects that can hand out a PlaybackController.
 */
public interface VideoControllerHolder
{
	PlaybackController getVideoController();
}
