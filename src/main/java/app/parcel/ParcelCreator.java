/*
 * Parcelable creator shared by three saved-state types, chosen by kind. kind 0 returns the shared
 * c_2.Z instance, kind 1 builds a Z0_2 from the parcel, and any other kind builds an l1_2. The
 * overload without a class loader passes null wherever the other passes its loader. newArray
 * returns an array of the type matching kind.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.c_2;
import p.Z0_2;
import p.l1_2;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    // Selects which saved-state type this creator builds.
    public final int kind;

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 0:
                // The empty state never carries a super state.
                if (parcel.readParcelable(classLoader) == null) {
                    return c_2.Z;
                }
                throw new IllegalStateException("superState must be null");
            case 1:
                return new Z0_2(parcel, classLoader);
            default:
                return new l1_2(parcel, classLoader);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0:
                return new c_2[i];
            case 1:
                return new Z0_2[i];
            default:
                return new l1_2[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                if (parcel.readParcelable(null) == null) {
                    return c_2.Z;
                }
                throw new IllegalStateException("superState must be null");
            case 1:
                return new Z0_2(parcel, null);
            default:
                return new l1_2(parcel, null);
        }
    }

    /**
     * kind is set only here; every value other than 0 and 1 falls to the l1_2 branch.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }
}
