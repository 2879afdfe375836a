/*
 * Builds three Jetpack Compose pieces: a pill-shaped clickable label, a gallery card that builds
 * list content from a view model's state, and a selectable row with a check icon, title and
 * subtitle. Each composable folds per-parameter checks into a dirty bit set, skips its body when
 * every slot reads unchanged and composer.D() also returns true, and otherwise rebuilds its
 * content while caching click wrappers and lambdas through composer.M() and composer.g0(). Each
 * then stores an object built from its arguments in the scope returned by composer.v().
 * findParentView is a standalone helper that climbs a view's parent chain.
 */
package app.albetro.ui4

import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.ui.text.font.FontWeight
import app.albetro.ui3.ActionWrapper
import app.albetro.ui3.CaptionUpdater
import app.albetro.ui3.CollectionFormContent
import app.albetro.ui3.ComposeActionLambda
import app.albetro.ui3.GalleryViewModel
import app.albetro.ui3.WorkflowDispatcher
import app.albetro.theme.AppColors
import app.approval.ComposableBridgeSwitch
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material.icons.filled.CheckCircle

var iconCache: b1.d_2? = null

/**
 * Slots are three bits wide and ordered text, enabled, onClick, which is not the declaration
 * order.
 */
fun clickableText(changed: Int, composer: C0.p_2, text: String, onClick: Function0<Unit>, enabled: Boolean) {
    composer.Y(-314251723)
    // per-parameter change flags; the body is skipped when nothing changed
    var dirty: Int
    // A slot the caller left empty is filled by comparing the argument: 4 means different and 2
    // the same, and likewise 32/16 for enabled and 256/128 for onClick.
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(enabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(onClick)) 256 else 128)
    }
    // With all three unchanged, dirty holds 2|16|128 = 146, which is what the 0x93 mask must leave
    // for the skip; a changed slot or bit 0 set makes the body run.
    if ((dirty and 0x93) == 146 && composer.D()) {
        composer.Q()
    } else {
        // Enabled labels get SemiBold, AppColors.accent and accentBackground; disabled ones get
        // Normal weight, muted and disabled, all on a CircleShape.
        val fontSize = I5.e6_2.h(12)
        val fontWeight = if (enabled) FontWeight.SemiBold else FontWeight.Normal
        val textColor = if (enabled) AppColors.accent else AppColors.muted
        val background = androidx.compose.foundation.a_2.b(
            I5.D7_2.a(O0.n_2.Y, CircleShape),
            if (enabled) AppColors.accentBackground else AppColors.disabled,
            V0.K_2.a
        )
        composer.W(-100964939)
        // The ActionWrapper is rebuilt only when onClick's slot reads 256 or the stored value
        // equals C0.l_2.a; otherwise the stored wrapper is reused.
        val onClickChanged = if ((dirty and 0x380) == 256) 1 else 0
        var remembered: Any? = composer.M()
        if (onClickChanged != 0 || remembered == C0.l_2.a) {
            remembered = ActionWrapper(onClick, 2)
            composer.g0(remembered)
        }
        val clickAction = remembered as Function0<Unit>
        composer.q(false)
        y0.d4_2.b(
            text,
            androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.a_2.f(background, false, null, clickAction, 7),
                12, 6
            ),
            textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            (dirty and 0xe) or 0xc00,
            0, 131024
        )
    }
    val scope = composer.v()
    if (scope != null) {
        // scope.d gets the same arguments together with the caller's original changed value, not
        // dirty.
        scope.d = ComposableBridgeSwitch(text, enabled, onClick, changed, 7)
    }
}

/**
 * Renders the gallery card: uiState is read as state, a CaptionUpdater keyed on viewModel,
 * hasItems and extraItems is handed to C0.d_2.g with imageUrl, and CollectionFormContent becomes
 * the list content passed to N6.a_2.a.
 */
