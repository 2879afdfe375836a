/*
 * Parses a restricted-session response body, first with the typed adapter and, if that throws, as
 * a plain JSON object from which only the string fields are kept.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

// Corpo devolvido em sessões restritas.
@JsonClass(generateAdapter = true)
internal data class CorpoDaSessaoRestrita(
    val error: String? = null,
    val code: String? = null,
    val message: String? = null,
    val action: AcaoDaSessaoRestrita? = null,
) {
    companion object {
        // Tenta o formato tipado; se falhar, lê como mapa genérico e aproveita só os campos de texto.
        fun ler(moshi: Moshi, corpo: String?): CorpoDaSessaoRestrita? {
            // A null, empty or whitespace-only body yields null without any parsing.
            val conteudo = corpo?.takeIf { it.isNotBlank() } ?: return null

            // Any exception, such as an action value of an unexpected shape, falls through to the
            // map path, and so does a body of literal null, which then also ends as null.
            runCatching { moshi.adapter(CorpoDaSessaoRestrita::class.java).fromJson(conteudo) }
                .getOrNull()
                ?.let { return it }

            @Suppress("UNCHECKED_CAST")
            val mapa = runCatching {
                moshi
                    .adapter<Map<String, Any?>>(
                        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
                    )
                    .fromJson(conteudo)
            }.getOrNull()
                ?: return null

            // Values that are not strings, such as a numeric code, become null.
            return CorpoDaSessaoRestrita(
                error = mapa["error"] as? String,
                code = mapa["code"] as? String,
                message = mapa["message"] as? String,
                action = null,
            )
        }
    }
}
