// Stand-in for a Play services service the Mobile Ads SDK sends requests to (services.RemoteService).
package services;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteService {
    void sendRequest(IObjectWrapper context, String key, String packageName);
}
