package app.albetro.strings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.billing.BillingPlan
import app.albetro.feature.billing.BillingUsageItem
import app.albetro.feature.billing.MyPlanResponse
import app.albetro.ui4.ErrorMessage
import billing.settings.BillingLinkClickHandler
import billing.settings.BillingViewModel
import n1.X_2
import theme.AppColors
import java.text.NumberFormat
import java.util.Locale

/**
 * Plano e cobrança: o plano atual e a assinatura, o uso do mês, os planos disponíveis, o contato com
 * vendas e o gerenciamento (que abre a cobrança no site). Nada é comprado aqui: o plano é o que o
 * servidor responde.
 */
@Composable
fun BillingScreen(viewModel: BillingViewModel = viewModel()) {
    val state = viewModel.uiStateFlow.collectAsState().value as BillingUiState
    LaunchedEffect(Unit) { if (state.myPlan == null) viewModel.refresh() }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Plano e cobrança", Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            IconButton(onClick = { viewModel.refresh() }) { Icon(Icons.Filled.Refresh, "Atualizar") }
        }
        when {
            state.isLoading && state.myPlan == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            state.erro != null && state.myPlan == null -> ErrorMessage(state.erro, onRetry = { viewModel.refresh() })
            else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                item { with(BillingItemContent(0, state)) { invoke() } }
                if (state.myPlan?.subscription?.cancelAtPeriodEnd == true) item { CancelledNotice() }
                item { with(BillingItemContent(1, state)) { invoke() } }
                item { with(BillingSectionContent.PLANS_TITLE) { invoke() } }
                items(state.publicPlans) { PlanLimits(it) }
                item { with(BillingSectionContent.PLANS_BODY) { invoke() } }
                item { with(BillingSectionContent.PLANS_FOOTER) { invoke() } }
            }
        }
    }
}

private fun money(value: Double?): String =
    if (value == null) "—" else NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(value)

@Composable
private fun Card(content: @Composable () -> Unit) {
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(AppColors.surface).padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) { content() }
}

/** Um título de seção com o seu conteúdo embaixo. */
@Composable
fun SectionHeader(title: String, content: @Composable () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title.uppercase(), color = AppColors.sectionLabel, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        content()
    }
}

/** O plano atual: nome, preço, situação da assinatura, fim do período e a mudança agendada. */
@Composable
fun MyPlanSection(myPlan: MyPlanResponse?) {
    Card {
        val plan = myPlan?.plan
        val subscription = myPlan?.subscription
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(plan?.name ?: "Sem plano", Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            SubscriptionStatusBadge(subscription?.status ?: "none")
        }
        if (plan != null) {
            val yearly = subscription?.billingCycle == "annual" || subscription?.billingCycle == "yearly"
            Text(if (yearly) "${money(plan.priceAnnual)} / ano" else "${money(plan.priceMonthly)} / mês", color = AppColors.textSecondary)
        }
        subscription?.trialEnd?.let { Text("Teste até ${it.take(10)}", color = AppColors.textSecondary, fontSize = 13.sp) }
        subscription?.currentPeriodEnd?.let { Text("Período atual até ${it.take(10)}", color = AppColors.textSecondary, fontSize = 13.sp) }
        myPlan?.agendamento?.planName?.let { Text("Mudança agendada para $it" + (myPlan.agendamento.em?.let { em -> " em ${em.take(10)}" } ?: ""), color = AppColors.textSecondary, fontSize = 13.sp) }
    }
}

