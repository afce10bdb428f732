/*
 * Argument-carrying codes read their values in a fixed order and call enforceNoDataAvail before
 * invoking the method. They then share the empty no-exception reply after the switch. Getter codes
 * 7, 8, 9 and 13 write the no-exception marker and their result and return early, so they never
 * reach that shared reply. Binder arguments become interfaces: IObjectWrapper and AdapterCreator
 * through their asInterface helpers, and codes 12 and 16 through an inline queryLocalInterface
 * check. Any code outside 1 to 16 returns false and writes nothing.
 */
package galdarel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

import q4.AdapterCreator;
import q4.AdapterCreatorStub;
import q4.BaseStub;
import q4.InitializationCallback;
import q4.InitializationCallbackProxy;
import q4.ParcelHelpers;

/**
 * Server side of IMobileAdsSettingManager. dispatchTransaction decodes each transaction code into a MobileAdsSettingManager call, and
 * the codes must stay in step with MobileAdsSettingProxy.
 */
public abstract class MobileAdsSettingStub extends BaseStub implements MobileAdsSettingManager {

    public MobileAdsSettingStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // callback starts as null so that code 12 passes null when no binder arrives. listener is
        // assigned on every path of code 16.
        AdInspectorClosedListener listener;
        InitializationCallback callback = null;

        switch (code) {
            case 1:
                // Codes 1 and 15 carry no arguments, so nothing is read and enforceNoDataAvail is
                // not called before the method runs.
                i();
                break;
            case 2:
                float readFloat = data.readFloat();
                ParcelHelpers.enforceNoDataAvail(data);
                n3(readFloat);
                break;
            case 3:
                String readString = data.readString();
                ParcelHelpers.enforceNoDataAvail(data);
                u3(readString);
                break;
            case 4:
                // Any nonzero int is read as true; the proxy sends 1 or 0.
                boolean flag = data.readInt() != 0;
                ParcelHelpers.enforceNoDataAvail(data);
                g3(flag);
                break;
            case 5:
                // Code 5 reads the binder before the string, matching the order in which h1 in the
                // proxy writes them.
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String readString2 = data.readString();
                ParcelHelpers.enforceNoDataAvail(data);
                h1(wrapper, readString2);
                break;
            case 6:
                // Code 6 reads the string before the binder, the reverse of code 5, matching the
                // order in which R2 writes them.
                String readString3 = data.readString();
                IObjectWrapper otherWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelHelpers.enforceNoDataAvail(data);
                R2(otherWrapper, readString3);
                break;
            case 7:
                float floatValue = a();
                reply.writeNoException();
                reply.writeFloat(floatValue);
                return true;
            case 8:
                boolean flagValue = y();
                reply.writeNoException();
                reply.writeInt(flagValue ? 1 : 0);
                return true;
            case 9:
                String stringValue = g();
                reply.writeNoException();
                reply.writeString(stringValue);
                return true;
            case 10:
                String readString4 = data.readString();
                ParcelHelpers.enforceNoDataAvail(data);
                Z(readString4);
                break;
            case 11:
                // AdapterCreatorStub.asInterface converts the raw binder into the AdapterCreator
                // handed to v0.
                AdapterCreator adapterCreator = AdapterCreatorStub.asInterface(data.readStrongBinder());
                ParcelHelpers.enforceNoDataAvail(data);
                v0(adapterCreator);
                break;
            case 12:
                // A null binder gives Y1 a null callback. A local object that is already an InitializationCallback is
                // used directly, and any other binder is wrapped in InitializationCallbackProxy.
                IBinder callbackBinder = data.readStrongBinder();
                if (callbackBinder != null) {
                    IInterface localCallback = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                    if (localCallback instanceof InitializationCallback) {
                        callback = (InitializationCallback) localCallback;
                    } else {
                        callback = new InitializationCallbackProxy(callbackBinder);
                    }
                }
                ParcelHelpers.enforceNoDataAvail(data);
                Y1(callback);
                break;
            case 13:
                List adapterStatuses = f();
                reply.writeNoException();
                // Statuses are written as a typed list, which the proxy reads back with
                // AdapterStatusParcel.CREATOR.
                reply.writeTypedList(adapterStatuses);
                return true;
            case 14:
                // createParcelable rebuilds the configuration with
                // RequestConfigurationParcel.CREATOR before enforceNoDataAvail checks for leftover
                // data.
                RequestConfigurationParcel configuration = (RequestConfigurationParcel) ParcelHelpers.createParcelable(data, RequestConfigurationParcel.CREATOR);
                ParcelHelpers.enforceNoDataAvail(data);
                p2(configuration);
                break;
            case 15:
                e();
                break;
            case 16:
                // Same rule as code 12: null stays null, a local AdInspectorClosedListener is used directly, and any
                // other binder is wrapped in AdInspectorClosedListenerProxy.
                IBinder listenerBinder = data.readStrongBinder();
                if (listenerBinder == null) {
                    listener = null;
                } else {
                    IInterface localListener = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    if (localListener instanceof AdInspectorClosedListener) {
                        listener = (AdInspectorClosedListener) localListener;
                    } else {
                        listener = new AdInspectorClosedListenerProxy(listenerBinder);
                    }
                }
                ParcelHelpers.enforceNoDataAvail(data);
                I0(listener);
                break;
            default:
                return false;
        }
        // Reached only by cases that break out of the switch, giving the caller an empty reply
        // that carries no exception.
        reply.writeNoException();
        return true;
    }
}
