package app.albetro.feature.cozinha

import com.squareup.moshi.JsonClass

/**
 * Uma comanda da fila de produção da cozinha. `status` e `modalidade` chegam como texto bruto; os campos
 * anuláveis e `itens` têm valor padrão quando ausentes no JSON.
 */
@JsonClass(generateAdapter = true)
internal data class ComandaDaFila(
    val id: Int,
    val numeroDoDia: Int,
    val status: String,
    val modalidade: String,
    val mesa: String? = null,
    val observacao: String? = null,
    val horaPrometida: String? = null,
    val naFilaEm: String,
    val emPreparoEm: String? = null,
    val prontoEm: String? = null,
    val saiuEm: String? = null,
    val itens: List<ItemDaComanda> = emptyList(),
)
