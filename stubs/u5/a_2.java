package u5;

import android.os.Parcelable;

/**
 * Stands for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable (Play services,
 * not on the class path): a Parcelable whose describeContents is 0; subclasses write their fields.
 */
public abstract class a_2 implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
