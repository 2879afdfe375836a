package app.albetro.strings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Itens da lista de planos: plano atual (0) ou uso do mês atual (demais).
internal class BillingItemContent(private val kind: Int, private val state: BillingUiState) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Any kind other than 0 shows usage; a null myPlan is passed on unchanged.
        when (kind) {
            0 -> MyPlanSection(state.myPlan)
            else -> SectionHeader("Uso do mês atual") {
                BillingUsageContent(state)
            }
        }
    }
}
