// Stand-in for the Mobile Ads SDK's rewarded-ad load callback (shortened name q4.s50): I reports a
// failed load with its error code.
package q4;

import android.os.RemoteException;

public interface s50 {
    void I(int errorCode) throws RemoteException;
}
