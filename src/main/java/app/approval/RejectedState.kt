/*
 * An ApplyResult pairing a refusal with its stage; toString prints Recusado(...).
 */
package app.approval

internal data class RejectedState(
    val rejection: CountRefusal,
    val stage: RejectionStage,
) : ApplyResult {
    override fun toString(): String = "Recusado(recusa=$rejection, etapa=$stage)"
}
