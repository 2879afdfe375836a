package inventory.ui

import app.albetro.finance.PermissoesCache
import app.inventory.PermissionsLoaded as PermissoesCarregadas
import app.inventory.PermissionsUnavailable as SemPermissoes
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Permissões WMS exigidas por módulo.
 **/
object WmsPermissions {

    /**
     * Both maps key on these values, so changing one changes every lookup in modules and
     * moduleDescriptions.
     */
    const val WMS_COUNT    = "wms:count"
    const val WMS_APPROVE  = "wms:approve"
    const val WMS_TRANSFER = "wms:transfer"
    const val WMS_SETTINGS      = "wms:settings"
    /** Requisitar/retirar do almoxarifado. */
    const val REQUISITAR        = "wms:requisitar"

    /**
     * Each module maps to the permission strings it lists; retirada and devolucao list two each.
     */
    val modules: Map<String, List<String>> = mapOf(
        "ajuste"                  to listOf(WMS_APPROVE),
        "carga-inicial"           to listOf(WMS_APPROVE),
        "alocacao-por-canal"      to listOf(WMS_SETTINGS),
        "contagem"                to listOf(WMS_COUNT),
        "balanco"                 to listOf(WMS_APPROVE),
        "conferencia"             to listOf(WMS_APPROVE),
        "aprovacao-de-divergencia" to listOf(WMS_APPROVE),
        "transferencia"           to listOf(WMS_TRANSFER),
        // Retirada e devolução do almoxarifado.
        "retirada"                to listOf(REQUISITAR, WMS_COUNT),
        "devolucao"               to listOf(REQUISITAR, WMS_COUNT),
    )

    /** Descrições leigas de cada permissão. */
    val moduleDescriptions: Map<String, String> = mapOf(
        WMS_COUNT    to "Contagem / inventário",
        WMS_APPROVE  to "Autoridade de estoque — conferir recebimento, aprovar divergência, aplicar balanço, ajustar e auditar",
        WMS_TRANSFER to "Transferências entre galpões",
        WMS_SETTINGS      to "Configurar WMS (regras de putaway, reabastecimento, ondas)",
        REQUISITAR        to "Pedir e retirar material do almoxarifado",
    )

    /**
     * Any failure other than this caller's own cancellation becomes SemPermissoes, so callers get
     * an empty grant instead of an exception. A cancellation handed on by PermissoesCache's shared
     * request, when another caller that owned it was cancelled, counts as a failure.
     */
    suspend fun loadPermissions() = runCatching {
        PermissoesCache.obterPermissoes()
    }.fold(
        onSuccess = { perms -> PermissoesCarregadas(perms) },
        onFailure = { e -> if (e is CancellationException) currentCoroutineContext().ensureActive(); SemPermissoes },
    )
}
