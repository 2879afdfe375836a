/*
 * Draws three parts of the collections editor from one Function3 chosen by id: the card list, the
 * footer under the product list and the product picker sheet. Every branch reads the shared
 * uiState holder and passes the view model to callback objects such as CollectionListContent,
 * CollectionEditorActions and CollectionsCallback. It keeps those objects across calls through the
 * composer's M and g0 pair and rebuilds one only when g or i flags a change or M returns C0.l_2.a.
 * The picker's search field feeds CollectionsCallback id 4, which edits productQuery, and its
 * closing label counts draftSkus.
 */
package app.storefront.collections

import C0.e0_2
import C0.p_2
import androidx.compose.ui.text.font.FontWeight
import g0.w_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * id selects the branch in invoke, and uiState is read through value inside each call, so every
 * invocation sees the holder's current state.
 */
internal class CollectionsLambda(
    private val id: Int,
    private val uiState: e0_2<CollectionsUiState>,
    private val viewModel: CollectionEditorViewModel,
) : Function3<Any?, p_2, Int, Unit> {
    /**
     * Shorthand that fixes id to 0, the card-list branch.
     */
    constructor(uiState: e0_2<CollectionsUiState>, viewModel: CollectionEditorViewModel) :
        this(0, uiState, viewModel)

    /**
     * Objects returned by M are cast to Function1 and Function0, unchecked casts this suppression
     * covers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: p_2, p3: Int) {
        val composer = p2
        when (id) {
            0 -> {
                val scope = p1 as w_2
                // The body runs unless p3 masked with 17 equals 16 and D() returns true, in which
                // case Q is called instead. For example, p3 = 18 gives 18 and 17 = 16, so D()
                // decides, while p3 = 17 gives 17 and the body always runs. The same test guards
                // the other two branches.
                if (p3 and 17 != 16 || !composer.D()) {
                    val unspecifiedSize = androidx.compose.foundation.layout.c_2.c
                    val spacedCardModifier = g0.o0_2(12.0f, 12.0f, 12.0f, 12.0f)
                    val defaultCardSpacing = g0.n_2.h(8f)
                    composer.W(797409257)
                    // or is Kotlin's non-short-circuit Boolean operator, so both g and i are
                    // called on every pass even when the first already reports a change.
                    val changed = composer.g(uiState) or composer.i(viewModel)
                    var rememberedValue = composer.M()
                    // The stored object from M is reused unless uiState or viewModel changed or M
                    // returns C0.l_2.a; only then is a new CollectionListContent with id 0 built
                    // and handed to g0.
                    if (changed or (rememberedValue === C0.l_2.a)) {
                        rememberedValue = CollectionListContent(0, this.uiState, viewModel)
                        composer.g0(rememberedValue)
                    }
                    val content = rememberedValue as Function1<Any?, Unit>
                    composer.q(false)
                    N6.a_2.a(
                        unspecifiedSize, null, spacedCardModifier, false,
                        defaultCardSpacing, null, null, false, content, composer, 24966, 234
                    )
                } else {
                    composer.Q()
                }
            }

            1 -> {
                val scope = p1 as h0.b_2
                if (p3 and 17 != 16 || !composer.D()) {
                    // The footer shows one state, tested in this order: loading, then error, then
                    // a more-products control, else nothing. Because loading is tested first, a
                    // message left in productsErro stays hidden while isLoadingProducts is true.
                    if (uiState.value.isLoadingProducts) {
                        composer.W(845703289)
                        val modifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.c_2.e(
                                O0.n_2.Y,
                                1.0f
                            ), 12f
                        )
                        val layout = g0.s_2.e(O0.b_2.d0, false)
                        val compositeHash = composer.P
                        val currentCompositeKeyHash = composer.n()
                        val materializedModifier = O0.a_2.d(composer, modifier)
                        val factory = m1.j_2.b
                        // Node setup follows a fixed order repeated in the picker branch: a0, then
                        // m(factory) when O is true or j0 otherwise, then Y with the layout, the
                        // key hash and the modifier. Y2.b_2.w runs between the last two when O is
                        // true or M differs from the hash read from P before a0.
                        composer.a0()
                        if (composer.O) {
                            composer.m(factory)
                        } else {
                            composer.j0()
                        }
                        C0.d_2.Y(composer, layout, m1.j_2.f)
                        C0.d_2.Y(composer, currentCompositeKeyHash, m1.j_2.e)
                        val setCompositeKeyHash = m1.j_2.g
                        if (composer.O || composer.M() != compositeHash) {
                            Y2.b_2.w(compositeHash, composer, compositeHash, setCompositeKeyHash)
                        }
                        C0.d_2.Y(composer, materializedModifier, m1.j_2.d)
                        y0.o2_2.a(
                            androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 22f),
                            0L, 0f, 0L, 0, composer, 6, 30
                        )
                        composer.q(true)
                        composer.q(false)
                    } else if (uiState.value.productsErro != null) {
                        composer.W(845709688)
                        // value is read again here, so the elvis keeps text non-null even if this
                        // second read finds productsErro null.
                        val text = uiState.value.productsErro ?: ""
                        composer.W(845711454)
                        val changed = composer.i(viewModel)
                        var rememberedValue = composer.M()
                        if (changed or (rememberedValue === C0.l_2.a)) {
                            // The error view gets the view model's action 8 and the control below
                            // gets action 9; each is rebuilt only when i(viewModel) reports a
                            // change.
                            rememberedValue = CollectionEditorActions(viewModel, 8)
                            composer.g0(rememberedValue)
                        }
                        val lambda = rememberedValue as Function0<Unit>
                        composer.q(false)
                        I5.H5_2.a(text, null, lambda, composer, 0, 2)
                        composer.q(false)
                    } else {
                        // With the default productsHasMore = true and no error, a state that is
                        // not loading shows this control; once productsHasMore is false the branch
                        // only calls W and emits nothing.
                        if (uiState.value.productsHasMore) {
                            composer.W(845714101)
                            composer.W(845714689)
                            val changed = composer.i(viewModel)
                            var rememberedValue = composer.M()
                            if (changed or (rememberedValue === C0.l_2.a)) {
                                rememberedValue = CollectionEditorActions(viewModel, 9)
                                composer.g0(rememberedValue)
                            }
                            val lambda = rememberedValue as Function0<Unit>
                            composer.q(false)
                            y0.f1_2.m(
                                lambda,
                                androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1.0f),
                                false, null,
                                null, null, null, null, null, DispatchComposables.SearchHintText, composer,
                                805306416, 508
                            )
                        } else {
                            composer.W(447438106)
                        }
                        composer.q(false)
                    }
                } else {
                    composer.Q()
                }
            }

            else -> {
                // The picker is a column holding a title, a search field, the product list and a
                // counting confirm area, separated by g0.f_2.b calls given 10f, 8f and 12f.
                val scope = p1 as g0.C_2
                if (p3 and 17 != 16 || !composer.D()) {
                    val modifier = androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1.0f)
                    val layout = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.g(
                            modifier,
                            560f
                        ), 16f, 0f, 2
                    )
                    val layout2 = g0.z_2.a(
                        g0.n_2.c,
                        O0.b_2.l0, composer, 0
                    )
                    val compositeHash = composer.P
                    val currentCompositeKeyHash = composer.n()
                    val modifier2 = O0.a_2.d(composer, layout)
                    val factory = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = m1.j_2.f
                    // factory and the three setters are kept in locals because the inner confirm
                    // box further down reuses them for its own node, with its own hash read from
                    // P.
                    C0.d_2.Y(composer, layout2, setMeasurePolicy)
                    val setCompositionLocalMap = m1.j_2.e
                    C0.d_2.Y(composer, currentCompositeKeyHash, setCompositionLocalMap)
                    val setCompositeKeyHash = m1.j_2.g
                    if (composer.O || composer.M() != compositeHash) {
                        Y2.b_2.w(compositeHash, composer, compositeHash, setCompositeKeyHash)
                    }
                    val setModifier = m1.j_2.d
                    C0.d_2.Y(composer, modifier2, setModifier)
                    Text@ run {
                        y0.d4_2.b(
                            "Escolher produtos", null, H4.a_2.r, I5.e6_2.h(18),
                            null,
                            FontWeight.Bold, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer,
                            200070, 0, 131026
                        )
                    }
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(O0.n_2.Y, 10f))
                    // The field shows productQuery from state, and typing goes to
                    // CollectionsCallback with id 4, which falls to its else branch. That branch
                    // writes productQuery and replaces viewModel.job with a new DebouncedCallJob,
                    // so each keystroke replaces the job started by the one before.
                    val productQuery = uiState.value.productQuery
                    val modifier3 = androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1.0f)
                    composer.W(-188372636)
                    val queryChanged = composer.i(viewModel)
                    var rememberedValue = composer.M()
                    if (queryChanged or (rememberedValue === C0.l_2.a)) {
                        rememberedValue = CollectionsCallback(viewModel, 4)
                        composer.g0(rememberedValue)
                    }
                    val onQueryChange = rememberedValue as Function1<Any?, Unit>
                    composer.q(false)
                    y0.b2_2.a(
                        productQuery, onQueryChange, modifier3, false, false,
                        null, null, DispatchComposables.NameLabelText, DispatchComposables.DescriptionLabelText, null, null, null,
                        null, false, null, null, null, true, 0, 0, null, null, null, composer,
                        113246592, 12582912, 0, 8257144
                    )
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(O0.n_2.Y, 8f))
                    // g0.C_2.c is applied to the full-width modifier before it reaches the list.
                    // The list body is CollectionListContent with id 1, rebuilt when uiState or
                    // viewModel changes, separate from the id 0 body the card list uses.
                    val modifier4 = g0.C_2.c(
                        androidx.compose.foundation.layout.c_2.e(
                            O0.n_2.Y, 1.0f
                        )
                    )
                    composer.W(-188359305)
                    val contentCallback = composer.g(uiState) or composer.i(viewModel)
                    var rememberedContent = composer.M()
                    if (contentCallback or (rememberedContent === C0.l_2.a)) {
                        rememberedContent = CollectionListContent(1, uiState, viewModel)
                        composer.g0(rememberedContent)
                    }
                    val message = rememberedContent as Function1<Any?, Unit>
                    composer.q(false)
                    N6.a_2.a(
                        modifier4, null, null, false,
                        null, null, null, false, message, composer, 0, 254
                    )
                    val modifier5 = androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1.0f)
                    // The confirm area is clipped to a 24 dp RoundedCornerShape and passed with
                    // H4.a_2.a and V0.K_2.a through foundation.a_2.b. It is then wrapped by
                    // foundation.a_2.f with action 7 and padded by a_2.m with 14f.
                    val clipped = I5.D7_2.a(modifier5, RoundedCornerShape(24.dp))
                    val modifier6 = androidx.compose.foundation.a_2.b(
                        clipped,
                        H4.a_2.a, V0.K_2.a
                    )
                    composer.W(-188331361)
                    val clickChanged = composer.i(viewModel)
                    var rememberedClick = composer.M()
                    if (clickChanged or (rememberedClick === C0.l_2.a)) {
                        rememberedClick = CollectionEditorActions(viewModel, 7)
                        composer.g0(rememberedClick)
                    }
                    val lambda = rememberedClick as Function0<Unit>
                    composer.q(false)

                    val modifier7 = androidx.compose.foundation.a_2.f(
                        modifier6,
                        false, null, lambda, 7
                    )
                    val modifier8 = androidx.compose.foundation.layout.a_2.m(modifier7, 0f, 14f, 1)
                    val layout3 = g0.s_2.e(O0.b_2.d0, false)
                    val compositeHash2 = composer.P
                    val currentCompositeKeyHash2 = composer.n()
                    val modifier9 = O0.a_2.d(composer, modifier8)
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, layout3, setMeasurePolicy)
                    C0.d_2.Y(composer, currentCompositeKeyHash2, setCompositionLocalMap)
                    if (composer.O || composer.M() != compositeHash2) {
                        Y2.b_2.w(compositeHash2, composer, compositeHash2, setCompositeKeyHash)
                    }
                    C0.d_2.Y(composer, modifier9, setModifier)
                    // The label counts selected SKUs: with three entries in draftSkus it reads
                    // "Concluir (3)". Because draftSkus is a Set, adding the same SKU twice leaves
                    // the count unchanged.
                    y0.d4_2.b(
                        "Concluir (" + uiState.value.draftSkus.size + ")",
                        null,
                        V0.t_2.d, 0L, null, FontWeight.SemiBold, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034
                    )
                    // The first q(true) follows the inner box's label and the second ends the
                    // column after the last g0.f_2.b call, matching the two a0 calls in this
                    // branch.
                    composer.q(true)
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(O0.n_2.Y, 12f))
                    composer.q(true)
                } else {
                    composer.Q()
                }
            }
        }
    }
}
