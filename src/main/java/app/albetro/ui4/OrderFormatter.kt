/*
 * Parses loosely typed order maps and order models into display strings and rows for order
 * screens, without any Compose dependency. The timeline, buyer-info and notes builders read the
 * raw order map through the generic helpers at the bottom, which turn wrong types, missing keys
 * and blank strings into null or empty results rather than throwing. The Mercado Livre timeline
 * reads a different set of keys from every other source. The functions keep no state, so they can
 * be called in any order.
 */
package app.albetro.ui4

import app.albetro.feature.orders.ItemDaLinha
import app.albetro.feature.orders.OrderItem
import app.albetro.feature.orders.OrderListItem
import app.checklist.ui.OrderTimelineRow

/**
 * Funções puras de parsing/formatação de pedidos.
 * Não têm dependência de Compose.
 */
object OrderFormatter {

    /**
     * Cents are dropped and half rounds up, so 1234.5 becomes 1235, formatted as "R$ 1.235"; the
     * grouping separator comes from the default locale and any comma is swapped for a dot.
     */
    fun formatCurrency(value: Double): String {
        val s = "%,d".format(Math.round(value))
        return "R$ ${s.replace(',', '.')}"
    }

    /**
     * Matching ignores case, but unknown values come back unchanged with their original case; null
     * and "" both give "—".
     */
    fun translateStatus(status: String?): String {
        return when (status?.lowercase()) {
            "paid", "payment_approved", "approved" -> "Pago"
            "shipped", "in_transit"                -> "Enviado"
            "delivered"                             -> "Entregue"
            "cancelled", "canceled"                -> "Cancelado"
            "pending", "payment_pending"           -> "Pendente"
            "ready_to_ship", "ready_to_pack"       -> "A enviar"
            ""                                     -> "—"
            else                                   -> status ?: "—"
        }
    }

    fun buildTimeline(source: String?, raw: Map<String, Any?>?): List<OrderTimelineRow> {
        if (raw == null) return emptyList()
        val items = mutableListOf<OrderTimelineRow>()

        // Rows are added in lifecycle order and only the latest reached step is marked current.
        // For example, status "shipped" with no "delivered" tag gives created, payment (not
        // current because status is set), then a current "Em trânsito".
        if (source == "mercadolivre") {
            val shipment    = getNestedMap("_shipment", raw)
            val shipShipping = getNestedMap("shipping", raw)
            val status      = getStringOrNull("status", shipment) ?: getStringOrNull("status", shipShipping)
            // A "delivered" tag counts even when the shipment status says otherwise, which also
            // adds the transit row before "Entregue".
            val isDelivered = status == "delivered" || (raw["tags"] as? List<*>)?.any { it == "delivered" } == true
            val firstPayment = getMapList("payments", raw).firstOrNull()
            val datePayment  = getStringOrNull("date_approved", firstPayment)
            val dateCreated  = getStringOrNull("date_created", raw)

            if (dateCreated != null)
                items.add(OrderTimelineRow("Pedido criado", dateCreated, current = false))
            if (datePayment != null)
                items.add(OrderTimelineRow("Pagamento aprovado", datePayment, current = status == null && !isDelivered))
            if (status == "ready_to_ship")
                items.add(OrderTimelineRow("Coletado / Preparação", null, current = !isDelivered))
            if (status == "shipped" || isDelivered)
                items.add(OrderTimelineRow("Em trânsito", null, current = status == "shipped" && !isDelivered))
            if (isDelivered) {
                val dateClosed = getStringOrNull("date_closed", raw)
                items.add(OrderTimelineRow("Entregue", dateClosed, current = true))
            }
        } else {
            // Sources other than Mercado Livre use these date keys; the last-update row is always
            // marked current.
            getStringOrNull("data", raw)?.let { items.add(OrderTimelineRow("Pedido criado", it, current = false)) }
            getStringOrNull("dataPagamento", raw)?.let { items.add(OrderTimelineRow("Pagamento", it, current = false)) }
            getStringOrNull("dataUltimaAtualizacao", raw)?.let { items.add(OrderTimelineRow("Última atualização", it, current = true)) }
        }

        return items.toList()
    }

