/*
 * Renders one entry of an action sheet in Compose, with the content chosen by itemIndex. The
 * entries are info rows, Row nodes built by hand, a header with an icon button, full-width buttons
 * and a card header with an action. Each branch first tests the changed mask and the composer's
 * skipping flag, and jumps to the group end when it may skip. Otherwise it emits its UI and wires
 * onAction as the click handler. Several branches keep a lambda wrapping onAction in the
 * composer's slots, so the same instance survives recompositions until onAction changes. The
 * folder icon is built once and kept in CreateNewFolderIcon.cached, and later calls reuse it.
 */
package app.albetro.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.buttons.ButtonSingletons
import app.albetro.buttons.FormButtonSingletons
import app.albetro.cards.BoomCardParts
import app.albetro.sheets.SheetSingletons
import theme.AppColors
import app.albetro.vector.PathOutlines
import app.brivovex.ComposeComponents
import app.albetro.ui4.ChatIcons
import app.pelverix.ui.CouponDeleteIcon
import app.ui.icons.CreateNewFolderIcon
import app.pelverix.ui.EventAvailableIcon
import app.ui.icons.InventoryIcon
import app.ui.icons.LogoutIcon
import app.albetro.ui4.PromptFactory

/** Conteúdo dos itens da folha de ações, escolhido por [itemIndex]. */
class ActionSheetItems(
    val onAction: () -> Unit,
    val itemIndex: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Called by the composition with the receiver scope, the active composer and the changed mask.
     * The scope is read only for itemIndex 10, which needs a ColumnScope, and every other branch
     * ignores it.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Unit {
        // The composer argument must be a Composer, or this cast throws before any branch runs.
        val p = composer as Composer
        // Values 0 to 10 have their own content. Any other index, negatives included, falls to the
        // else branch, which draws the stock-adjust row.
        when (itemIndex) {
            0 -> {
                val dirty = (changed as Number).toInt()
                // Skips only when the mask has 0x10 set, 0x01 clear and the composer reports
                // skipping. For changed 16, 16 and 0x11 is 16, so the previous output is kept; for
                // changed 17 the result is 17, so the item recomposes. The same test guards each
                // branch except index 10.
                if ((dirty and 0x11) == 16 && p.skipping) {
                    // Leaves the slots written last time in place, so nothing below runs and the
                    // remembered lambda is not rechecked.
                    p.skipToGroupEnd()
                } else {
                    // Ícone Filled.CreateNewFolder, montado uma vez e guardado em cache
                    var createNewFolder = CreateNewFolderIcon.cached
                    // The vector is built only on first use; once it is stored below, later
                    // compositions take the cached instance and skip all path work.
                    if (createNewFolder == null) {
                        // A 24 by 24 dp image over a 24 unit viewport, so one path unit maps to
                        // one dp.
                        val builder = ImageVector.Builder(
                            name = "Filled.CreateNewFolder",
                            defaultWidth = 24f.dp,
                            defaultHeight = 24f.dp,
                            viewportWidth = 24f,
                            viewportHeight = 24f,
                            autoMirror = false,
                        )
                        val fill = SolidColor(Color.Black)
                        val path = PathBuilder()
                        // The first subpath traces the folder outline. It goes from (20,6) left 8
                        // to (12,6), then diagonally to (10,4), to (4,4), and curves down to about
                        // (2.01,6). It then runs down to (2,18), round the bottom through (4,20),
                        // (20,20) and (22,18), up to (22,8), and curves back to the start.
                        path.moveTo(20f, 6f)
                        path.horizontalLineToRelative(-8f)
                        path.lineToRelative(-2f, -2f)
                        path.lineTo(4f, 4f)
                        path.curveToRelative(-1.11f, 0f, -1.99f, 0.89f, -1.99f, 2f)
                        path.lineTo(2f, 18f)
                        path.curveToRelative(0f, 1.11f, 0.89f, 2f, 2f, 2f)
                        path.horizontalLineToRelative(16f)
                        path.curveToRelative(1.11f, 0f, 2f, -0.89f, 2f, -2f)
                        path.lineTo(22f, 8f)
                        path.curveToRelative(0f, -1.11f, -0.89f, -2f, -2f, -2f)
                        // Closing here ends the outline, so the moveTo below starts a separate
                        // subpath.
                        path.close()
                        // The second subpath starts at (19,14) and walks relative steps through
                        // (16,14), (16,17), (14,17), (14,14), (11,14) and (11,12) before
                        // appendSteps adds its segments.
                        path.moveTo(19f, 14f)
                        path.horizontalLineToRelative(-3f)
                        path.verticalLineToRelative(3f)
                        path.horizontalLineToRelative(-2f)
                        path.verticalLineToRelative(-3f)
                        path.horizontalLineToRelative(-3f)
                        path.verticalLineToRelative(-2f)
                        // The relative steps after this call continue from wherever it leaves the
                        // current point.
                        PathOutlines.appendSteps(path, 3f, 14f, 9f, 2f)
                        path.verticalLineToRelative(3f)
                        path.horizontalLineToRelative(3f)
                        path.verticalLineToRelative(2f)
                        path.close()
                        // Both subpaths go into one path with NonZero fill, so that rule decides
                        // how the inner subpath combines with the folder outline.
                        builder.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill)
                        createNewFolder = builder.build()
                        // Once stored, the null check above is false on later calls.
                        CreateNewFolderIcon.cached = createNewFolder
                    }
                    // The click lambda's remember is wrapped in its own replaceable group with a
                    // fixed key. The group is closed before infoRow runs, so slot positions line
                    // up on the next pass.
                    p.startReplaceableGroup(469410410)
                    val actionChanged = p.changed(onAction)
                    var remembered = p.rememberedValue()
                    // A new lambda is stored only when the composer reports onAction changed, or
                    // when the slot is still empty on first composition. Otherwise the stored
                    // instance is returned, so infoRow receives the same lambda each pass while
                    // onAction is unchanged.
                    if (actionChanged || remembered === Composer.Empty) {
                        remembered = { onAction() }
                        p.updateRememberedValue(remembered)
                    }
                    // The slot holds the lambda written just above, which is what makes this
                    // unchecked cast hold.
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    p.endReplaceableGroup()
                    // Passes the two texts, the cached icon, two false flags and the remembered
                    // handler; the trailing integers go through as given.
                    ComposeComponents.infoRow(
                        "Salvar no produto/coleção…", createNewFolder,
                        "catálogo, página do produto ou coleção nova", null, false, false,
                        onClick, p, 196998, 24,
                    )
                }
            }

            // Same skip test, remember and infoRow flow as index 0, but the icon comes from
            // ChatIcons.chat() on each composition rather than from a cache in this class.
            1 -> {
                val dirty = (changed as Number).toInt()
                if ((dirty and 0x11) == 16 && p.skipping) {
                    p.skipToGroupEnd()
                } else {
                    val chat = ChatIcons.chat()
                    p.startReplaceableGroup(469427500)
                    val actionChanged = p.changed(onAction)
                    var remembered = p.rememberedValue()
                    if (actionChanged || remembered === Composer.Empty) {
                        remembered = { onAction() }
                        p.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    p.endReplaceableGroup()
                    ComposeComponents.infoRow(
                        "Enviar pra uma conversa…", chat, "escolhe o chat destino", null, false, false,
                        onClick, p, 196998, 24,
                    )
                }
            }

            // Same flow as index 0. This row passes null in the second text slot and a different
            // pair of trailing integers.
            2 -> {
                val dirty = (changed as Number).toInt()
                if ((dirty and 0x11) == 16 && p.skipping) {
                    p.skipToGroupEnd()
                } else {
                    val tune = PromptFactory.tune()
                    p.startReplaceableGroup(469437992)
                    val actionChanged = p.changed(onAction)
                    var remembered = p.rememberedValue()
                    if (actionChanged || remembered === Composer.Empty) {
                        remembered = { onAction() }
                        p.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    p.endReplaceableGroup()
                    ComposeComponents.infoRow(
                        "Nome, pasta e informações", tune, null, null, false, false,
                        onClick, p, 196614, 28,
                    )
                }
            }

            // Same flow as index 0. This is the only infoRow here whose first boolean argument is
            // true.
            3 -> {
                val dirty = (changed as Number).toInt()
                if ((dirty and 0x11) == 16 && p.skipping) {
                    p.skipToGroupEnd()
                } else {
                    val delete = CouponDeleteIcon.delete()
                    p.startReplaceableGroup(469458338)
                    val actionChanged = p.changed(onAction)
                    var remembered = p.rememberedValue()
                    if (actionChanged || remembered === Composer.Empty) {
                        remembered = { onAction() }
                        p.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    p.endReplaceableGroup()
                    ComposeComponents.infoRow(
                        "Excluir", delete, null, null, true, false,
                        onClick, p, 221190, 12,
                    )
                }
            }

            // The logout row is a Row node emitted through the composer, with an icon, a spacer
            // and a text as its children.
            4 -> {
                val dirty = (changed as Number).toInt()
                if ((dirty and 0x11) == 16 && p.skipping) {
                    p.skipToGroupEnd()
                } else {
                    // This value sets both the top padding and the gap between icon and text, so
                    // changing it moves both.
                    val spacing = 8.dp
                    // Order in the chain matters. The 8 dp top padding sits outside the clip and
                    // background, leaving a gap above the rounded surface. The 14 dp vertical
                    // padding comes after clickable, so it lies inside the tappable area. onAction
                    // is passed straight to clickable without the remember wrapper the other rows
                    // use.
                    val rowModifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(top = spacing)
                        .clip(RoundedCornerShape(16.dp))
                        .background(AppColors.mutedSurface, RectangleShape)
                        .clickable(onClick = onAction)
                        .padding(vertical = 14.dp)
                    // Center arrangement with vertical centering places icon, spacer and label as
                    // one group in the middle of the full-width row.
                    val measurePolicy = rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, p, 54)
                    // Emite o nó da Row manualmente
                    val keyHash = p.compoundKeyHash
                    val localMap = p.currentCompositionLocalMap
                    // The modifier is resolved against this composer before the node exists, so it
                    // is ready to set on the node below.
                    val materialized = p.materializeModifier(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    // startReusableNode must be balanced by endNode at the end of this branch, and
                    // whatever is emitted in between becomes the Row's content. A new node is
                    // created only while the composer is inserting; on recomposition the existing
                    // node is reused.
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    Updater<ComposeUiNode>(p).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is applied only when inserting or when it differs from the
                    // value remembered in the slot, so an unchanged hash costs no node update on
                    // recomposition.
                    if (p.inserting || p.rememberedValue() != keyHash) {
                        p.updateRememberedValue(keyHash)
                        p.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(p).set(materialized, ComposeUiNode.SetModifier)
                    val logout = LogoutIcon.get()
                    val contentColor = AppColors.surfaceTextColor
                    // The null content description marks the icon as decorative, leaving the label
                    // beside it to name the action.
                    Icon(logout, null, Modifier.size(20.dp), contentColor, p, 3504, 0)
                    Spacer(Modifier.width(spacing), p, 0)
                    Text(
                        "Sair", null, contentColor, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, p, 196998, 0, 131034,
                    )
                    // Closes the node opened by startReusableNode; without it the composer would
                    // stay inside this Row for whatever is emitted next.
                    p.endNode()
                }
            }

            // Same hand-built Row as index 4, but the handler is the remembered lambda and the
            // content starts at the left edge.
            5 -> {
                val dirty = (changed as Number).toInt()
                if ((dirty and 0x11) == 16 && p.skipping) {
                    p.skipToGroupEnd()
                } else {
                    // No top padding here. The 14 dp inner padding is added after clickable, so
                    // the whole padded card responds to taps.
                    val cardModifier = Modifier
                        .fillMaxWidth(1f)
                        .clip(RoundedCornerShape(12.dp))
                        .background(AppColors.cardSurface, RectangleShape)
                    // Same remember pattern as index 0, under its own group key.
                    p.startReplaceableGroup(-1308548031)
                    val actionChanged = p.changed(onAction)
                    var remembered = p.rememberedValue()
                    if (actionChanged || remembered === Composer.Empty) {
                        remembered = { onAction() }
                        p.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    p.endReplaceableGroup()
                    val rowModifier = cardModifier
                        .clickable(onClick = onClick)
                        .padding(14.dp)
                    val centerVertically = Alignment.CenterVertically
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, p, 48)
                    // Emite o nó da Row manualmente
                    val keyHash = p.compoundKeyHash
                    val localMap = p.currentCompositionLocalMap
                    val materialized = p.materializeModifier(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    Updater<ComposeUiNode>(p).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (p.inserting || p.rememberedValue() != keyHash) {
                        p.updateRememberedValue(keyHash)
                        p.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(p).set(materialized, ComposeUiNode.SetModifier)
                    // Only the icon is tinted with the accent color; the text is given no explicit
                    // color.
                    val event = EventAvailableIcon.get()
                    val accent = AppColors.accent
                    Icon(event, null, Modifier.size(20.dp), accent, p, 3504, 0)
                    Spacer(Modifier.width(10.dp), p, 0)
                    Text(
                        "Agendar follow-up", null, 0L, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, p, 196614, 0, 131038,
                    )
                    p.endNode()
                }
            }

            // Header row with an empty modifier: the title first, then a weighted spacer and the
            // icon button.
            6 -> {
                val dirty = (changed as Number).toInt()
                if ((dirty and 0x11) == 16 && p.skipping) {
                    p.skipToGroupEnd()
                } else {
                    val centerVertically = Alignment.CenterVertically
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, p, 48)
                    // Emite o nó da Row manualmente
                    val keyHash = p.compoundKeyHash
                    val localMap = p.currentCompositionLocalMap
                    val materialized = p.materializeModifier(Modifier)
                    val factory = ComposeUiNode.Constructor
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    Updater<ComposeUiNode>(p).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (p.inserting || p.rememberedValue() != keyHash) {
                        p.updateRememberedValue(keyHash)
                        p.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(p).set(materialized, ComposeUiNode.SetModifier)
                    // RowScopeInstance supplies the weight modifier because no Row content lambda
                    // is open here.
                    val rowScope = RowScopeInstance
                    val bold = FontWeight.Bold
                    val titleSize = 18.sp
                    Text(
                        "Growth Tools", null, AppColors.titleColor, titleSize, null, bold, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, p, 200070, 0, 131026,
                    )
                    // With weight 1 and fill true, the spacer takes all width left after the title
                    // and the button, pushing the button to the far end.
                    Spacer(rowScope.weight(Modifier, 1f, true), p, 0)
                    val content = SheetSingletons.headerIconContent
                    // The button calls onAction directly and draws
                    // SheetSingletons.headerIconContent as its content.
                    IconButton(onAction, null, false, null, null, content, p, 196608, 30)
                    p.endNode()
                }
            }

            // Full-width pill button in the accent color with white content.
            7 -> {
                val dirty = (changed as Number).toInt()
                if ((dirty and 0x11) == 16 && p.skipping) {
                    p.skipToGroupEnd()
                } else {
                    val shape = CircleShape
                    val colors = ButtonDefaults.buttonColors(AppColors.accent, Color.White, p, 12)
                    // padding comes after height, so the 4 dp top inset is taken out of the 56 dp
                    // rather than added to it.
                    val modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(56.dp)
                        .padding(top = 4.dp)
                    val content = ButtonSingletons.pillButtonContent
                    // onAction goes straight to Button with no remember wrapper, and the content
                    // comes from ButtonSingletons.
                    Button(onAction, modifier, false, shape, colors, null, null, null, null, content, p, 805306416, 484)
                }
            }

            // Outlined button 52 dp high, with null passed for shape and colors.
            8 -> {
                val dirty = (changed as Number).toInt()
                if ((dirty and 0x11) == 16 && p.skipping) {
                    p.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(52.dp)
                    val content = FormButtonSingletons.outlinedContent
                    OutlinedButton(
                        onAction, modifier, false, null, null, null, null, null, null, content, p, 805306416, 508,
                    )
                }
            }

            // Like index 7 but without the top inset, and with FormButtonSingletons.filledContent
            // as its content.
            9 -> {
                val dirty = (changed as Number).toInt()
                if ((dirty and 0x11) == 16 && p.skipping) {
                    p.skipToGroupEnd()
                } else {
                    val shape = CircleShape
                    val colors = ButtonDefaults.buttonColors(AppColors.accent, Color.White, p, 12)
                    val modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(56.dp)
                    val content = FormButtonSingletons.filledContent
                    Button(onAction, modifier, false, shape, colors, null, null, null, null, content, p, 805306416, 484)
                }
            }

            10 -> {
                // This branch alone reads the scope, and the cast fails if the scope is not a
                // ColumnScope.
                val columnScope = scope as ColumnScope
                var dirty = (changed as Number).toInt()
                // When neither bit of mask 6 is set, the composer compares the scope: 4 is added
                // if it changed, 2 if not.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (p.changed(columnScope)) 4 else 2
                }
                // Skips when dirty and 0x13 is exactly 18. Changed 16 with an unchanged scope
                // gives 18, so it may skip. With a changed scope it gives 20, and 20 and 0x13 is
                // 16, so it recomposes.
                if ((dirty and 0x13) == 18 && p.skipping) {
                    p.skipToGroupEnd()
                } else {
                    BoomCardParts.CardHeader(
                        "Pagar agora",
                        "o mesmo trilho de Pagamentos: alçada, aprovação e a confirmação no seu celular",
                        p, 54,
                    )
                    // The mask passed on keeps bits 0xe and adds 0x30. For dirty 18 that is 2 or
                    // 48, which is 50.
                    BoomCardParts.CardAction(
                        columnScope, "Enviar Pix a um fornecedor", onAction, p, (dirty and 0xe) or 0x30,
                    )
                }
            }

            else -> {
                // Reached for any itemIndex not matched above, with the same skip test as indexes
                // 0 to 9.
                val dirty = (changed as Number).toInt()
                if ((dirty and 0x11) == 16 && p.skipping) {
                    p.skipToGroupEnd()
                } else {
                    val base = Modifier.fillMaxWidth(1f)
                    // inset sets both the corner radius and the horizontal padding, so changing it
                    // changes both.
                    val inset = 14.dp
                    val cardModifier = base
                        .clip(RoundedCornerShape(inset))
                        .background(AppColors.cardSurface, RectangleShape)
                    // Same remember pattern as index 0, under its own group key.
                    p.startReplaceableGroup(276582196)
                    val actionChanged = p.changed(onAction)
                    var remembered = p.rememberedValue()
                    if (actionChanged || remembered === Composer.Empty) {
                        remembered = { onAction() }
                        p.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    p.endReplaceableGroup()
                    val rowModifier = cardModifier
                        .clickable(onClick = onClick)
                        .padding(horizontal = inset, vertical = 13.dp)
                    val centerVertically = Alignment.CenterVertically
                    // spacedBy(8 dp) places the gap between icon and text, so this Row needs no
                    // Spacer child.
                    val measurePolicy = rowMeasurePolicy(Arrangement.spacedBy(8.dp), centerVertically, p, 54)
                    // Emite o nó da Row manualmente
                    val keyHash = p.compoundKeyHash
                    val localMap = p.currentCompositionLocalMap
                    val materialized = p.materializeModifier(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    Updater<ComposeUiNode>(p).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (p.inserting || p.rememberedValue() != keyHash) {
                        p.updateRememberedValue(keyHash)
                        p.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(p).set(materialized, ComposeUiNode.SetModifier)
                    val inventory = InventoryIcon.get()
                    val accent = AppColors.accent
                    // Icon and label share the accent color; the icon is 18 dp here against 20 dp
                    // in the other hand-built rows.
                    Icon(inventory, null, Modifier.size(18.dp), accent, p, 3504, 0)
                    Text(
                        "Ajustar estoque", null, accent, 15.sp, null, FontWeight.Medium, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, p, 200070, 0, 131026,
                    )
                    // Balances startReusableNode above; the icon and text emitted between them are
                    // the Row's only children.
                    p.endNode()
                }
            }
        }
        // Unit is returned on every path, the skip paths included.
        return Unit
    }
}
