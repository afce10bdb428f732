// Stand-in for an event sent to each listener of the Mobile Ads SDK (services.ListenerEvent).
package services;

public interface ListenerEvent {
    void dispatch(Object listener);
}
