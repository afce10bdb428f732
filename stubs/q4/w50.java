// Stand-in for the Mobile Ads SDK's rewarded-ad listener (shortened name q4.w50); no member of it is used.
package q4;

public interface w50 {
}
