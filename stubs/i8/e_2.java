// Stands for okio.AsyncTimeout as its watchdog thread sees it: entries are real AsyncTimeouts; k()
// is timedOut(). okio keeps its own queue lock and head private, so h and l are the lock and head
// of the queue this watchdog drains.
package i8;

import java.util.concurrent.locks.ReentrantLock;
import okio.AsyncTimeout;

public class e_2 extends AsyncTimeout {
    public static final ReentrantLock h = new ReentrantLock();
    public static e_2 l;

    public final void k() {
        timedOut();
    }
}
