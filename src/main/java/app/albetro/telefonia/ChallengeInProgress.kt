package app.albetro.telefonia

/**
 * Prova de número em curso num chip (subId/slot).
 */
data class ChallengeInProgress(
    val subId: Int,
    val slot: Int,
    val numero: String,
    val expiraEm: Long,
) {
    /**
     * The text form includes the full number.
     */
    override fun toString(): String =
        "ProvaEmCurso(subId=$subId, slot=$slot, numero=$numero, expiraEm=$expiraEm)"
}
