/*
 * Renders one of twenty-two small UI fragments as a composable lambda. The fragment is chosen by
 * the caseKind fixed at construction, and data is cast to the type that branch expects. Branches 0
 * to 20 are matched explicitly, and any other value falls through to the integration-connection
 * text. Most branches make a single y5_2.b, label or badge call from formatted data. Branch 4
 * assembles its own layout node around two finance columns. Branches 16 to 19 show
 * integration-health counters, where a missing count shows as 0 and an optional row is added only
 * when its value is present.
 */
package mail.state

import androidx.compose.ui.text.font.FontWeight
import app.team.ui.AuthorityDraft
import app.team.ui.AuthorityUnit as CeilingKind
import app.team.ui.RoleInUseSummary
import app.albetro.feature.financeiro.CobrancasPorStatus
import app.albetro.feature.financeiro.ContaDoAdquirente
import app.albetro.feature.financeiro.Sugestoes
import app.albetro.feature.inbox.ServerConversation
import app.albetro.feature.instagram.InstagramPost
import app.albetro.feature.integrationhealth.Stores
import app.albetro.feature.integrationhealth.Syncs
import app.albetro.feature.integrationhealth.Tokens
import app.albetro.feature.integrationhealth.Webhooks
import app.albetro.feature.integrations.IntegrationConnection
import app.albetro.feature.team.OrganizationRoleSummary
import badges.Badges
import status.Severity
import components.HealthSections
import components.RefreshIcon
import components.StarIcon
import app.albetro.finance.BalanceCoverage
import finance.FinanceCardData
import finance.FinanceRowData
import finance.FinanceWidgets
import app.albetro.finance.FormatadorFinanceiro
import app.albetro.format.CurrencyFormatter
import app.albetro.format.DateFormatUtils
import g0.u0
import outline.ComposeOutlines
import picking.PickingState
import sync.SyncOption
import sync.SyncState
import app.albetro.theme.AppColors
import inbox.WhatsappInstance
import y0.I3_2
import y0.j2_2
import y0.y5_2

/**
 * The type of data must match the cast in the branch chosen by caseKind. Those casts are unchecked
 * and non-null, except in case 6, which accepts null, and case 7, which never casts. A wrong type
 * or an unexpected null therefore throws during composition, not at construction.
 */
