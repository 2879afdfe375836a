/*
 * Renders many small screen fragments through one function type. ScreenContentLambda carries two
 * captured values and an id, and invoke routes on that id: ids 0 to 13 are drawn inline, ids 14 to
 * 28 go to fifteen private helpers, and every other id draws the reconciliation retry. Every
 * branch casts p2 to the composer and p3 to a change mask, and casts first and second to the types
 * that branch expects, so each instance must be built with an id whose branch matches the values
 * it carries. Callbacks handed to child components are kept from pass to pass and rebuilt only
 * when an input they capture changes. The receipt, dashboard-screen, edit-confirmation and
 * unidentified-card branches also read p1 as a row item or layout scope.
 */
package app.albetro.callbacks

import K5.D5_2
import K5.S7_2
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Extension
import adapters.CallbackLambda
import android.content.Context
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.albetro.core.aparelho.AparelhoCadastrado
import app.albetro.feature.centraldesms.CentralDeSmsActivity
import app.albetro.feature.chat.ServerMessage
import app.albetro.feature.compras.SupplierReceipt
import app.albetro.feature.dashboard.DashboardStats
import app.albetro.feature.dashboard.EnterpriseStats
import app.albetro.feature.ecommercestores.EcommerceStore
import app.albetro.feature.financeiro.BaixaPendente
import app.albetro.feature.financeiro.Sugestoes
import app.albetro.feature.requisicao.SecaoDaGrade
import calllog.CallLogLambda
import chat.ChatComponents
import chat.ChatLambda
import chat.ChatViewModel
import components.ConfirmationComponents
import components.DashboardComponents
import components.DeviceDescriptions
import components.EcommerceComponents
import components.ErrorComponents
import components.ListingComponents
import components.PasswordComponents
import components.PlatformNames
import components.ReceiptComponents
import components.RetryComponents
import components.SectionComponents
import components.StoreComponents
import dashboard.DashboardAction
import dashboard.DashboardCallback
import dashboard.DashboardUiState
import dashboard.DashboardViewModel
import dashboard.StatCardModel
import dashboard.ValueCardText
import finance.FinanceComponents
import finance.FinanceFormat
import finance.FinanceUiState
import app.albetro.finance.FinanceViewModel
import finance.ReconciliationViewModel
import integrations.IntegrationComposables
import integrations.IntegrationLambda
import integrations.IntegrationViewModel
import java.util.Locale
import listing.ListingEntry
import nodes.NodeOutline
import outline.ComposeOutlines
import platforms.PlatformsUiState
import platforms.PlatformsViewModel
import purchases.FunctionRefLambda
import purchases.PurchasesComposables
import purchases.ReceiptDetail
import purchases.ReceiptLambda
import purchases.ReceiptsState
import purchases.ReceiptsViewModel
import purchases.ViewModelLambda
import screens.LoadingComponents
import screens.ScreenState
import sections.SectionLambda
import security.DeviceLambda
import security.DevicesViewModel
import security.PasswordState
import security.PasswordViewModel
import security.SecurityComposables
import settings.SaveState
import settings.SettingsFormViewModel
import settings.SettingsLambda
import settings.SettingsViewModel
import sms.SmsActivityLambda
import sms.SmsComposables
import spacing.SpacingOutline
import stores.StoresLambda
import stores.StoresUiState
import stores.StoresViewModel
import suggestions.SuggestionsLambda
import swipelist.ListEntry
import swipelist.ListLambda
import swipelist.ListViewModel
import swipelist.SwipeComponents
import templates.TemplateActionLambda
import templates.TemplateComposables
import templates.TemplateEditState
import templates.TemplateEditViewModel
import templates.TemplatePreview
import templates.TemplateTextLambda
import text.TextOutline
import theme.AppColors as BoomColors
import y0.I3_2
import y0.e6_2
import y0.h5_2
import y0.j2_2
import y0.v3_2
import y0.x2_2
import y0.y5_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Store
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material.icons.filled.Work

/**
 * Composable content lambdas; [id] selects which content is drawn with the two captured values.
 */
