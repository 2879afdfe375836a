package app.albetro.core.net

import com.squareup.moshi.JsonClass

/**
 * Organização retornada na autenticação; [name] é opcional.
 */
@JsonClass(generateAdapter = true)
data class AuthOrg(
    val id: Int,
    val name: String? = null,
)
