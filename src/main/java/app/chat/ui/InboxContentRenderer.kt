/*
 * Builds one piece of composable slot content from an integer kind and an untyped payload, and
 * each branch casts the payload to the one type that kind expects. A caller must pair every kind
 * with its matching payload type, because a mismatch throws ClassCastException when the cast runs.
 * Text branches build a sentence from payload fields. The integration-health branches emit several
 * LabeledValue rows with null counts shown as zero. The last three branches pass a remembered
 * action lambda plus a fixed content lambda to f1_2.m.
 */
package app.chat.ui

import O0.n_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontWeight
import app.albetro.feature.inbox.ServerConversation
import app.albetro.feature.instagram.InstagramPost
import app.albetro.feature.integrationhealth.Stores
import app.albetro.feature.integrationhealth.Syncs
import app.albetro.feature.integrationhealth.Tokens
import app.albetro.feature.integrationhealth.Webhooks
import app.albetro.feature.integrations.IntegrationConnection
import app.albetro.feature.team.OrganizationRoleSummary
import app.format.DateUtils
import health.LabeledValue
import health.TokenExpiringCard
import app.schedule.ui.InstagramSyncModel
import app.schedule.ui.InstagramUiState
import app.obrarel.ui.ObraRelViewModel
import app.obrarel.ui.RuleDialogComposables
import app.obrarel.ui.ViewModelActionLambda
import team.members.ui.AuthorityLimitEditor
import roles.LimitType
import team.members.ui.RoleUsageSummary
import theme.AppColors
import evreza.WaTemplateComposableSingletons
import evreza.WaTemplateViewModelAction
import evreza.EvreZaViewModel
import app.selratia.SelraTiaUiState
import app.integration.WebhookActionLambda
import app.integration.WebhookScreenLambdas
import app.integration.WebhookViewModel
import app.ui.T0_2
import app.ui.d4_2
import app.ui.f1_2
import app.ui.o2_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh

/**
 * Conteúdo de slot (textos, ícones e botões) escolhido por [kind] a partir de [payload].
 */
