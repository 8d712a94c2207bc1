/*
 * Parcelable holder for an activity's result code and optional Intent. CREATOR is a ParcelCreator
 * of kind 17, and writeToParcel flattens the fields in a fixed order.
 */
package app.result;

import parcel.ParcelCreator;

import checks.NullChecks;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator(17);
    public final Intent data;
    public final int resultCode;

    public ActivityResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        String codeName;
        int resultCode = this.resultCode;
        // Activity.RESULT_OK (-1) and RESULT_CANCELED (0) print by name. Any other code prints as
        // its number, for example "resultCode=5".
        if (resultCode == Activity.RESULT_OK) {
            codeName = "RESULT_OK";
        } else if (resultCode == Activity.RESULT_CANCELED) {
            codeName = "RESULT_CANCELED";
        } else {
            codeName = String.valueOf(resultCode);
        }
        return "ActivityResult{resultCode=" + codeName + ", data=" + this.data + '}';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        NullChecks.checkNotNullParameter("dest", parcel);
        // Order is result code, then a 1/0 presence flag, then the Intent only when present. A
        // reader must consume the fields in this same order.
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        int hasData = 0;
        if (intent != null) {
            hasData = 1;
        }
        // The flag lets a reader tell a null Intent apart without any Intent bytes being written.
        parcel.writeInt(hasData);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }
}
