/*
 * Creates the threads for WebSocket reconnection, each with a fixed name.
 */
package app.albetro.realtime;

import java.util.concurrent.ThreadFactory;

public final class WebSocketThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r, "boom-ws-reconexao");
        // Daemon threads do not keep the JVM from exiting.
        thread.setDaemon(true);
        return thread;
    }
}
