package y2;

import android.os.Handler;
import android.os.Looper;

/** Stands for androidx.profileinstaller's ProfileInstallerInitializer.Handler28Impl (private there): a is Handler.createAsync. */
public final class h_2 {
    private h_2() {
    }

    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
