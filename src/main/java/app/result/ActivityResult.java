package app.result;

import parcel.ParcelCreator;

import checks.NullChecks;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator(17);
    public final Intent data;
    public final int resultCode;

    public ActivityResult(Intent intent, int i) {
        this.resultCode = i;
        this.data = intent;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        String str;
        int i = this.resultCode;
        if (i == -1) {
            str = "RESULT_OK";
        } else if (i == 0) {
            str = "RESULT_CANCELED";
        } else {
            str = String.valueOf(i);
        }
        return "ActivityResult{resultCode=" + str + ", data=" + this.data + '}';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNullParameter("dest", parcel);
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        int i2 = 0;
        if (intent != null) {
            i2 = 1;
        }
        parcel.writeInt(i2);
        if (intent != null) {
            intent.writeToParcel(parcel, i);
        }
    }
}
