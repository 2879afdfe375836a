package app.albetro.hashing

/** Prazo numa data ISO. */
data class InProgress(val iso: String) : Deadline {
    /**
     * Replaces the default text, which would start with "InProgress(".
     */
    override fun toString(): String = "Em(iso=$iso)"
}
