// Stand-in for the Mobile Ads SDK's ad request parcel (shortened name galdarel.p3_2). Its fields are
// not known, so it carries none: a parcel of it arrives as a new empty one.
package galdarel;

import android.os.Parcel;
import android.os.Parcelable;

public final class p3_2 implements Parcelable {
    public static final Creator<p3_2> CREATOR = new Creator<p3_2>() {
        @Override
        public p3_2 createFromParcel(Parcel in) {
            return new p3_2();
        }

        @Override
        public p3_2[] newArray(int size) {
            return new p3_2[size];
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
