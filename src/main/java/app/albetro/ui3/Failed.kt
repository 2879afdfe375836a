/*
 * Creative outcome for a failed job, with a reason that may be null.
 */
package app.albetro.ui3

data class Failed(val reason: String?) : CreativeOutcome {
    override fun toString(): String = "Falhou(motivo=$reason)"
}
