package galdarel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

import q4.ParcelHelpers;
import q4.b00;
import q4.c00;
import q4.ox;
import q4.qx;
import q4.BaseStub;

/**
 * Server side of IMobileAdsSettingManager. dispatchTransaction decodes each transaction code into a d1_2 call, and
 * the codes must stay in step with MobileAdsSettingProxy.
 */
public abstract class MobileAdsSettingStub extends BaseStub implements d1_2 {

    public MobileAdsSettingStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        l1 listener;
        qx callback = null;

        // Cases without a result break to the shared writeNoException and return true. Codes 7, 8,
        // 9 and 13 write their own reply and return. An unknown code returns false, so this class
        // does not handle it.
        switch (code) {
            case 1:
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
                ClassLoader loader = ParcelHelpers.classLoader;
                // The boolean arrives as an int, and any nonzero value counts as true.
                boolean flag = data.readInt() != 0;
                ParcelHelpers.enforceNoDataAvail(data);
                g3(flag);
                break;
            case 5:
                // Code 5 reads the binder before the string, while code 6 reads the string first.
                // Swapping either order would misread the parcel.
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String readString2 = data.readString();
                ParcelHelpers.enforceNoDataAvail(data);
                h1(wrapper, readString2);
                break;
            case 6:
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
                ClassLoader classLoader = ParcelHelpers.classLoader;
                // The boolean is sent as the int 1 or 0.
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
                c00 adapterCreator = b00.n4(data.readStrongBinder());
                ParcelHelpers.enforceNoDataAvail(data);
                v0(adapterCreator);
                break;
            case 12:
                // A null binder gives Y1 a null callback. A local object that is already a qx is
                // used directly, and any other binder is wrapped in ox.
                IBinder readStrongBinder = data.readStrongBinder();
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                    if (queryLocalInterface instanceof qx) {
                        callback = (qx) queryLocalInterface;
                    } else {
                        callback = new ox(readStrongBinder);
                    }
                }
                ParcelHelpers.enforceNoDataAvail(data);
                Y1(callback);
                break;
            case 13:
                List adapterStatuses = f();
                reply.writeNoException();
                // Statuses are written as a typed list, which the proxy reads back with
                // kx.CREATOR.
                reply.writeTypedList(adapterStatuses);
                return true;
            case 14:
                d3_2 configuration = (d3_2) ParcelHelpers.createParcelable(data, d3_2.CREATOR);
                ParcelHelpers.enforceNoDataAvail(data);
                p2(configuration);
                break;
            case 15:
                e();
                break;
            case 16:
                // Same rule as code 12: null stays null, a local l1 is used directly, and any
                // other binder is wrapped in j1_2.
                IBinder readStrongBinder2 = data.readStrongBinder();
                if (readStrongBinder2 == null) {
                    listener = null;
                } else {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    if (queryLocalInterface2 instanceof l1) {
                        listener = (l1) queryLocalInterface2;
                    } else {
                        listener = new j1_2(readStrongBinder2);
                    }
                }
                ParcelHelpers.enforceNoDataAvail(data);
                I0(listener);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
