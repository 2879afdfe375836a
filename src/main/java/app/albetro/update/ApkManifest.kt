package app.albetro.update

/**
 * Manifesto do APK publicado; o sha256 é opcional.
 */
data class ManifestoDoApk(
    val versionCode: Int,
    val versionName: String,
    val url: String,
    val filename: String,
    val sha256: String?
)
