package app.albetro.ui4

/** Medidas de texto e de bloco que as seções da vitrine leem das suas props. */
object TextLayoutUtils {
    /** Uma proporção "largura/altura" (como "3/4") como número; outra coisa dá 1 (quadrado). */
    fun parseAspectRatio(value: String): Float {
        val parts = value.split('/')
        val w = parts.getOrNull(0)?.trim()?.toFloatOrNull()
        val h = parts.getOrNull(1)?.trim()?.toFloatOrNull()
        return if (w != null && h != null && w > 0f && h > 0f) w / h else 1f
    }
}
