package app.albetro.telefonia

import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class SmsRateLimiter(
    private val max: Int = 25,
    private val window: Long = 60_000L,
    private val blockAfter: Int = 5,
    private val blockMillis: Long = 60_000L,
    private val clock: () -> Long = SystemMillisClock,
) {

    val lock = ReentrantLock()

    private val available: Condition = lock.newCondition()

    private val sentAt = LinkedHashMap<String, Long>()
    private val timestamps = ArrayDeque<Long>()

    /** Milissegundos a esperar até caberem [parts] envios na janela; 0 se já couberem. */
    fun delayFor(parts: Int): Long {
        lock.withLock {
            val now = clock()
            evictExpired(now)
            val free = max - timestamps.size
            // With an empty window this returns 0 even when parts exceeds max, so an oversized
            // request never waits forever.
            if (parts <= free || timestamps.isEmpty()) {
                return 0L
            }
            // With max 25, all 25 slots used and parts 3, free is 0. The wait ends when the
            // third-oldest entry leaves the window. The minimum of 1 keeps a needed wait from
            // reading as 0.
            return (timestamps[minOf(parts - free, timestamps.size) - 1] + window - now).coerceAtLeast(1L)
        }
    }

    fun release(id: String) {
        lock.withLock {
            if (sentAt.remove(id) != null) {
                available.signalAll()
            }
        }
    }

    private fun evictExpired(now: Long) {
        // Assumes timestamps are stored oldest first.
        while (timestamps.isNotEmpty() && now - timestamps.first() >= window) timestamps.removeFirst()
    }

    /** Descarta entradas antigas de [sentAt]; deve ser chamado com [lock] adquirido. */
    fun expireStale(now: Long) {
        // Condition.signalAll throws IllegalMonitorStateException unless the caller holds lock.
        val iterator = sentAt.entries.iterator()
        var removed = false
        while (iterator.hasNext()) {
            if (now - iterator.next().value >= blockMillis) {
                iterator.remove()
                removed = true
            }
        }
        if (removed) {
            available.signalAll()
        }
    }
}
