/*
 * Writes the binder behind a given object into a Parcel as a strong binder reference.
 */
package app.albetro.ui4;

import android.os.Parcel;
import C5.a_2;

public abstract class BinderParcelUtils {
    static {
        BinderParcelUtils.class.getClassLoader();
    }

    public static void writeBinder(Parcel parcel, a_2 binder) {
        parcel.writeStrongBinder(binder.asBinder());
    }
}
