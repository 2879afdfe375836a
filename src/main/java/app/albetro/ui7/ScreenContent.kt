/*
 * Renders one of many small Compose UI fragments from a single function object, chosen by an
 * integer kind and fed by one untyped state value. invoke dispatches on kind: kinds 0 to 19 and
 * the fallback render inline, while 20 to 28 go to private helpers that take their arguments as
 * Any and cast them back. Every path first checks the change bits against the composer and skips
 * the group when nothing forces a redraw. Otherwise it casts state to the type that kind expects
 * and emits text, icons, rows or buttons. Buttons hold click actions remembered per view model, so
 * recomposition reuses the same action object.
 */
package app.albetro.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.cart.StoreCouponPromotion
import app.albetro.feature.dashboard.RoiStats
import app.albetro.feature.financeiro.CobrancasPorStatus
import app.albetro.feature.financeiro.ContaDoAdquirente
import app.albetro.feature.financeiro.Sugestoes
import app.albetro.feature.settings.EntityField
import app.albetro.feature.settings.TrashedItem
import app.albetro.feature.storefront.StorefrontSite
import app.albetro.feature.storefront.editor.PropOption
import app.albetro.feature.tags.ServerTag
import app.albetro.actions.CapturedAction
import app.albetro.posto.PostoAction
import app.albetro.posto.PostoComposables
import app.albetro.posto.PostoViewModel
import app.albetro.ui9.SettingsUiState
import app.albetro.ui9.MemberDivider
import app.albetro.ui9.roleColor
import app.albetro.aprovacao.AuthComposables
import app.albetro.aprovacao.DeviceViewModel
import app.albetro.aprovacao.ReloadAction
import app.albetro.ui4.CustomFieldRow
import app.albetro.ui4.FieldDivider
import app.albetro.ui4.InfoRow
import app.albetro.ui4.StatCard
import app.albetro.ui4.newConversationIcon
import app.albetro.ui4.starIcon
import app.albetro.icons.callAnsweredIcon
import app.albetro.icons.callMissedIcon
import app.albetro.sheet.SheetAction
import app.albetro.sheet.SheetComposables
import app.albetro.sheet.SheetViewModel
import app.albetro.panels.EditorAction
import app.albetro.panels.EditorComposables
import app.albetro.panels.EditorViewModel
import app.albetro.panels.PanelAction
import app.albetro.panels.PanelComposables
import app.albetro.panels.PanelViewModel
import app.albetro.options.TextOption
import app.albetro.entries.ListEntry
import app.camera.rules.RecordingRuleAction
import app.camera.rules.RecordingRuleComposables
import app.camera.rules.RecordingRuleViewModel
import app.tordavel.ui.TordaVelUiState
import app.blog.ui.BlogComposables
import app.blog.ui.BlogEditorActions
import app.blog.ui.BlogViewModel
import app.navigation.TabSpec
import app.brivovex.AccountCoverage
import app.brivovex.AxisCard
import app.brivovex.Eixos
import app.brivovex.EstadoDePeca
import app.brivovex.StateCard
import app.brivovex.StatusBadge
import app.brivovex.StatusTone
import app.brivovex.ValueText
import app.brivovex.formatCount
import app.screens.main.DashboardRange
import app.screens.main.MiniData
import app.sync.SyncDialogState
import storefront.StorefrontAction
import storefront.StorefrontComposableCache
import storefront.StorefrontViewModel
import theme.AppColors
import app.format.formatCents

import java.util.Locale

/**
 * kind and state are fixed at construction, so one instance always draws the same fragment. The
 * caller must pair each kind with a state of the matching type, because every branch casts with as
 * and a wrong type throws ClassCastException during composition. Implementing (Composer, Int) ->
 * Unit lets an instance be passed wherever content of that shape is expected.
 */
