package app.parcel;

import android.os.Parcel;

/** Stands for androidx.customview.view.AbsSavedState; it extends the real one, and Z is its EMPTY_STATE. */
public abstract class c_2 extends androidx.customview.view.AbsSavedState {
    public static final androidx.customview.view.AbsSavedState Z = androidx.customview.view.AbsSavedState.EMPTY_STATE;

    protected c_2(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
