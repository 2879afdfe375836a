// Stands for coil 2's Utils constants: a is DEFAULT_BITMAP_CONFIG (HARDWARE), b is EMPTY_HEADERS.
package W4;

import android.graphics.Bitmap;

public final class e_2 {
    public static final Bitmap.Config a = Bitmap.Config.HARDWARE;
    public static final okhttp3.Headers b = okhttp3.Headers.of(new String[0]);

    private e_2() {
    }
}
