package p;

import android.os.Parcel;

/** Stands for a widget's saved state in androidx (a subclass of androidx.customview.view.AbsSavedState read back from a parcel); it extends the real one. */
public class l1_2 extends androidx.customview.view.AbsSavedState {
    public l1_2(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
