/*
 * Kind 0 loads the next page and ignores its argument; other kinds store the argument, which must
 * be a String, cut to 100 characters.
 */
package app.product.attributes

/** Ação do teclado e edição do texto da busca. */
class SearchLambda(
    private val viewModel: AtributosViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> viewModel.loadNextPage()
            else -> {
                val q = arg as String
                viewModel.mutableState.value =
                    viewModel.mutableState.value.copy(busca = q.take(100))
            }
        }
    }
}
