/*
 * Reads the list entry at a given index, then returns null.
 */
package app.albetro.posto

private class IndexedItemLambda(
    private val lista: List<*>,
    private val kind: Int,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = lista[index]
        return null
    }
}
