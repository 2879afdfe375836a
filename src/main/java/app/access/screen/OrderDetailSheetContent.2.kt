package app.access.screen

import K5.D5_2
import K5.S7_2
import android.graphics.Color
import app.albetro.feature.recruitment.RecruitmentStage
import app.albetro.ui2.ScreenLambda2
import automations.state.CodeHelpers
import app.albetro.model.ActionRunner
import catalog.CarrinhoUtils
import app.albetro.model.CatalogComposableCacheB
import app.albetro.model.ChannelSearchViewModel
import app.albetro.model.FeedAuditKt
import ui.FieldUpdater
import g0.x0_2
import recruitment.RecruitmentViewModel
import recruitment.ScreenComposableLambdas
import recruitment.StageOrderComparator
import recruitment.StageSelectLambda
import app.albetro.theme.AppColors
import y0.x2_2
import y0.y5_2

// Content of the modal bottom sheets for the catalog CSV import and for
// managing the recruitment phases.
class OrderDetailSheetContent(
    val data: Any,
    val state: Any,
    val extraState: Any,
    val actions: Any,
    val handler: Any,
    val callback: Any
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Expects data as ChannelSearchViewModel, state and extraState as C0.e0_2, actions as g.h_2,
     * and handler and callback as () -> Unit. Any other type throws ClassCastException at its
     * cast, so callers must build this class with those types for the import sheet.
     */
    private fun importSheet(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        // 17 keeps bits 0 and 4, so the body is skipped only when bit 4 is set, bit 0 is clear and
        // composer.D() returns true. For example, changed = 16 can skip, but 17 always runs.
        if ((changed and 17) == 16 && composer.D()) {
            composer.Q()
        } else {
            val modifier = O0.n_2.Y
            val sheetModifier = g0.f_2.j(
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                    0.94f
                )
            )

            // Sheet column node: measure policy, locals, key hash and modifier.
            val columnPolicy = g0.A_2.a(g0.n_2.c, O0.b_2.l0, composer, 0)
            val columnKey = composer.P
            val columnLocals = composer.n()
            val columnModifier = O0.a_2.d(composer, sheetModifier)
            val nodeFactory = m1.j_2.b
            composer.a0()
            // Every node below repeats this same opening order: a0(), then m(factory) or j0(),
            // then the measure policy, the locals, the key hash and the modifier. Each node is
            // closed by a matching q(true).
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = m1.j_2.f
            C0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
            val setLocals = m1.j_2.e
            C0.d_2.Y(composer, columnLocals, setLocals)
            val setKeyHash = m1.j_2.g
            // The key hash is written only on the composer.O branch or when the stored slot
            // differs from the key read before the node was opened.
            if (composer.O || composer.M() != columnKey) {
                CodeHelpers.applyAndCompose(columnKey, composer, columnKey, setKeyHash)
            }
            val setModifier = m1.j_2.d
            C0.d_2.Y(composer, columnModifier, setModifier)

            // Title row.
            val padding = 16f
            val headerModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                padding,
                4f
            )
            val centerVertically = O0.b_2.j0
            val rowPolicy = g0.u0.b(g0.n_2.a, centerVertically, composer, 48)
            val rowKey = composer.P
            val rowLocals = composer.n()
            val rowModifier = O0.a_2.d(composer, headerModifier)
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
            C0.d_2.Y(composer, rowLocals, setLocals)
            if (composer.O || composer.M() != rowKey) {
                CodeHelpers.applyAndCompose(rowKey, composer, rowKey, setKeyHash)
            }
            C0.d_2.Y(composer, rowModifier, setModifier)
            val rowScope = x0_2.a
            y5_2.b("Importar catálogo (CSV)", null, AppColors.textPrimary, D5_2.e(18), null, A1.m.f0, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
            g0.f_2.b(composer, rowScope.b(modifier, 1.0f, true))
            val closeHandler = handler as () -> Unit
            x2_2.i(closeHandler, null, false, null, null, CatalogComposableCacheB.composableLambdaA, composer, 196608, 30)
            // Closes the title row opened at the earlier a0(). The divider that follows therefore
            // belongs to the sheet column.
            composer.q(true)

            x2_2.h(
                null,
                0.0f,
                AppColors.divider,
                composer,
                384,
                3
            )

            val listModifier = androidx.compose.foundation.a_2.b(
                g0.D_2.c(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)),
                AppColors.background,
                V0.K_2.a
            )

            // The same 16f is used on all four sides of the list and as the title row's first
            // padding value. Changing padding moves both.
            val contentPadding = g0.p0_2(padding, padding, padding, padding)
            val spacedBy = g0.n_2.h(12f)
            composer.W(-536797236)

            val importState = state as C0.e0_2
            // The remembered content lambda is rebuilt only when importState, launcher or
            // viewModel changes, or when the slot still holds the C0.l_2.a sentinel. A new
            // captured value needs its own change check here, or the old lambda keeps its old
            // capture.
            val stateChanged = composer.g(importState)
            val launcher = actions as g.h_2
            val launcherChanged = stateChanged or composer.i(launcher)
            val viewModel = data as ChannelSearchViewModel
            val anyChanged = launcherChanged or composer.i(viewModel)
            var rememberedValue = composer.M()
            if (anyChanged || rememberedValue == C0.l_2.a) {
                rememberedValue = ScreenLambda2(
                    viewModel,
                    importState,
                    extraState as C0.e0_2,
                    launcher,
                    12
                )
                composer.g0(rememberedValue)
            }
            val content = rememberedValue as (Any?) -> Unit
            // Closes the group opened by W(-536797236); each W must be matched by exactly one
            // q(false).
            composer.q(false)

            G.o_2.a(
                listModifier,
                null,
                contentPadding,
                false,
                spacedBy,
                null,
                null,
                false,
                content,
                composer,
                24960,
                234
            )
            // The import state's current value must be a CarrinhoUtils, or this cast throws. It is
            // emitted after the list, inside the same column.
            FeedAuditKt.importStatus(
                importState.getValue() as CarrinhoUtils,
                viewModel,
                closeHandler,
                callback as () -> Unit,
                composer,
                0
            )

            // Closes the sheet column node opened at the first a0().
            composer.q(true)
        }
        return Unit
    }

    /**
     * Expects data as List<RecruitmentStage>, state, extraState and actions as C0.e0_2, handler as
     * RecruitmentViewModel and callback as (Long?) -> Int. The list cast is unchecked, so a wrong
     * element type only fails later, when a stage is read.
     */
    private fun phasesSheet(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 17) == 16 && composer.D()) {
            composer.Q()
        } else {
            val modifier = O0.n_2.Y
            val q = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                    16f,
                    0.0f,
                    2
                ),
                0.0f,
                0.0f,
                0.0f,
                32f,
                7
            )
            // 12f sets the gap between the sheet's sections and is reused as each stage row's
            // second padding value.
            val spacing = 12f
            val h = g0.n_2.h(spacing)
            val l0Alignment = O0.b_2.l0
            val columnPolicy = g0.A_2.a(h, l0Alignment, composer, 6)
            val pCompositionLocalMap = composer.P
            val nCompositionLocals6 = composer.n()
            val d = O0.a_2.d(composer, q)
            val nodeFactory = m1.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            val fComposeNodeFactory5 = m1.j_2.f
            C0.d_2.Y(composer, columnPolicy, fComposeNodeFactory5)
            val fComposeNodeFactory6 = m1.j_2.e
            C0.d_2.Y(composer, nCompositionLocals6, fComposeNodeFactory6)
            val setKeyHash = m1.j_2.g
            if (composer.O || composer.M() != pCompositionLocalMap) {
                CodeHelpers.applyAndCompose(
                    pCompositionLocalMap,
                    composer,
                    pCompositionLocalMap,
                    setKeyHash
                )
            }
            val eComposeNodeFactory3 = m1.j_2.d
            C0.d_2.Y(composer, d, eComposeNodeFactory3)

            // Header.
            y5_2.b(
                "Gerenciar fases",
                null,
                AppColors.textPrimary,
                D5_2.e(18),
                null,
                A1.m.f0,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                200070,
                0,
                131026
            )

            // Add row.
            val centerVertically = O0.b_2.j0
            val addRowMeasurePolicy = g0.u0.b(
                g0.n_2.h(8f),
                centerVertically,
                composer,
                0x36
            )
            val pCompositionLocalMap2 = composer.P
            val nCompositionLocals7 = composer.n()
            val d2 = O0.a_2.d(composer, modifier)
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, addRowMeasurePolicy, fComposeNodeFactory5)
            C0.d_2.Y(composer, nCompositionLocals7, fComposeNodeFactory6)
            if (composer.O || composer.M() != pCompositionLocalMap2) {
                CodeHelpers.applyAndCompose(
                    pCompositionLocalMap2,
                    composer,
                    pCompositionLocalMap2,
                    setKeyHash
                )
            }
            C0.d_2.Y(composer, d2, eComposeNodeFactory3)
            val rowScope = x0_2.a
            val nameState = state as C0.e0_2
            val value = nameState.getValue() as String
            val fieldModifier = rowScope.b(modifier, 1.0f, true)
            composer.W(516498507)
            var rememberedValue = composer.M()
            val empty = C0.l_2.a
            // The field updater is created only while the slot is empty and is never rebuilt. A
            // later, different nameState instance would still be written through the first one.
            if (rememberedValue == empty) {
                rememberedValue = FieldUpdater(nameState, 19)
                composer.g0(rememberedValue)
            }
            val c_1 = rememberedValue as (String) -> Unit
            composer.q(false)
            y0.v3_2.b(
                value,
                c_1,
                fieldModifier,
                false,
                false,
                null,
                ScreenComposableLambdas.fieldLabel,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                true,
                0,
                0,
                null,
                null,
                null,
                composer,
                1572912,
                0xc00000,
                0,
                8257464
            )
            // Recomputed on every composition from the current name, and passed to the add button
            // as its third argument.
            val c_2 = android.gov.nist.javax.sip.address.a_2.e(nameState.getValue() as String) > 0
            composer.W(516509481)
            val viewModel = handler as RecruitmentViewModel
            val i2 = composer.i(viewModel)
            var rememberedValue2 = composer.M()
            // Rebuilt when viewModel changes or the slot is empty. nameState is captured but is
            // not part of the check.
            if (i2 || rememberedValue2 == empty) {
                rememberedValue2 = ActionRunner(
                    viewModel,
                    18,
                    nameState
                )
                composer.g0(rememberedValue2)
            }
            val onAdd = rememberedValue2 as () -> Unit
            composer.q(false)
            x2_2.o(
                onAdd,
                null,
                c_2,
                null,
                null,
                null,
                null,
                null,
                null,
                ScreenComposableLambdas.addButtonContent,
                composer,
                805306368,
                506
            )
            // Closes the add row. The count header below sits in the outer column.
            composer.q(true)

            // Current stages.
            val phases = data as List<RecruitmentStage>
            // The count uses the unsorted list. Its size is always equal to the sorted copy's
            // size.
            y5_2.b(
                StringBuilder()
                    .append("FASES ATUAIS (")
                    .append(phases.size)
                    .append(")")
                    .toString(),
                null,
                AppColors.textSecondary,
                D5_2.e(12),
                null,
                A1.m.e0,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                200064,
                0,
                131026
            )

            // 14f is both the list's corner radius and each stage row's first padding value.
            // Changing it changes both.
            val cornerRadius = 14f
            val clipped = S7_2.b(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                n0.f_2.b(cornerRadius)
            )
            val surface = AppColors.surface
            val shape = V0.K_2.a
            val listModifier = androidx.compose.foundation.a_2.b(clipped, surface, shape)
            val listColumnMeasurePolicy = g0.A_2.a(g0.n_2.c, l0Alignment, composer, 0)
            val pCompositionLocalMap3 = composer.P
            val nCompositionLocals8 = composer.n()
            val d3 = O0.a_2.d(composer, listModifier)
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, listColumnMeasurePolicy, fComposeNodeFactory5)
            C0.d_2.Y(composer, nCompositionLocals8, fComposeNodeFactory6)
            if (composer.O || composer.M() != pCompositionLocalMap3) {
                CodeHelpers.applyAndCompose(
                    pCompositionLocalMap3,
                    composer,
                    pCompositionLocalMap3,
                    setKeyHash
                )
            }
            C0.d_2.Y(composer, d3, eComposeNodeFactory3)
            composer.W(516527382)
            // Only a sorted copy is iterated, so index is a position in sorted order. The data
            // list itself is left unchanged.
            phases.sortedWith(StageOrderComparator(1)).forEachIndexed { index, stage ->
                val c = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                composer.W(2138915054)
                // Both per-stage lambdas are keyed on the stage. Tap builds StageSelectLambda with
                // extraState and mode 0, and long press builds it with actions and mode 1.
                val i5 = composer.g(stage)
                var rememberedValue3 = composer.M()
                if (i5 || rememberedValue3 == empty) {
                    rememberedValue3 = StageSelectLambda(stage, extraState as C0.e0_2, 0)
                    composer.g0(rememberedValue3)
                }
                val onClick = rememberedValue3 as () -> Unit
                composer.q(false)
                composer.W(2138912718)
                val i6 = composer.g(stage)
                var rememberedValue4 = composer.M()
                if (i6 || rememberedValue4 == empty) {
                    rememberedValue4 = StageSelectLambda(stage, actions as C0.e0_2, 1)
                    composer.g0(rememberedValue4)
                }
                val onLongClick = rememberedValue4 as () -> Unit
                composer.q(false)

                // The stage row's padding reuses cornerRadius 14f and spacing 12f. It is clickable
                // through the onClick and onLongClick lambdas built above.
                val c_10 = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.h(c, onClick, onLongClick),
                    cornerRadius,
                    spacing
                )
                // 10f is both the gap between items in the stage row and the dot's width and
                // height.
                val dotSize = 10f
                val stageRowPolicy = g0.u0.b(g0.n_2.h(dotSize), centerVertically, composer, 0x36)
                val pCompositionLocalMap4 = composer.P
                val nCompositionLocals9 = composer.n()
                val d4 = O0.a_2.d(composer, c_10)
                val stageNodeFactory = m1.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(stageNodeFactory)
                } else {
                    composer.j0()
                }
                C0.d_2.Y(composer, stageRowPolicy, m1.j_2.f)
                C0.d_2.Y(composer, nCompositionLocals9, m1.j_2.e)
                val stageKeyHash = m1.j_2.g
                if (composer.O || composer.M() != pCompositionLocalMap4) {
                    CodeHelpers.applyAndCompose(
                        pCompositionLocalMap4,
                        composer,
                        pCompositionLocalMap4,
                        stageKeyHash
                    )
                }
                C0.d_2.Y(composer, d4, m1.j_2.d)
                val c_11 = S7_2.b(
                    androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.s(modifier, dotSize),
                        dotSize
                    ),
                    n0.f_2.a
                )
                // Falls back to the accent color when the stage color is not a valid color string.
                val color = stage.color
                // A null color falls back to the fixed hex string, not to the accent. Only a parse
                // failure, which Color.parseColor signals by throwing IllegalArgumentException,
                // reaches AppColors.accent.
                val stageColor = runCatching {
                    V0.t_2(V0.K_2.c(Color.parseColor(color ?: "#3B82F6")))
                }.getOrDefault(V0.t_2(AppColors.accent))
                g0.t_2.a(
                    androidx.compose.foundation.a_2.b(
                        c_11,
                        stageColor.a,
                        shape
                    ),
                    composer,
                    0
                )
                y5_2.b(
                    stage.name,
                    rowScope.b(modifier, 1.0f, true),
                    AppColors.textPrimary,
                    D5_2.e(14),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0xd80,
                    0,
                    131056
                )
                val stageId = stage.id
                // Called once per stage on every composition, with a possibly null id. Zero or a
                // negative result shows no badge.
                val count = (callback as (Long?) -> Int).invoke(stageId)
                // This group is closed by q(false) after the if block whether or not the badge was
                // drawn. Only the badge's own node adds the inner q(true).
                composer.W(-1277384760)
                if (count > 0) {
                    val badgeModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.b(
                            S7_2.b(modifier, n0.f_2.a),
                            AppColors.divider,
                            shape
                        ),
                        7f,
                        2f
                    )
                    val boxMeasurePolicy = g0.t_2.e(O0.b_2.Y, false)
                    val pCompositionLocalMap5 = composer.P
                    val nCompositionLocals10 = composer.n()
                    val d5 = O0.a_2.d(composer, badgeModifier)
                    val badgeNodeFactory = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(badgeNodeFactory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, boxMeasurePolicy, m1.j_2.f)
                    C0.d_2.Y(composer, nCompositionLocals10, m1.j_2.e)
                    val badgeKeyHash = m1.j_2.g
                    if (composer.O || composer.M() != pCompositionLocalMap5) {
                        CodeHelpers.applyAndCompose(
                            pCompositionLocalMap5,
                            composer,
                            pCompositionLocalMap5,
                            badgeKeyHash
                        )
                    }
                    C0.d_2.Y(composer, d5, m1.j_2.d)
                    y5_2.b(
                        count.toString(),
                        null,
                        AppColors.textSecondary,
                        D5_2.e(11),
                        null,
                        A1.m.e0,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        200064,
                        0,
                        131026
                    )
                    composer.q(true)
                }
                // Closes the badge group; the next q(true) closes the stage row node.
                composer.q(false)
                composer.q(true)
                composer.W(516572934)
                // A divider is drawn only between rows. For three phases, dividers follow index 0
                // and 1, and none follows index 2. An empty list draws no rows and no dividers.
                if (index < phases.lastIndex) {
                    x2_2.h(null, 0.0f, AppColors.divider, composer, 0x180, 3)
                }
                composer.q(false)
            }
            // Closes the group opened by W(516527382) before the loop; q(true) then closes the
            // list column.
            composer.q(false)
            composer.q(true)

            // Footer hint.
            y5_2.b(
                "Toque numa fase pra renomear, segure pra excluir. Fases com candidatos não podem ser excluídas — mova os candidatos antes.",
                null,
                AppColors.textSecondary,
                D5_2.e(11),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0xd86,
                0,
                131058
            )
            // Closes the outer sheet column opened at the first a0().
            composer.q(true)
        }
        return Unit
    }

}
