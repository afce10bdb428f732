/*
 * Implemented by types that expose a Google Play services Status.
 */
package app.gms;

import com.google.android.gms.common.api.Status;

public interface StatusProvider {

    Status getStatus();
}
