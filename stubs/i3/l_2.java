// Stand-in for the Mobile Ads SDK's paid-event listener (shortened name i3.l_2), the type
// LiteSdkStub takes; no member of it is used.
package i3;

public interface l_2 {
}
