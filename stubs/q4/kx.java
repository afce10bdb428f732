// Stand-in for the Mobile Ads SDK's adapter status parcel (shortened name q4.kx). Its fields are
// not known, so it carries none: each one in a list arrives as a new empty one.
package q4;

import android.os.Parcel;
import android.os.Parcelable;

public final class kx implements Parcelable {
    public static final Creator<kx> CREATOR = new Creator<kx>() {
        @Override
        public kx createFromParcel(Parcel in) {
            return new kx();
        }

        @Override
        public kx[] newArray(int size) {
            return new kx[size];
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
