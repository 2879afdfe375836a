// Stand-in for Play services tasks' TaskImpl (not served): a task completed once with a result (l), an
// exception (k) or a cancellation (d). h isComplete, i isSuccessful, g getResult, f getException;
// c / b add success / failure listeners on an executor, b the queue of listener entries (q adds), p runs
// the queued entries once the task is complete.
package P5

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.util.concurrent.Executor

class n_2<T> {
    /** A queued listener, run once the task completes. */
    fun interface Entry {
        fun onComplete(task: n_2<*>)
    }

    inner class Queue {
        private val entries = ArrayList<Entry>()

        fun q(entry: Entry) = synchronized(lock) { entries.add(entry) }

        internal fun drain(): List<Entry> = synchronized(lock) { ArrayList(entries).also { entries.clear() } }
    }

    private val lock = Any()
    private var complete = false
    private var result: T? = null
    private var exception: Exception? = null

    @JvmField @Volatile var d: Boolean = false
    @JvmField val b = Queue()

    fun h(): Boolean = synchronized(lock) { complete }
    fun i(): Boolean = synchronized(lock) { complete && !d && exception == null }

    fun g(): T? = synchronized(lock) {
        check(complete) { "Task is not yet complete" }
        if (d) throw java.util.concurrent.CancellationException("Task is already canceled.")
        exception?.let { throw RuntimeException(it) }
        result
    }

    fun f(): Exception? = synchronized(lock) { exception }

    fun k(e: Exception) {
        synchronized(lock) {
            check(!complete) { "Task is already complete" }
            complete = true
            exception = e
        }
        p()
    }

    fun l(value: T?) {
        synchronized(lock) {
            check(!complete) { "Task is already complete" }
            complete = true
            result = value
        }
        p()
    }

    fun cancel(): Boolean {
        synchronized(lock) {
            if (complete) return false
            complete = true
            d = true
        }
        p()
        return true
    }

    @Suppress("UNCHECKED_CAST")
    fun c(executor: Executor, listener: OnSuccessListener<*>): n_2<T> {
        b.q { task -> if (task.i()) executor.execute { (listener as OnSuccessListener<Any?>).onSuccess(task.g()) } }
        p()
        return this
    }

    fun b(executor: Executor, listener: OnFailureListener): n_2<T> {
        b.q { task -> if (task.h() && !task.d && task.f() != null) executor.execute { listener.onFailure(task.f()!!) } }
        p()
        return this
    }

    fun p() {
        if (!h()) return
        for (entry in b.drain()) entry.onComplete(this)
    }
}
