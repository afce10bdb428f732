// Stand-in for a call the Mobile Ads SDK makes on a Play services service (services.RemoteServiceCall).
package services;

public interface RemoteServiceCall {
    void call(RemoteService service);
}
