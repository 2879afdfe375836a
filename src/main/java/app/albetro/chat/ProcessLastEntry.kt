/*
 * Calls queue.f with queue.h().m_2 minus one, and skips the call when that is negative.
 */
package app.albetro.chat

import h0.y_2

suspend fun processLastEntry(queue: y_2) {
    val last = queue.h().m_2 - 1
    if (last >= 0) queue.f(last)
}
