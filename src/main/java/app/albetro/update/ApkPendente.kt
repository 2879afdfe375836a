/*
 * Holds a downloaded APK's path, target versionCode, version name and expected hash.
 */
package app.albetro.update

data class ApkPendente(
    val caminho: String,
    val alvo: Int,
    val versao: String,
    val sha256: String?,
)
