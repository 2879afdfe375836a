package app.albetro.ui9

/** Stores a picked path and title into the two given states. */
class StateSetter(
    @JvmField val pathState: C0.e0_2<String>,
    @JvmField val titleState: C0.e0_2<String>,
    @JvmField val kind: Int,
) : Function2<String, String, Unit> {
    override fun invoke(path: String, title: String) {
        // Both kinds do the same work, and the path is always stored before the title.
        when (kind) {
            0 -> {
                pathState.value = path
                titleState.value = title
            }
            else -> {
                pathState.value = path
                titleState.value = title
            }
        }
    }
}
