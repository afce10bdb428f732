// Stand-in for a Play services event of the Mobile Ads SDK (services.EventInfo); no member of it is
// used.
package services;

public interface EventInfo {
}
