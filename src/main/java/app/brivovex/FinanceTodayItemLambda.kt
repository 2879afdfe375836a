package app.brivovex

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.albetro.feature.financeiro.FinanceToday
import app.albetro.ui4.BankStaleWarning
import app.albetro.ui4.SugestoesSection

/** Item da lista com o aviso de fontes atrasadas. */
internal fun avisoDeFontesAtrasadas(
    financeToday: FinanceToday,
    acao: (NavigateFinanceAction) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    BankStaleWarning(
        sources = financeToday.sources,
        sourceStaleHours = financeToday.sourceStaleHours,
        onAbrirFinanceiro = acao,
    )
}

/** Item da lista com as sugestões do dia. */
internal fun sugestoesDoDia(
    financeToday: FinanceToday,
    acao: (NavigateFinanceAction) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    SugestoesSection(financeToday.suggestions, acao)
}