class ScreenContentLambda(
    @JvmField val first: Any?,
    @JvmField val id: Int,
    @JvmField val second: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Draws one receipt row. p1 is the SupplierReceipt, first holds the ReceiptsState whose
     * detailsById map supplies an optional detail, and second is the ReceiptsViewModel that both
     * row callbacks are bound to. Unlike the helpers that ignore p1, it adds the receipt's own
     * change bits to the mask before it decides whether to skip.
     */
    private fun receiptRow(item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val receipt = item as SupplierReceipt
        val composer = composerArg as C0.p_2
        var changed = (changedArg as Number).toInt()
        // Bits 0x6 carry the receipt's change state. When the caller left them at zero, they are
        // filled from composer.g(receipt): 4 when it reports true and 2 otherwise. For example,
        // changed=16 becomes 20 or 18.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.g(receipt)) 4 else 2)
        }
        // This skip test runs on the completed mask. 20 and 0x13 is 16, so a changed receipt
        // always draws. 18 and 0x13 is 18, so an unchanged receipt skips only when composer.D()
        // also returns true.
        if ((changed and 0x13) == 18 && composer.D()) {
            composer.Q()
        } else {
            val state = first as ReceiptsState
            // A missing map entry gives a null detail, which ReceiptRow receives as is. The lookup
            // is keyed by receipt.id, so two receipts with the same id share one detail.
            val detail = state.detailsById[receipt.id] as ReceiptDetail?
            composer.W(-1608979635)
            val viewModel = second as ReceiptsViewModel
            val viewModelChanged = composer.i(viewModel)
            // receiptChanged keeps only the receipt bits (0xe). A value of 4 means the receipt
            // counted as changed, which forces both callbacks to be rebuilt even when composer.i
            // reports no change for the view model.
            val receiptChanged = changed and 0xe
            val invalidPrimary = viewModelChanged or (receiptChanged == 4)
            var onPrimary = composer.M()
            // empty is read once here and then compared by identity in both callback blocks.
            val empty = C0.l_2.a
            // The value from composer.M() is kept unless the view model or receipt changed, or the
            // value is still the empty marker, as on the first pass. In those cases a fresh
            // ReceiptLambda with selector 0 is built and handed to composer.g0.
            if (invalidPrimary || onPrimary === empty) {
                onPrimary = ReceiptLambda(viewModel, receipt, 0)
                composer.g0(onPrimary)
            }
            composer.q(false)
            composer.W(-1608977460)
            // Same rule for the second callback, built with selector 1. The two checks are written
            // in a different order, but the condition is the same.
            val invalidSecondary = (receiptChanged == 4) or composer.i(viewModel)
            var onSecondary = composer.M()
            if (invalidSecondary || onSecondary === empty) {
                onSecondary = ReceiptLambda(viewModel, receipt, 1)
                composer.g0(onSecondary)
            }
            composer.q(false)
            // The receipt bits are forwarded, so ReceiptRow sees the same change state computed
            // above.
            ReceiptComponents.ReceiptRow(
                receipt,
                detail,
                onPrimary as () -> Unit,
                onSecondary as () -> Unit,
                composer,
                receiptChanged
            )
        }
        return Unit
    }

    /**
     * Builds the platforms list inside a padded container with 8 spacing between items. The item
     * content is a TwoCaptureCallback built with id 15 over the PlatformsUiState in first and the
     * PlatformsViewModel in second. p1 is not read.
     */
    private fun platformsList(item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        // This skip rule is shared by every branch that has no item. changed=16 gives 16 and 0x11
        // = 16, so drawing is skipped when composer.D() agrees. changed=17 gives 17, so that pass
        // always draws.
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val fill = androidx.compose.foundation.layout.c_2.c
            val horizontal = 12f
            val vertical = 8f
            val padding = g0.p0_2(horizontal, vertical, horizontal, vertical)
            val arrangement = g0.n_2.h(vertical)
            composer.W(-655516548)
            val uiState = first as PlatformsUiState
            val stateChanged = composer.i(uiState)
            val viewModel = second as PlatformsViewModel
            // The content callback captures both values, so a change in either the UI state or the
            // view model replaces it.
            val invalid = stateChanged or composer.i(viewModel)
            var content = composer.M()
            if (invalid || content === C0.l_2.a) {
                content = TwoCaptureCallback(uiState, 15, viewModel)
                composer.g0(content)
            }
            composer.q(false)
            G.o_2.a(
                fill,
                null,
                padding,
                false,
                arrangement,
                null,
                null,
                false,
                content as (Any?) -> Unit,
                composer,
                24966,
                234
            )
        }
        return Unit
    }

    /**
     * Draws a full-width column with 12 padding. It holds the text in first, in the secondary
     * colour at 12 sp, followed by a button labelled with IntegrationComposables.actionLabel that
     * runs IntegrationLambda selector 8 on the IntegrationViewModel in second.
     */
    private fun integrationHeader(item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val padded = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1.0f),
                12f
            )
            // This opens a layout node. The steps from here to the modifier update follow the
            // fixed order used for every node in this class, and the node stays open until the
            // composer.q(true) after the button.
            val column = g0.A_2.a(g0.n_2.c, O0.b_2.m0, composer, 48)
            val keyHash = composer.P
            val locals = composer.n()
            val materialized = O0.a_2.d(composer, padded)
            val factory = m1.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, column, m1.j_2.f)
            C0.d_2.Y(composer, locals, m1.j_2.e)
            val setKeyHash = m1.j_2.g
            if (composer.O || composer.M() != keyHash) {
                NodeOutline.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            C0.d_2.Y(composer, materialized, m1.j_2.d)
            val fontSize = D5_2.e(12)
            val color = BoomColors.textSecondary
            y5_2.b(
                first as String, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 3456, 0, 131058
            )
            composer.W(1839928585)
            val viewModel = second as IntegrationViewModel
            // The button callback captures only the view model, so it is rebuilt only when
            // composer.i reports the view model as changed.
            val invalid = composer.i(viewModel)
            var onAction = composer.M()
            if (invalid || onAction === C0.l_2.a) {
                onAction = IntegrationLambda(viewModel, 8)
                composer.g0(onAction)
            }
            composer.q(false)
            x2_2.o(
                onAction as () -> Unit, null, false, null, null, null, null, null, null,
                IntegrationComposables.actionLabel, composer, 805306368, 510
            )
            composer.q(true)
        }
        return Unit
    }

    /**
     * Shows the period selector for the DashboardUiState in first. Its callback is
     * DashboardCallback selector 0 on the view model in second, while dashboardScreen builds its
     * own selector with selector 1.
     */
    private fun dashboardPeriod(item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val period = (first as DashboardUiState).period
            composer.W(-1513217642)
            val viewModel = second as DashboardViewModel
            val invalid = composer.i(viewModel)
            var onPeriod = composer.M()
            if (invalid || onPeriod === C0.l_2.a) {
                onPeriod = DashboardCallback(viewModel, 0)
                composer.g0(onPeriod)
            }
            composer.q(false)
            DashboardComponents.PeriodSelector(period, onPeriod as (Any?) -> Unit, composer, 0)
        }
        return Unit
    }

    /**
     * Retry message for the dashboard, using the error text in first. The retry is DashboardAction
     * selector 1, while dashboardScreen uses selector 2 for its own error retry.
     */
    private fun dashboardError(item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            composer.W(-297271822)
            val viewModel = second as DashboardViewModel
            val invalid = composer.i(viewModel)
            var onRetry = composer.M()
            if (invalid || onRetry === C0.l_2.a) {
                onRetry = DashboardAction(viewModel, 1)
                composer.g0(onRetry)
            }
            composer.q(false)
            RetryComponents.RetryMessage(first as String, null, onRetry as () -> Unit, composer, 0, 2)
        }
        return Unit
    }

    /**
     * Builds three to six stat cards from the DashboardStats in first and the EnterpriseStats in
     * second, either of which may be null, then lays them out two per row in a column spaced by
     * 12. The deals, conversations and activities cards are always added and read zero when stats
     * is missing. The value card and the two enterprise cards appear only when their numbers are
     * present.
     */
    private fun dashboardStats(item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val stats = first as DashboardStats?
            val enterprise = second as EnterpriseStats?
            val cards = buildList<StatCardModel> {
                // With null stats, the deals count is 0 and previousDeals is null, so the subtitle
                // becomes "no pipeline".
                val totalDeals = stats?.totalDeals ?: 0
                val dealsValue = totalDeals.toString()
                val previousDeals = stats?.previous?.totalDeals
                // Counts are turned into Double so the percentage below is computed in floating
                // point, not by integer division.
                val current = totalDeals.toDouble()
                val previous = previousDeals?.toDouble()
                val noPrefix = ""
                // valueSubtitle starts with the stable wording. It is replaced only by a non-zero
                // change or by a missing or non-positive previous value further down.
                var valueSubtitle = "est\u00e1vel \u00b7 vs. per\u00edodo anterior"
                // Worked example: 12 deals against 10 before gives round(2/10*100) = 20, shown as
                // "+20% · vs. período anterior". 8 against 10 gives -20%, where the minus comes
                // from the number itself. A previous count of 0 or null avoids dividing by zero
                // and shows "no pipeline". A change that rounds to 0, such as 1000 against 1001,
                // shows the stable wording.
                val dealsSubtitle = if (previous != null && !(previous <= 0.0)) {
                    val change = Math.round((current - previous) / previous * 100.0).toInt()
                    if (change == 0) {
                        "est\u00e1vel \u00b7 vs. per\u00edodo anterior"
                    } else {
                        (if (change > 0) "+" else "") + change + "% \u00b7 vs. per\u00edodo anterior"
                    }
                } else {
                    "no pipeline"
                }
                val dealsColor = BoomColors.brand
                // The deals card is always added first. When the value card exists, it comes
                // second and shares the first row with the deals card.
                add(StatCardModel(dealsColor, Icons.Filled.Work, "Neg\u00f3cios", dealsValue, dealsSubtitle))

                // valueCard stays null, so no value card is added, when stats or stats.totalValue
                // is null.
                var valueCard: ValueCardText? = null
                if (stats != null) {
                    val totalValue = stats.totalValue
                    if (totalValue != null) {
                        val value: Double = totalValue
                        val moneyScope = stats.moneyScope
                        var moneyScopeLabel = stats.moneyScopeLabel
                        var title = "Valor total"
                        // A scope of null or "global" keeps the title "Valor total". For "own"
                        // with no label, the title becomes "Valor · nos seus negócios". An unknown
                        // scope with no label maps to an empty label, which also leaves "Valor
                        // total".
                        if (moneyScope != null && moneyScope != "global") {
                            // Falls back to a label derived from the scope when none (or a blank one) is given.
                            if (moneyScopeLabel == null || moneyScopeLabel.isBlank()) {
                                moneyScopeLabel = when (moneyScope) {
                                    "own" -> "nos seus neg\u00f3cios"
                                    "team" -> "nos neg\u00f3cios do seu time"
                                    else -> ""
                                }
                            }
                            if (!moneyScopeLabel.isBlank()) {
                                title = "Valor \u00b7 " + moneyScopeLabel
                            }
                        }
                        // Only an explicit true shows the dash card. Null and false both go on to
                        // the formatted amount.
                        if (stats.escopoSemAtribuicao == true) {
                            valueCard = ValueCardText(title, "\u2014", "nenhum neg\u00f3cio atribu\u00eddo a voc\u00ea")
                        } else {
                            val locale = Locale("pt", "BR")
                            // The amount is divided by 100 and truncated toward zero before
                            // grouping: 1234567 becomes 12345 and prints as "R$ 12.345". The pt-BR
                            // locale groups with dots, and the replace turns any comma separator
                            // into a dot.
                            val formatted = "R$ " + String.format(locale, "%,d", (value / 100.0).toLong())
                                .replace(',', '.')
                            val previousValue = stats.previous?.totalValue
                            // Same percentage rule as the deals card, but a change that rounds to
                            // 0 keeps the stable wording set earlier. A previous value of 0 or
                            // null switches the subtitle to "em deals abertos" instead of "no
                            // pipeline".
                            if (previousValue != null && !(previousValue <= 0.0)) {
                                // Example: 15000 against 12000 gives round(3000/12000*100) = 25,
                                // shown as "+25% · vs. período anterior". 11990 against 12000
                                // gives about -0.08, which rounds to 0.
                                val change = Math.round((value - previousValue) / previousValue * 100.0).toInt()
                                if (change != 0) {
                                    valueSubtitle = (if (change > 0) "+" else noPrefix) + change +
                                        "% \u00b7 vs. per\u00edodo anterior"
                                }
                            } else {
                                valueSubtitle = "em deals abertos"
                            }
                            valueCard = ValueCardText(title, formatted, valueSubtitle)
                        }
                    }
                }
                if (valueCard != null) {
                    val valueColor = BoomColors.success
                    var icon = L5.A_2.a
                    // Builds the money icon once and caches it.
                    if (icon == null) {
                        val builder = b1.d_2("Filled.AttachMoney", false)
                        val fill = V0.S_2(V0.t_2.b)
                        val path = ComposeOutlines.pathAt(11.8f, 10.9f)
                        path.d(-2.27f, -0.59f, -3.0f, -1.2f, -3.0f, -2.15f)
                        path.d(0.0f, -1.09f, 1.01f, -1.85f, 2.7f, -1.85f)
                        path.d(1.78f, 0.0f, 2.44f, 0.85f, 2.5f, 2.1f)
                        path.f(2.21f)
                        path.d(-0.07f, -1.72f, -1.12f, -3.3f, -3.21f, -3.81f)
                        path.m(3.0f)
                        path.f(-3.0f)
                        path.n(2.16f)
                        path.d(-1.94f, 0.42f, -3.5f, 1.68f, -3.5f, 3.61f)
                        path.d(0.0f, 2.31f, 1.91f, 3.46f, 4.7f, 4.13f)
                        path.d(2.5f, 0.6f, 3.0f, 1.48f, 3.0f, 2.41f)
                        path.d(0.0f, 0.69f, -0.49f, 1.79f, -2.7f, 1.79f)
                        path.d(-2.06f, 0.0f, -2.87f, -0.92f, -2.98f, -2.1f)
                        path.f(-2.2f)
                        path.d(0.12f, 2.19f, 1.76f, 3.42f, 3.68f, 3.83f)
                        path.m(21.0f)
                        path.f(3.0f)
                        path.n(-2.15f)
                        path.d(1.95f, -0.37f, 3.5f, -1.5f, 3.5f, -3.55f)
                        path.d(0.0f, -2.84f, -2.43f, -3.81f, -4.7f, -4.4f)
                        path.b()
                        b1.d_2.a(builder, path.Y, 0, fill)
                        icon = builder.b()
                        L5.A_2.a = icon
                    }
                    // The card's title, value and subtitle all come from valueCard, shown in the
                    // success colour with the icon resolved above.
                    add(StatCardModel(valueColor, icon, valueCard.title, valueCard.value, valueCard.subtitle))
                }

                // Conversations and activities fall back to 0 when stats is null, so these two
                // cards appear on every pass.
                val totalChats = stats?.totalChats ?: 0
                val chatsValue = totalChats.toString()
                val unread = stats?.naoLidas ?: 0
                val chatsSubtitle = android.gov.nist.javax.sip.address.a_2.j(unread, " n\u00e3o lidas agora")
                add(StatCardModel(BoomColors.info, Icons.Filled.Forum, "Conversas no per\u00edodo", chatsValue, chatsSubtitle))

                val pending = stats?.pendingActivities ?: 0
                val pendingValue = pending.toString()
                val overdue = stats?.overdueActivities ?: 0
                val overdueSubtitle = android.gov.nist.javax.sip.address.a_2.j(overdue, " atrasadas")
                // The activities card switches to the emphasis colour as soon as one activity is
                // overdue. With 0 overdue it uses the secondary text colour.
                val activitiesColor = if (overdue > 0) BoomColors.emphasis else BoomColors.textSecondary
                add(StatCardModel(activitiesColor, Icons.Filled.Event, "Atividades", pendingValue, overdueSubtitle))

                // The two enterprise checks are independent. A non-null enterprise that has only
                // closedDeals adds just the "Fechados" card.
                if (enterprise != null) {
                    val conversionRate = enterprise.conversionRate
                    if (conversionRate != null) {
                        // String.format without a locale uses the default locale, so 12.345 prints
                        // as "12.3%" or "12,3%" depending on the device. This card reuses the
                        // brand colour of the deals card.
                        val rate = String.format("%.1f%%", conversionRate.toDouble())
                        add(StatCardModel(dealsColor, Icons.AutoMirrored.Filled.TrendingUp, "Convers\u00e3o", rate, "deals fechados"))
                    }
                }
                if (enterprise != null) {
                    val closedDeals = enterprise.closedDeals
                    if (closedDeals != null) {
                        // closedDeals goes through toInt before printing, so any fractional part
                        // is dropped.
                        val closedValue = closedDeals.toInt().toString()
                        add(StatCardModel(BoomColors.emphasis, Icons.Filled.CheckCircle, "Fechados", closedValue, "no per\u00edodo"))
                    }
                }
            }
            val gap = 12f
            val modifier = O0.n_2.Y
            // Outer column spaced by 12. Each row and each card box inside it repeats the same
            // node-opening sequence, and each is closed with composer.q(true).
            val column = g0.A_2.a(g0.n_2.h(gap), O0.b_2.l0, composer, 6)
            val keyHash = composer.P
            val locals = composer.n()
            val materialized = O0.a_2.d(composer, modifier)
            val factory = m1.j_2.b
            // a0 begins a node. When composer.O holds, the node is created from factory through
            // composer.m; otherwise composer.j0 runs. The C0.d_2.Y calls then apply the policy,
            // the locals, the key hash (only when needed) and the materialized modifier, always in
            // that order.
            composer.a0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, column, m1.j_2.f)
            C0.d_2.Y(composer, locals, m1.j_2.e)
            val setKeyHash = m1.j_2.g
            if (composer.O || composer.M() != keyHash) {
                NodeOutline.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            C0.d_2.Y(composer, materialized, m1.j_2.d)
            composer.W(-297223483)
            // chunked(2) pairs the cards in order. Five cards give rows of 2, 2 and 1, and six
            // give three full rows.
            for (row in cards.chunked(2)) {
                val rowPolicy = g0.u0.b(g0.n_2.h(gap), O0.b_2.i0, composer, 6)
                val rowKeyHash = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = O0.a_2.d(composer, modifier)
                val rowFactory = m1.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(rowFactory)
                } else {
                    composer.j0()
                }
                C0.d_2.Y(composer, rowPolicy, m1.j_2.f)
                C0.d_2.Y(composer, rowLocals, m1.j_2.e)
                val rowSetKeyHash = m1.j_2.g
                if (composer.O || composer.M() != rowKeyHash) {
                    NodeOutline.updateKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                }
                C0.d_2.Y(composer, rowMaterialized, m1.j_2.d)
                val rowScope = g0.x0_2.a
                composer.W(-1480843048)
                for (card in row) {
                    // Each card box gets weight 1 with fill, so the two cards in a row split the
                    // width equally.
                    val weighted = rowScope.b(modifier, 1.0f, true)
                    val boxPolicy = g0.t_2.e(O0.b_2.Y, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.n()
                    val boxMaterialized = O0.a_2.d(composer, weighted)
                    val boxFactory = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(boxFactory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, boxPolicy, m1.j_2.f)
                    C0.d_2.Y(composer, boxLocals, m1.j_2.e)
                    val boxSetKeyHash = m1.j_2.g
                    if (composer.O || composer.M() != boxKeyHash) {
                        NodeOutline.updateKeyHash(boxKeyHash, composer, boxKeyHash, boxSetKeyHash)
                    }
                    C0.d_2.Y(composer, boxMaterialized, m1.j_2.d)
                    DashboardComponents.StatCard(card, composer, 0)
                    composer.q(true)
                }
                composer.q(false)
                composer.W(-1480840466)
                // A lone card in the last row keeps half the width.
                if (row.size == 1) {
                    g0.f_2.b(composer, rowScope.b(modifier, 1.0f, true))
                }
                composer.q(false)
                composer.q(true)
            }
            // Closes the loop group opened before the rows, then the outer column.
            composer.q(false)
            composer.q(true)
        }
        return Unit
    }

    /**
     * Draws the dashboard for the ScreenState in p1. In the Conteudo state it hands the current
     * DashboardUiState, read from the holder in second, to DashboardContent. In any other state it
     * draws a padded full-screen column with a "Dashboard" title and the period selector, followed
     * by an error with retry for Falha or a loading indicator otherwise.
     */
    private fun dashboardScreen(item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val screenState = item as ScreenState
        val composer = composerArg as C0.p_2
        var changed = (changedArg as Number).toInt()
        // The item bits are completed as in receiptRow, here using the screen state.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.g(screenState)) 4 else 2)
        }
        if ((changed and 0x13) == 18 && composer.D()) {
            composer.Q()
        } else {
            val viewModel = first as DashboardViewModel
            // The UI state is read through .value at each use, so the period and the error message
            // come from the holder at draw time.
            val uiState = second as C0.e0_2
            if (screenState == ScreenState.Conteudo) {
                composer.W(-162202263)
                DashboardComponents.DashboardContent(uiState.value as DashboardUiState, viewModel, composer, 0)
                composer.q(false)
            } else {
                composer.W(-162122779)
                val background = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1.0f),
                    BoomColors.background,
                    V0.K_2.a
                )
                val gap = 16f
                val padded = androidx.compose.foundation.layout.a_2.k(background, gap)
                val column = g0.A_2.a(g0.n_2.h(gap), O0.b_2.l0, composer, 6)
                val keyHash = composer.P
                val locals = composer.n()
                val materialized = O0.a_2.d(composer, padded)
                val factory = m1.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.j0()
                }
                C0.d_2.Y(composer, column, m1.j_2.f)
                C0.d_2.Y(composer, locals, m1.j_2.e)
                val setKeyHash = m1.j_2.g
                if (composer.O || composer.M() != keyHash) {
                    NodeOutline.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                C0.d_2.Y(composer, materialized, m1.j_2.d)
                y5_2.b(
                    "Dashboard", null, 0L, D5_2.e(28), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199686, 0, 131030
                )
                val period = (uiState.value as DashboardUiState).period
                composer.W(1795792695)
                val invalidPeriod = composer.i(viewModel)
                var onPeriod = composer.M()
                val empty = C0.l_2.a
                if (invalidPeriod || onPeriod === empty) {
                    onPeriod = DashboardCallback(viewModel, 1)
                    composer.g0(onPeriod)
                }
                composer.q(false)
                DashboardComponents.PeriodSelector(period, onPeriod as (Any?) -> Unit, composer, 0)
                // Any state other than Conteudo and Falha falls into the loading branch.
                if (screenState == ScreenState.Falha) {
                    composer.W(-164930869)
                    val message = (uiState.value as DashboardUiState).errorMessage
                    composer.W(1795797460)
                    val invalidRetry = composer.i(viewModel)
                    var onRetry = composer.M()
                    if (invalidRetry || onRetry === empty) {
                        onRetry = DashboardAction(viewModel, 2)
                        composer.g0(onRetry)
                    }
                    composer.q(false)
                    ErrorComponents.ErrorState(message, null, onRetry as () -> Unit, composer, 0, 2)
                    composer.q(false)
                } else {
                    composer.W(-164812294)
                    LoadingComponents.LoadingIndicator(4, 6, composer, null)
                    composer.q(false)
                }
                // Closes the column node, then the group opened for the non-content branch.
                composer.q(true)
                composer.q(false)
            }
        }
        return Unit
    }

    /**
     * Shows the error text in first with a retry that runs StoresLambda selector 4 on the
     * StoresViewModel in second. ErrorWithRetry takes the mask first and the text after the
     * composer.
     */
    private fun storesError(item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            composer.W(843442735)
            val viewModel = second as StoresViewModel
            val invalid = composer.i(viewModel)
            var onRetry = composer.M()
            if (invalid || onRetry === C0.l_2.a) {
                onRetry = StoresLambda(viewModel, 4)
                composer.g0(onRetry)
            }
            composer.q(false)
            EcommerceComponents.ErrorWithRetry(0, composer, first as String, onRetry as () -> Unit)
        }
        return Unit
    }

    /**
     * Here first is the view model and second the state holder, the reverse of storesError, so
     * instances built for id 22 must carry them in this order.
     */
    private fun storesContent(item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            EcommerceComponents.StoresContent(
                (second as C0.e0_2).value as StoresUiState,
                first as StoresViewModel,
                composer,
                0
            )
        }
        return Unit
    }

    /**
     * Draws one platform group. A header row shows a platform icon in the platform colour and the
     * uppercased display name, then a rounded surface card lists every EcommerceStore in second.
     * first is the platform key as a string.
     */
    private fun platformStores(item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val modifier = O0.n_2.Y
            val start = O0.b_2.l0
            val column = g0.A_2.a(g0.n_2.c, start, composer, 0)
            val keyHash = composer.P
            val locals = composer.n()
            val materialized = O0.a_2.d(composer, modifier)
            val factory = m1.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.j0()
            }
            // The node setters are captured once and reused for the outer column, the header row
            // and the stores column, which all take the same steps.
            val setPolicy = m1.j_2.f
            C0.d_2.Y(composer, column, setPolicy)
            val setLocals = m1.j_2.e
            C0.d_2.Y(composer, locals, setLocals)
            val setKeyHash = m1.j_2.g
            if (composer.O || composer.M() != keyHash) {
                NodeOutline.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = m1.j_2.d
            C0.d_2.Y(composer, materialized, setModifier)
            val centerVertically = O0.b_2.j0
            val iconGap = 6f
            val headerPadding = androidx.compose.foundation.layout.a_2.o(modifier, 4f, 0.0f, 0.0f, iconGap, 6)
            val header = g0.u0.b(Arrangement.Start, centerVertically, composer, 48)
            val headerKeyHash = composer.P
            val headerLocals = composer.n()
            val headerMaterialized = O0.a_2.d(composer, headerPadding)
            composer.a0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, header, setPolicy)
            C0.d_2.Y(composer, headerLocals, setLocals)
            if (composer.O || composer.M() != headerKeyHash) {
                NodeOutline.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            C0.d_2.Y(composer, headerMaterialized, setModifier)
            val platform = first as String
            val locale = Locale.ROOT
            // Lowercasing with Locale.ROOT makes the match ignore case and the device locale, so
            // "Shopify" and "SHOPIFY" pick the same icon and colour.
            val lowerPlatform = platform.lowercase(locale)
            // "omie" is the only listed key with the Extension icon. The other eight listed keys
            // use Storefront, and any unlisted key falls back to Store.
            val icon = when (lowerPlatform) {
                "amazon" -> Icons.Filled.Storefront
                "magalu" -> Icons.Filled.Storefront
                "mercadolivre" -> Icons.Filled.Storefront
                "olx" -> Icons.Filled.Storefront
                "omie" -> Icons.Filled.Extension
                "tray" -> Icons.Filled.Storefront
                "wake" -> Icons.Filled.Storefront
                "nuvemshop" -> Icons.Filled.Storefront
                "shopify" -> Icons.Filled.Storefront
                else -> Icons.Filled.Store
            }
            // The colour lookup lowercases the key again and uses the same keys as the icon table,
            // with its own fallback colour for unlisted keys.
            val platformColor = when (platform.lowercase(locale)) {
                "amazon" -> V0.K_2.d(4294940928L)
                "magalu" -> V0.K_2.d(4279396047L)
                "mercadolivre" -> V0.K_2.d(4294957824L)
                "olx" -> V0.K_2.d(4285401814L)
                "omie" -> V0.K_2.d(4293746972L)
                "tray" -> V0.K_2.d(4278234607L)
                "wake" -> V0.K_2.d(4278190080L)
                "nuvemshop" -> V0.K_2.d(4281058462L)
                "shopify" -> V0.K_2.d(4287939602L)
                else -> V0.K_2.d(4287532691L)
            }
            // The icon is drawn at size 15, and the spacer after it reuses iconGap.
            j2_2.a(icon, null, androidx.compose.foundation.layout.c_2.o(modifier, 15f), platformColor, composer, 432, 0)
            g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, iconGap))
            // The heading text comes from PlatformNames.displayName and is then uppercased with
            // Locale.ROOT.
            val platformName = PlatformNames.displayName(platform).uppercase(locale)
            val fontSize = D5_2.e(12)
            val weight = FontWeight.SemiBold
            val color = BoomColors.textSecondary
            y5_2.b(
                platformName, null, color, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 200064, 0, 131026
            )
            // Closes the header row before the stores card is opened.
            composer.q(true)
            val card = androidx.compose.foundation.a_2.b(
                S7_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), RoundedCornerShape(16f.dp)),
                BoomColors.surface,
                V0.K_2.a
            )
            // Stores are stacked with 1 spacing inside the rounded card.
            val storesColumn = g0.A_2.a(g0.n_2.h(1f), start, composer, 6)
            val storesKeyHash = composer.P
            val storesLocals = composer.n()
            val storesMaterialized = O0.a_2.d(composer, card)
            composer.a0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, storesColumn, setPolicy)
            C0.d_2.Y(composer, storesLocals, setLocals)
            if (composer.O || composer.M() != storesKeyHash) {
                NodeOutline.updateKeyHash(storesKeyHash, composer, storesKeyHash, setKeyHash)
            }
            C0.d_2.Y(composer, storesMaterialized, setModifier)
            composer.W(-1283373214)
            // second must be a list whose elements are EcommerceStore, since each one is cast
            // before drawing. An empty list draws an empty card.
            for (store in second as List<*>) {
                StoreComponents.StoreRow(store as EcommerceStore, composer, 0)
            }
            // Three levels are still open here: the store loop group, the stores column and the
            // outer column. endGroups receives one flag for each.
            ComposeOutlines.endGroups(composer, false, true, true)
        }
        return Unit
    }

    /**
     * Background for a swipe row. The value from first's a() call and the entry type of the
     * ListEntry in second go to DismissBackground.
     */
    private fun swipeBackground(item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            SwipeComponents.DismissBackground((first as h5_2).a(), (second as ListEntry).entryType, composer, 0)
        }
        return Unit
    }

    /**
     * Padded retry message showing the text in first. The retry runs ListLambda selector 11 on the
     * ListViewModel in second and is rebuilt only when that view model changes.
     */
    private fun listError(item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val padded = androidx.compose.foundation.layout.a_2.m(O0.n_2.Y, 16f, 0.0f, 2)
            composer.W(-840662018)
            val viewModel = second as ListViewModel
            val invalid = composer.i(viewModel)
            var onRetry = composer.M()
            if (invalid || onRetry === C0.l_2.a) {
                onRetry = ListLambda(viewModel, 11)
                composer.g0(onRetry)
            }
            composer.q(false)
            RetryComponents.RetryMessage(first as String, padded, onRetry as () -> Unit, composer, 48, 0)
        }
        return Unit
    }

    /**
     * Label for the ERP write-off button. It reads "Dando baixa…" only while the FinanceUiState's
     * baixandoMatchId equals this BaixaPendente's matchId. When no write-off is running, or a
     * different match is, the row keeps "Dar baixa no ERP".
     */
    private fun baixaButtonLabel(item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val baixandoMatchId = (first as FinanceUiState).baixandoMatchId
            val matchId = (second as BaixaPendente).matchId
            y5_2.b(
                if (baixandoMatchId == null || baixandoMatchId != matchId) "Dar baixa no ERP" else "Dando baixa\u2026",
                null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608,
                0, 131038
            )
        }
        return Unit
    }

    /**
     * Error text from first with a fixed "Tentar de novo" action. The retry is a reference to
     * FinanceViewModel.recarregar and is rebuilt only when the view model changes.
     */
    private fun financeError(item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            composer.W(-79593465)
            val viewModel = second as FinanceViewModel
            val invalid = composer.i(viewModel)
            var onRetry = composer.M()
            if (invalid || onRetry === C0.l_2.a) {
                // The name and descriptor strings must match recarregar. The descriptor ()V marks
                // a method with no parameters and no return value.
                onRetry = FunctionRefLambda(0, viewModel, FinanceViewModel::class.java, "recarregar", "recarregar()V", 0, 10)
                composer.g0(onRetry)
            }
            composer.q(false)
            FinanceComponents.ErrorRetry(48, composer, first as String, "Tentar de novo", onRetry as () -> Unit)
        }
        return Unit
    }

    /**
     * Finance card for entries still to be identified. It draws a header, a suggestion list built
     * from the Sugestoes in first, an optional note about older entries, and an action that calls
     * the one-argument callback in second. p1 is the layout scope passed on to CardAction.
     */
    private fun unidentifiedCard(item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = item as g0.D_2
        val composer = composerArg as C0.p_2
        var changed = (changedArg as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.g(scope)) 4 else 2)
        }
        if ((changed and 0x13) == 18 && composer.D()) {
            composer.Q()
        } else {
            FinanceComponents.CardHeader("A identificar", "j\u00e1 caiu na conta \u2014 falta dizer de quem \u00e9", composer, 54)
            val sugestoes = first as Sugestoes
            FinanceComponents.SuggestionList(
                K0.f_2.b(1618325840, SuggestionsLambda(25, sugestoes), composer),
                composer,
                6
            )
            var historicCount = sugestoes.historicCount
            // A count of null, 0 or less hides the note. A count of 3 shows FinanceFormat.count(3)
            // followed by " lançamentos antigos, fora do período".
            if (historicCount == null || historicCount.toInt() <= 0) {
                historicCount = null
            }
            composer.W(1857814445)
            if (historicCount != null) {
                val count = historicCount.toInt()
                g0.f_2.b(composer, androidx.compose.foundation.layout.a_2.k(O0.n_2.Y, 2f))
                FinanceComponents.CardNote(
                    FinanceFormat.count(count) + " lan\u00e7amentos antigos, fora do per\u00edodo",
                    composer,
                    0
                )
            }
            composer.q(false)
            composer.W(1857820563)
            // The callback in second is checked with composer.g rather than composer.i, and its
            // CallbackLambda wrapper with id 26 is rebuilt whenever that check reports a change.
            val onReview = second as (Any?) -> Unit
            val invalid = composer.g(onReview)
            var onConfirm = composer.M()
            if (invalid || onConfirm === C0.l_2.a) {
                onConfirm = CallbackLambda(26, onReview)
                composer.g0(onConfirm)
            }
            composer.q(false)
            FinanceComponents.CardAction(
                scope,
                "Revisar e confirmar",
                onConfirm as () -> Unit,
                composer,
                (changed and 0xe) or 0x30
            )
        }
        return Unit
    }

    /**
     * Dispatches on id. Ids 0 to 13 draw inline, ids 14 to 28 forward all three arguments
     * unchanged to the helpers, and every other id draws the reconciliation error. Every path
     * returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // modifier and empty are shared by the inline branches. The helpers read the same values
        // again on their own.
        val modifier = O0.n_2.Y
        val empty = C0.l_2.a
        when (id) {
            0 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(1645281196)
                    // The small accent progress indicator appears only while the grade list is
                    // loading the same source as this section. The "Mostrar mais" label is drawn
                    // after it on every pass.
                    if ((first as GradeListState).loadingFonte == (second as SecaoDaGrade).fonte) {
                        val accent = BoomColors.accent
                        I3_2.a(
                            androidx.compose.foundation.layout.a_2.o(
                                androidx.compose.foundation.layout.c_2.o(modifier, 16f),
                                0.0f,
                                0.0f,
                                4f,
                                0.0f,
                                11
                            ),
                            accent, 2f, 0L, 0, composer, 438, 24
                        )
                    }
                    composer.q(false)
                    y5_2.b(
                        "Mostrar mais", null, BoomColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 390, 0, 131066
                    )
                }
            }
            1 -> {
                val scope = p1 as g0.D_2
                val composer = p2 as C0.p_2
                var changed = (p3 as Number).toInt()
                // Scope bits are completed the same way as the item bits in receiptRow, and only
                // those bits (0xe) are forwarded to EditConfirmationBody.
                if ((6 and changed) == 0) {
                    changed = changed or (if (composer.g(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(-664787632)
                    val viewModel = second as TemplateEditViewModel
                    val invalidText = composer.i(viewModel)
                    var onTextChange = composer.M()
                    // Both callbacks capture only the view model. TemplateTextLambda selector 1
                    // receives text changes, and TemplateActionLambda selector 8 confirms.
                    if (invalidText || onTextChange === empty) {
                        onTextChange = TemplateTextLambda(viewModel, 1)
                        composer.g0(onTextChange)
                    }
                    composer.q(false)
                    composer.W(-664786484)
                    val invalidConfirm = composer.i(viewModel)
                    var onConfirm = composer.M()
                    if (invalidConfirm || onConfirm === empty) {
                        onConfirm = TemplateActionLambda(viewModel, 8)
                        composer.g0(onConfirm)
                    }
                    composer.q(false)
                    ConfirmationComponents.EditConfirmationBody(
                        scope,
                        first as TemplatePreview,
                        onTextChange as (Any?) -> Unit,
                        onConfirm as () -> Unit,
                        composer,
                        changed and 0xe
                    )
                }
            }
            2 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // first is the holder of the text being edited. The field shows its current
                    // value, and StateCallback id 4 is rebuilt only when composer.g reports the
                    // holder itself as changed.
                    val textState = first as C0.e0_2
                    val value = textState.value as String
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    composer.W(-664753466)
                    val invalid = composer.g(textState)
                    var onValueChange = composer.M()
                    if (invalid || onValueChange === empty) {
                        onValueChange = StateCallback(textState, 4)
                        composer.g0(onValueChange)
                    }
                    composer.q(false)
                    v3_2.b(
                        value, onValueChange as (Any?) -> Unit, fullWidth, false, false, null,
                        TemplateComposables.textLabel, null, null, null, null, null, null, false, null, null, null,
                        false, 0, 4, null, null, null, composer, 1573248, 805306368, 0, 7864248
                    )
                    composer.W(-664747842)
                    val edited = textState.value as String
                    // The warning measures length after trim, so surrounding whitespace does not
                    // count. A trimmed length of 4097 warns; exactly 4096 does not.
                    if (edited.trim().length > 4096) {
                        val warningSize = D5_2.e(12)
                        y5_2.b(
                            "O texto passa de 4096 caracteres.", null, BoomColors.warning, warningSize, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058
                        )
                    }
                    composer.q(false)
                    val captionSize = D5_2.e(12)
                    y5_2.b(
                        "Como sairia sem editar:", null, BoomColors.textSecondary, captionSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058
                    )
                    // Below the caption, the unedited text from the TemplateEditState's original
                    // is shown for comparison.
                    val originalText = (second as TemplateEditState).original.texto
                    val originalSize = D5_2.e(13)
                    y5_2.b(
                        originalText, null, BoomColors.textPrimary, originalSize, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058
                    )
                }
            }
            3 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Titled box with 12 padding and 6 spacing. The text in first is the semibold
                    // title, and second is invoked with the composer and 0 as the body before the
                    // column closes.
                    val padded = androidx.compose.foundation.layout.a_2.k(modifier, 12f)
                    val column = g0.A_2.a(g0.n_2.h(6f), O0.b_2.l0, composer, 6)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = O0.a_2.d(composer, padded)
                    val factory = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, column, m1.j_2.f)
                    C0.d_2.Y(composer, locals, m1.j_2.e)
                    val setKeyHash = m1.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        NodeOutline.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    C0.d_2.Y(composer, materialized, m1.j_2.d)
                    val titleStyle = (composer.l(e6_2.a) as y0.d6_2).h
                    val weight = FontWeight.SemiBold
                    y5_2.b(
                        first as String, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 196608, 0, 65502
                    )
                    (second as K0.e_2).invoke(composer, 0)
                    composer.q(true)
                }
            }
            4 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The section gets a fixed call-log title and content built from CallLogLambda
                    // id 12 over second, then renders through the activity in first.
                    val content = K0.f_2.b(270705489, CallLogLambda(12, second), composer)
                    (first as CentralDeSmsActivity).Section("Registro de chamadas (20 \u00faltimas)", content, composer, 54)
                }
            }
            5 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Header row spaced by 8. The title takes the remaining width by weight, and
                    // the clear button sits after it.
                    val row = g0.u0.b(g0.n_2.h(8f), O0.b_2.i0, composer, 6)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = O0.a_2.d(composer, modifier)
                    val factory = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, row, m1.j_2.f)
                    C0.d_2.Y(composer, locals, m1.j_2.e)
                    val setKeyHash = m1.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        NodeOutline.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    C0.d_2.Y(composer, materialized, m1.j_2.d)
                    val rowScope = g0.x0_2.a
                    // The title carries the current size of the list held by second, read at draw
                    // time.
                    val title = TextOutline.wrapCount(
                        ((second as C0.e0_2).value as List<*>).size,
                        "Registro da Central (",
                        ")"
                    )
                    val titleStyle = (composer.l(e6_2.a) as y0.d6_2).h
                    y5_2.b(
                        title, rowScope.b(modifier, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 0, 0, 65532
                    )
                    composer.W(-1956012895)
                    val activity = first as CentralDeSmsActivity
                    val invalid = composer.i(activity)
                    var onClear = composer.M()
                    if (invalid || onClear === empty) {
                        // SmsActivityLambda selector 6 on the activity in first handles the clear
                        // button and is rebuilt only when the activity changes.
                        onClear = SmsActivityLambda(activity, 6)
                        composer.g0(onClear)
                    }
                    composer.q(false)
                    x2_2.l(
                        onClear as () -> Unit, null, false, null, null, null, null, null, null,
                        SmsComposables.clearLabel, composer, 805306368, 510
                    )
                    composer.q(true)
                    // This is drawn after the row is closed, so it sits below the header row, not
                    // inside it.
                    x2_2.h(null, 0.0f, 0L, composer, 0, 7)
                }
            }
            6 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Device card. The label falls back to "Este celular" only when deviceLabel is
                    // null; an empty string is kept. DeviceDescriptions.describe supplies the
                    // summary line, and a button below acts on this device.
                    val device = first as AparelhoCadastrado
                    val deviceLabel = device.deviceLabel
                    val label = deviceLabel ?: "Este celular"
                    val labelSize = D5_2.e(16)
                    val weight = FontWeight.SemiBold
                    y5_2.b(
                        label, null, BoomColors.textPrimary, labelSize, null, weight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 200064, 0, 131026
                    )
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 4f))
                    val summary = DeviceDescriptions.describe(device)
                    val summarySize = D5_2.e(13)
                    y5_2.b(
                        summary, null, BoomColors.textSecondary, summarySize, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 3456, 0, 131058
                    )
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 10f))
                    composer.W(-165754216)
                    val viewModel = second as DevicesViewModel
                    // The action captures the device as well, so it is rebuilt when either the
                    // view model or the device changes.
                    val invalid = composer.i(viewModel) or composer.g(device)
                    var onAction = composer.M()
                    if (invalid || onAction === empty) {
                        onAction = DeviceLambda(viewModel, device, 0)
                        composer.g0(onAction)
                    }
                    composer.q(false)
                    x2_2.o(
                        onAction as () -> Unit, null, false, null, null, null, null, null, null,
                        SecurityComposables.deviceButtonLabel, composer, 805306368, 510
                    )
                }
            }
            7 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Recovery-code panel: a title, a warning paragraph, the codes in a monospace
                    // column, then a tappable row that copies all codes.
                    val titleSize = D5_2.e(16)
                    val bold = FontWeight.Bold
                    y5_2.b(
                        "Guarde os c\u00f3digos de recupera\u00e7\u00e3o", null, BoomColors.textPrimary, titleSize,
                        null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026
                    )
                    val smallGap = 6f
                    // The value returned by spacerThenSp is used as the font size of the warning
                    // paragraph.
                    val bodySize = SpacingOutline.spacerThenSp(modifier, smallGap, composer, 13)
                    y5_2.b(
                        "Eles aparecem UMA vez. S\u00e3o o que te deixa entrar se voc\u00ea perder este celular \u2014 e servem para cadastrar o celular novo.",
                        null, BoomColors.warning, bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3462, 0, 131058
                    )
                    val sectionGap = 12f
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, sectionGap))
                    val column = g0.A_2.a(g0.n_2.h(smallGap), O0.b_2.l0, composer, 6)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = O0.a_2.d(composer, modifier)
                    val factory = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, column, m1.j_2.f)
                    C0.d_2.Y(composer, locals, m1.j_2.e)
                    val setKeyHash = m1.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        NodeOutline.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    C0.d_2.Y(composer, materialized, m1.j_2.d)
                    composer.W(-987873215)
                    val codes = second as List<*>
                    // Each element of second is cast to String. The copy callback captures the
                    // same list, so the shown codes and the copied codes come from one source.
                    for (code in codes) {
                        val monospace = FontFamily.Monospace
                        val codeSize = D5_2.e(15)
                        y5_2.b(
                            code as String, null, BoomColors.textPrimary, codeSize, null, null, monospace, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130994
                        )
                    }
                    composer.q(false)
                    composer.q(true)
                    // Gap before the copy row, the same sectionGap used above the codes.
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, sectionGap))
                    val clipped = S7_2.b(modifier, RoundedCornerShape(8f.dp))
                    composer.W(478792157)
                    val context = first as Context
                    // ContextCallback id 13 is rebuilt when either the context or the codes list
                    // changes.
                    val invalid = composer.i(context) or composer.i(codes)
                    var onCopy = composer.M()
                    if (invalid || onCopy === empty) {
                        onCopy = ContextCallback(context, 13, codes)
                        composer.g0(onCopy)
                    }
                    composer.q(false)
                    val copyButton = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.f(clipped, false, null, null, onCopy as () -> Unit, 7),
                        0.0f,
                        smallGap,
                        1
                    )
                    val centerVertically = O0.b_2.j0
                    val row = g0.u0.b(Arrangement.Start, centerVertically, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = O0.a_2.d(composer, copyButton)
                    val rowFactory = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(rowFactory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, row, m1.j_2.f)
                    C0.d_2.Y(composer, rowLocals, m1.j_2.e)
                    val rowSetKeyHash = m1.j_2.g
                    if (composer.O || composer.M() != rowKeyHash) {
                        NodeOutline.updateKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                    }
                    C0.d_2.Y(composer, rowMaterialized, m1.j_2.d)
                    val copyIcon = Icons.Filled.ContentCopy
                    val accent = BoomColors.accent
                    j2_2.a(copyIcon, null, androidx.compose.foundation.layout.c_2.o(modifier, 16f), accent, composer, 3504, 0)
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, smallGap))
                    y5_2.b(
                        "Copiar todos", null, accent, D5_2.e(14), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 200070, 0, 131026
                    )
                    // Closes the copy row. The codes column was already closed before the gap.
                    composer.q(true)
                }
            }
            8 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val titleSize = D5_2.e(14)
                    val weight = FontWeight.SemiBold
                    y5_2.b(
                        "Confirme sua senha", null, BoomColors.textPrimary, titleSize, null, weight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026
                    )
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8f))
                    // The field shows senha from the PasswordState in first. Edits go through a
                    // reference to PasswordViewModel.setSenha that is rebuilt only when the view
                    // model changes.
                    val senha = (first as PasswordState).senha
                    composer.W(1671958889)
                    val viewModel = second as PasswordViewModel
                    val invalid = composer.i(viewModel)
                    var onSenhaChange = composer.M()
                    if (invalid || onSenhaChange === empty) {
                        // The descriptor (Ljava/lang/String;)V marks setSenha as taking one String
                        // and returning nothing, and it must match the method of that name.
                        onSenhaChange = MethodReferenceCallback(
                            1,
                            viewModel,
                            PasswordViewModel::class.java,
                            "setSenha",
                            "setSenha(Ljava/lang/String;)V",
                            0,
                            7
                        )
                        composer.g0(onSenhaChange)
                    }
                    composer.q(false)
                    PasswordComponents.PasswordField(senha, onSenhaChange as (Any?) -> Unit, B1.w_2(), composer, 3456)
                }
            }
            9 -> {
                val composer = p2 as C0.p_2
                // This branch never reads p3 and has no skip path. It draws the banner only while
                // the holder in first contains a non-null ServerMessage, and draws nothing
                // otherwise.
                val message = (first as C0.e0_2).value as ServerMessage?
                if (message != null) {
                    composer.W(-1641654005)
                    val viewModel = second as ChatViewModel
                    val invalid = composer.i(viewModel)
                    var onDismiss = composer.M()
                    if (invalid || onDismiss === empty) {
                        onDismiss = ChatLambda(viewModel, 2)
                        composer.g0(onDismiss)
                    }
                    composer.q(false)
                    ChatComponents.ServerMessageBanner(message, onDismiss as () -> Unit, composer, 0)
                }
            }
            10 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // first must be an ArrayList and second a SettingsViewModel. Both go into
                    // SectionLambda id 8, which becomes the section content.
                    SectionComponents.SettingsSection(
                        K0.f_2.b(-1691392721, SectionLambda(first as ArrayList<*>, 8, second as SettingsViewModel), composer),
                        composer,
                        6
                    )
                }
            }
            11 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val corner = 14f
                    val card = androidx.compose.foundation.a_2.b(
                        S7_2.b(fullWidth, RoundedCornerShape(corner.dp)),
                        BoomColors.surface,
                        V0.K_2.a
                    )
                    // Save button card. Clicks are enabled only while saving is false. The content
                    // shows a spinner while saving, a check with "Salvo" once saved, and "Salvar"
                    // otherwise. saving is tested first, so a state with both flags set shows the
                    // spinner.
                    val saveState = first as SaveState
                    val enabled = !saveState.saving
                    composer.W(1962789560)
                    val viewModel = second as SettingsFormViewModel
                    val invalid = composer.i(viewModel)
                    var onSave = composer.M()
                    if (invalid || onSave === empty) {
                        // SettingsLambda selector 1 on the form view model performs the save when
                        // the card is tapped.
                        onSave = SettingsLambda(viewModel, 1)
                        composer.g0(onSave)
                    }
                    composer.q(false)
                    val saveButton = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.f(card, enabled, null, null, onSave as () -> Unit, 6),
                        0.0f,
                        corner,
                        1
                    )
                    val box = g0.t_2.e(O0.b_2.d0, false)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = O0.a_2.d(composer, saveButton)
                    val factory = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    val setPolicy = m1.j_2.f
                    C0.d_2.Y(composer, box, setPolicy)
                    val setLocals = m1.j_2.e
                    C0.d_2.Y(composer, locals, setLocals)
                    val setKeyHash = m1.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        NodeOutline.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = m1.j_2.d
                    C0.d_2.Y(composer, materialized, setModifier)
                    if (saveState.saving) {
                        composer.W(-1284256153)
                        I3_2.a(
                            androidx.compose.foundation.layout.c_2.o(modifier, 20f),
                            BoomColors.accent, 2f, 0L, 0, composer, 438, 24
                        )
                        composer.q(false)
                    } else if (saveState.saved) {
                        composer.W(928410155)
                        val centerVertically = O0.b_2.j0
                        val row = g0.u0.b(Arrangement.Start, centerVertically, composer, 48)
                        val rowKeyHash = composer.P
                        val rowLocals = composer.n()
                        val rowMaterialized = O0.a_2.d(composer, modifier)
                        composer.a0()
                        if (composer.O) {
                            composer.m(factory)
                        } else {
                            composer.j0()
                        }
                        C0.d_2.Y(composer, row, setPolicy)
                        C0.d_2.Y(composer, rowLocals, setLocals)
                        if (composer.O || composer.M() != rowKeyHash) {
                            NodeOutline.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                        }
                        C0.d_2.Y(composer, rowMaterialized, setModifier)
                        val checkIcon = Icons.Filled.CheckCircle
                        val successColor = BoomColors.success
                        j2_2.a(
                            checkIcon, null, androidx.compose.foundation.layout.c_2.o(modifier, 18f), successColor,
                            composer, 3504, 0
                        )
                        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, 6f))
                        y5_2.b(
                            "Salvo", null, successColor, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 196998, 0, 131034
                        )
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.W(-1283678654)
                        val accent = BoomColors.accent
                        val weight = FontWeight.SemiBold
                        y5_2.b(
                            "Salvar", null, accent, D5_2.e(16), null, weight, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 200070, 0, 131026
                        )
                        composer.q(false)
                    }
                    // Closes the box node opened for the button content.
                    composer.q(true)
                }
            }
            12 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // second is passed as the click handler without a wrapper, so its identity is
                    // whatever the caller supplied.
                    val onClick = second as () -> Unit
                    ListingComponents.EntryCard(first as ListingEntry, onClick, composer, 0)
                }
            }
            13 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Same layout as integrationHeader, with the text in the warning colour and a
                    // retry button that runs ViewModelLambda selector 4 on the ReceiptsViewModel
                    // in second.
                    val padded = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        12f
                    )
                    val column = g0.A_2.a(g0.n_2.c, O0.b_2.m0, composer, 48)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = O0.a_2.d(composer, padded)
                    val factory = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, column, m1.j_2.f)
                    C0.d_2.Y(composer, locals, m1.j_2.e)
                    val setKeyHash = m1.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        NodeOutline.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    C0.d_2.Y(composer, materialized, m1.j_2.d)
                    val fontSize = D5_2.e(12)
                    val warningColor = BoomColors.warning
                    y5_2.b(
                        first as String, null, warningColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 3456, 0, 131058
                    )
                    composer.W(1887785298)
                    val viewModel = second as ReceiptsViewModel
                    val invalid = composer.i(viewModel)
                    var onRetry = composer.M()
                    if (invalid || onRetry === empty) {
                        onRetry = ViewModelLambda(viewModel, 4)
                        composer.g0(onRetry)
                    }
                    composer.q(false)
                    x2_2.o(
                        onRetry as () -> Unit, null, false, null, null, null, null, null, null,
                        PurchasesComposables.retryLabel, composer, 805306368, 510
                    )
                    composer.q(true)
                }
            }
            // Helpers read p1 only where it carries the row item or layout scope; the rest ignore
            // it.
            14 -> return receiptRow(p1, p2, p3)
            15 -> return platformsList(p1, p2, p3)
            16 -> return integrationHeader(p1, p2, p3)
            17 -> return dashboardPeriod(p1, p2, p3)
            18 -> return dashboardError(p1, p2, p3)
            19 -> return dashboardStats(p1, p2, p3)
            20 -> return dashboardScreen(p1, p2, p3)
            21 -> return storesError(p1, p2, p3)
            22 -> return storesContent(p1, p2, p3)
            23 -> return platformStores(p1, p2, p3)
            24 -> return swipeBackground(p1, p2, p3)
            25 -> return listError(p1, p2, p3)
            26 -> return baixaButtonLabel(p1, p2, p3)
            27 -> return financeError(p1, p2, p3)
            28 -> return unidentifiedCard(p1, p2, p3)
            else -> {
                // Fallback for any id not matched above, including negative ones. Apart from the
                // view model and method it is bound to, it draws the same retry error as
                // financeError.
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(-1604193866)
                    val viewModel = second as ReconciliationViewModel
                    val invalid = composer.i(viewModel)
                    var onRetry = composer.M()
                    if (invalid || onRetry === empty) {
                        // The descriptor refresh()V must match a ReconciliationViewModel method
                        // with no parameters and no return value.
                        onRetry = FunctionRefLambda(0, viewModel, ReconciliationViewModel::class.java, "refresh", "refresh()V", 0, 23)
                        composer.g0(onRetry)
                    }
                    composer.q(false)
                    FinanceComponents.ErrorRetry(48, composer, first as String, "Tentar de novo", onRetry as () -> Unit)
                }
            }
        }
        // Inline branches end here and return Unit, the same value the helpers return.
        return Unit
    }
}
