// Stand-in for the Mobile Ads SDK's listener marker (shortened name q4.xt0); it declares no call.
package q4;

public interface xt0 {
}
