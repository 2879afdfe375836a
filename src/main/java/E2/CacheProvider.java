package E2;

import android.content.Context;

import java.io.File;

import coil.disk.DiskCache;
import coil.memory.MemoryCache;
import kotlin.jvm.functions.Function0;

/**
 * Builds one of the image loader's caches when first asked: kind 0 the memory cache, kind 1 the
 * disk cache in the app's cache folder.
 */
public final class CacheProvider implements Function0<Object> {
    private final Context context;
    private final int kind;

    public CacheProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new MemoryCache.Builder(context).build();
        }
        return new DiskCache.Builder().directory(new File(context.getCacheDir(), "image_cache")).build();
    }
}
