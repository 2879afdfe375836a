package app.albetro.ui3

/** Maps a list index to [mapper] applied to the item at that index of [list], e.g. as a lazy list item key. */
internal class IndexedListMapper(
    private val mapper: (Any?) -> Any?,
    private val list: List<*>,
) : (Int) -> Any? {
    /**
     * An index outside list throws IndexOutOfBoundsException; no fallback key is produced.
     */
    override fun invoke(i: Int): Any? = mapper(list[i])
}
