package app.state.saved;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable state that wraps an optional parent state. */
public abstract class SavedState implements Parcelable {
    /** Shared marker instance that stands for an absent parent state. */
    public static final g2.a_2 EMPTY_STATE = new g2.a_2();

    /**
     * Reading through this creator always yields EMPTY_STATE, and only when the stored parent is
     * null.
     */
    public static final Creator<SavedState> CREATOR = new SavedStateCreator(0);

    public final Parcelable superState;

    /** Empty superState constructor. */
    public SavedState() {
        this.superState = null;
    }

    /** Wrapped superState constructor. */
    public SavedState(Parcelable superState) {
        // Callers with no parent must pass EMPTY_STATE rather than null. EMPTY_STATE is then
        // stored as null.
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState == EMPTY_STATE ? null : superState;
    }

    /** Parcel constructor; a missing parent state is read back as [EMPTY_STATE]. */
    public SavedState(Parcel source, ClassLoader loader) {
        // A null read back becomes EMPTY_STATE, so after this constructor superState is never
        // null, unlike after the other two.
        Parcelable superState = source.readParcelable(loader);
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null superState is written as null, which is the only value the kind-0 creator reads
        // back without throwing.
        parcel.writeParcelable(superState, flags);
    }
}
