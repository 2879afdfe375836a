/*
 * Invoking indexes items at the offset given, then returns null.
 */
package ai.chat

internal class IndexedItemGetter(
    val items: List<*>,
    val index: Int,
) : (Int) -> Any? {
    override fun invoke(offset: Int): Any? {
        items[offset]
        return null
    }
}