    fun buildBuyerInfo(raw: Map<String, Any?>?): List<Pair<String, String>> {
        // Billing info sits inside "_billing"; if either level is missing, no rows are produced.
        val billingInfo = getNestedMap("billing_info", getNestedMap("_billing", raw)) ?: return emptyList()
        val additional  = getMapList("additional_info", billingInfo)
            .mapNotNull { item ->
                val type  = item["type"] as? String ?: return@mapNotNull null
                // Entries without a string type are dropped, and a missing value becomes "", which
                // the blank checks below then ignore; for a repeated type the later entry wins in
                // toMap.
                val value = item["value"] as? String ?: ""
                type to value
            }.toMap()

        val result = mutableListOf<Pair<String, String>>()

        val firstName = getNonBlankString("FIRST_NAME", additional)
        val lastName  = getNonBlankString("LAST_NAME", additional)
        val name = listOfNotNull(firstName, lastName).joinToString(" ").trim()
        if (name.isNotEmpty()) result.add("Nome" to name)

        // A top-level doc_number takes precedence over the DOC_NUMBER entry, and the label falls
        // back to "Documento".
        val docNumber = getStringOrNull("doc_number", billingInfo)
            ?: getNonBlankString("DOC_NUMBER", additional)
        if (docNumber != null) {
            val docType = getStringOrNull("doc_type", billingInfo)
                ?: getNonBlankString("DOC_TYPE", additional)
                ?: "Documento"
            result.add(docType to docNumber)
        }

        getNonBlankString("TAX_CONTRIBUTOR", additional)?.let { result.add("Contribuinte" to it) }

        val streetPart = listOfNotNull(
            getNonBlankString("STREET_NAME", additional),
            getNonBlankString("STREET_NUMBER", additional),
        ).joinToString(" ").trim()

        val city    = getNonBlankString("CITY_NAME", additional)
        // STATE_CODE is used only when STATE_NAME is missing, so "BR-SP" is shown as "SP".
        val state   = getNonBlankString("STATE_NAME", additional)
            ?: getNonBlankString("STATE_CODE", additional)?.removePrefix("BR-")
        val cityStr = listOfNotNull(city, state).joinToString(", ")

        // Address parts that are present are joined one per line, e.g. street, neighborhood, "CEP
        // ..." and "city, state".
        val fullAddress = listOfNotNull(
            streetPart.takeIf { it.isNotEmpty() },
            getNonBlankString("NEIGHBORHOOD", additional),
            getNonBlankString("ZIP_CODE", additional)?.let { "CEP $it" },
            cityStr.takeIf { it.isNotEmpty() }
        ).joinToString("\n")
        if (fullAddress.isNotEmpty()) result.add("Endereço" to fullAddress)

        return result
    }

    fun resolveImageUrl(imageUrl: String?, sku: String?, imagens: Map<String, String>): String? {
        // A non-blank direct URL wins; otherwise the trimmed SKU is looked up, and a blank mapped
        // URL counts as absent.
        if (!imageUrl.isNullOrBlank()) return imageUrl
        val key = sku?.trim().takeUnless { it.isNullOrEmpty() } ?: return null
        return imagens[key].takeUnless { it.isNullOrBlank() }
    }

    fun resolveFirstImageUrl(itens: List<ItemDaLinha>?, imagens: Map<String, String>): String? {
        return (itens ?: emptyList()).firstNotNullOfOrNull { item ->
            resolveImageUrl(item.imageUrl, item.sku, imagens)
        }
    }

    fun resolveItemName(item: OrderItem): String =
        item.name?.takeIf { it.isNotBlank() }
            ?: item.description?.takeIf { it.isNotBlank() }
            ?: item.sku?.takeIf { it.isNotBlank() }
            ?: "Item"

    /**
     * The shipping code is used whenever it is non-null; the trimmed result is null if empty.
     */
    fun resolveTrackingCode(item: OrderListItem): String? =
        (item.shipping?.trackingCode ?: item.trackingCode)?.trim()?.takeIf { it.isNotEmpty() }

    fun extractNotes(raw: Map<String, Any?>?): ArrayList<String> {
        // Each note uses "note", falling back to "text"; notes with neither are skipped, and the
        // result is a mutable ArrayList.
        return getMapList("_notes", raw).mapNotNullTo(ArrayList()) { note ->
            getStringOrNull("note", note) ?: getStringOrNull("text", note)
        }
    }

    // ── Helpers de acesso ao Map genérico ──
    fun getStringOrNull(key: String, map: Map<String, Any?>?): String? =
        (map?.get(key) as? String)?.takeIf { it.isNotBlank() }

    /**
     * Works on the flattened additional-info map, where all values are strings.
     */
    fun getNonBlankString(key: String, map: Map<String, String>): String? =
        map[key]?.takeIf { it.isNotBlank() }

    /**
     * Returns an empty list when the key is missing or not a list; elements that are not maps are
     * dropped.
     */
    fun getMapList(key: String, map: Map<String, Any?>?): List<Map<String, Any?>> =
        (map?.get(key) as? List<*>)?.mapNotNull { @Suppress("UNCHECKED_CAST") it as? Map<String, Any?> }
            ?: emptyList()

    /**
     * Only the outer type is checked; key and value types inside the map are assumed, not
     * verified.
     */
    fun getNestedMap(key: String, map: Map<String, Any?>?): Map<String, Any?>? =
        @Suppress("UNCHECKED_CAST") (map?.get(key) as? Map<String, Any?>)
}