fun imageCard(
    imageUrl: String,
    items: List<*>,
    extraItems: List<*>,
    productName: String?,
    count: Int?,
    viewModel: GalleryViewModel,
    aoFechar: Function0<Unit>,
    composer: C0.p_2,
    changed: Int
) {
    composer.Y(1320650864)
    // per-parameter change flags; the body is skipped when nothing changed
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(imageUrl)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(items)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(extraItems)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(productName)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(count)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.i(viewModel)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.i(aoFechar)) 1048576 else 524288)
    }
    // Seven unchanged slots give 2+16+128+1024+8192+65536+524288 = 599186, exactly what the
    // 0x92493 mask leaves; any changed slot or bit 0 makes the body run.
    if ((0x92493 and dirty) == 599186 && composer.D()) {
        composer.Q()
    } else {
        val state = C0.d_2.y(viewModel.uiState, composer)
        val hasItems = items.isNotEmpty()
        composer.W(1260086344)
        // Boolean or does not short-circuit, so all three checks run even when the first is true.
        val effectKeysChanged = composer.i(viewModel) or composer.h(hasItems) or composer.i(extraItems)
        var remembered: Any? = composer.M()
        val empty = C0.l_2.a
        if (effectKeysChanged || remembered == empty) {
            remembered = CaptionUpdater(viewModel, hasItems, extraItems, null)
            composer.g0(remembered)
        }
        val effect = remembered as Function2<*, *, *>
        composer.q(false)
        C0.d_2.g(composer, imageUrl, effect)
        val modifier = androidx.compose.foundation.layout.c_2.i(
            androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1.0F), 0.0F, 560, 1
        )
        val horizontalPadding = 20F
        val verticalPadding = 4F
        val contentPadding = g0.o0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        val arrangement = g0.n_2.h(10)
        composer.W(1260102177)
        // Rebuilt when hasItems, state, viewModel or items differ, or when a slot shows imageUrl
        // (dirty and 0xe is 4), productName (2048), count (16384) or aoFechar (1048576) changed;
        // extraItems is not a key here.
        val contentKeysChanged = composer.h(hasItems) or composer.g(state) or composer.i(viewModel) or
                ((dirty and 0xe) == 4) or composer.i(items) or ((dirty and 0x1c00) == 2048) or
                ((0xe000 and dirty) == 16384) or ((dirty and 0x380000) == 1048576)
        var rememberedContent: Any? = composer.M()
        if (contentKeysChanged || rememberedContent == empty) {
            val content = CollectionFormContent(state, viewModel, count, imageUrl, productName, items, aoFechar, hasItems)
            composer.g0(content)
            rememberedContent = content
        }
        val listContent = rememberedContent as Function1<*, *>
        composer.q(false)
        N6.a_2.a(modifier, null, contentPadding, false, arrangement, null, null, false, listContent, composer, 24966, 234)
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = WorkflowDispatcher(imageUrl, items, extraItems, productName, count, viewModel, aoFechar, changed)
    }
}

/**
 * Draws a full-width clickable row: a selection icon, then a weighted column with the title above
 * the subtitle.
 */
