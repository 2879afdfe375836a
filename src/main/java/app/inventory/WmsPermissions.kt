package app.inventory

import app.albetro.finance.PermissoesCache
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/** Permissões WMS exigidas por cada tela do módulo Estoque, chaveadas pela rota. */
object WmsPermissions {
    /**
     * Keys are route names. A route not listed gives null from the map, so a lookup must handle
     * the absent key. Retirada and devolucao list two permissions each, and the list itself does
     * not say whether one or all are needed.
     */
    val modules: Map<String, List<String>> = mapOf(
        "ajuste" to listOf("wms:approve"),
        "carga-inicial" to listOf("wms:approve"),
        "alocacao-por-canal" to listOf("wms:settings"),
        "contagem" to listOf("wms:count"),
        "balanco" to listOf("wms:approve"),
        "conferencia" to listOf("wms:approve"),
        "aprovacao-de-divergencia" to listOf("wms:approve"),
        "transferencia" to listOf("wms:transfer"),
        "retirada" to listOf("wms:requisitar", "wms:count"),
        "devolucao" to listOf("wms:requisitar", "wms:count"),
    )

    /** Rótulo legível de cada permissão. */
    val permissionLabels: Map<String, String> = mapOf(
        "wms:count" to "Contagem / inventário",
        "wms:approve" to "Autoridade de estoque — conferir recebimento, aprovar divergência, aplicar balanço, ajustar e auditar",
        "wms:transfer" to "Transferências entre galpões",
        "wms:settings" to "Configurar WMS (regras de putaway, reabastecimento, ondas)",
        "wms:requisitar" to "Pedir e retirar material do almoxarifado",
    )

    /**
     * Consulta as permissões do usuário; se a consulta falhar, devolve [PermissionsUnavailable]. Só
     * o cancelamento de quem chama segue adiante; o que vem da requisição compartilhada de outro
     * chamador cancelado conta como falha.
     */
    suspend fun loadPermissions() = runCatching { PermissoesCache.obterPermissoes() }
        .fold(onSuccess = { PermissionsLoaded(it) }, onFailure = { if (it is CancellationException) currentCoroutineContext().ensureActive(); PermissionsUnavailable })
}
