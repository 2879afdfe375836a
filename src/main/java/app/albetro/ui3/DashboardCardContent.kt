/*
 * Draws one of two marketing dashboard cards into a column scope, chosen by caseIndex: 0 draws
 * visitors per ad, and any other value draws revenue per channel. Both paths build the same node
 * skeleton by hand: a spaced column node, then a header row node inside it. Each node is created
 * on first insertion or reused afterwards, then given its measure policy, composition locals, key
 * hash and modifier. After the row closes, the body shows an error message, an empty state or the
 * list of rows, chosen from the nullable fields of data. onAction goes only to the error message.
 */
package app.albetro.ui3

import theme.AppColors
import app.albetro.ui4.ErrorMessage
import app.albetro.ui4.MarketingScreens
import app.albetro.ui4.StoreInfoKt
import androidx.compose.runtime.Composer
import app.compose.Updater
import app.format.MoneyFormatter
import app.functional.Alignment
import app.functional.Modifier
import app.functional.ModifierMaterializer
import app.layout.Arrangement
import app.layout.ColumnLayout
import app.layout.ColumnScope
import app.layout.RowLayout
import app.layout.RowScopeInstance
import app.layout.Spacing
import app.node.NodeSetters
import app.support.ComposeSupport
import app.ui.view.Divider
import app.ui.Text
import androidx.compose.ui.text.font.FontWeight

/**
 * Acts as the composable lambda itself; invoke reads the caller's change flags only in the skip
 * check, and caseIndex never changes, so an instance always draws the same card.
 */