class ComposeSectionContent(val caseKind: Int, val data: Any?) : (C0.p_2, Int) -> Unit {
    override fun invoke(composer: C0.p_2, changed: Int) {
        // Only branches 4 and 13 use this modifier; the other branches ignore it.
        val modifier = O0.n_2.Y
        // Pula a recomposição quando nada mudou.
        if ((changed and 3) == 2 && composer.D()) {
            composer.Q()
            return
        }
        when (caseKind) {
            // Only the tint follows starred: AppColors.warning when true, AppColors.textSecondary
            // when false. The description "Estrela" stays the same in both states.
            0 ->
                j2_2.a(
                    StarIcon.get(),
                    "Estrela",
                    null,
                    if ((data as CatalogComposableFunctionTwo).starred) AppColors.warning else AppColors.textSecondary,
                    composer,
                    48,
                    4,
                )
            // Math.abs drops the sign before formatting, so suggestions of -1500 and 1500 cents
            // display the same amount.
            1 ->
                FinanceWidgets.amountLabel(
                    CurrencyFormatter.formatCents(Math.abs((data as Sugestoes).cents), null, 6),
                    composer,
                    0,
                )
            2 -> {
                val coverage = data as BalanceCoverage
                // A coverage of 3 out of 5 prints "3 de 5 contas". Severity is always ATENCAO,
                // whatever the ratio.
                Badges.badge("${coverage.covered} de ${coverage.total} contas", Severity.ATENCAO, composer, 48)
            }
            3 -> FinanceWidgets.card(data as FinanceCardData, composer, 0)
            // Every value read here is taken before a0() and applied after it. The two column
            // calls sit between those setters and q(true), so moving them past q(true) would emit
            // them outside this node.
            4 -> {
                // Linha com as duas colunas, espaçadas e centralizadas na vertical.
                val measurePolicy = u0.b(g0.n_2.h(10f), O0.b_2.i0, composer, 6)
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materialized = O0.a_2.d(composer, modifier)
                val constructor = m1.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.j0()
                }
                C0.d_2.Y(composer, measurePolicy, m1.j_2.f)
                C0.d_2.Y(composer, localMap, m1.j_2.e)
                val setKeyHash = m1.j_2.g
                // The key hash is updated when either condition holds. When the stored hash
                // already equals compositeKeyHash, the update is skipped.
                if (composer.O || composer.M() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                C0.d_2.Y(composer, materialized, m1.j_2.d)
                // The left column is emitted before the right one, and that call order is the
                // order they appear in.
                val row = data as FinanceRowData
                FinanceWidgets.column(row.columns.left, composer, 0)
                FinanceWidgets.column(row.columns.right, composer, 0)
                composer.q(true)
            }
            5 -> {
                val adquirente = data as ContaDoAdquirente
                FinanceWidgets.amountLabel(
                    FormatadorFinanceiro.formatCount(adquirente.window.payoutCount) + " " +
                        (if (adquirente.window.payoutCount == 1L) "saque" else "saques"),
                    composer,
                    0,
                )
            }
            6 -> {
                // This is the one branch that tolerates null data. A missing status counts as 0
                // and therefore takes the plural "cobranças".
                val status = data as CobrancasPorStatus?
                FinanceWidgets.amountLabel(
                    FormatadorFinanceiro.formatCount(status?.count ?: 0L) + " " +
                        (if ((status?.count ?: 0L) == 1L) "cobran\u00e7a" else "cobran\u00e7as"),
                    composer,
                    0,
                )
            }
            // data is only compared with null, so any non-null value of any type produces "Editar
            // tag".
            7 ->
                y5_2.b(
                    if (data == null) "Nova tag" else "Editar tag",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070,
                )
            // Every ceiling kind other than PCT, not only a currency kind, gets the "Teto (R$)"
            // label.
            8 ->
                y5_2.b(
                    if ((data as AuthorityDraft).ceilingKind == CeilingKind.PCT) "Teto (%)" else "Teto (R$)",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070,
                )
            9 ->
                y5_2.b(
                    (data as OrganizationRoleSummary).name,
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070,
                )
            // The role name goes between literal double quotes. A role named Vendas gives: Excluir
            // "Vendas"?
            10 ->
                y5_2.b(
                    "Excluir \"" + (data as RoleInUseSummary).role.name + "\"?",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070,
                )
            11 ->
                y5_2.b(
                    "A conversa com " + (data as ServerConversation).displayName +
                        " vai para a lixeira e sai da lista de toda a equipe. D\u00e1 para restaur\u00e1-la pela Lixeira.",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070,
                )
            12 ->
                y5_2.b(
                    (data as WhatsappInstance).label,
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070,
                )
            // Each branch opens with its own W call carrying a distinct key and closes with
            // q(false). Keep that pair balanced in both branches when editing either one.
            13 ->
                if ((data as SyncState).syncing) {
                    composer.W(-1464971684)
                    I3_2.a(
                        androidx.compose.foundation.layout.c_2.o(modifier, 18f),
                        AppColors.primary,
                        2f,
                        0L,
                        0,
                        composer,
                        438,
                        24,
                    )
                    composer.q(false)
                } else {
                    composer.W(-1464825705)
                    j2_2.a(RefreshIcon.get(), "Sincronizar", null, AppColors.primary, composer, 3120, 4)
                    composer.q(false)
                }
            // This is the only text branch here that passes a font weight (SemiBold). Its trailing
            // integer arguments also differ from the other y5_2.b calls.
            14 ->
                y5_2.b(
                    (data as InstagramPost).shortcode,
                    null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 196608, 0, 131038,
                )
            15 -> {
                // A name "Pedidos" with detail "30 dias" renders as "Pedidos (30 dias)".
                val option = data as SyncOption
                y5_2.b(
                    option.name + " (" + option.detail + ")",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070,
                )
            }
            16 -> {
                // All four rows always appear, in a fixed order. Each null counter is shown as 0.
                val stores = data as Stores
                HealthSections.statRow("Conectadas", (stores.connected ?: 0).toString(), AppColors.success, composer, 390)
                HealthSections.statRow("Suspensas", (stores.suspended ?: 0).toString(), AppColors.warning, composer, 390)
                HealthSections.statRow(
                    "Desinstaladas",
                    (stores.uninstalled ?: 0).toString(),
                    AppColors.textSecondary,
                    composer,
                    390,
                )
                HealthSections.statRow("Pendentes", (stores.pending ?: 0).toString(), AppColors.info, composer, 390)
            }
            17 -> {
                val tokens = data as Tokens
                // Expired tokens use the danger colour only when the count is above zero, so a
                // null or 0 count stays muted.
                val expired = tokens.expiredCount ?: 0
                HealthSections.statRow(
                    "Expirados",
                    expired.toString(),
                    if (expired > 0) AppColors.danger else AppColors.textSecondary,
                    composer,
                    6,
                )
                val expiringSoon = tokens.expiringSoon
                // A null or empty expiringSoon list adds no rows. Otherwise each entry gets one
                // row, in list order.
                if (expiringSoon != null && expiringSoon.isNotEmpty()) {
                    for (expiring in expiringSoon) {
                        HealthSections.expiringTokenRow(expiring, composer, 0)
                    }
                }
            }
            18 -> {
                val webhooks = data as Webhooks
                val muted = AppColors.textSecondary
                HealthSections.statRow("Recebidos", (webhooks.last24h ?: 0).toString(), muted, composer, 390)
                val failed = webhooks.failed ?: 0
                HealthSections.statRow(
                    "Falhas",
                    failed.toString(),
                    if (failed > 0) AppColors.danger else muted,
                    composer,
                    6,
                )
                // Unlike the counters, the success-rate row is left out entirely when the rate is
                // null. The bands include their lower bounds: 95.0 is success, 94.9 and 80.0 are
                // warning, and 79.9 is danger.
                val successRate = webhooks.successRate
                if (successRate != null) {
                    val rate = successRate.toDouble()
                    val color =
                        if (rate >= 95.0) {
                            AppColors.success
                        } else if (rate >= 80.0) {
                            AppColors.warning
                        } else {
                            AppColors.danger
                        }
                    // String.format uses the default locale, so 97.26 prints as "97.3%" or "97,3%"
                    // depending on the device's decimal separator.
                    HealthSections.statRow("Taxa de sucesso", String.format("%.1f%%", rate), color, composer, 6)
                }
            }
            19 -> {
                val syncs = data as Syncs
                val muted = AppColors.textSecondary
                HealthSections.statRow("Total", (syncs.last24h ?: 0).toString(), muted, composer, 390)
                val failed = syncs.failed ?: 0
                HealthSections.statRow(
                    "Falhas",
                    failed.toString(),
                    if (failed > 0) AppColors.danger else muted,
                    composer,
                    6,
                )
                // lastRunAt is parsed only to decide whether the row appears, so a missing or
                // unparseable value hides it. The raw string is then passed again to
                // formatDateTime for display.
                if (DateFormatUtils.parse(syncs.lastRunAt) != null) {
                    HealthSections.statRow(
                        "\u00daltimo em",
                        DateFormatUtils.formatDateTime(syncs.lastRunAt),
                        muted,
                        composer,
                        390,
                    )
                }
            }
            20 -> {
                val picking = data as PickingState
                // With 4 items picked out of a totalItems() of 10, the text starts "Foram
                // separados 4 de 10 itens".
                y5_2.b(
                    "Foram separados " + picking.pickedItems.size + " de " + picking.totalItems() +
                        " itens. Os lotes ser\u00e3o alocados s\u00f3 para os pedidos separados; os demais continuam na etapa.",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070,
                )
            }
            else -> {
                // Any caseKind outside 0 to 20, including negative values, lands here and requires
                // an IntegrationConnection. A null displayName falls back to "esta integração".
                val displayName = (data as IntegrationConnection).displayName
                y5_2.b(
                    "Esta a\u00e7\u00e3o encerra a sess\u00e3o OAuth com " +
                        (displayName ?: "esta integra\u00e7\u00e3o") +
                        " e desabilita canais associados.",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070,
                )
            }
        }
    }
}
