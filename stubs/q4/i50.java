// Stand-in for the Mobile Ads SDK's reward item (shortened name q4.i50); no member of it is used.
package q4;

public interface i50 {
}