internal class InboxContentRenderer(
    private val kind: Int,
    private val payload: Any?,
) : @Composable () -> Unit {

    /**
     * Runs inside composition, so the remember calls in the action branches keep one lambda
     * instance per view model across recompositions.
     */
    @Composable
    override fun invoke() {
        // Only kinds 0 to 15 have their own branch. Any other value, including 16, falls to the
        // last branch and needs a EvreZaViewModel payload.
        when (kind) {
            // The display name is interpolated into the middle of a fixed trash warning, so a
            // blank name leaves "com  vai" with a double space.
            KIND_INBOX_CONFIRM_DELETE_TEXT -> d4_2.b(
                text = "A conversa com ${(payload as ServerConversation).displayName} vai para a lixeira e " +
                    "sai da lista de toda a equipe. Dá para restaurá-la pela Lixeira.",
            )

            KIND_TEAM_SETTINGS_LAMBDA4_TEXT -> d4_2.b(
                text = (payload as WhatsappInstance).name,
            )

            // Only LimitType.PCT yields "Teto (%)", and every other limit type, including any
            // added later, yields "Teto (R$)".
            KIND_APP_ONBOARDING_WHATSAPP_LAMBDA_N1 -> d4_2.b(
                text = if ((payload as AuthorityLimitEditor).limitType == LimitType.PCT) "Teto (%)" else "Teto (R$)",
            )

            KIND_ROLE_PERMISSIONS_LIMIT_FIELD_SUFFIX -> d4_2.b(
                text = (payload as OrganizationRoleSummary).name,
            )

            // The role name is wrapped in literal quotes, so a role named Gerente gives Excluir
            // "Gerente"?.
            KIND_ROLE_PERMISSIONS_ROLE_ACTIONS_TEXT -> d4_2.b(
                text = "Excluir \"${(payload as RoleUsageSummary).role.name}\"?",
            )

            KIND_INSTAGRAM_SYNC_ICON -> {
                // isSyncing picks between the o2_2.a call (size 18 via c_2.m, stroke 2) and the
                // Refresh icon labelled "Sincronizar", and both use the accent color.
                if ((payload as InstagramUiState).isSyncing) {
                    o2_2.a(modifier = c_2.m(n_2.Y, 18), color = AppColors.accent, strokeWidth = 2)
                } else {
                    T0_2.a(Icons.Filled.Refresh, "Sincronizar", tint = AppColors.accent)
                }
            }

            KIND_INSTAGRAM_AUTO_SYNC_LABEL -> d4_2.b(
                text = (payload as InstagramPost).shortcode,
                fontWeight = FontWeight.SemiBold,
            )

            // After the cast on the left, payload is smart-cast, so cost needs no second cast; a
            // label Pro with cost 10 renders "Pro (10)".
            KIND_INSTAGRAM_SYNC_ROW_NAME -> d4_2.b(
                text = "${(payload as InstagramSyncModel).label} (${payload.cost})",
            )

            // Each null count falls back to 0, so connected = 5 with suspended = null shows
            // Conectadas 5 and Suspensas 0, and all four rows are always emitted.
            KIND_INTEGRATION_HEALTH_STORES_COLUMN -> {
                val stores = payload as Stores
                LabeledValue(label = "Conectadas", value = (stores.connected ?: 0).toString(), color = AppColors.success)
                LabeledValue(label = "Suspensas", value = (stores.suspended ?: 0).toString(), color = AppColors.warning)
                LabeledValue(label = "Desinstaladas", value = (stores.uninstalled ?: 0).toString(), color = AppColors.muted)
                LabeledValue(label = "Pendentes", value = (stores.pending ?: 0).toString(), color = AppColors.info)
            }

            KIND_INTEGRATION_HEALTH_TOKENS_COLUMN -> {
                val tokens = payload as Tokens
                // The Expirados row turns danger only for a count above zero, and a null count
                // shows 0 in the muted color.
                val expired = tokens.expiredCount ?: 0
                LabeledValue(
                    label = "Expirados",
                    value = expired.toString(),
                    color = if (expired > 0) AppColors.danger else AppColors.muted,
                )
                // A null or empty expiringSoon list emits no cards, and otherwise one
                // TokenExpiringCard is emitted per token in list order.
                tokens.expiringSoon?.takeIf { it.isNotEmpty() }?.forEach { TokenExpiringCard(it) }
            }

            KIND_INTEGRATION_HEALTH_WEBHOOKS_COLUMN -> {
                val webhooks = payload as Webhooks
                LabeledValue(label = "Recebidos", value = (webhooks.last24h ?: 0).toString(), color = AppColors.muted)
                val failed = webhooks.failed ?: 0
                LabeledValue(
                    label = "Falhas",
                    value = failed.toString(),
                    color = if (failed > 0) AppColors.danger else AppColors.muted,
                )
                // The row is skipped when successRate is null. Thresholds run from the top, so
                // 97.25 gives "97.3%" in success, 85 gives warning and 79.9 gives danger. The
                // default locale may print a comma separator.
                webhooks.successRate?.let { rate ->
                    val r = rate.toDouble()
                    val color = if (r >= 95.0) AppColors.success else if (r >= 80.0) AppColors.warning else AppColors.danger
                    LabeledValue(label = "Taxa de sucesso", value = "%.1f%%".format(r), color = color)
                }
            }

            KIND_INTEGRATION_HEALTH_SYNCS_COLUMN -> {
                val syncs = payload as Syncs
                LabeledValue(label = "Total", value = (syncs.last24h ?: 0).toString(), color = AppColors.muted)
                val failed = syncs.failed ?: 0
                LabeledValue(
                    label = "Falhas",
                    value = failed.toString(),
                    color = if (failed > 0) AppColors.danger else AppColors.muted,
                )
                // The Último em row appears only when lastRunAt parses to a date, which is then
                // formatted with the shared dateFormats formatter.
                if (DateUtils.parseDate(syncs.lastRunAt) != null) {
                    val date = DateUtils.parseDate(syncs.lastRunAt)
                    val lastRun = if (date == null) "\u2014" else DateUtils.dateFormats.value.format(date)
                    LabeledValue(label = "Último em", value = lastRun, color = AppColors.muted)
                }
            }

            // A null displayName is replaced by "esta integração" inside the sentence.
            KIND_INTEGRATIONS_HUB_DISCONNECT_TEXT -> d4_2.b(
                text = "Esta ação encerra a sessão OAuth com ${(payload as IntegrationConnection).displayName ?: "esta integração"} " +
                    "e desabilita canais associados.",
            )

            // Picked count is the size of pickedSet against totalItems(), so 3 picked of 5 reads
            // "Foram separados 3 de 5 itens."
            KIND_WAVE_PICKING_PICKED_TOTAL_TEXT -> {
                val state = payload as SelraTiaUiState
                d4_2.b(
                    text = "Foram separados ${state.pickedSet.size} de ${state.totalItems()} itens. " +
                        "Os lotes serão alocados só para os pedidos separados; os demais continuam na etapa.",
                )
            }

            KIND_WEBHOOK_DELETE_ACTION -> {
                val viewModel = payload as WebhookViewModel
                // Remembering with viewModel as the key reuses the same WebhookActionLambda while
                // the view model is unchanged and builds a new one when it changes.
                f1_2.m(onClick = remember(viewModel) { WebhookActionLambda(viewModel, 6) }, content = WebhookScreenLambdas.webhookFormLambdaN)
            }

            KIND_WEBHOOK_EDIT_ACTION -> {
                // This follows the same pattern as the branch above but uses ObraRelViewModel and
                // ViewModelActionLambda, even though the constant name says webhook.
                val viewModel = payload as ObraRelViewModel
                f1_2.m(onClick = remember(viewModel) { ViewModelActionLambda(viewModel, 3) }, content = RuleDialogComposables.ruleNameLabel)
            }

            else -> {
                // This is the fallback for every kind outside 0–15, so the payload must be an
                // EvreZaViewModel or the cast throws.
                val viewModel = payload as EvreZaViewModel
                f1_2.m(onClick = remember(viewModel) { WaTemplateViewModelAction(viewModel, 3) }, content = WaTemplateComposableSingletons.lambdaTemplateDetail)
            }
        }
    }

    /**
     * These constants exist only for the when above. Values must stay distinct, because a
     * duplicate makes the later branch unreachable.
     */
    private companion object {
        const val KIND_INBOX_CONFIRM_DELETE_TEXT = 0
        const val KIND_TEAM_SETTINGS_LAMBDA4_TEXT = 1
        const val KIND_APP_ONBOARDING_WHATSAPP_LAMBDA_N1 = 2
        const val KIND_ROLE_PERMISSIONS_LIMIT_FIELD_SUFFIX = 3
        const val KIND_ROLE_PERMISSIONS_ROLE_ACTIONS_TEXT = 4
        const val KIND_INSTAGRAM_SYNC_ICON = 5
        const val KIND_INSTAGRAM_AUTO_SYNC_LABEL = 6
        const val KIND_INSTAGRAM_SYNC_ROW_NAME = 7
        const val KIND_INTEGRATION_HEALTH_STORES_COLUMN = 8
        const val KIND_INTEGRATION_HEALTH_TOKENS_COLUMN = 9
        const val KIND_INTEGRATION_HEALTH_WEBHOOKS_COLUMN = 10
        const val KIND_INTEGRATION_HEALTH_SYNCS_COLUMN = 11
        const val KIND_INTEGRATIONS_HUB_DISCONNECT_TEXT = 12
        const val KIND_WAVE_PICKING_PICKED_TOTAL_TEXT = 13
        const val KIND_WEBHOOK_DELETE_ACTION = 14
        const val KIND_WEBHOOK_EDIT_ACTION = 15
    }
}
