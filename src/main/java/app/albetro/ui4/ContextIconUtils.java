/*
 * Three unrelated static helpers: one matches the application context to a caller context's device
 * and attribution tag, one builds a chat-bubble vector icon once and keeps it in a static field,
 * and one wraps a FinanceApi inbox query with a defaulted cursor. The helpers share no state
 * except cachedIcon, which only the icon builder reads and writes.
 */
package app.albetro.ui4;

import android.content.Context;
import android.os.Build;
import app.brivovex.FinanceApi;
import app.path.PathShapes;
import b1.A_2;
import b1.c_2;
import b1.d_2;
import C0.b1_2;
import com.google.protobuf.M1_2;
import k7.i_2;
import V0.S_2;
import V0.t_2;

import java.util.Objects;

public abstract class ContextIconUtils {
    /**
     * Null until chatBubbleOutlineIcon first completes; every later call returns this same
     * instance.
     */
    public static d_2 cachedIcon;

    /**
     * Returns the application context, re-derived through createDeviceContext when the device id differs (API
     * 34+), then through createAttributionContext when the attribution tag differs (API 30+).
     */
    public static Context wrapContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= 34) {
            int id = context.getDeviceId();
            if (id != applicationContext.getDeviceId()) {
                applicationContext = applicationContext.createDeviceContext(id);
            }
        }
        if (Build.VERSION.SDK_INT >= 30) {
            String tag = context.getAttributionTag();
            // Objects.equals treats two null tags as equal, so no new context is made when neither
            // context has a tag.
            return !Objects.equals(tag, applicationContext.getAttributionTag()) ? applicationContext.createAttributionContext(tag) : applicationContext;
        }
        return applicationContext;
    }

    // Built on first use and cached afterwards.
    public static final d_2 chatBubbleOutlineIcon() {
        d_2 imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        c_2 builder = new c_2("Outlined.ChatBubbleOutline", false);
        int i = A_2.a;
        S_2 fill = new S_2(t_2.b);
        b1_2 path = M1_2.t(20.0f, 2.0f, 4.0f, 2.0f);
        path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.s(18.0f);
        path.l(4.0f, -4.0f);
        path.j(14.0f);
        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.k(22.0f, 4.0f);
        path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        PathShapes.addOpenRibbon(path, 20.0f, 16.0f, 6.0f, 16.0f);
        path.l(-2.0f, 2.0f);
        M1_2.v(path, 4.0f, 4.0f, 16.0f, 12.0f);
        // The finished path goes into the builder with its fill before building, and cachedIcon is
        // set only after build returns.
        c_2.a(builder, path.Z, 0, fill);
        d_2 b = builder.b();
        cachedIcon = b;
        return b;
    }

    // Bit 4 of the mask means cursor was left out and defaults to null.
    public static Object queryOptional(FinanceApi financeApi, String from, String to, String cursor, i_2 continuation, int mask) {
        // Whatever cursor the caller passed is replaced by null when this mask bit is set, so
        // callers may pass any placeholder there.
        if ((mask & 4) != 0) {
            cursor = null;
        }
        return financeApi.buscarInboxDaBrivovex(from, to, cursor, 50, continuation);
    }
}
