/*
 * Wall-clock millisecond time source, behaving exactly like SystemMillisClock.
 */
package app.albetro.telefonia

object SystemMillisClockAlt : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
