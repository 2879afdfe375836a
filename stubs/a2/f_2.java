package a2;

import androidx.core.view.ContentInfoCompat;

/** Stands for androidx.core.view.ContentInfoCompat (content received by a view); it holds the real one in a. */
public final class f_2 {
    public final e_2 a;

    public f_2(ContentInfoCompat info) {
        this.a = new e_2(info);
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
