/*
 * Renders the contents of one of many action buttons. Which one is chosen by an integer variant,
 * and a loading flag changes what is drawn. ActionButtonRenderer is a Function3 over (v0, p_2,
 * Int) that holds both values. invoke first tests the changed bitmask and may return early through
 * composer.Q(); otherwise it branches on variant. Variants 0 to 24 are handled inline, 25 to 28 go
 * to private helpers, and every other value falls through to a default branch. In every branch
 * that calls composer.W, each path reaches a matching composer.q(false) before the branch ends,
 * and each path passes its own distinct key to W.
 */
package app.approval

import androidx.compose.ui.text.font.FontWeight
import C0.p_2
import O0.n_2
import V0.t_2
import androidx.compose.foundation.layout.c_2
import app.pelverix.ui.ApprovalIcons
import app.brivovex.ComposeComponents
import app.hashing.resolveColorAligned
import app.albetro.theme.AppColors
import app.albetro.ui4.CopilotIcons
import app.ui4.intToColor
import com.google.protobuf.M1_2
import g0.f_2
import g0.v0
import app.ui.T0_2
import app.ui.d4_2
import app.ui.o2_2

/**
 * Both values are vals fixed at construction and are read on every invoke, so showing a different
 * loading state or variant takes a new instance.
 */
