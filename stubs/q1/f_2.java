// Stands for ViewCompat's Api29Impl: a is View.getContentCaptureSession() (API 29 and up).
package q1;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class f_2 {
    private f_2() {
    }

    public static ContentCaptureSession a(View view) {
        return view.getContentCaptureSession();
    }
}
