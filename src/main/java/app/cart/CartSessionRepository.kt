/*
 * Routes each cart operation to the session endpoints when dto.kind is "abandoned" and to the
 * quote endpoints for any other kind. Every method except fetchCatalogItems runs inside
 * runCatching, so failed require checks and API exceptions come back as a failed Result, while
 * search errors propagate to the caller. Session calls name an item by its title; quote calls name
 * it by product, falling back to title, plus an optional variant.
 */
package app.cart

import app.albetro.feature.cart.CartCatalogItem
import app.albetro.feature.cart.CartCatalogResponse
import app.albetro.feature.cart.CartDTO
import app.albetro.feature.cart.CartDTOItem
import app.albetro.feature.cart.CartFreightResult
import app.albetro.feature.cart.QuoteItemAddBody
import app.albetro.feature.cart.QuoteItemPatchBody
import app.albetro.feature.cart.SessionActionBody
import app.albetro.feature.cart.SessionCepBody
import app.albetro.feature.cart.SessionCouponBody
import app.albetro.feature.cart.SessionItemBody

import java.util.Locale
import kotlin.math.roundToInt

/**
 * Mutações do carrinho — toda chamada usa `dto.cartId`. O que cada
 * **kind** aceita:
 *
 *  - **abandoned** — itens add/remove/update, cupom, ações de ciclo
 *    e CEP (frete).
 *  - **quote** — itens add/patch/remove e CEP (frete). Sem cupom e
 *    sem ações de ciclo.
 */
class CartSessionRepository(private val api: CartApi) {

    suspend fun runSessionAction(dto: CartDTO, action: String): Result<Unit> =
        runCatching {
            // Any kind other than "abandoned" fails here with this message before any network call
            // is made.
            require(dto.kind == "abandoned") { "cotação não tem ciclo de vida" }
            api.updateSession(dto.cartId, SessionActionBody(action))
        }

    suspend fun applyCoupon(dto: CartDTO, code: String?): Result<Unit> =
        runCatching {
            require(dto.kind == "abandoned") { "cotação não persiste cupom" }
            // A null or blank code is sent as null in the body.
            api.applySessionCoupon(dto.cartId, SessionCouponBody(code?.takeIf { it.isNotBlank() }))
        }

    suspend fun removeItem(dto: CartDTO, item: CartDTOItem): Result<Unit> =
        runCatching {
            if (dto.kind == "abandoned") {
                api.updateSessionItem(
                    dto.cartId,
                    SessionItemBody(action = "remove", nome = item.title.orEmpty())
                )
            } else {
                // A blank variant title is sent as null, and a missing product falls back to the
                // title.
                api.removeQuoteItem(
                    dto.cartId,
                    item.product ?: item.title.orEmpty(),
                    item.variantTitle?.takeIf { it.isNotBlank() }
                )
            }
        }

    /** Adicionar produto a partir do catálogo pesquisável. */
    suspend fun addItem(
        dto: CartDTO,
        item: CartCatalogItem,
        qty: Double
    ): Result<Unit> = runCatching {
        // The session API takes the price as text and the quote API takes integer cents; for
        // example, a price of 19.9 becomes "19.90" here, with Locale.US keeping the dot separator,
        // and 1990 cents below.
        if (dto.kind == "abandoned") {
            api.updateSessionItem(
                dto.cartId,
                SessionItemBody(
                    action = "add",
                    nome = item.fullName,
                    qty = qty,
                    preco = "%.2f".format(Locale.US, item.price),
                    addProductId = item.addProductId,
                    imagem = item.imageUrl
                )
            )
        } else {
            api.addQuoteItem(
                dto.cartId,
                QuoteItemAddBody(
                    nome = item.fullName,
                    null,
                    precoCentavos = (item.price * 100).roundToInt(),
                    qty = qty,
                    externalProductId = item.externalProductId,
                    externalVariantId = item.externalVariantId,
                    imagem = item.imageUrl
                )
            )
        }
    }

    suspend fun updateItemQuantity(
        dto: CartDTO,
        item: CartDTOItem,
        qty: Double
    ): Result<Unit> = runCatching {
        // Zero, negative, NaN and infinite quantities fail before any API call.
        require(qty.isFinite() && qty > 0) { "quantidade precisa ser maior que zero" }
        if (dto.kind == "abandoned") {
            api.updateSessionItem(
                dto.cartId,
                SessionItemBody(
                    action = "update",
                    nome = item.title.orEmpty(),
                    qty = qty
                )
            )
        } else {
            // Uses the same item identity as the quote branch of removeItem: product or title,
            // plus any non-blank variant.
            api.patchQuoteItems(
                dto.cartId,
                QuoteItemPatchBody(
                    nome = item.product ?: item.title.orEmpty(),
                    variant = item.variantTitle?.takeIf { it.isNotBlank() },
                    qty = qty
                )
            )
        }
    }

    /** Busca no catálogo pelo shape da integração. */
    suspend fun fetchCatalogItems(dto: CartDTO, query: String): List<CartCatalogItem> {
        // Both searches are capped at 8 results; only the quote search is scoped to this cart's
        // id.
        val response: CartCatalogResponse = if (dto.kind == "abandoned") {
            api.searchCartCatalog(query, limit = 8)
        } else {
            api.searchProducts(dto.cartId, query, limit = 8)
        }
        // A null item list becomes an empty list.
        return response.items ?: emptyList()
    }

    /** Frete pelo CEP, pelo shape da integração. */
    suspend fun quoteFreight(dto: CartDTO, cep: String): Result<CartFreightResult> =
        runCatching {
            // Strips formatting, so "01310-100" becomes "01310100"; input without exactly 8 digits
            // returns a failed Result without calling the API.
            val digits = cep.filter { it.isDigit() }
            require(digits.length == 8) { "CEP incompleto" }
            // The session flow sends the digits in a request body, and the quote flow passes them
            // as an argument.
            if (dto.kind == "abandoned") {
                api.quoteSessionFreight(dto.cartId, SessionCepBody(digits))
            } else {
                api.fetchQuoteFreight(dto.cartId, digits)
            }
        }
}
