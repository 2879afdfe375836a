/*
 * Three shared instances built once at class initialization: a Lazy over ValueProvider(22), a
 * Handler whose posted work runs on the main thread, and an ExifCompat.
 */
package app.media;

import app.pelverix.ui.LazyFactory;

import app.providers.ValueProvider;

import app.screens.CallLabels;

import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;

public abstract class MediaConstants {
    public static final Lazy lazyClient = LazyFactory.lazy(new ValueProvider(22));
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ExifCompat scheduler = new ExifCompat(new Futures(2, null), new CallLabels(20));
}
