package app.config;

import galdarel.VideoController;

/**
 * Implemented by objects that can hand out a VideoController.
 */
public interface VideoControllerHolder
{
	VideoController getVideoController();
}
