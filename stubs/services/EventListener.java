// Stand-in for a Play services event listener of the Mobile Ads SDK (services.EventListener).
package services;

public interface EventListener {
    void onEvent(EventInfo info, EventDetails details);
}
