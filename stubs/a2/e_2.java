package a2;

import android.content.ClipData;
import androidx.core.view.ContentInfoCompat;

/** Stands for androidx.core.view.ContentInfoCompat.Compat (the content's fields); it reads them from the real ContentInfoCompat it holds. */
public final class e_2 {
    public final ContentInfoCompat info;

    public e_2(ContentInfoCompat info) {
        this.info = info;
    }

    public int getSource() {
        return info.getSource();
    }

    public ClipData m() {
        return info.getClip();
    }

    public int D() {
        return info.getFlags();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
