package galdarel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding one int, written as field 2 of a delimited block.
 */
public final class ParcelableInt extends j4.a_2 {
    public static final Parcelable.Creator<ParcelableInt> CREATOR = new ParcelableIntCreator();
    public final int value;

    public ParcelableInt(int i) {
        this.value = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The block is opened before the field and closed after it, so a reader can skip fields it
        // does not know. Field id 2 must match ParcelableIntCreator.
        int start = androidx.appcompat.widget.o_2.r(parcel, 20293);
        androidx.appcompat.widget.o_2.i(parcel, 2, value);
        androidx.appcompat.widget.o_2.x(parcel, start);
    }
}
