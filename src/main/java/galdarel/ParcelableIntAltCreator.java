package galdarel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a ParcelableIntAlt block written by ParcelableIntAlt.writeToParcel.
 */
public final class ParcelableIntAltCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = j4.b_2.o(parcel);
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id. Fields other than 2 are skipped, so
            // a block without field 2 yields the value 0.
            if (((char) header) != 2) {
                j4.b_2.n(parcel, header);
            } else {
                i = j4.b_2.k(parcel, header);
            }
        }
        j4.b_2.h(parcel, end);
        return new ParcelableIntAlt(i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableIntAlt[i];
    }
}
