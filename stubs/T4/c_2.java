// Stands for coil.request.DefaultRequestOptions (coil 2): the loader's default request options, field by field.
package T4;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import coil.request.CachePolicy;
import coil.request.DefaultRequestOptions;
import coil.transition.Transition;

public final class c_2 {
    public final B7.A_2 a;
    public final B7.A_2 b;
    public final B7.A_2 c;
    public final B7.A_2 d;
    public final Transition.Factory e;
    public final coil.size.Precision f;
    public final Bitmap.Config g;
    public final boolean h;
    public final boolean i;
    public final Drawable j;
    public final Drawable k;
    public final Drawable l;
    public final CachePolicy m;
    public final CachePolicy n;
    public final CachePolicy o;

    public c_2(B7.A_2 a, B7.A_2 b, B7.A_2 c, B7.A_2 d, Transition.Factory e, coil.size.Precision f, Bitmap.Config g, boolean h,
            boolean i, Drawable j, Drawable k, Drawable l, CachePolicy m, CachePolicy n, CachePolicy o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }

    public static c_2 of(DefaultRequestOptions r) {
        return new c_2(B7.A_2.of(r.getInterceptorDispatcher()), B7.A_2.of(r.getFetcherDispatcher()),
            B7.A_2.of(r.getDecoderDispatcher()), B7.A_2.of(r.getTransformationDispatcher()), r.getTransitionFactory(),
            r.getPrecision(), r.getBitmapConfig(), r.getAllowHardware(), r.getAllowRgb565(),
            r.getPlaceholder(), r.getError(), r.getFallback(), r.getMemoryCachePolicy(),
            r.getDiskCachePolicy(), r.getNetworkCachePolicy());
    }
}