class ScreenContent(val kind: Int, val state: Any?) : (Composer, Int) -> Unit {
    /**
     * changed carries the caller's change bits. Each branch tests (changed and 3) == 2 together
     * with composer.skipping, and when both hold it calls skipToGroupEnd, so the group's previous
     * output is kept instead of being recomposed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // If the low two bits are 2 and the composer may skip, nothing forces a redraw and
                // the group is skipped. Any other bit pattern, such as 0 or 3, falls through and
                // draws.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Draws a title above a horizontally scrollable row of tappable chips, one
                    // chip per niche suggestion.
                    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        SectionTitle("Sugestões de nicho")
                        // rememberScrollState keeps the scroll position across recompositions, and
                        // horizontalScroll lets the chips run past the screen width instead of
                        // wrapping.
                        Row(
                            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                        ) {
                            for (niche in NICHE_SUGGESTIONS) {
                                // The cast is inside the loop, so if NICHE_SUGGESTIONS is empty,
                                // state is never cast and no chips are drawn.
                                val viewModel = state as ProspectingViewModel
                                // The action is keyed on both viewModel and niche. Each chip
                                // therefore gets its own action carrying its niche, and that
                                // action survives recomposition until either key changes.
                                val onClick = remember(viewModel, niche) { CapturedAction(viewModel, 24, niche) }
                                // clip comes before background, so the chip fill is circular.
                                // clickable comes before padding, so the padded area also responds
                                // to taps.
                                Box(
                                    Modifier.clip(CircleShape)
                                        .background(AppColors.ChipBackground)
                                        .clickable(onClick = onClick)
                                        .padding(horizontal = 10.dp, vertical = 5.dp),
                                ) {
                                    Text(niche, color = AppColors.TextPrimary, fontSize = 12.sp)
                                }
                            }
                        }
                    }
                }
            }

            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // While loading, a 20.dp spinner replaces the new-conversation icon, so the
                    // slot shows one or the other and never both.
                    if ((state as TordaVelUiState).isLoading) {
                        CircularProgressIndicator(Modifier.size(20.dp), color = AppColors.Accent, strokeWidth = 2.dp)
                    } else {
                        Icon(newConversationIcon(), "Nova conversa", tint = AppColors.Accent)
                    }
                }
            }

            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val value = state as RecordingRuleViewModel
                    // remember keyed on the view model returns the same action instance across
                    // recompositions, so TextButton sees an unchanged onClick. A different view
                    // model produces a new action.
                    val onClick = remember(value) { RecordingRuleAction(value, 2) }
                    // The label comes from a shared content property, so every instance of this
                    // kind shows the same label.
                    TextButton(onClick = onClick, content = RecordingRuleComposables.actionLabel)
                }
            }

            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val value = state as PostoViewModel
                    // Uses the same remembered-action pattern as kind 2, here with a PostoAction
                    // bound to this view model.
                    val onClick = remember(value) { PostoAction(value, 7) }
                    TextButton(onClick = onClick, content = PostoComposables.actionLabel)
                }
            }

            4 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val value = state as SheetViewModel
                    // Uses the same pattern with a SheetAction bound to the sheet view model.
                    val onClick = remember(value) { SheetAction(value, 3) }
                    TextButton(onClick = onClick, content = SheetComposables.actionLabel)
                }
            }

            5 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows only the promotion's name, at 13sp.
                    Text((state as StoreCouponPromotion).name, fontSize = 13.sp)
                }
            }

            6 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val value = state as DeviceViewModel
                    // The ReloadAction is remembered per DeviceViewModel, so its identity stays
                    // stable while the view model does.
                    val onClick = remember(value) { ReloadAction(value, 1) }
                    TextButton(onClick = onClick, content = AuthComposables.actionLabel)
                }
            }

            7 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val value = state as PanelViewModel
                    // Uses the same pattern with a PanelAction bound to the panel view model.
                    val onClick = remember(value) { PanelAction(value, 8) }
                    TextButton(onClick = onClick, content = PanelComposables.actionLabel)
                }
            }

            8 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The host shows whatever snackbar the given SnackbarHostState currently
                    // holds. Messages appear when code calls showSnackbar on that same state
                    // object.
                    SnackbarHost(state as SnackbarHostState)
                }
            }

            9 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val value = state as EditorViewModel
                    // Uses the same pattern with an EditorAction bound to the editor view model.
                    val onClick = remember(value) { EditorAction(value, 4) }
                    TextButton(onClick = onClick, content = EditorComposables.actionLabel)
                }
            }

            10 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // state arrives as a raw ArrayList, and each element is cast to EntityField as
                    // it is drawn. An empty list draws nothing.
                    val fields = state as ArrayList<*>
                    fields.forEachIndexed { index, entry ->
                        CustomFieldRow(entry as EntityField, null)
                        // Dividers go only between rows. For three fields the output is row,
                        // divider, row, divider, row.
                        if (index < fields.lastIndex) {
                            FieldDivider()
                        }
                    }
                }
            }

            11 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val value = state as SettingsUiState
                    // Draws one row per team member, with a MemberDivider between consecutive
                    // members but not after the last one.
                    value.teamMembers.forEachIndexed { index, member ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // A 40.dp circular avatar shows the member's initials in bold white on
                            // the avatar color.
                            Box(
                                Modifier.size(40.dp).clip(CircleShape).background(AppColors.AvatarBackground),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    member.initials,
                                    color = Color.White,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                            Spacer(Modifier.width(12.dp))
                            // weight(1f) gives the name column all the width left after the
                            // avatar, spacer and role badge. Long names and emails are cut to one
                            // line with an ellipsis instead of pushing the badge off the row.
                            Column(Modifier.weight(1f)) {
                                Text(
                                    member.displayName,
                                    color = AppColors.TextPrimary,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Medium,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                                Text(
                                    member.email,
                                    color = AppColors.TextMuted,
                                    fontSize = 12.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                            }
                            val role = member.role
                            // Members with a null role get no badge.
                            if (role != null) {
                                // Four known role codes map to fixed labels. Any other code is
                                // shown with its first character uppercased, so "manager" becomes
                                // "Manager".
                                val roleLabel = when (role) {
                                    "support" -> "Suporte"
                                    "supervisor" -> "Supervisor"
                                    "tenant_admin" -> "Admin"
                                    "agent" -> "Agente"
                                    else -> role.replaceFirstChar { it.uppercase() }
                                }
                                // The badge text and its fill use the same roleColor, with the
                                // fill at 12% alpha. This gives a lightly tinted pill behind text
                                // in the full color.
                                Text(
                                    roleLabel,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    color = roleColor(role),
                                    modifier = Modifier
                                        .background(roleColor(role).copy(alpha = 0.12f), RoundedCornerShape(6.dp))
                                        .padding(horizontal = 6.dp, vertical = 2.dp),
                                )
                            }
                        }
                        if (index < value.teamMembers.lastIndex) {
                            MemberDivider()
                        }
                    }
                }
            }

            12 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The item's display name is wrapped in curly quotes and followed by a fixed
                    // warning that its linked conversations, messages and files are deleted too
                    // and that this cannot be undone.
                    Text(
                        "“" + (state as TrashedItem).displayName +
                            "” e o que está ligado a ele (conversas, mensagens e arquivos) serão apagados. Não dá para desfazer.",
                    )
                }
            }

            13 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Lowercasing with Locale.ROOT gives the same result under every device
                    // locale. For example, a label "Contatos" yields "Sincronizar contatos".
                    Text("Sincronizar " + (state as SyncDialogState).entity.label.lowercase(Locale.ROOT))
                }
            }

            14 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The tab title is kept to one line and ends with an ellipsis when it is too
                    // long.
                    Text(
                        (state as TabSpec).title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }

            15 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows the option's label as plain text.
                    Text((state as TextOption).label)
                }
            }

            16 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Name and slug rows always show. The domain and template rows show only when
                    // those values are present.
                    val site = state as StorefrontSite
                    InfoRow("Nome", site.name)
                    InfoRow("Slug", site.slug)
                    // takeIf turns a zero-length domain into null, so both a null and a
                    // zero-length customDomain skip the domain row.
                    val domain = site.customDomain?.takeIf { it.length > 0 }
                    if (domain != null) {
                        InfoRow("Dominio", domain)
                    }
                    val template = site.templateKey
                    if (template != null) {
                        InfoRow("Template", template)
                    }
                }
            }

            17 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val value = state as StorefrontViewModel
                    val onClick = remember(value) { StorefrontAction(value, 4) }
                    TextButton(onClick = onClick, content = StorefrontComposableCache.actionLabel)
                }
            }

            18 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val value = state as BlogViewModel
                    val onClick = remember(value) { BlogEditorActions(value, 6) }
                    TextButton(onClick = onClick, content = BlogComposables.actionLabel)
                }
            }

            19 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds two stat cards from the call counts, treating a null count as 0, and
                    // then lays the cards out two per row.
                    val roi = state as RoiStats
                    // A null callsAnswered renders as "0" rather than an empty value.
                    val callsAnswered = (roi.callsAnswered ?: 0).toString()
                    val callColor = AppColors.Success
                    val answeredCard = MiniData(callColor, callAnsweredIcon(), callsAnswered, "Chamadas atendidas")
                    val callsMissed = (roi.callsMissed ?: 0).toString()
                    val phoneDots = listOf(
                        answeredCard,
                        MiniData(AppColors.Danger, callMissedIcon(), callsMissed, "Chamadas perdidas"),
                    )
                    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        // chunked(2) splits the cards into rows of two. With the current two cards
                        // that is one row; a third card would start a second row on its own.
                        for (row in phoneDots.chunked(2)) {
                            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                                for (card in row) {
                                    // weight(1f) on each box splits the row width equally, so each
                                    // card gets half of what remains after the 10.dp gap.
                                    Box(Modifier.weight(1f)) {
                                        StatCard(
                                            color = card.color,
                                            icon = card.icon,
                                            value = card.value,
                                            label = card.label,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Kinds 20 to 28 go to private helpers. Each helper repeats the skip test itself, and
            // the Unit it returns is ignored here.
            20 -> renderText(composer, changed)
            21 -> renderOptionLabel(composer, changed)
            22 -> renderStarIcon(composer, changed)
            23 -> renderCents(composer, changed)
            24 -> renderAccountCount(composer, changed)
            25 -> renderItem(composer, changed)
            26 -> renderPairColumn(composer, changed)
            27 -> renderPayoutCount(composer, changed)
            28 -> renderChargeCount(composer, changed)
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // state may be null here. A null tag means a new one is being created, so the
                    // title reads "Nova tag"; any tag gives "Editar tag".
                    Text(if (state as ServerTag? == null) "Nova tag" else "Editar tag")
                }
            }
        }
    }

    /**
     * Takes composer and changed as Any and casts them back, so calling it with anything but a
     * Composer and a Number throws. Renders the dashboard range's label.
     */
    private fun renderText(composerArg: Any, changedArg: Any): Any {
        val composer = composerArg as Composer
        // Number.toInt accepts any boxed numeric type for the change bits.
        val changed = (changedArg as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text((state as DashboardRange).label)
        }
        return Unit
    }

