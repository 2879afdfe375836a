// Stands for coil.ImageLoader.Builder (coil 2): c = default request options (T4.c_2), d = memory cache,
// e = disk cache, f = call factory (each a kotlin.Lazy); k() = build().
package app.capture;

import android.content.Context;

import coil.disk.DiskCache;
import coil.memory.MemoryCache;
import kotlin.Lazy;
import okhttp3.Call;

public final class h0_2 {
    public final Context a;
    public Object c;
    public Object d;
    public Object e;
    public Object f;

    public h0_2(Context context) {
        a = context.getApplicationContext();
        c = T4.c_2.of(new coil.request.DefaultRequestOptions());
    }

    public final I4.ImageLoader k() {
        coil.ImageLoader.Builder real = new coil.ImageLoader.Builder(a);
        T4.c_2 defaults = (T4.c_2) c;
        real.interceptorDispatcher(defaults.a).fetcherDispatcher(defaults.b).decoderDispatcher(defaults.c)
            .transformationDispatcher(defaults.d).transitionFactory(defaults.e).precision(defaults.f)
            .bitmapConfig(defaults.g).allowHardware(defaults.h).allowRgb565(defaults.i).placeholder(defaults.j)
            .error(defaults.k).fallback(defaults.l).memoryCachePolicy(defaults.m)
            .diskCachePolicy(defaults.n).networkCachePolicy(defaults.o);
        if (d != null) real.memoryCache(() -> (MemoryCache) ((Lazy<?>) d).getValue());
        if (e != null) real.diskCache(() -> (DiskCache) ((Lazy<?>) e).getValue());
        if (f != null) real.callFactory(() -> (Call.Factory) ((Lazy<?>) f).getValue());
        // In this stub k() returns coil's built loader inside an I4.ImageLoader, unlike coil's
        // build(), which returns its ImageLoader directly.
        return new I4.ImageLoader(real.build());
    }
}
