// Stand-in for a Play services service the Mobile Ads SDK sends requests to (services.RemoteService).
package services;

import wrapping.Wrapper;

public interface RemoteService {
    void sendRequest(Wrapper<?> context, String key, String packageName);
}
