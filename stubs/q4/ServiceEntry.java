// Stand-in for a service entry of the Mobile Ads SDK (q4.ServiceEntry); no member of it is used.
package q4;

public interface ServiceEntry {
}
