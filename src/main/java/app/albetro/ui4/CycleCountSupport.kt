/*
 * Builds new cycle-count rows from inventory levels, turns counted rows into request bodies, and
 * submits and applies a count through the API. It also turns network failures into refusal text
 * for the user. submitCount calls toCountedBodies and buildErrorResult, so any failure caught on
 * the submit path comes back as a RejectedState carrying a CountRefusal and the stage where it
 * failed. The remaining members are standalone UI helpers: a location label, a cached vector icon
 * and a vertical lazy list.
 */
package app.albetro.ui4

import app.approval.AppliedState
import app.approval.CountFinalizeResult
import app.approval.CountRefusal
import app.approval.RejectedState
import app.approval.RejectionStage
import app.approval.WmsApi
import app.albetro.core.net.MensagemDoServidor
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.wmscyclecounts.ItemContadoBody
import app.albetro.feature.wmscyclecounts.UpdateCycleCountItemsBody
import app.albetro.feature.wmscyclecounts.WarehouseLocation
import app.albetro.feature.wmscyclecounts.WmsCycleCountItem
import app.albetro.feature.wmscyclecounts.WmsInventoryLevel
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import retrofit2.HttpException
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Holds no state apart from cacheMapper, which keeps the built icon for as long as this singleton
 * lives.
 */
internal object CycleCountSupport {

    /** Estados em que o balanço ainda aceita contagem. */
    fun isOpenStatus(status: String?): Boolean =
        (status ?: "pending") in setOf("pending", "in_progress")

    /** Converte os itens contados no corpo enviado à API. */
    fun toCountedBodies(itens: List<WmsCycleCountItem>): List<ItemContadoBody> =
        itens.map {
            // Only product, location and counted quantity are sent, and a row whose
            // countedQuantity is still null is kept with a null quantity rather than dropped.
            ItemContadoBody(
                productId = it.productId,
                locationId = it.locationId,
                countedQuantity = it.countedQuantity,
            )
        }

    /**
     * Traduz uma falha de rede no texto mostrado ao usuário. Num erro HTTP, junta a mensagem extraída do
     * corpo da resposta e preserva o `code` que o corpo trouxer.
     */
    fun buildErrorResult(phrase: String, error: Throwable): CountRefusal {
        // A failure that is not an HttpException has no status or body, so the HTTP status and the
        // code are both null, and the text comes from PorQueFalhou.descrever.
        if (error !is HttpException) return CountRefusal(PorQueFalhou.descrever(error, phrase), null, null)
        // Uma falha ao ler o corpo não pode virar uma segunda mensagem de erro por cima da verdadeira.
        val corpo = runCatching { error.response()?.errorBody()?.string() }.getOrNull()
        // With phrase "aplicar o balanço", the text starts "Não foi possível aplicar o balanço."
        // and is followed by whatever MensagemDoServidor.extrair returns for the body and status.
        val texto = "Não foi possível $phrase. ${MensagemDoServidor.extrair(corpo, error.code())}"
        val codigo = corpo?.let {
            // Takes the first "code" key whose value is a quoted string, so a body like {"code":
            // "abc"} yields abc. A numeric value, a missing key or a null body leaves the code
            // null.
            Regex("\"code\"\\s*:\\s*\"([^\"]+)\"")
                .find(it)?.groupValues?.getOrNull(1)
        }
        return CountRefusal(texto, error.code(), codigo)
    }

    /**
     * Returns one row per product, with expectedQuantity set to the sum of emMaos over that
     * product's selected levels, and skips products that already have a row that would clash.
     */
    fun buildCycleCountItems(
        niveis: List<WmsInventoryLevel>,
        jaNaLista: List<WmsCycleCountItem>,
        location: WarehouseLocation?,
    ): List<WmsCycleCountItem> {
        // Sem endereço, ficam de fora os produtos já na lista. Com endereço, só entram os níveis dele,
        // menos os produtos já listados nele ou sem endereço.
        val jaEscolhidosNoEndereco: Set<Int>
        val entra: (Int) -> Boolean
        var somados: List<WmsInventoryLevel>
        // Without a location, levels from every location are summed per product, and the resulting
        // row has a null locationId.
        if (location == null) {
            val escolhidos = jaNaLista.mapTo(mutableSetOf()) { it.productId }
            entra = { it !in escolhidos }
            somados = niveis
        } else {
            val idEndereco = location.id
            jaEscolhidosNoEndereco = jaNaLista.filter { it.locationId == idEndereco }
                .mapTo(mutableSetOf()) { it.productId }
            val escolhidosForaDoDeposito = jaNaLista.filter { it.locationId == null }
                .mapTo(mutableSetOf()) { it.productId }
            // For example, at location 5 a product already listed at location 5, or listed with no
            // location, is skipped, but one listed only at location 8 can be added again.
            entra = { it !in jaEscolhidosNoEndereco && it !in escolhidosForaDoDeposito }
            somados = niveis.filter { it.locationId == idEndereco }
        }

        // Unlike getLocationLabel, there is no "#id" fallback here, so a location with neither
        // label nor barcode gives rows a null locationLabel.
        val etiqueta = location?.let { it.label ?: it.barcode }
        return somados
            .filter { entra(it.productId) }
            .groupBy { it.productId }
            .map { (id, linhas) ->
                val sku = linhas.firstNotNullOfOrNull { it.sku }
                // For example, levels of 1.23456 and 2.0 sum to 3.23456, which the rounding below
                // turns into 3.2346.
                val total = linhas.sumOf { it.emMaos }
                // Arredonda a soma em 4 casas, exceto quando não é um número finito.
                val esperado = if (total.isInfinite() || total.isNaN()) {
                    total
                } else {
                    BigDecimal.valueOf(total).setScale(4, RoundingMode.HALF_UP).toDouble()
                }
                // New rows start uncounted and without an error, so they are still waiting for a
                // count.
                WmsCycleCountItem(
                    productId = id,
                    sku = sku,
                    productName = linhas.firstNotNullOfOrNull { it.productName },
                    locationId = location?.id,
                    locationLabel = etiqueta,
                    expectedQuantity = esperado,
                    countedQuantity = null,
                    error = null,
                )
            }
    }

