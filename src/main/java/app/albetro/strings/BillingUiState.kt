package app.albetro.strings

import app.albetro.feature.billing.BillingPlan
import app.albetro.feature.billing.BillingUsageItem
import app.albetro.feature.billing.MyPlanResponse
import app.albetro.feature.billing.StorageOverage

// Estado da tela de planos.
data class BillingUiState(
    val myPlan: MyPlanResponse?,
    val publicPlans: List<BillingPlan>,
    val usageItems: List<BillingUsageItem>,
    val usoErro: String?,
    val storageOverage: StorageOverage?,
    val isYearly: Boolean,
    val isLoading: Boolean,
    val erro: String?,
)
