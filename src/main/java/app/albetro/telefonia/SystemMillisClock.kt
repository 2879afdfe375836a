/*
 * Default wall-clock time source, in milliseconds, for SmsRateLimiter.
 */
package app.albetro.telefonia

object SystemMillisClock : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