/** A situação da assinatura como o servidor a dá. */
@Composable
fun SubscriptionStatusBadge(status: String) {
    val (label, color) = when (status) {
        "active" -> "Ativa" to AppColors.success
        "trialing" -> "Em teste" to AppColors.accent
        "past_due" -> "Pagamento atrasado" to AppColors.warning
        "unpaid" -> "Não paga" to AppColors.danger
        "canceled" -> "Cancelada" to AppColors.danger
        "none" -> "Sem assinatura" to AppColors.textSecondary
        else -> status to AppColors.textSecondary
    }
    Text(label, Modifier.clip(RoundedCornerShape(50)).background(color.copy(alpha = 0.12f)).padding(horizontal = 8.dp, vertical = 2.dp), color = color, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
}

/** O uso do mês: o erro do uso, ou um medidor por item. */
@Composable
fun BillingUsageContent(state: BillingUiState) {
    Card {
        when {
            state.usoErro != null -> Text(state.usoErro, color = AppColors.danger, fontSize = 13.sp)
            state.usageItems.isEmpty() -> Text("Sem dados de uso.", color = AppColors.textSecondary, fontSize = 13.sp)
            else -> state.usageItems.forEach { UsageItemRow(it) }
        }
        state.storageOverage?.overageGb?.takeIf { it > 0 }?.let {
            Text("Armazenamento excedente: $it GB", color = AppColors.warning, fontSize = 13.sp)
        }
    }
}

@Composable
fun UsageItemRow(item: BillingUsageItem) {
    val used = if (item.used % 1.0 == 0.0) item.used.toLong().toString() else item.used.toString()
    val unit = item.unit?.let { " $it" } ?: ""
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(item.label, Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 14.sp)
        Text(if (item.limit != null) "$used / ${item.limit}$unit" else "$used$unit", color = AppColors.textSecondary, fontSize = 13.sp)
    }
    val limit = item.limit
    if (limit != null && limit > 0) LinearProgressIndicator(progress = { (item.used / limit).toFloat().coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth())
}

/** Um plano do catálogo: preço, limites e recursos. */
@Composable
fun PlanLimits(plan: BillingPlan) {
    Card {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(plan.name, Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            if (plan.isRecommended) Text("Recomendado", color = AppColors.accent, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        }
        Text("${money(plan.priceMonthly)} / mês", color = AppColors.textSecondary)
        plan.description?.let { Text(it, color = AppColors.textSecondary, fontSize = 13.sp) }
        listOf(
            "Usuários" to plan.userLimit, "Deals ativos" to plan.activeDealsLimit, "Contatos" to plan.activeContactsLimit,
            "Funis" to plan.pipelinesLimit, "Contas WhatsApp" to plan.whatsappAccountsLimit, "Contas de e-mail" to plan.emailAccountsLimit,
            "Linhas PABX" to plan.pabxLinesLimit, "Créditos de IA / mês" to plan.aiCreditsMonthly, "Armazenamento (GB)" to plan.storageGb,
        ).forEach { (label, value) -> if (value != null) FeatureItem("$label: $value") }
        val f = plan.features
        if (plan.hasFeatures && f != null) {
            if (f.pabx == true) FeatureItem("PABX")
            if (f.automations == true) FeatureItem("Automações")
            if (f.api == true) FeatureItem("API")
            if (f.whiteLabel == true) FeatureItem("White label")
        }
    }
}

@Composable
fun FeatureItem(text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("✓", color = AppColors.success, fontSize = 13.sp)
        Spacer(Modifier.width(6.dp))
        Text(text, color = AppColors.textPrimary, fontSize = 13.sp)
    }
}

/** O aviso de uma assinatura que acaba no fim do período. */
@Composable
fun CancelledNotice() {
    Text(
        "A assinatura foi cancelada e acaba no fim do período atual.",
        Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(AppColors.warning.copy(alpha = 0.12f)).padding(12.dp),
        color = AppColors.textPrimary, fontSize = 13.sp,
    )
}

/** O contato com vendas (BillingLinkClickHandler 1: o e-mail do suporte). */
@Composable
fun ContactSalesCard() {
    val context = LocalContext.current
    Card {
        Text("Precisa de um plano sob medida?", color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold)
        TextButton(onClick = { BillingLinkClickHandler(X_2(context), 1).invoke() }) { Text("Falar com vendas") }
    }
}

/** O gerenciamento da assinatura no site (BillingLinkClickHandler 0, 3, 4, 5, 6). */
@Composable
fun ManageSection() {
    val context = LocalContext.current
    Card {
        TextButton(onClick = { BillingLinkClickHandler(X_2(context), 0).invoke() }) { Text("Gerenciar assinatura") }
        TextButton(onClick = { BillingLinkClickHandler(X_2(context), 3).invoke() }) { Text("Faturas") }
        TextButton(onClick = { BillingLinkClickHandler(X_2(context), 4).invoke() }) { Text("Forma de pagamento") }
        Row {
            TextButton(onClick = { BillingLinkClickHandler(X_2(context), 5).invoke() }) { Text("Privacidade") }
            TextButton(onClick = { BillingLinkClickHandler(X_2(context), 6).invoke() }) { Text("Termos") }
        }
    }
}
