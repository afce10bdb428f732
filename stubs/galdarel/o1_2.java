// Stand-in for the Mobile Ads SDK's rewarded-ad options (shortened name galdarel.o1_2); no member of it is used.
package galdarel;

public interface o1_2 {
}
