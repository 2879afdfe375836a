package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

/** Entrega do pedido já formatada: as linhas do endereço e quem recebe. */
@JsonClass(generateAdapter = true)
data class EntregaNoFormato(
    val linhas: List<String?>? = null,
    val recipientName: String? = null,
)