fun selectableItem(
    text: String,
    subtitle: String,
    selected: Boolean,
    enabled: Boolean,
    onClick: Function0<Unit>,
    composer: C0.p_2,
    changed: Int
) {
    composer.Y(1017269769)
    // per-parameter change flags; the body is skipped when nothing changed
    var flags: Int
    if ((changed and 6) == 0) {
        flags = (if (composer.g(text)) 4 else 2) or changed
    } else {
        flags = changed
    }
    if ((changed and 0x30) == 0) {
        flags = flags or (if (composer.g(subtitle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        flags = flags or (if (composer.h(selected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        flags = flags or (if (composer.h(enabled)) 2048 else 1024)
    }
    // With all five slots unchanged, dirty holds 2|16|128|1024|8192 = 9362, the value the 0x2493
    // test below needs.
    val dirty = if ((changed and 0x6000) == 0) flags or (if (composer.i(onClick)) 16384 else 8192) else flags
    if ((dirty and 0x2493) == 9362 && composer.D()) {
        composer.Q()
    } else {
        val modifierCompanion = O0.n_2.Y
        val fillWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F)
        composer.W(-1337976634)
        // Only onClick's slot reading 16384 or a stored C0.l_2.a rebuilds the wrapper; unlike
        // clickableText, enabled is passed into a_2.f here.
        val onClickChanged = if ((0xe000 and dirty) == 16384) 1 else 0
        var remembered: Any? = composer.M()
        if (onClickChanged != 0 || remembered == C0.l_2.a) {
            remembered = ActionWrapper(onClick, 3)
            composer.g0(remembered)
        }
        val clickAction = remembered as Function0<Unit>
        composer.q(false)
        val clickableModifier = androidx.compose.foundation.a_2.f(fillWidth, enabled, null, clickAction, 6)
        val verticalAlignment = O0.b_2.j0
        val rowPolicy = g0.t0_2.b(Arrangement.Start, verticalAlignment, composer, 48)
        val rowHash = composer.P
        val rowLocals = composer.n()
        val rowModifier = O0.a_2.d(composer, clickableModifier)
        val nodeFactory = m1.j_2.b
        // row node
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        val setPolicy = m1.j_2.f
        C0.d_2.Y(composer, rowPolicy, setPolicy)
        val setLocals = m1.j_2.e
        C0.d_2.Y(composer, rowLocals, setLocals)
        val setHash = m1.j_2.g
        if (composer.O || composer.M() != rowHash) {
            Y2.b_2.w(rowHash, composer, rowHash, setHash)
        }
        val setModifier = m1.j_2.d
        C0.d_2.Y(composer, rowModifier, setModifier)
        val rowScope = g0.w0.a
        val icon = if (selected) Icons.Filled.CheckCircle else Icons.Filled.RadioButtonUnchecked
        val description = if (selected) "Marcado" else "N\u00e3o marcado"
        // Disabled wins over selection: a disabled row is tinted AppColors.disabled even when
        // selected, and only enabled rows switch between accent and muted.
        val tint = if (!enabled) AppColors.disabled else if (selected) AppColors.accent else AppColors.muted
        app.ui.T0_2.a(icon, description, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18), tint, composer, 384, 0)
        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 10))
        val columnWeight = rowScope.b(modifierCompanion, 1.0F, true)
        val columnPolicy = g0.z_2.a(g0.n_2.h(1), O0.b_2.l0, composer, 6)
        val columnHash = composer.P
        val columnLocals = composer.n()
        val columnModifier = O0.a_2.d(composer, columnWeight)
        // column node
        composer.a0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, columnPolicy, setPolicy)
        C0.d_2.Y(composer, columnLocals, setLocals)
        if (composer.O || composer.M() != columnHash) {
            Y2.b_2.w(columnHash, composer, columnHash, setHash)
        }
        C0.d_2.Y(composer, columnModifier, setModifier)
        val titleSize = I5.e6_2.h(13)
        val titleWeight = FontWeight.Medium
        // The title uses titleSize and Medium weight, textPrimary when enabled and muted
        // otherwise, and receives text's slot bits directly.
        y0.d4_2.b(
            text, null, if (enabled) AppColors.textPrimary else AppColors.muted, titleSize, null, titleWeight, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty and 0xe) or 0x30c00, 0, 131026
        )
        val subtitleSize = I5.e6_2.h(11)
        // (dirty shr 3) and 0xe moves subtitle's slot bits (32/16) down to the first slot position
        // (4/2), since subtitle is the text argument of this call; the subtitle stays muted
        // whatever enabled is.
        y0.d4_2.b(
            subtitle, null, AppColors.muted, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, ((dirty shr 3) and 0xe) or 0xd80, 0, 131058
        )
        // The two q(true) calls follow the two a0() openings, column first and then row.
        composer.q(true)
        composer.q(true)
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = ComposeActionLambda(text, subtitle, selected, enabled, onClick, changed)
    }
}

/**
 * Does nothing when connection is null or info.hintText is set; otherwise it climbs from view's
 * parent until it reaches a parent that is not a View. When connection is non-null, info and view
 * must be non-null, since !! throws NullPointerException.
 */
fun findParentView(connection: InputConnection?, info: EditorInfo?, view: TextView?) {
    if (connection != null && info!!.hintText == null) {
        // walks up the parent chain of the view
        var parent: ViewParent? = view!!.parent
        while (parent is View) {
            parent = parent.parent
        }
    }
}
