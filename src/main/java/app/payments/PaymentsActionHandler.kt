/*
 * Settings callback whose kind, fixed at construction, picks the one field it writes; the untyped
 * value is cast to that field's type and applied through updateSettings as a copy.
 */
package app.payments

/** Atualiza os campos das configurações na tela de pagamentos. */
internal class PaymentsActionHandler(
    private val viewModel: PaymentsViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Kinds 0 to 5 map to fixed fields, and any other kind, e.g. 9 or -1, writes
        // automaticarCarne. Values of the wrong type throw ClassCastException.
        when (kind) {
            0 -> viewModel.updateSettings { it.copy(showPaymentsPanel = value as Boolean) }
            1 -> viewModel.updateSettings { it.copy(defaultCurrency = value as String) }
            // The nullable cast lets null clear defaultInstallments; defaultDays works the same.
            2 -> viewModel.updateSettings { it.copy(defaultInstallments = value as Int?) }
            3 -> viewModel.updateSettings { it.copy(defaultDays = value as Int?) }
            4 -> viewModel.updateSettings { it.copy(automaticarCobranca = value as Boolean) }
            5 -> viewModel.updateSettings { it.copy(automaticarEstorno = value as Boolean) }
            else -> viewModel.updateSettings { it.copy(automaticarCarne = value as Boolean) }
        }
    }
}
