/*
 * Groups two PrefsLayoutHelper lists with the integer count foraDaLista.
 */
package app.albetro.posto

data class PedidoFeito(
    val requisicoes: List<PrefsLayoutHelper>,
    val linhas: List<PrefsLayoutHelper>,
    val foraDaLista: Int,
)
