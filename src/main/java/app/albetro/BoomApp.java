/*
 * Application subclass that records itself in a static field during onCreate and also acts as the
 * factory for the app's image loader. newImageLoader fills a builder with a token provider, memory
 * and disk cache providers and a copy of its request defaults that carries a crossfade transition.
 * onCreate registers the SMS central opener, writes three build keys into the crash reporter,
 * creates two notification channels, and registers activity and network callbacks once per
 * process.
 */
package app.albetro;

import app.bridge.ProviderFactory;

import B7.A_2;

import C6.ActivityTracker;

import E2.CacheProvider;

import app.albetro.crash.CrashReporter;

import I4.ImageLoader;
import I4.ImageLoaderFactory;

import I5.RandomUtils;

import J5.V3_2;
import J5.W3_2;

import app.realtime.NetworkAvailabilityCallback;
import app.albetro.realtime.SyncState;

import coil.request.CachePolicy;
import T4.c_2;

import coil.size.Precision;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;

import b6.r_2;

import d7.p_2;

import app.capture.h0_2;

public final class BoomApp extends Application implements ImageLoaderFactory {

    /**
     * Stays null until onCreate runs, so getInstance returns null before then.
     */
    public static BoomApp instance;

    public static BoomApp getInstance() {
        return instance;
    }

    /** O Moshi do app: o mesmo do ApiClient. */
    public final com.squareup.moshi.Moshi getMoshi() {
        return app.albetro.core.net.ApiClient.INSTANCE.getMoshi();
    }

    @Override
    public final ImageLoader newImageLoader() {
        h0_2 builder = new h0_2(this);
        p_2 externalTokenProvider = V3_2.c(new ProviderFactory(1));
        builder.f = externalTokenProvider;

        // The existing c_2 is rebuilt with every field copied except the transition factory, which
        // becomes this new CrossfadeTransition.Factory.
        coil.transition.CrossfadeTransition.Factory transitionFactory = new coil.transition.CrossfadeTransition.Factory();

        // The cast assumes builder.c already holds a c_2; any other type throws ClassCastException
        // here.
        c_2 config = (c_2) builder.c;
        A_2 interceptorDispatcher = config.a;

        A_2 fetcherDispatcher = config.b;

        A_2 decoderDispatcher = config.c;

        A_2 transformationDispatcher = config.d;

        Precision precision = config.f;

        Bitmap.Config bitmapConfig = config.g;

        boolean allowHardware = config.h;

        boolean allowRgb565 = config.i;

        Drawable placeholder = config.j;

        Drawable error = config.k;

        Drawable fallback = config.l;

        CachePolicy memoryCachePolicy = config.m;

        CachePolicy diskCachePolicy = config.n;

        CachePolicy networkCachePolicy = config.o;

        // Every field of config except e is copied by position, and the transition factory goes in
        // fifth place, so a wrong argument order would silently mix up dispatchers or cache
        // policies.
        builder.c =
            new c_2(
                interceptorDispatcher,
                fetcherDispatcher,
                decoderDispatcher,
                transformationDispatcher,
                transitionFactory,
                precision,
                bitmapConfig,
                allowHardware,
                allowRgb565,
                placeholder,
                error,
                fallback,
                memoryCachePolicy,
                diskCachePolicy,
                networkCachePolicy);

        // The memory and disk providers differ only in the integer passed to CacheProvider and go
        // into separate builder fields, d and e.
        p_2 memoryCacheProvider = V3_2.c(new CacheProvider(this, 0));
        builder.d = memoryCacheProvider;

        p_2 diskCacheProvider = V3_2.c(new CacheProvider(this, 1));
        builder.e = diskCacheProvider;

        // All builder fields must be set before this call, because they are read when the loader
        // is built.
        return builder.k();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set after super.onCreate, so code run from the superclass call still sees a null
        // instance.
        instance = this;

        // A Central de SMS abre-se pela ponte (SmsBridge.openCentral), que Ajustes e os callbacks chamam.
        smsbridge.SmsBridge.setOpenCentral(context -> {
            context.startActivity(new android.content.Intent(context, app.albetro.feature.centraldesms.CentralDeSmsActivity.class));
            // Returns kotlin.Unit.INSTANCE because the bridge takes a Kotlin function whose return
            // type is Unit.
            return kotlin.Unit.INSTANCE;
        });

        // Registra as chaves de versão e tipo de build no relatório de falhas.
        X5.c_2 crash = (X5.c_2) CrashReporter.state.getValue();
        // When the crash reporter state is null, no keys are written and startup goes on.
        if (crash != null) {
            // Any failure while writing keys goes to W3_2.a and does not abort onCreate, so the
            // channels and callbacks below are still set up.
            try {
                r_2 host = crash.a;
                host.o.a.a(new A.e_2(host, "app_version", "2.6.9", 8));
                // The version code is turned into a string because each key is written with a
                // string value.
                String versionCode = Integer.toString(294);

                r_2 host2 = crash.a;
                host2.o.a.a(new A.e_2(host2, "version_code", versionCode, 8));

                r_2 host3 = crash.a;
                host3.o.a.a(new A.e_2(host3, "build_type", "release", 8));
            } catch (Throwable th) {
                W3_2.a(th);
            }
        }

        // Creating a channel that already exists does not replace it, so running this on every
        // start is harmless. A null manager skips both channels.
        NotificationManager nm = getSystemService(NotificationManager.class);
        if (nm != null) {
            NotificationChannel messages =
                new NotificationChannel("boom_messages", "Mensagens", NotificationManager.IMPORTANCE_HIGH);
            nm.createNotificationChannel(messages);

            NotificationChannel calls =
                new NotificationChannel("boom_calls", "Chamadas", NotificationManager.IMPORTANCE_HIGH);
            nm.createNotificationChannel(calls);
        }

        // Registra os callbacks apenas uma vez.
        if (!RandomUtils.initialized) {
            // The flag is set before registration, so even if a registration below fails it is not
            // attempted again in this process.
            RandomUtils.initialized = true;

            SyncState syncState = new SyncState();

            // This SyncState instance is created here and handed only to the activity tracker.
            registerActivityLifecycleCallbacks(new ActivityTracker(syncState));

            ConnectivityManager connMgr = getSystemService(ConnectivityManager.class);
            if (connMgr != null) {
                try {
                    // A failed registration goes to W3_2.a, and the app keeps running without the
                    // network callback.
                    connMgr.registerDefaultNetworkCallback(new NetworkAvailabilityCallback());
                } catch (Throwable th) {
                    W3_2.a(th);
                }
            }
        }
    }
}
