// Stands for coil 2's Utils DEFAULT_REQUEST_OPTIONS: a is the real DefaultRequestOptions() under the stand-in T4.c_2.
package W4;

import coil.request.DefaultRequestOptions;

public final class d_2 {
    public static final T4.c_2 a = T4.c_2.of(new DefaultRequestOptions());

    private d_2() {
    }
}
