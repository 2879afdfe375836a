/*
 * Applies one input event to a captured ContentHost, with the kind choosing what the argument
 * changes: per-order mode, a day range picked by index, a submit, or a search query. Reloads
 * happen only when the change needs new data.
 */
package valdedex

/** Anonymous SAM/lambda callbacks by capture kind. */
class InputCallback(val capture: ContentHost, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                // A value of 1 turns on per-order mode, and orders are reloaded only if no page is
                // loaded yet.
                val por = (p as Int) == 1
                capture.state.value = capture.state.value.copy(porPedido = por)
                if (por && capture.state.value.pedidos.pagina == null) {
                    capture.reload()
                }
            }
            1 -> {
                // The argument indexes dayOptions. Picking the current day count does nothing;
                // otherwise paging and error state reset before reloading.
                val dias = EmailService.dayOptions[p as Int].first
                if (dias != capture.state.value.days) {
                    capture.state.value = capture.state.value.copy(
                        days = dias,
                        pedidos = capture.state.value.pedidos.copy(offset = 0, pagina = null, erro = null),
                    )
                    capture.reloadData()
                }
            }
            2 -> {
                capture.submit(0)
            }
            else -> {
                // The query is cut to its first 100 characters and only stored here, without a
                // reload.
                val query = (p as String).take(100)
                capture.state.value = capture.state.value.copy(
                    pedidos = capture.state.value.pedidos.copy(query = query),
                )
            }
        }
    }
}
