/*
 * Writes one text value into a single form field of the import screen's state, choosing the field
 * by a fixed index given at construction.
 */
package app.albetro.model

class FieldUpdater(
    private val host: ImportViewModel,
    private val fieldIndex: Int,
) : (String) -> Unit {
    override fun invoke(v: String) {
        val state = host.uiState.value
        val form = host.uiState.value.form
        // Replaces the whole state with a copy so observers see a new value.
        host.uiState.value =
            when (fieldIndex) {
                0 -> state.copy(form = form.copy(name = v))
                1 -> state.copy(form = form.copy(sku = v))
                2 -> state.copy(form = form.copy(brand = v))
                3 -> state.copy(form = form.copy(category = v))
                4 -> state.copy(form = form.copy(price = v))
                5 -> state.copy(form = form.copy(stock = v))
                6 -> state.copy(form = form.copy(ean = v))
                7 -> state.copy(form = form.copy(ncm = v))
                8 -> state.copy(form = form.copy(color = v))
                9 -> state.copy(form = form.copy(size = v))
                // Any index not matched above, such as 11 or -1, reaches the else branch and sets
                // depth.
                10 -> state.copy(form = form.copy(weight = v))
                else -> state.copy(form = form.copy(depth = v))
            }
    }
}
