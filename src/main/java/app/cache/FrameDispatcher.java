/*
 * Runs a Runnable at the next frame through the calling thread's Choreographer, which needs that
 * thread to have a Looper.
 */
package app.cache;

import callbacks.FrameCallbackAdapter;

import android.view.Choreographer;

public abstract class FrameDispatcher {
    public static void postOnFrame(Runnable runnable) {
        Choreographer choreographer = Choreographer.getInstance();
        choreographer.postFrameCallback(new FrameCallbackAdapter(runnable, 1));

    }
}
