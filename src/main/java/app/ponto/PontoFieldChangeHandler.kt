package app.ponto

/** [field]: 0 sets the date, 1 the time, anything else the reason. */
internal class PontoFieldChangeHandler(
    private val viewModel: PontoViewModel,
    private val field: Int,
) : (String) -> Unit {
    override fun invoke(v: String) {
        // Any field value other than 0 or 1, including negatives, edits the reason.
        when (field) {
            0 -> viewModel.updatePedido { it.copy(data = v) }
            1 -> viewModel.updatePedido { it.copy(hora = v) }
            else -> viewModel.updatePedido { it.copy(motivo = v) }
        }
    }
}