    /**
     * Renders a PropOption's label behind the same skip test.
     */
    private fun renderOptionLabel(composerArg: Any, changedArg: Any): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text((state as PropOption).label)
        }
        return Unit
    }

    /**
     * Draws the same star icon for both states: tinted with the star color when the entry is
     * starred, and muted otherwise.
     */
    private fun renderStarIcon(composerArg: Any, changedArg: Any): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Icon(
                starIcon(),
                "Estrela",
                tint = if ((state as ListEntry).isStarred) AppColors.Star else AppColors.TextMuted,
            )
        }
        return Unit
    }

    private fun renderCents(composerArg: Any, changedArg: Any): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Math.abs drops the sign before formatting, so -1500 and 1500 cents render the same.
            ValueText(formatCents(Math.abs((state as Sugestoes).cents)))
        }
        return Unit
    }

    private fun renderAccountCount(composerArg: Any, changedArg: Any): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val coverage = state as AccountCoverage
            // The badge reads the covered count, "de", the total and "contas"; with covered 3 and
            // total 5 the text is "3 de 5 contas". The tone is always ATENCAO, whatever the
            // numbers are.
            StatusBadge("${coverage.covered} de ${coverage.total} contas", StatusTone.ATENCAO)
        }
        return Unit
    }

    private fun renderItem(composerArg: Any, changedArg: Any): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Passes the whole EstadoDePeca to StateCard, which decides how it looks.
            StateCard(state as EstadoDePeca)
        }
        return Unit
    }

    private fun renderPairColumn(composerArg: Any, changedArg: Any): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val pair = state as Eixos
            // Places the pair's two axes side by side with a 10.dp gap, first then second.
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                AxisCard(pair.axes.first)
                AxisCard(pair.axes.second)
            }
        }
        return Unit
    }

    private fun renderPayoutCount(composerArg: Any, changedArg: Any): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // payoutCount is compared with 1L, so it is a Long. Exactly 1 gets the singular
            // "saque", while 0 or 2 get "saques".
            val window = (state as ContaDoAdquirente).window
            ValueText(
                formatCount(window.payoutCount) + " " +
                    (if (window.payoutCount == 1L) "saque" else "saques"),
            )
        }
        return Unit
    }

    private fun renderChargeCount(composerArg: Any, changedArg: Any): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A null state falls back to a count of 0L, which takes the plural form "cobranças".
            // Only a count of exactly 1 uses "cobrança".
            val count = (state as CobrancasPorStatus?)?.count ?: 0L
            ValueText(
                formatCount(count) + " " +
                    (if (count == 1L) "cobrança" else "cobranças"),
            )
        }
        return Unit
    }
}
