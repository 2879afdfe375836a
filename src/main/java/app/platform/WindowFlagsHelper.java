/*
 * Static helpers: one builds a DelegateLastClassLoader, and the others set the lock-screen and
 * screen-on flags on an IncomingCallActivity.
 */
package app.platform;

import app.albetro.feature.internalcalls.IncomingCallActivity;

import dalvik.system.DelegateLastClassLoader;

public abstract class WindowFlagsHelper {

    /**
     * The arguments are passed in swapped order: str becomes the loader's path and classLoader
     * becomes its parent.
     */
    public static DelegateLastClassLoader newDelegateClassLoader(ClassLoader classLoader, String str) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static void showOverLockScreen(IncomingCallActivity incomingCallActivity) {
        incomingCallActivity.setShowWhenLocked(true);
    }

    public static void turnScreenOn(IncomingCallActivity incomingCallActivity) {
        incomingCallActivity.setTurnScreenOn(true);
    }

    public static void doNothing() {
    }
}
