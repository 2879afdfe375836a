/*
 * Describes a release: version code and name, download URL, filename and optional hash.
 */
package app.albetro.update

internal data class Manifest(
    val versionCode: Int,
    val versionName: String,
    val url: String,
    val filename: String,
    val sha256: String?,
)
