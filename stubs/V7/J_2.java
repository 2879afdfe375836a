package V7;

import okhttp3.ResponseBody;

/** Stands for okhttp3.ResponseBody under a second generated name: the same body as T7.I_2. */
public final class J_2 extends T7.I_2 {
    public J_2(ResponseBody real) {
        super(real);
    }
}
