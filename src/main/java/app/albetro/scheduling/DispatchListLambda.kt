/*
 * Renders one of two UI bodies, chosen by kind, which each constructor fixes. Kind 0 shows a chip
 * labelled with the package count, or a hint text when the count is zero or less. Any other kind
 * shows an intro sentence, then a select-all button when there is more than one listing, then a
 * scrolling list with one row per listing. Each row holds a checkbox, a title, a platform line, an
 * optional warning about extra variations and an optional detail line. Both constructors fill the
 * same count, flag, primary, secondary and tertiary fields, whose meaning depends on kind, and
 * invoke casts them back. Each click handler is reused across calls unless one of its inputs
 * reports a change.
 */
package app.albetro.scheduling

import androidx.compose.ui.text.font.FontWeight
import app.albetro.feature.despacho.DispatchUpcomingPickup
import app.albetro.feature.products.AnuncioNoAr
import buttons.ButtonContentLambdas
import checkbox.CheckboxLambdas
import components.ActionChips
import components.TextUnits
import dispatch.DispatchLambdas
import labels.LabelTexts
import layoutsupport.CompositeKeyHashes
import nodesupport.NodeGroups
import screens.PlatformLabels
import scrolling.ScrollModifiers
import selection.SelectionLambdas
import app.albetro.theme.AppColors
import androidx.compose.foundation.layout.Arrangement

/** Composable lambda bodies for the dispatch chip and the list of live listings to pause; [kind] picks which one runs. */
class DispatchListLambda : r7.e_2 {
    /**
     * Set to 0 by the first constructor and 1 by the second. invoke sends every value other than 0
     * to the listing branch.
     */
    val kind: Int
    /**
     * For kind 0 this is the package count shown in the chip label. For kind 1 it is the selected
     * count, which is compared with the list size to work out the select-all state.
     */
    val count: Int
    /**
     * For kind 0, true disables the chip. For kind 1, true makes every row call tertiary to get a
     * detail line.
     */
    val flag: Boolean
    /**
     * These three fields hold different types per kind, as the constructors show. The casts in
     * invoke must match the constructor that was used, or they throw ClassCastException.
     */
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?

    constructor(
        pacotes: Int,
        inspecting: Boolean,
        inspect: ContactsState,
        state: DispatchUpcomingPickup,
        uiState: BrivavioUiState,
    ) {
        // invoke's kind-0 branch reads primary as ContactsState, secondary as
        // DispatchUpcomingPickup and tertiary as BrivavioUiState.
        kind = 0
        count = pacotes
        flag = inspecting
        primary = inspect
        secondary = state
        tertiary = uiState
    }

