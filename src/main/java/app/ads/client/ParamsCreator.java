/*
 * Parcelable creator that decodes an AdSize from a headed parcel, keeping one int field and
 * defaulting it to 0 when absent.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class ParamsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new AdSize[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int i = 0;
        while (parcel.dataPosition() < end) {
            // The char cast keeps the header's low 16 bits as the field id; a header whose low
            // half is 2 sets i, and if field 2 appears twice the last value wins.
            int header = parcel.readInt();
            // only field 2 is read, every other field is skipped
            if (((char) header) != 2) {
                ParcelReader.skipField(parcel, header);
            } else {
                i = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new AdSize(i);
    }
}
