package galdarel;

import android.os.IInterface;

/**
 * Binder interface for loading ads, implemented by AdLoaderProxy and AdLoaderStub.
 */
public interface AdLoader extends IInterface {
    boolean isMuted();

    String getMediationName();

    String getVersion();

    void loadAdRequest(p3_2 request);

    void loadAdWithCount(p3_2 request, int loadCount);
}
