package app.albetro.flow;

import app.albetro.feature.internalcalls.IncomingCallActivity;

import dalvik.system.DelegateLastClassLoader;

/**
 * Chamadas a APIs da plataforma: class loader e exibição da tela de
 * chamada recebida sobre a tela de bloqueio.
 */
public abstract class ScreenWakeHelper {
    /**
     * Classes are looked up in dexPath first, and only then in the given parent loader.
     */
    public static DelegateLastClassLoader createClassLoader(ClassLoader classLoader, String dexPath) {
        return new DelegateLastClassLoader(dexPath, classLoader);
    }

    public static void noOp() {
    }

    /**
     * Lets the incoming call activity appear above the lock screen.
     */
    public static void showOverLockScreen(IncomingCallActivity incomingCallActivity) {
        incomingCallActivity.setShowWhenLocked(true);
    }

    public static void turnScreenOn(IncomingCallActivity incomingCallActivity) {
        incomingCallActivity.setTurnScreenOn(true);
    }
}
