// Stand-in for the Mobile Ads SDK's request configuration parcel (shortened name galdarel.d3_2). Its fields are
// not known, so it carries none: a parcel of it arrives as a new empty one.
package galdarel;

import android.os.Parcel;
import android.os.Parcelable;

public final class d3_2 implements Parcelable {
    public static final Creator<d3_2> CREATOR = new Creator<d3_2>() {
        @Override
        public d3_2 createFromParcel(Parcel in) {
            return new d3_2();
        }

        @Override
        public d3_2[] newArray(int size) {
            return new d3_2[size];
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
