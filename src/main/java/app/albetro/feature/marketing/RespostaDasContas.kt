package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/** As contas de WhatsApp Web da organização; sem a key, a lista vem vazia. */
@JsonClass(generateAdapter = true)
data class RespostaDasContas(
    val accounts: List<ContaDeWhatsApp> = emptyList(),
)
