/*
 * Rebuilds an ActivityResult from a parcel: first the result code, then a presence flag ahead of
 * the optional Intent.
 */
package parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.result.ActivityResult;

/** Parcelable creators; kind 17 reads an ActivityResult in the order writeToParcel wrote it. */
public final class ParcelCreator implements Parcelable.Creator<ActivityResult> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ActivityResult createFromParcel(Parcel parcel) {
        int resultCode = parcel.readInt();
        // A zero flag means no Intent follows, so data stays null and nothing more is read. Any
        // other value reads the Intent next.
        Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
        return new ActivityResult(data, resultCode);
    }

    @Override
    public ActivityResult[] newArray(int size) {
        return new ActivityResult[size];
    }
}
