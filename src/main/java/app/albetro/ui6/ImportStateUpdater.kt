package app.albetro.ui6

/** Writes one value into [ProductQueueViewModel]'s state: kind 0 sets the text, any other kind the event. */
class ImportStateUpdater(
    private val owner: ProductQueueViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * The cast throws if the value does not match kind: String for 0, ProductQueueEvent for
     * anything else.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val texto = value as String
                // copy keeps every other state field unchanged.
                owner._uiState.value = owner._uiState.value.copy(quantityText = texto)
            }
            else -> {
                val e = value as ProductQueueEvent
                owner._uiState.value = owner._uiState.value.copy(event = e)
            }
        }
    }
}
