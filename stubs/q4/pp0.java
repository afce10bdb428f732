// Stand-in for the Mobile Ads SDK's event handler (shortened name q4.pp0): c takes an event.
package q4;

public interface pp0 {
    void c(Object event);
}
