/*
 * Paces SMS parts, with one ReentrantLock guarding all state. sentParts keeps send timestamps for
 * a sliding window that allows max parts. inFlight maps ids to start times, and slotFreed is
 * signalled whenever an entry leaves it. All times come from the injected clock.
 */
package app.albetro.telefonia

import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class SmsRateLimiter(
    private val max: Int = 25,
    private val window: Long = 60_000L,
    val maxInFlight: Int = 5,
    val inFlightWindowMs: Long = 60_000L,
    val clock: () -> Long = SystemMillisClock,
) {

    /**
     * Any access to inFlight or sentParts must hold this lock; slotFreed is tied to it.
     */
    val lock = ReentrantLock()

    val slotFreed: Condition = lock.newCondition()

    val inFlight = LinkedHashMap<String, Long>()
    val sentParts = ArrayDeque<Long>()

    /** Milissegundos a esperar até caberem [parts] envios na janela; 0 se já couberem. */
    fun delayFor(parts: Int): Long {
        lock.withLock {
            val now = clock()
            pruneSent(now)
            val free = max - sentParts.size
            // An empty window returns 0 even when parts exceeds max, because no earlier send can
            // expire to make room.
            if (parts <= free || sentParts.isEmpty()) {
                return 0L
            }
            // With 25 stamps, free is 0; for parts 3 this waits until the third-oldest stamp
            // leaves. For example, stamp 10000 and now 50000 give 20000 ms, and the result is
            // never below 1 ms.
            return (sentParts[minOf(parts - free, sentParts.size) - 1] + window - now).coerceAtLeast(1L)
        }
    }

    fun release(id: String) {
        lock.withLock {
            // An unknown or already removed id does not wake waiters.
            if (inFlight.remove(id) != null) {
                slotFreed.signalAll()
            }
        }
    }

    fun pruneSent(now: Long) {
        // Assumes sentParts are stored oldest first.
        while (sentParts.isNotEmpty() && now - sentParts.first() >= window) sentParts.removeFirst()
    }

    /** Descarta entradas antigas de [sentAt]; deve ser chamado com [lock] adquirido. */
    fun pruneInFlight(now: Long) {
        val iterator = inFlight.entries.iterator()
        var removed = false
        while (iterator.hasNext()) {
            // Entries older than inFlightWindowMs are dropped as if they had been released.
            if (now - iterator.next().value >= inFlightWindowMs) {
                iterator.remove()
                removed = true
            }
        }
        if (removed) {
            slotFreed.signalAll()
        }
    }
}
