/*
 * Collects the settings for an i_2 request. The settings are either copied from an existing i_2
 * and a Context, or start from the W4.d_2.a defaults. Callers can change the public mutable
 * fields, and a() then builds a new i_2 from them. a() fills each unset value in a fixed order:
 * the builder's own field first, then values carried over from the source request (p, q, r), then
 * b's defaults or a value derived from the context. The maps in j and m are copied again on every
 * a() call, so one builder can produce several requests.
 */
package T4;

import C0.b1_2;

import kotlin.collections.MapsKt;

import okhttp3.Headers;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;

import kotlin.collections.EmptyList;

import java.util.LinkedHashMap;
import java.util.Map;

public final class h_2 {
    public final Context a;
    /**
     * The default source: a() takes any value that is not set on the builder from here.
     */
    public c_2 b;
    public Object c;
    public android.javax.sip.o_2 d;
    public coil.request.ImageRequest.Listener e;
    public String f;
    public coil.size.Precision g;
    public final EmptyList h;
    public final b1_2 i;
    public final LinkedHashMap j;
    public final boolean k;
    public final boolean l;
    public final n_2 m;
    public coil.size.SizeResolver n;
    public coil.size.Scale o;
    /**
     * p, q and r are carried over from the source request. When they are null, a() works out the
     * lifecycle, size resolver and scale from a instead.
     */
    public androidx.lifecycle.Lifecycle p;
    public coil.size.SizeResolver q;
    public coil.size.Scale r;

    public h_2(i_2 request, Context context) {
        this.a = context;
        b = request.B;
        c = request.b;
        d = request.c;
        e = request.d;
        f = request.e;
        d_2 defined = request.A;
        g = defined.c;
        h = request.h;
        i = request.j.m();
        // A mutable copy, so editing j here does not change the source request's map.
        j = MapsKt.toMutableMap(request.k.a);
        k = request.l;
        l = request.o;
        o_2 entries = request.z;
        m = new n_2(entries);
        n = defined.a;
        o = defined.b;
        // The lifecycle and fallbacks are only carried over for the same context
        if (request.a == context) {
            p = request.w;
            q = request.x;
            r = request.y;
        } else {
            // Cleared so that a() works out the lifecycle, size resolver and scale again from the
            // new context.
            p = null;
            q = null;
            r = null;
        }
    }

    public final i_2 a() {
        Object data = c;
        // Null data becomes the NullRequestData marker, so the request built here does not hold
        // null data.
        Object requestData = data == null ? NullRequestData.a : data;
        c_2 defaults = b;
        coil.size.Precision option = g;
        // An unset precision (g null) takes b.f; the raw g is still stored in d_2 below.
        coil.size.Precision resolvedOption = option == null ? defaults.f : option;
        b1_2 builder = this.i;
        Headers built;
        if (builder != null) {
            built = builder.e();
        } else {
            built = null;
        }
        // Without a header builder, or when its e() gives null, W4.e_2.b is used.
        if (built == null) {
            built = W4.e_2.b;
        } else {
            Bitmap.Config unusedConfig = W4.e_2.a;
        }
        q_2 mapped;
        if (j != null) {
            Map copy = MapsKt.toMap(j);
            mapped = new q_2(copy);
        } else {
            mapped = null;
        }
        // With j null, as after the Context-only constructor, the shared q_2.b is used instead of
        // a fresh map.
        q_2 resolvedMapped = mapped == null ? q_2.b : mapped;
        androidx.lifecycle.Lifecycle lifecycle = this.p;
        Context context = this.a;
        // Walks the context wrappers until a lifecycle owner is found, else falls back to g_2.b
        if (lifecycle == null) {
            Context current = context;
            while (true) {
                if (current instanceof LifecycleOwner) {
                    lifecycle = ((LifecycleOwner) current).getLifecycle();
                } else {
                    if (current instanceof ContextWrapper) {
                        current = ((ContextWrapper) current).getBaseContext();
                        continue;
                    }
                    lifecycle = null;
                }
                // Example: a LifecycleOwner inside one ContextWrapper is reached after one
                // getBaseContext step. A context that is neither an owner nor a wrapper ends the
                // walk here with g_2.b, and so does an owner whose getLifecycle gives null.
                if (lifecycle == null) {
                    lifecycle = g_2.b;
                }
                break;
            }
        }
        coil.size.SizeResolver explicitN = n;
        coil.size.SizeResolver resolvedN;
        // The size resolver is taken in order: n, then the carried-over q, then a new U4.c_2 built
        // on this context.
        if (explicitN == null) {
            coil.size.SizeResolver fallbackN = q;
            resolvedN = fallbackN == null ? new U4.c_2(context) : fallbackN;
        } else {
            resolvedN = explicitN;
        }
        coil.size.Scale resolvedO = o;
        o_2 tagged;
        // The scale is taken in order: o, then the carried-over r, then FIT.
        if (resolvedO == null) {
            resolvedO = r;
            if (resolvedO == null) {
                if ((explicitN instanceof coil.size.ViewSizeResolver ? (coil.size.ViewSizeResolver) explicitN : null) != null) {
                    throw null;
                }
                resolvedO = coil.size.Scale.FIT;
                tagged = null;
            } else {
                tagged = null;
            }
        } else {
            tagged = null;
        }
        n_2 pending = this.m;
        // m is null only after the Context-only constructor, and then o_2.Z is used.
        if (pending != null) {
            Map copy = MapsKt.toMap(pending.a);
            tagged = new o_2(copy);
        }
        o_2 resolvedTagged = tagged == null ? o_2.Z : tagged;
        // The raw n, o and g go in here, not the resolved values. The copying constructor reads
        // them back into n, o and g, so values filled in from defaults are not treated as set on a
        // copy.
        d_2 options = new d_2(n, o, g);
        // Values that have no builder field come straight from b, and b itself is passed last.
        return new i_2(context, requestData, d, e, f, defaults.g, resolvedOption, h, defaults.e, built, resolvedMapped, k,
                defaults.h, defaults.i, l, defaults.m, defaults.n, defaults.o, defaults.a, defaults.b, defaults.c, defaults.d,
                lifecycle, resolvedN, resolvedO, resolvedTagged, options, b);
    }

    /**
     * Starts from the W4.d_2.a defaults with nothing set, k and l true, and no header builder, map
     * or m.
     */
    public h_2(Context context) {
        this.a = context;
        b = W4.d_2.a;
        c = null;
        d = null;
        e = null;
        f = null;
        g = null;
        h = EmptyList.INSTANCE;
        i = null;
        j = null;
        k = true;
        l = true;
        m = null;
        n = null;
        o = null;
        p = null;
        q = null;
        r = null;
    }
}
