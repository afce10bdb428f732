// Stand-in for the Mobile Ads SDK's request configuration parcel (galdarel.RequestConfigurationParcel). Its fields are
// not known, so it carries none: a parcel of it arrives as a new empty one.
package galdarel;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestConfigurationParcel implements Parcelable {
    public static final Creator<RequestConfigurationParcel> CREATOR = new Creator<RequestConfigurationParcel>() {
        @Override
        public RequestConfigurationParcel createFromParcel(Parcel in) {
            return new RequestConfigurationParcel();
        }

        @Override
        public RequestConfigurationParcel[] newArray(int size) {
            return new RequestConfigurationParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
