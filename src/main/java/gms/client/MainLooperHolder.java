/*
 * Exposes one shared instance, built when the class loads from a new CompatHelper and the main
 * looper. The helper is kept as backend.
 */
package gms.client;

import android.os.Looper;

import t6.CompatHelper;

public final class MainLooperHolder {
    public static final MainLooperHolder instance;
    public final CompatHelper backend;

    static {
        instance = new MainLooperHolder(new CompatHelper(), Looper.getMainLooper());
    }

    public MainLooperHolder(CompatHelper compatHelper, Looper looper) {
        this.backend = compatHelper;
    }
}