    /**
     * Falls back from label to barcode to the id, so id 12 with neither label nor barcode gives
     * "#12".
     */
    fun getLocationLabel(location: WarehouseLocation): String =
        location.label ?: location.barcode ?: "#${location.id}"

    /** Ícone "Filled.Sell", montado uma única vez e guardado em cache. */
    fun getSellIcon(): ImageVector {
        // The first call builds the vector and stores it in cacheMapper, and later calls return
        // that same instance. Setting cacheMapper back to null makes the next call build it again.
        val icone = cacheMapper
        if (icone != null) return icone

        val novo = materialIcon(name = "Filled.Sell") {
            materialPath {
                moveTo(21.41f, 11.41f)
                lineToRelative(-8.83f, -8.83f)
                curveTo(12.21f, 2.21f, 11.7f, 2.0f, 11.17f, 2.0f)
                horizontalLineTo(4.0f)
                curveTo(2.9f, 2.0f, 2.0f, 2.9f, 2.0f, 4.0f)
                verticalLineToRelative(7.17f)
                curveToRelative(0.0f, 0.53f, 0.21f, 1.04f, 0.59f, 1.41f)
                lineToRelative(8.83f, 8.83f)
                curveToRelative(0.78f, 0.78f, 2.05f, 0.78f, 2.83f, 0.0f)
                lineToRelative(7.17f, -7.17f)
                curveTo(22.2f, 13.46f, 22.2f, 12.2f, 21.41f, 11.41f)
                close()
                moveTo(6.5f, 8.0f)
                curveTo(5.67f, 8.0f, 5.0f, 7.33f, 5.0f, 6.5f)
                reflectiveCurveTo(5.67f, 5.0f, 6.5f, 5.0f)
                reflectiveCurveTo(8.0f, 5.67f, 8.0f, 6.5f)
                reflectiveCurveTo(7.33f, 8.0f, 6.5f, 8.0f)
                close()
            }
        }
        cacheMapper = novo
        return novo
    }

    /**
     * This field is public, so code elsewhere can replace or clear the cached icon.
     */
    var cacheMapper: ImageVector? = null

    /** Lista preguiçosa sempre vertical. */
    @Composable
    fun CycleCountItemsPane(
        modifier: Modifier,
        state: LazyListState,
        overscrollEffect: OverscrollEffect?,
        contentPadding: PaddingValues,
        reverseLayout: Boolean,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        content: LazyListScope.() -> Unit,
    ) {
        // Forwards every parameter to LazyColumn unchanged and adds no behaviour of its own.
        LazyColumn(
            modifier = modifier,
            state = state,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
            overscrollEffect = overscrollEffect,
            content = content,
        )
    }

    /**
     * Fecha a rodada: registra a contagem, quando pedido, e em seguida aplica o balanço. Uma falha em
     * qualquer das duas chamadas vira uma recusa com a etapa em que ocorreu.
     */
    suspend fun submitCount(
        api: WmsApi,
        countId: Int,
        counts: List<WmsCycleCountItem>,
        includeItems: Boolean,
    ): CountFinalizeResult {
        // When includeItems is false, the stored counts are not touched and only the apply call is
        // made.
        if (includeItems) {
            val sync = runCatching {
                api.updateCycleCountItems(
                    countId,
                    UpdateCycleCountItemsBody(toCountedBodies(counts)),
                )
            }

            // A failed update returns at once with stage REGISTRAR, so applyCycleCount is never
            // called after a failed registration.
            sync.exceptionOrNull()?.let {
                return RejectedState(
                    buildErrorResult("registrar a contagem", it),
                    RejectionStage.REGISTRAR,
                )
            }
        }

        // This also runs after a successful update. Its failure is tagged APLICAR, so the caller
        // can tell that the counts were already registered when includeItems was true.
        val result = runCatching {
            api.applyCycleCount(countId)
        }

        // A missing parciais list becomes an empty list, so AppliedState never receives null for
        // it.
        return result.fold(
            onSuccess = {
                AppliedState(
                    it.adjustedItems,
                    it.parciais ?: emptyList(),
                )
            },
            onFailure = {
                RejectedState(
                    buildErrorResult("aplicar o balanço", it),
                    RejectionStage.APLICAR,
                )
            },
        )
    }
}