    /**
     * invoke reads selected's value as a Set of listing ids. productDetail is called with a
     * listing's productId, which may be null, and must return a String or null.
     */
    constructor(
        anuncios: ArrayList<*>,
        selectedCount: Int,
        selected: C0.e0_2,
        showDetail: Boolean,
        productDetail: r7.c_2,
    ) {
        kind = 1
        primary = anuncios
        count = selectedCount
        secondary = selected
        flag = showDetail
        tertiary = productDetail
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        // Both branches start with the same skip check. When the low two bits of changed equal 2
        // and D() returns true, only Q() runs.
        when (kind) {
            0 -> {
                val composer = composerArg as C0.p_2
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val pacotes = count
                    // A zero or negative count takes the hint path, so no chip and no handler are
                    // built.
                    if (pacotes > 0) {
                        composer.W(-345903413)
                        // Example: a count of 3 gives the label "Romaneio (3)".
                        val label = "Romaneio ($pacotes)"
                        // The chip is enabled only while flag is false.
                        val chipEnabled = !flag
                        composer.W(-345902235)
                        val viewModel = primary as ContactsState
                        val changedViewModel = composer.i(viewModel)
                        val pickup = secondary as DispatchUpcomingPickup
                        val invalid = changedViewModel or composer.g(pickup)
                        var onClick = composer.M()
                        // A new DispatchLambdas is made only when the view model or the pickup
                        // reported a change, or when M() returned the C0.l_2.a marker. Otherwise
                        // the object from M() is reused.
                        if (invalid || onClick === C0.l_2.a) {
                            onClick = DispatchLambdas(viewModel, 24, pickup)
                            composer.g0(onClick)
                        }
                        val onClickAction = onClick as r7.a_2
                        composer.q(false)
                        ActionChips.chip(0, composer, label, onClickAction, chipEnabled)
                        composer.q(false)
                    } else {
                        composer.W(-345900750)
                        // Only the presence of the ELEGIVEIS key is tested, so a group present
                        // with an empty value still shows the dash.
                        LabelTexts.hint(
                            if ((tertiary as BrivavioUiState).groups.containsKey(DispatchGroup.ELEGIVEIS)) "\u2014" else "nada pronto",
                            composer,
                            0
                        )
                        composer.q(false)
                    }
                }
            }

            else -> {
                val composer = composerArg as C0.p_2
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // This one base modifier is reused below for the column, the list, every row
                    // and the text blocks.
                    val modifier = O0.n_2.Y
                    val columnArrangement = g0.n_2.c
                    val startAlignment = O0.b_2.l0
                    val columnPolicy = g0.z_2.a(columnArrangement, startAlignment, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = O0.a_2.d(composer, modifier)
                    val nodeConstructor = m1.j_2.b
                    composer.a0()
                    // The outer column, the list, each row and each text column all run the same
                    // sequence. First comes m(constructor) when O is true, or j0() otherwise. Then
                    // the measure policy and the locals are applied, then the hash step runs only
                    // if O is true or M() differs from the hash, and the modifier is applied last.
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = m1.j_2.f
                    C0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = m1.j_2.e
                    C0.d_2.Y(composer, columnLocals, setLocals)
                    val setHash = m1.j_2.g
                    if (composer.O || composer.M() != columnHash) {
                        CompositeKeyHashes.apply(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = m1.j_2.d
                    C0.d_2.Y(composer, columnModifier, setModifier)
                    val anuncios = primary as ArrayList<*>
                    // The sentence is singular only for exactly one listing. Four listings give
                    // "Há 4 anúncios…", and an empty list gives "Há 0 anúncios…".
                    val intro = if (anuncios.size == 1) {
                        "Há 1 anúncio no ar em canal de venda. Marcado, ele é pausado; desmarcado, fica no ar."
                    } else {
                        "Há ${anuncios.size} anúncios no ar em canais de venda. Os marcados são pausados; os desmarcados ficam no ar."
                    }
                    val introSize = TextUnits.sp(13)
                    y0.d4_2.b(
                        intro, null, AppColors.textMuted, introSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131058
                    )
                    val size = anuncios.size
                    val empty = C0.l_2.a
                    val pausados = secondary as C0.e0_2
                    // The select-all button is built only when there are two or more listings.
                    // With one or none, the else path emits a single element built from the base
                    // modifier and 8.
                    if (size > 1) {
                        composer.W(525214906)
                        val total = anuncios.size
                        // todas is true when every listing is counted as selected, for example
                        // count 3 with 3 listings. Both the click handler and the button content
                        // receive it.
                        val todas = count == total
                        composer.W(-260148628)
                        // The handler is rebuilt when pausados, todas or the list reports a
                        // change, so it always captures the current todas.
                        val invalid = composer.g(pausados) or composer.h(todas) or composer.i(anuncios)
                        var onClick = composer.M()
                        if (invalid || onClick === empty) {
                            onClick = SelectionLambdas(todas, anuncios, pausados, 1)
                            composer.g0(onClick)
                        }
                        val onClickAction = onClick as r7.a_2
                        composer.q(false)
                        y0.f1_2.m(
                            onClickAction, null, false, null, null, null, null,
                            androidx.compose.foundation.layout.a_2.a(0, 0.0f, 2), null,
                            K0.f_2.b(-1265920259, ButtonContentLambdas(todas, 13), composer), composer, 817889280, 382
                        )
                        composer.q(false)
                    } else {
                        composer.W(525657369)
                        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8))
                        composer.q(false)
                    }
                    // The list gets its own scroll state from ScrollModifiers.rememberState,
                    // separate from anything outside this lambda.
                    val listModifier = ScrollModifiers.scroll(
                        androidx.compose.foundation.layout.c_2.i(modifier, 0.0f, 360, 1),
                        ScrollModifiers.rememberState(composer)
                    )
                    val listPolicy = g0.z_2.a(g0.n_2.h(2), startAlignment, composer, 6)
                    val listHash = composer.P
                    val listLocals = composer.n()
                    val listComposed = O0.a_2.d(composer, listModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, listPolicy, setMeasurePolicy)
                    C0.d_2.Y(composer, listLocals, setLocals)
                    if (composer.O || composer.M() != listHash) {
                        CompositeKeyHashes.apply(listHash, composer, listHash, setHash)
                    }
                    C0.d_2.Y(composer, listComposed, setModifier)
                    composer.W(-1502088017)
                    // The elements are cast to AnuncioNoAr when they are used. An element of any
                    // other type throws ClassCastException on the first property read.
                    for (anuncio in anuncios as ArrayList<AnuncioNoAr>) {
                        // A row counts as checked when its id is in the set held by pausados. Ids
                        // are compared, not listing objects.
                        val marcado = (pausados.value as Set<*>).contains(anuncio.id)
                        composer.W(-980672222)
                        // The row handler is rebuilt when pausados, marcado or the listing
                        // changes, so each handler captures that row's current checked state.
                        val invalid = composer.g(pausados) or composer.h(marcado) or composer.g(anuncio)
                        var onToggle = composer.M()
                        if (invalid || onToggle === empty) {
                            onToggle = SelectionLambdas(marcado, anuncio, pausados, 2)
                            composer.g0(onToggle)
                        }
                        val onToggleAction = onToggle as r7.a_2
                        composer.q(false)
                        // The row modifier and, below, CheckboxLambdas both receive the same
                        // onToggleAction, so the whole row and the checkbox share one handler.
                        val rowModifier = androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.a_2.f(
                                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), false, null, onToggleAction, 7
                            ),
                            0.0f, 4, 1
                        )
                        val centerVertically = O0.b_2.j0
                        val rowPolicy: g0.u0 = g0.t0_2.b(Arrangement.Start, centerVertically, composer, 48)
                        val rowHash = composer.P
                        val rowLocals = composer.n()
                        val rowComposed = O0.a_2.d(composer, rowModifier)
                        val rowConstructor = m1.j_2.b
                        composer.a0()
                        if (composer.O) {
                            composer.m(rowConstructor)
                        } else {
                            composer.j0()
                        }
                        val rowSetMeasurePolicy = m1.j_2.f
                        C0.d_2.Y(composer, rowPolicy, rowSetMeasurePolicy)
                        val rowSetLocals = m1.j_2.e
                        C0.d_2.Y(composer, rowLocals, rowSetLocals)
                        val rowSetHash = m1.j_2.g
                        if (composer.O || composer.M() != rowHash) {
                            CompositeKeyHashes.apply(rowHash, composer, rowHash, rowSetHash)
                        }
                        val rowSetModifier = m1.j_2.d
                        C0.d_2.Y(composer, rowComposed, rowSetModifier)
                        val rowScope = g0.w0.a
                        composer.W(697382799)
                        val changedToggle = composer.g(onToggleAction)
                        var check = composer.M()
                        if (changedToggle || check === empty) {
                            // The checkbox handler is keyed only on onToggleAction, so it is
                            // rebuilt whenever the row handler is rebuilt.
                            check = CheckboxLambdas(onToggleAction, 4)
                            composer.g0(check)
                        }
                        val checkAction = check as r7.c_2
                        composer.q(false)
                        app.ui.L_2.a(marcado, checkAction, null, false, y0.f1_2.n(AppColors.accent, composer), null, composer, 0, 44)
                        val textModifier = rowScope.b(modifier, 1.0f, true)
                        val textPolicy = g0.z_2.a(g0.n_2.c, startAlignment, composer, 0)
                        val textHash = composer.P
                        val textLocals = composer.n()
                        val textComposed = O0.a_2.d(composer, textModifier)
                        composer.a0()
                        if (composer.O) {
                            composer.m(rowConstructor)
                        } else {
                            composer.j0()
                        }
                        C0.d_2.Y(composer, textPolicy, rowSetMeasurePolicy)
                        C0.d_2.Y(composer, textLocals, rowSetLocals)
                        if (composer.O || composer.M() != textHash) {
                            CompositeKeyHashes.apply(textHash, composer, textHash, rowSetHash)
                        }
                        C0.d_2.Y(composer, textComposed, rowSetModifier)
                        // The title falls back in order. First comes the trimmed title, then
                        // "Anúncio <externalProductId>", then "Anúncio #<id>". Example: a title of
                        // "  " with an externalProductId of " A12 " gives "Anúncio A12".
                        val cellDetail = anuncio.title?.trim()?.takeIf { it.isNotEmpty() }
                            ?: anuncio.externalProductId?.trim()?.takeIf { it.isNotEmpty() }
                                ?.let { "Anúncio $it" }
                            ?: "Anúncio #${anuncio.id}"
                        val titleSize = TextUnits.sp(13)
                        val titleWeight = FontWeight.Medium
                        y0.d4_2.b(
                            cellDetail, null, AppColors.text, titleSize, null, titleWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                            null, composer, 200064, 3120, 120786
                        )
                        // The store name is appended only when it is non-blank and differs from
                        // the platform name ignoring case. Example: a store "Centro" gives
                        // "<platform> · Centro", while a store equal to the platform name gives
                        // the platform name alone.
                        val plataforma = PlatformLabels.displayName(anuncio.platform)
                        val loja = anuncio.storeName?.trim()?.takeIf { it.isNotEmpty() }.orEmpty()
                        val linhaSub = if (loja.isNotEmpty() && !loja.equals(plataforma, ignoreCase = true)) "$plataforma · $loja" else plataforma
                        val subSize = TextUnits.sp(11)
                        val mutedColor = AppColors.textMuted
                        y0.d4_2.b(
                            linhaSub, null, mutedColor, subSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3456, 0, 131058
                        )
                        // pausar derruba o anúncio inteiro, então avisa o alcance extra
                        val outrasVariacoes = anuncio.outrasVariacoesNoItem
                        // The warning appears only for a checked row with at least one other
                        // variation. A count of 1 uses the singular sentence, and 3 gives "Pausa
                        // também 3 variações…".
                        val aviso = if (marcado && outrasVariacoes > 0) {
                            val p = PlatformLabels.displayName(anuncio.platform)
                            if (outrasVariacoes == 1) {
                                "Pausa também 1 variação de outro produto no mesmo anúncio do $p."
                            } else {
                                "Pausa também $outrasVariacoes variações de outros produtos no mesmo anúncio do $p."
                            }
                        } else {
                            null
                        }
                        composer.W(-608377791)
                        if (aviso != null) {
                            val avisoSize = TextUnits.sp(11)
                            y0.d4_2.b(
                                aviso, null, AppColors.warning, avisoSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 3456, 0, 131058
                            )
                        }
                        composer.q(false)
                        composer.W(-608372428)
                        // With flag set, tertiary is called once per row on every pass. A null
                        // result simply adds no line.
                        if (flag) {
                            val productId: Int? = anuncio.productId
                            val detail = (tertiary as r7.c_2).invoke(productId) as String?
                            if (detail != null) {
                                y0.d4_2.b(
                                    detail, null, mutedColor, TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 2, false, 1,
                                    0, null, null, composer, 3456, 3120, 120818
                                )
                            }
                        }
                        NodeGroups.endNode(composer, false, true, true)
                    }
                    NodeGroups.endNode(composer, false, true, true)
                }
            }
        }
        return d7.B_2.a
    }
}
