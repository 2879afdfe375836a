package screens

import C0.e0_2
import app.albetro.feature.production.apontar.model.ScrapReason

/**
 * Builds a [ReceivingLoadAction] from the selected reason, the optional free-text reason
 * and the notes, and passes it to [onSubmit].
 */
class ScrapReasonCallback(
    val reasons: List<ScrapReason>,
    val onSubmit: (ReceivingLoadAction) -> Unit,
    val isRework: Boolean,
    val quantity: Double?,
    val useFreeText: Boolean,
    val selectedReasonId: e0_2<*>,
    val freeReasonText: e0_2<*>,
    val notesText: e0_2<*>,
) : () -> Unit {
    override fun invoke() {
        // With no selected id, nothing matches and both reasonId and reasonCode are sent as null.
        val reason = reasons.firstOrNull {
            val id = it.id
            val selectedId = selectedReasonId.value as Long?
            selectedId != null && id == selectedId
        }
        // A missing quantity is sent as 0.0.
        val amount = quantity ?: 0.0
        val reasonId = reason?.id
        val reasonCode = reason?.code
        val freeText = if (useFreeText) freeReasonText.value as String else ""
        val notes = notesText.value as String
        val trimmedReason = freeText.trim().let { if (it.isBlank()) null else it }
        val reasonLine = if (trimmedReason != null) "Motivo: $trimmedReason" else null
        val trimmedNotes = notes.trim()
        // Free-text reason and notes joined into one optional line.
        val joined = listOfNotNull(reasonLine, if (trimmedNotes.isBlank()) null else trimmedNotes).joinToString(" · ")
        // For example, reason "quebra" and notes " ok " give "Motivo: quebra · ok". When both are
        // blank, null is sent.
        onSubmit(ReceivingLoadAction(isRework, amount, reasonId, reasonCode, if (joined.isBlank()) null else joined))
    }
}
