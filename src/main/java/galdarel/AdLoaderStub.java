/*
 * Void calls (codes 1 and 5) read their arguments and call enforceNoDataAvail before calling the
 * abstract method. They then fall through to the shared empty no-exception reply. Getters (codes 2
 * to 4) write the no-exception marker and then their value, and return early. Unknown codes return
 * false and write nothing.
 */
package galdarel;

import android.os.Parcel;

import q4.BaseStub;
import q4.ParcelHelpers;

/**
 * Server side of IAdLoader. dispatchTransaction maps each transaction code to a method, and the codes must stay in
 * step with AdLoaderProxy.
 */
public abstract class AdLoaderStub extends BaseStub implements AdLoader {

    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                AdRequestParcel adRequest = (AdRequestParcel) ParcelHelpers.createParcelable(data, AdRequestParcel.CREATOR);
                ParcelHelpers.enforceNoDataAvail(data);
                loadAdRequest(adRequest);
                break;
            case 2:
                String version = getVersion();
                reply.writeNoException();
                reply.writeString(version);
                return true;
            case 3:
                boolean isMuted = isMuted();
                reply.writeNoException();
                // Written as 1 or 0; the proxy treats any nonzero int as true.
                reply.writeInt(isMuted ? 1 : 0);
                return true;
            case 4:
                String mediationName = getMediationName();
                reply.writeNoException();
                reply.writeString(mediationName);
                return true;
            case 5:
                AdRequestParcel request = (AdRequestParcel) ParcelHelpers.createParcelable(data, AdRequestParcel.CREATOR);
                // The int count follows the parcelable, matching the order in which the proxy
                // writes them.
                int count = data.readInt();
                ParcelHelpers.enforceNoDataAvail(data);
                loadAdWithCount(request, count);
                break;
            default:
                return false;
        }
        // Reached only by codes 1 and 5, which give the caller an empty reply carrying no
        // exception.
        reply.writeNoException();
        return true;
    }
}
