package galdarel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding one int, written as field 2 of a delimited block.
 */
public final class ParcelableIntAlt extends j4.a_2 {

    public static final Parcelable.Creator<ParcelableIntAlt> CREATOR = new ParcelableIntAltCreator();
    public final int value;

    public ParcelableIntAlt(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The block is opened before the field and closed after it, so a reader can skip unknown
        // fields. Field id 2 must match ParcelableIntAltCreator.
        int start = androidx.appcompat.widget.o_2.r(parcel, 20293);
        androidx.appcompat.widget.o_2.i(parcel, 2, value);
        androidx.appcompat.widget.o_2.x(parcel, start);
    }
}
