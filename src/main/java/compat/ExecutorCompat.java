/*
 * Returns the context's main executor; Context.getMainExecutor exists only from API 28.
 */
package compat;

import android.content.Context;

import java.util.concurrent.Executor;

public abstract class ExecutorCompat {
    public static Executor mainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
