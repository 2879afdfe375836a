/*
 * Input callback: kind 0 reloads search data and ignores the value; other kinds store it as the
 * search text.
 */
package app.albetro.ui3

class InputActionsLambda(private val viewModel: SearchViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.loadData()
            else -> viewModel.state.value = viewModel.state.value.copy(search = value as String)
        }
    }
}
