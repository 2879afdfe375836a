/*
 * Dispatches a tap to one view model call picked by caso, casting the receiver to the class that
 * case expects.
 */
package app.albetro.finance

/**
 * Ação da interface ligada a um método de view model; [caso] escolhe o receptor e o método.
 */
internal class ReferenciaDeAcao(
    private val receiver: Any,
    private val caso: Int,
) : () -> Unit {
    override fun invoke() {
        // caso and receiver must agree: 0–2 need FinanceViewModel3, 3–7 need StatementViewModel,
        // and 8 or more, or any negative, need FinanceViewModel4; a mismatch throws
        // ClassCastException on invoke.
        when (caso) {
            0 -> (receiver as FinanceViewModel3).refreshQueue()
            1 -> (receiver as FinanceViewModel3).limparGesto()
            2 -> (receiver as FinanceViewModel3).loadNextPage()
            3 -> (receiver as StatementViewModel).refresh()
            4 -> (receiver as StatementViewModel).refresh()
            5 -> (receiver as StatementViewModel).refresh()
            6 -> (receiver as StatementViewModel).loadMore()
            7 -> (receiver as StatementViewModel).loadMore()
            8 -> {
                val contas = receiver as FinanceViewModel4
                // aberto is read at invoke time; a null aberto, or null or empty items, gives
                // submit(false).
                val aberto = contas.state.value.aberto
                contas.submit(aberto?.items?.isNotEmpty() == true)
            }
            9 -> (receiver as FinanceViewModel4).submit(true)
            10 -> (receiver as FinanceViewModel4).refresh()
            11 -> (receiver as FinanceViewModel4).refresh()
            else -> (receiver as FinanceViewModel4).refresh()
        }
    }
}