class ActionButtonRenderer(
    @JvmField val loading: Boolean,
    @JvmField val variant: Int,
) : Function3<v0, p_2, Int, Unit> {
    /**
     * For a given variant, loading does one or more of these: it swaps the label string, swaps a
     * color argument, adds an o2_2 call before the label, or replaces the label with an o2_2 call.
     */
    override fun invoke(
        scope: v0,
        composer: p_2,
        changed: Int,
    ) {
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
            return
        }
        // Variant values outside 0..28, such as -1 or 29, reach the else branch at the end rather
        // than failing.
        when (variant) {
            // Loading replaces the text entirely with a 16f-sized o2_2 call in t_2.d; otherwise
            // only "Aprovar diferença" is emitted.
            0 -> {
                if (loading) {
                    composer.W(709733672)
                    o2_2.a(c_2.m(n_2.Y, 16f), t_2.d, 2f, 0L, 0, composer, 438, 24)
                    composer.q(false)
                } else {
                    composer.W(709856711)
                    d4_2.b(
                        "Aprovar diferença", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 6, 0, 131070,
                    )
                    composer.q(false)
                }
            }
            // The W/q pair wraps only the optional o2_2 call and the 6f f_2 spacer, so the "Criar
            // cupom" label after q is emitted in both states.
            1 -> {
                composer.W(-1741730221)
                if (loading) {
                    o2_2.a(c_2.m(n_2.Y, 14f), AppColors.primary, 2f, 0L, 0, composer, 438, 24)
                    f_2.b(composer, c_2.q(n_2.Y, 6f))
                }
                composer.q(false)
                d4_2.b(
                    "Criar cupom", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 196614, 0, 131038,
                )
            }
            // Both states emit a 14f element and a SemiBold label with resolveColorAligned(n_2.Y,
            // 6f, composer, 13) as the fourth argument; loading swaps the copilot icon for an o2_2
            // call and "Gerar peça" for "Gerando a arte…".
            2 -> {
                if (loading) {
                    composer.W(1171240393)
                    o2_2.a(c_2.m(n_2.Y, 14f), AppColors.primary, 2f, 0L, 0, composer, 438, 24)
                    d4_2.b(
                        "Gerando a arte…", null, 0L, resolveColorAligned(n_2.Y, 6f, composer, 13), null, FontWeight.SemiBold,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030,
                    )
                    composer.q(false)
                } else {
                    composer.W(1171660071)
                    T0_2.a(CopilotIcons.getCopilot(), null, c_2.m(n_2.Y, 14f), 0L, composer, 432, 8)
                    d4_2.b(
                        "Gerar peça", null, 0L, resolveColorAligned(n_2.Y, 6f, composer, 13), null, FontWeight.SemiBold,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030,
                    )
                    composer.q(false)
                }
            }
            // Only the leading element depends on loading (an o2_2 call or the approve icon). The
            // "Aprovar" label sits outside the W/q pair and uses M1_2.d with the same arguments
            // that variant 2 passes to resolveColorAligned.
            3 -> {
                if (loading) {
                    composer.W(2004167715)
                    o2_2.a(c_2.m(n_2.Y, 14f), AppColors.primary, 2f, 0L, 0, composer, 438, 24)
                    composer.q(false)
                } else {
                    composer.W(2004321258)
                    T0_2.a(ApprovalIcons.getApprove(), null, c_2.m(n_2.Y, 14f), 0L, composer, 432, 8)
                    composer.q(false)
                }
                d4_2.b(
                    "Aprovar", null, 0L, M1_2.d(n_2.Y, 6f, composer, 13), null, FontWeight.SemiBold, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030,
                )
            }
            // Same shape as variant 1, but the "Salvar nome" label passes intToColor(13) as its
            // fourth argument.
            4 -> {
                composer.W(372923415)
                if (loading) {
                    o2_2.a(c_2.m(n_2.Y, 14f), AppColors.primary, 2f, 0L, 0, composer, 438, 24)
                    f_2.b(composer, c_2.q(n_2.Y, 6f))
                }
                composer.q(false)
                d4_2.b(
                    "Salvar nome", null, 0L, intToColor(13), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 199686, 0, 131030,
                )
            }
            // loading is copied to z once and read twice, for the leading element and for the
            // label text. Sizes here are 18f, an 8f spacer is emitted in both states, and t_2.d
            // goes to the o2_2 call, the icon and the label.
            5 -> {
                val z = loading
                if (z) {
                    composer.W(657376324)
                    o2_2.a(c_2.m(n_2.Y, 18f), t_2.d, 2f, 0L, 0, composer, 438, 24)
                    composer.q(false)
                } else {
                    composer.W(657511918)
                    T0_2.a(CopilotIcons.getCopilot(), null, c_2.m(n_2.Y, 18f), t_2.d, composer, 3504, 0)
                    composer.q(false)
                }
                f_2.b(composer, c_2.q(n_2.Y, 8f))
                d4_2.b(
                    if (z) "Preparando..." else "Começar com IA", null, t_2.d, 0L, null, FontWeight.SemiBold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034,
                )
            }
            // Variants 6 and 7 differ only in their idle text; both show "Salvando…" while
            // loading.
            6 -> {
                d4_2.b(
                    if (loading) "Salvando…" else "Vincular", null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
            }
            7 -> {
                d4_2.b(
                    if (loading) "Salvando…" else "Salvar PIN", null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
            }
            // Loading flips both the text and the color, so the loading state reads "Aprovar" in
            // surfaceTextColor and the idle state reads "Recusar" in warningColor.
            8 -> {
                d4_2.b(
                    if (loading) "Aprovar" else "Recusar", null,
                    if (loading) ComposeComponents.surfaceTextColor else ComposeComponents.warningColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066,
                )
            }
            // Variants 9, 10 and 11 keep fixed text and switch only its color: AppColors.secondary
            // when idle, and warningColor (9) or surfaceTextColor (10, 11) when loading.
            9 -> {
                d4_2.b(
                    "Recusar", null, if (loading) ComposeComponents.warningColor else AppColors.secondary,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066,
                )
            }
            10 -> {
                d4_2.b(
                    "Aprovar", null, if (loading) ComposeComponents.surfaceTextColor else AppColors.secondary,
                    0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034,
                )
            }
            11 -> {
                d4_2.b(
                    "PIN", null, if (loading) ComposeComponents.surfaceTextColor else AppColors.secondary,
                    0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034,
                )
            }
            12 -> {
                d4_2.b(
                    if (loading) "Refugo" else "Registrar", null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
            }
            13 -> {
                d4_2.b(
                    if (loading) "Desmarcar todos" else "Marcar todos", null, AppColors.text, intToColor(13),
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058,
                )
            }
            // Variants 14, 15, 19 and 23 show either an o2_2 call or a plain label, never both.
            // The o2_2 arguments differ per variant: sizes 14f, 18f, 16f and 18f, colors 0L or
            // t_2.d, and 2f or 0f as the third argument.
            14 -> {
                if (loading) {
                    composer.W(888571927)
                    o2_2.a(c_2.m(n_2.Y, 14f), 0L, 2f, 0L, 0, composer, 390, 26)
                    composer.q(false)
                } else {
                    composer.W(888574209)
                    d4_2.b(
                        "Criar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 6, 0, 131070,
                    )
                    composer.q(false)
                }
            }
            // Unlike variants 14 and 23, the idle label here is Bold rather than default weight.
            15 -> {
                if (loading) {
                    composer.W(-57518000)
                    o2_2.a(c_2.m(n_2.Y, 18f), 0L, 0f, 0L, 0, composer, 6, 30)
                    composer.q(false)
                } else {
                    composer.W(-57516307)
                    d4_2.b(
                        "Salvar", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 196614, 0, 131038,
                    )
                    composer.q(false)
                }
            }
            16 -> {
                d4_2.b(
                    if (loading) "Salvando…" else "Salvar", null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
            }
            // The text stays "Excluir conta"; loading switches its color from AppColors.secondary
            // to AppColors.danger, and variant 20 does the same from AppColors.text.
            17 -> {
                d4_2.b(
                    "Excluir conta", null, if (loading) AppColors.danger else AppColors.secondary,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066,
                )
            }
            18 -> {
                d4_2.b(
                    if (loading) "Carregando…" else "Tentar de novo", null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
            }
            19 -> {
                if (loading) {
                    composer.W(1715611800)
                    o2_2.a(c_2.m(n_2.Y, 16f), t_2.d, 0f, 0L, 0, composer, 54, 28)
                    composer.q(false)
                } else {
                    composer.W(1715614757)
                    d4_2.b(
                        "Responder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 6, 0, 131070,
                    )
                    composer.q(false)
                }
            }
            20 -> {
                d4_2.b(
                    "Enviar mesmo assim", null, if (loading) AppColors.danger else AppColors.text,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066,
                )
            }
            // Same structure as variant 1, with t_2.d instead of AppColors.primary in the o2_2
            // call and "Salvar" as the label.
            21 -> {
                composer.W(1943867897)
                if (loading) {
                    o2_2.a(c_2.m(n_2.Y, 14f), t_2.d, 2f, 0L, 0, composer, 438, 24)
                    f_2.b(composer, c_2.q(n_2.Y, 6f))
                }
                composer.q(false)
                d4_2.b(
                    "Salvar", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 196614, 0, 131038,
                )
            }
            22 -> {
                d4_2.b(
                    if (loading) "Adicionando…" else "Adicionar", null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
            }
            23 -> {
                if (loading) {
                    composer.W(-967459298)
                    o2_2.a(c_2.m(n_2.Y, 18f), 0L, 0f, 0L, 0, composer, 6, 30)
                    composer.q(false)
                } else {
                    composer.W(-967457636)
                    d4_2.b(
                        "Criar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 6, 0, 131070,
                    )
                    composer.q(false)
                }
            }
            // Both states use surfaceTextColor and intToColor(13); only the text changes, to
            // "Lendo o boleto…" while loading.
            24 -> {
                d4_2.b(
                    if (loading) "Lendo o boleto…" else "Pagar este boleto", null,
                    ComposeComponents.surfaceTextColor, intToColor(13), null, FontWeight.SemiBold, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026,
                )
            }
            // The helpers read loading from this instance; scope, composer and changed are passed
            // on unchanged.
            25 -> renderConfirmButton(scope, composer, changed)
            26 -> renderSaveButton(scope, composer, changed)
            27 -> renderSendButton(scope, composer, changed)
            28 -> renderCreateButton(scope, composer, changed)
            else -> {
                // Default for every unmatched variant: "Agendando…" while loading, "Agendar"
                // otherwise.
                d4_2.b(
                    if (loading) "Agendando…" else "Agendar", null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
            }
        }
    }

    /**
     * Variant 25 is label-only: "Confirmando…" while loading, otherwise "Confirmar", with SemiBold
     * in both states.
     */
    private fun renderConfirmButton(
        scope: v0,
        composer: p_2,
        changed: Int,
    ) {
        d4_2.b(
            if (loading) "Confirmando…" else "Confirmar", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038,
        )
    }

    /**
     * Variant 26: loading emits only a 16f o2_2 call in AppColors.primary inside its own W/q pair;
     * otherwise it emits a SemiBold "Salvar" label.
     */
    private fun renderSaveButton(
        scope: v0,
        composer: p_2,
        changed: Int,
    ) {
        if (loading) {
            composer.W(-809562812)
            o2_2.a(c_2.m(n_2.Y, 16f), AppColors.primary, 2f, 0L, 0, composer, 438, 24)
            composer.q(false)
        } else {
            composer.W(-809417670)
            d4_2.b(
                "Salvar", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 196614, 0, 131038,
            )
            composer.q(false)
        }
    }

    /**
     * Variant 27 swaps only the text, between "Enviando…" and "Enviar".
     */
    private fun renderSendButton(
        scope: v0,
        composer: p_2,
        changed: Int,
    ) {
        d4_2.b(
            if (loading) "Enviando…" else "Enviar", null, 0L, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
        )
    }

    /**
     * Variant 28 swaps only the text, between "Criando…" and "Criar". Variants 14 and 23 also show
     * "Criar" when idle but replace it with an o2_2 call while loading.
     */
    private fun renderCreateButton(
        scope: v0,
        composer: p_2,
        changed: Int,
    ) {
        d4_2.b(
            if (loading) "Criando…" else "Criar", null, 0L, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
        )
    }
}
