package imaging

/** [System.currentTimeMillis] como função sem argumentos. */
object CurrentTimeSource : () -> Long {
    /**
     * This is wall-clock time, so it can jump if the device clock changes.
     */
    override fun invoke(): Long = System.currentTimeMillis()
}
