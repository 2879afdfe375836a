/*
 * Holds one catalogue item read from JSON, where only the product id and name are required and
 * every other field may be absent.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter uses these defaults for omitted keys, while a missing or null
 * productId or nome makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class ItemDoCatalogo(
    val productId: Long,
    val nome: String,
    val sku: String? = null,
    val foto: String? = null,
    val unidade: String? = null,
    val ncm: String? = null,
    val icone: String? = null,
    val foraDaLista: Boolean = false,
    val sugerida: Double? = null,
    val woMaterialId: Long? = null,
    val abastecer: AbastecerDoItem? = null,
    val daCasa: Boolean? = null,
    val compra: String? = null,
    val nomeCurto: String? = null,
    val nomeNaTela: String? = null,
    val categoria: String? = null,
    val departamento: DepartamentoDoItem? = null,
    val unidadeNaTela: String? = null,
    val semConversao: SemConversao? = null,
    val unidadeDeConsumo: UnidadeDeConsumo? = null,
)
