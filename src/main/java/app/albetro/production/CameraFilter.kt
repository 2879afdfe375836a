package app.albetro.production

data class CameraFilter(
    val kind: FilterType,
    val recorderId: Long? = null
) {
    /**
     * Shared presets. Neither preset sets a recorderId.
     */
    companion object {
        val allFilter = CameraFilter(kind = FilterType.ALL)
        val standaloneFilter = CameraFilter(kind = FilterType.STANDALONE)
    }
}
