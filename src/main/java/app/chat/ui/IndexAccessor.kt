package app.chat.ui

/** Content type for the item at an index: the item is read, no content type is given. */
internal class IndexAccessor(private val items: List<*>, private val kind: Int) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The read stays so an out-of-range index still throws, even though every kind returns
        // null.
        items[index]
        when (kind) {
            else -> return null
        }
    }
}
