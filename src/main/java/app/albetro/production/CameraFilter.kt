/*
 * Pairs a filter type with an optional recorder id, with shared presets for the all and standalone
 * filters.
 */
package app.albetro.production

data class CameraFilter(
    val kind: FilterType,
    val recorderId: Long? = null
) {
    companion object {
        @JvmField val allFilter = CameraFilter(kind = FilterType.ALL)
        @JvmField val standaloneFilter = CameraFilter(kind = FilterType.STANDALONE)
    }
}
