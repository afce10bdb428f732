// Stand-in for the Mobile Ads SDK's rewarded-ad listener (shortened name q4.o50); no member of it is used.
package q4;

public interface o50 {
}
