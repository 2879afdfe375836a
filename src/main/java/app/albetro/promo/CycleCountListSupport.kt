package app.albetro.promo

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import app.albetro.common.ListKind
import app.albetro.common.StatusFilter
import java.math.BigDecimal
import java.math.RoundingMode

/** A dica do estado vazio de uma lista; a lista de abertas oferece criar em vez de dica. */
fun emptyStateHint(kind: ListKind, filter: StatusFilter): String? = when (filter) {
    StatusFilter.ABERTA -> null
}

/** Puxar para atualizar em volta de uma lista já carregada. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshableContent(refreshing: Boolean, onRefresh: () -> Unit, content: @Composable () -> Unit) {
    PullToRefreshBox(isRefreshing = refreshing, onRefresh = onRefresh) { content() }
}

/**
 * Uma porcentagem com uma casa e vírgula ("12,3%"); null, NaN e infinito dão travessão. A mesma de
 * VarianceDecisionUi.kt, que está fora do build: quando ela entrar, esta sai.
 */
fun formatPercent(valor: Double?): String {
    if (valor == null || !valor.isFinite()) return "\u2014"
    return BigDecimal.valueOf(valor).setScale(1, RoundingMode.HALF_UP).toPlainString().replace('.', ',') + "%"
}
