// Stand-in for a Mobile Ads SDK interface that lists its services (q4.ServicesHolder).
package q4;

public interface ServicesHolder {
    ServiceEntry[] getServices();
}
