// Stand-in for the details of a Play services event of the Mobile Ads SDK (services.EventDetails);
// no member of it is used.
package services;

public interface EventDetails {
}
