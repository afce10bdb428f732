// Stand-in for the Mobile Ads SDK's event type of ActionHandler's default kind (shortened name q4.qg2); no member of it is used.
package q4;

public interface qg2 {
}