class DashboardCardContent(
    val data: MarketingAnalyticsUiState,
    val onAction: () -> Unit,
    val caseIndex: Int
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        val composer = p2
        val int = p3
        when (caseIndex) {
            0 -> {
                // The body runs unless the flags masked with 0x11 equal 16 and the composer is
                // skipping; in that case skipToGroupEnd keeps the nodes emitted last time.
                if ((int and 0x11) != 16 || !composer.getSkipping()) {
                    // Column node
                    val arrangement = Arrangement.spacedBy(12)
                    val modifier = Modifier
                    // The column puts a 12 spacing between its children (the header row, the
                    // optional header and each body composable) and aligns them to the start.
                    val columnPolicy = ColumnLayout.measurePolicy(arrangement, Alignment.Start, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnModifier = ModifierMaterializer.materialize(composer, modifier)
                    val constructor = NodeSetters.Constructor
                    // A new node is created only while the composer is inserting this slot for the
                    // first time; otherwise the existing node is reused and the setters below
                    // update it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.SetMeasurePolicy
                    Updater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.SetResolvedCompositionLocals
                    Updater.set(composer, columnLocals, setLocals)
                    val setKeyHash = NodeSetters.SetCompositeKeyHash
                    // The key hash is written on insertion, or when the remembered value differs
                    // from the current hash; an unchanged hash causes no write.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeSupport.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.SetModifier
                    Updater.set(composer, columnModifier, setModifier)
                    // Header row node
                    val rowPolicy = RowLayout.measurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    // The row starts before the column ends, so it becomes the column's first
                    // child, laid out from the start and centred vertically.
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowModifier = ModifierMaterializer.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, rowPolicy, setMeasurePolicy)
                    Updater.set(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeSupport.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    Updater.set(composer, rowModifier, setModifier)
                    val rowScope = RowScopeInstance.instance
                    // The title uses size 15, semibold and the primary colour; the day label and
                    // the visitor total use size 12 and the secondary colour.
                    val titleSize = StoreInfoKt.textSize(15)
                    val titleWeight = FontWeight.SemiBold
                    Text("Visitantes por anúncio", null, AppColors.textPrimary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
                    Spacing.spacer(composer, androidx.compose.foundation.layout.c_2.q(modifier, 6))
                    Text("· últimos ${data.adsDays} dias", null, AppColors.textSecondary, StoreInfoKt.textSize(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                    // A weight of 1 with fill true makes this spacer take the row's remaining
                    // width, pushing the total label to the trailing end.
                    Spacing.spacer(composer, rowScope.weight(modifier, 1.0f, true))
                    val ads = data.adRows
                    // Rows with 3 and 5 visitors give "8 pagos", an empty list gives "0 pagos",
                    // and a null list shows a dash.
                    val totalVisits = if (ads == null) null else ads.sumOf { it.visitors }
                    val totalVisitsLabel = if (totalVisits == null) "—" else "$totalVisits pagos"
                    Text(totalVisitsLabel, null, AppColors.textSecondary, StoreInfoKt.textSize(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                    // Closes only the header row; the column stays open until the final end(true)
                    // of this branch.
                    composer.end(true)
                    // The header call sits in its own replaceable group, so showing or hiding it
                    // does not shift the slots that follow. It appears only when hideAdsHeader is
                    // false and there is at least one ad row.
                    composer.startReplaceableGroup(-539663298)
                    if (!data.hideAdsHeader && ads != null && !ads.isEmpty()) {
                        MarketingScreens.adVisitorsHeader(0, composer)
                    }
                    composer.end(false)
                    // Branch order sets precedence: adsError wins even when rows exist. Next, a
                    // null list shows the unavailable state and an empty list the no-ads state.
                    // Rows are drawn only for a non-empty list. Each branch has its own group key,
                    // so switching branches replaces the previous content.
                    if (data.adsError != null) {
                        composer.startReplaceableGroup(-539658249)
                        val errorModifier = androidx.compose.foundation.layout.c_2.g(modifier, 160)
                        ErrorMessage.show(data.adsError, errorModifier, onAction, composer, 48, 0)
                        composer.end(false)
                    } else if (ads == null) {
                        composer.startReplaceableGroup(-539653567)
                        MarketingScreens.showEmptyState(EmptyStates.adsUnavailable, composer, 6)
                        composer.end(false)
                    } else if (ads.isEmpty()) {
                        composer.startReplaceableGroup(-539648338)
                        MarketingScreens.showEmptyState(EmptyStates.noAds, composer, 6)
                        composer.end(false)
                    } else {
                        composer.startReplaceableGroup(451067905)
                        ads.forEachIndexed { position, row ->
                            MarketingScreens.AdVisitorRow(row, composer, 0)
                            // The divider group is entered for every row, including the last, so
                            // each position has the same group structure and only its contents
                            // differ.
                            composer.startReplaceableGroup(-539635704)
                            // Divider between rows, not after the last one
                            if (position < ads.size - 1) {
                                Divider(null, 0.0f, AppColors.divider, composer, 384, 3)
                            }
                            composer.end(false)
                        }
                        composer.end(false)
                    }
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((int and 0x11) != 16 || !composer.getSkipping()) {
                    // Column node
                    val arrangement = Arrangement.spacedBy(12)
                    val modifier = Modifier
                    val columnPolicy = ColumnLayout.measurePolicy(arrangement, Alignment.Start, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnModifier = ModifierMaterializer.materialize(composer, modifier)
                    val constructor = NodeSetters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.SetMeasurePolicy
                    Updater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.SetResolvedCompositionLocals
                    Updater.set(composer, columnLocals, setLocals)
                    val setKeyHash = NodeSetters.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeSupport.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.SetModifier
                    Updater.set(composer, columnModifier, setModifier)
                    // Header row node
                    val rowPolicy = RowLayout.measurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowModifier = ModifierMaterializer.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, rowPolicy, setMeasurePolicy)
                    Updater.set(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeSupport.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    Updater.set(composer, rowModifier, setModifier)
                    val rowScope = RowScopeInstance.instance
                    val titleSize = StoreInfoKt.textSize(15)
                    val titleWeight = FontWeight.SemiBold
                    // The primary colour is kept in a local because the revenue total reuses it,
                    // along with the title weight.
                    val primaryColor = AppColors.textPrimary
                    Text("Receita por canal", null, primaryColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
                    Spacing.spacer(composer, androidx.compose.foundation.layout.c_2.q(modifier, 6))
                    Text("· últimos ${data.revenueDays} dias", null, AppColors.textSecondary, StoreInfoKt.textSize(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                    Spacing.spacer(composer, rowScope.weight(modifier, 1.0f, true))
                    val revenue = data.totalRevenue
                    // A null totalRevenue shows a dash; otherwise the amount is formatted by
                    // MoneyFormatter.formatCurrency.
                    val revenueLabel = revenue?.let { MoneyFormatter.formatCurrency(it, null, false, 2) } ?: "—"
                    // The total matches the title's size, weight and colour rather than the
                    // secondary labels.
                    Text(revenueLabel, null, primaryColor, StoreInfoKt.textSize(15), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
                    composer.end(true)
                    // This card has no header group, so the body follows the row directly;
                    // revenueError takes precedence over any channel list.
                    if (data.revenueError != null) {
                        composer.startReplaceableGroup(-630230855)
                        val errorModifier = androidx.compose.foundation.layout.c_2.g(modifier, 160)
                        ErrorMessage.show(data.revenueError, errorModifier, onAction, composer, 48, 0)
                        composer.end(false)
                    } else {
                        val channels = data.channels
                        if (channels == null) {
                            composer.startReplaceableGroup(-630226204)
                            MarketingScreens.showEmptyState(EmptyStates.revenueUnavailable, composer, 6)
                            composer.end(false)
                        } else if (channels.isEmpty()) {
                            composer.startReplaceableGroup(-630221085)
                            MarketingScreens.showEmptyState(EmptyStates.noRevenue, composer, 6)
                            composer.end(false)
                        } else {
                            composer.startReplaceableGroup(1938173032)
                            // maxOf throws on an empty collection, which the isEmpty branch above
                            // rules out; channel revenues of 100, 250 and 50 yield 250.
                            val maxRev = channels.maxOf { it.revenue }
                            for (row in channels) {
                                // Every card receives the same total and the same maximum; a null
                                // total is passed as 0.0, which happens when channels exist but
                                // totalRevenue is null.
                                MarketingScreens.RevenueChannelCard(row, revenue ?: 0.0, maxRev, composer, 0)
                            }
                            composer.end(false)
                        }
                    }
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
