/*
 * Binder interface for loading ads and querying a loader's version, mediation name and mute state.
 */
package galdarel;

import android.os.IInterface;

public interface AdLoader extends IInterface {
    boolean isMuted();

    String getMediationName();

    String getVersion();

    void loadAdRequest(AdRequestParcel request);

    void loadAdWithCount(AdRequestParcel request, int loadCount);
}
