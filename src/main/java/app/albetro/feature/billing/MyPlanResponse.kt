package app.albetro.feature.billing

import com.squareup.moshi.JsonClass

/**
 * Plano atual do tenant.
 *
 * Os três campos são nullables e assumem `null` quando ausentes.
 */
@JsonClass(generateAdapter = true)
data class MyPlanResponse(
    val subscription: BillingSubscription? = null,
    val plan: BillingPlan? = null,
    val agendamento: BillingAgendamento? = null,
)
