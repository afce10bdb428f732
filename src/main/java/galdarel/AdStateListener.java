/*
 * Binder interface for ad event callbacks: mute changes, clicks, open, close and impressions.
 */
package galdarel;

import android.os.IInterface;

public interface AdStateListener extends IInterface {

    void setMuted(boolean muted);

    void onAdClicked();

    void onAdClosed();

    void onAdOpened();

    void onAdImpression();
}
