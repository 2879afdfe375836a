package app.albetro.feature.products

import com.squareup.moshi.JsonClass
import publication.PublicationStatuses

/**
 * Produto com dados de estoque, fiscais e de canais.
 */
@JsonClass(generateAdapter = true)
data class BoomProduct(
    // Campos base
    val id:          Long,
    val name:        String?  = null,
    val sku:         String?  = null,
    val gtin:        String?  = null,
    val category:    String?  = null,
    val brand:       String?  = null,
    val price:       Int?     = null,
    val promotionalPrice: Int? = null,
    val currency:    String?  = null,
    val stockQuantity: Double? = null,
    val minStock:    Double?  = null,
    val abaixoDoMinimo: Boolean? = null,
    val imageUrl:    String?  = null,
    val variantOptionsSchema: Map<String, List<String>>? = null,
    val variantOptions: Map<String, String>? = null,
    val isActive:    Boolean? = null,
    val source:      String?  = null,
    val type:        String?  = null,
    val unit:        String?  = null,
    val weight:      Double?  = null,
    val salesCount:  Int?     = null,
    val createdAt:   String?  = null,
    val updatedAt:   String?  = null,

    // Campos estendidos
    val description:     String?  = null,
    val costPrice:       Int?       = null,
    val ncm:             String?  = null,
    val cest:            String?  = null,
    val cfop:            String?  = null,
    val syncWarning:     String?  = null,
    val syncError:       String?  = null,
    val precoNaFila:     List<Long>? = null,

    // Fiscal NF-e
    val origin:          Int?     = null,   // Origem da mercadoria
    val cstIcms:         String?  = null,   // CST ICMS
    val aliquotaIcms:    Double?  = null,   // Alíquota ICMS
    val cstPis:          String?  = null,   // CST PIS
    val aliquotaPis:     Double?  = null,   // Alíquota PIS
    val cstCofins:       String?  = null,   // CST COFINS
    val aliquotaCofins:  Double?  = null,   // Alíquota COFINS
    val gallery:         List<String>? = null,
    val externalId:      String?  = null,
    val storefrontUrl:   String?  = null,
    val parentId:        Long?    = null,   // ID produto pai (variantes)
    val variationCount:  Int?     = null,   // Qtd variantes (produtos pai)
    val tags:            List<String>? = null,
    val exibirNoSite:    String?  = null,
    val channelDetails:  List<BoomChannelDetail>? = null,
) {
    /** Nome exibido: usa name ou fallback com id */
    val displayName: String
        get() = name ?: "Produto #$id"

    /** Primeiro status, na ordem de prioridade, presente em algum canal */
    val aggregatePublicationStatus: String?
        get() {
            val list = channelDetails ?: return null
            // An empty channel list is treated like a missing one and yields null, not a status.
            if (list.isEmpty()) return null
            // The result follows the order of priorityOrder, not of the channels, so one channel
            // holding a higher-priority status decides it. It is null when no channel status
            // appears in priorityOrder.
            return PublicationStatuses.priorityOrder.firstOrNull { s -> list.any { c -> c.publicationStatus == s } }
        }

    /** Todas as imagens disponíveis */
    val allImages: List<String>
        get() {
            // A new list is built on every access, so callers may change it freely.
            val result = mutableListOf<String>()
            // The main image always comes first when present.
            if (!imageUrl.isNullOrEmpty()) result.add(imageUrl)
            // Empty entries and copies of imageUrl are skipped so the main image is not listed
            // twice. Repeats within the gallery itself are kept.
            gallery?.forEach { if (it.isNotEmpty() && it != imageUrl) result.add(it) }
            return result
        }
}
