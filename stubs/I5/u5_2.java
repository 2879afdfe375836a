// Stands for androidx.camera.core.impl.utils.Threads (androidx.camera is not served): l(runnable)
// runs the runnable on the main thread.
package I5;

import android.os.Handler;
import android.os.Looper;

public final class u5_2 {
    private u5_2() {
    }

    public static void l(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
