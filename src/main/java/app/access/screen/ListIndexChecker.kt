package app.access.screen

class ListIndexChecker(private val items: List<*>, val kind: Int) : (Int) -> Any? {
    // Reads the element so a bad index still fails; items carry no content type
    override fun invoke(index: Int): Any? {
        items[index]
        // This always returns null, so every index gets the same content type.
        return null
    }
}
