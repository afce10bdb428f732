// Stand-in for the Mobile Ads SDK's InitializationStatus (not served by any registry); the app reads
// none of its members.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
