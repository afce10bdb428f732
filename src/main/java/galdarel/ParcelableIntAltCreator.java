/*
 * Rebuilds a ParcelableIntAlt by scanning fields up to the end given by the object header. It
 * keeps the value of field 2 and skips every other field, so a parcel without field 2 yields 0.
 */
package galdarel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableIntAltCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which serve as the field id here.
            // If field 2 appears twice, the later value wins.
            if (((char) header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end recorded by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableIntAlt(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableIntAlt[size];
    }
}
