/*
 * Builds saved-state objects from a Parcel for one of three classes picked by kind: 0 yields
 * SavedState.EMPTY_STATE, 1 a p.Z0_2 and any other value a p.m1_2. SavedState.CREATOR is an
 * instance with kind 0.
 */
package app.state.saved;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator for [SavedState] and two other saved-state classes, chosen by [kind]. */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {

    /**
     * Fixed at construction; only 0 and 1 are tested, so every other value means p.m1_2.
     */
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (kind) {
            case 0: {
                // The parcel must hold a null parent state, else IllegalStateException; success
                // returns the shared singleton, never a new object.
                Parcelable superState = parcel.readParcelable(loader);
                if (superState != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return SavedState.EMPTY_STATE;
            }
            case 1:
                return new p.Z0_2(parcel, loader);
            default:
                return new p.m1_2(parcel, loader);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Same mapping, with a null class loader.
        switch (kind) {
            case 0: {
                Parcelable superState = parcel.readParcelable(null);
                if (superState != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return SavedState.EMPTY_STATE;
            }
            case 1:
                return new p.Z0_2(parcel, null);
            default:
                return new p.m1_2(parcel, null);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new SavedState[size];
            case 1:
                return new p.Z0_2[size];
            default:
                return new p.m1_2[size];
        }
    }
}
