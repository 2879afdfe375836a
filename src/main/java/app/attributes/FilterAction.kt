/*
 * Turns kind into one of two view-model callbacks: 0 reloads through refresh, and any other value
 * updates the search text.
 */
package app.attributes

internal class FilterAction(private val viewModel: AttributesViewModel, private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                viewModel.refresh()
                Unit
            }
            else -> {
                // Input longer than 100 characters is cut before it reaches state.
                val search = (p1 as String).take(100)
                viewModel.mutableState.value = (viewModel.mutableState.value as EstadoArmazenar).copy(search = search)
                Unit
            }
        }
    }
}
