/*
 * Holds composable lambdas, each taking an ignored first argument of type v0 or b_2, a composer
 * and a changed mask. Each lambda draws one fixed text: most pass it to d4_2.b with a colour, an
 * optional e6_2.h size and an optional font weight, and four pass it to ErrorMessage.show. Every
 * lambda runs its body only when the mask test or composer.D() allows it, and calls composer.Q()
 * otherwise. The lambdas share no state.
 */
package app.brivovex

import C0.p_2
import I5.e6_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.ui.text.font.FontWeight
import g0.v0
import app.composables.b_2
import app.albetro.theme.AppColors
import app.albetro.ui4.ErrorMessage
import app.ui.d4_2

/**
 * The body runs unless changed and 0x11 equals 0x10 and composer.D() is also true. For changed =
 * 0x11 the masked value is 0x11, so the text is drawn. For changed = 0x10 it is 0x10, so D()
 * decides.
 */
val botaoEntendi: Function3<v0, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // Uses the primary colour at e6_2.h(12) in SemiBold. botaoEntendiDois, botaoEntendiQuatro
        // and botaoEntendiCinco use e6_2.h(13) instead, so this lambda is not interchangeable with
        // them.
        d4_2.b("Entendi", null, AppColors.primary, e6_2.h(12), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 200070, 0, 131026)
    } else
        composer.Q()
}

/**
 * Typed on b_2 rather than v0, like the empty-state items, yet it draws its text through d4_2.b.
 */
val itemSugestoes: Function3<b_2, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // This is the only d4_2.b call here whose second argument is a_2.o(...) rather than null.
        d4_2.b("Sugestões", a_2.o(O0.n_2.Y, 0.0f, 4f, 0.0f, 0.0f, 13), AppColors.primary, e6_2.h(17), null, FontWeight.SemiBold,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024)
    } else
        composer.Q()
}

val botaoCancelarOutline: Function3<v0, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // Passes only the text, leaving colour, size and weight at 0L or null. botaoDarBaixa,
        // PagamentosLambdas_botaoCancelar, botaoTirarFila, botaoCancelarDois and botaoEnviarOutro
        // repeat this argument list with their own texts.
        d4_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            6, 0, 131070)
    } else
        composer.Q()
}

val botaoDesfazerCasamento: Function3<v0, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // Sets a colour from AppColors.danger with no size or weight. Its trailing 390 and 131066
        // match the other colour-only calls, such as PagamentosLambdas_botaoParar and botaoTrocar.
        d4_2.b("Desfazer o casamento", null, AppColors.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, composer, 390, 0, 131066)
    } else
        composer.Q()
}

val botaoDarBaixa: Function3<v0, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // Same arguments as botaoCancelarOutline apart from the text.
        d4_2.b("Dar baixa", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            6, 0, 131070)
    } else
        composer.Q()
}

val PagamentosLambdas_botaoCancelar: Function3<v0, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // Same text and arguments as botaoCancelarOutline and botaoCancelarDois.
        d4_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            6, 0, 131070)
    } else
        composer.Q()
}

val itemNadaConciliar: Function3<b_2, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // Only the title is set. In itemNadaAprovacao and itemNenhumRepasse the third argument is
        // a string; here it is null, and the trailing 6 and 62 become 390 and 58 when that
        // argument is given.
        ErrorMessage.show("Nada a conciliar neste período", null, null, null, null, null, composer, 6, 62)
    } else
        composer.Q()
}

val botaoCarregarMais: Function3<v0, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // Uses CoresErro.link with SemiBold and no size. botaoCarregarMaisDois and
        // botaoCarregarMaisTres repeat this exact call.
        d4_2.b("Carregar mais", null, CoresErro.link, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 196998, 0, 131034)
    } else
        composer.Q()
}

val botaoEntendiDois: Function3<v0, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // Same call as botaoEntendiQuatro and botaoEntendiCinco. Among the primary-coloured
        // Entendi lambdas, only botaoEntendi differs, at e6_2.h(12).
        d4_2.b("Entendi", null, AppColors.primary, e6_2.h(13), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 200070, 0, 131026)
    } else
        composer.Q()
}

val botaoAplicar: Function3<v0, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // Same link-colour and SemiBold pattern as the Carregar mais lambdas, differing only in
        // text.
        d4_2.b("Aplicar", null, CoresErro.link, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 196998, 0, 131034)
    } else
        composer.Q()
}

val PagamentosLambdas_botaoParar: Function3<v0, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // This is the only call taking its colour from CoresErro.danger. botaoDesfazerCasamento
        // uses AppColors.danger with the same trailing integers.
        d4_2.b("Parar", null, CoresErro.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 390, 0, 131066)
    } else
        composer.Q()
}

val botaoEntendiTres: Function3<v0, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // Unlike the other Entendi lambdas, this one uses CoresErro.link with no size. It matches
        // botaoFechar and botaoVerFila rather than botaoEntendi.
        d4_2.b("Entendi", null, CoresErro.link, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 196998, 0, 131034)
    } else
        composer.Q()
}

/**
 * One of two b_2 lambdas, together with itemSugestoes, that draw text through d4_2.b instead of
 * ErrorMessage.show.
 */
val itemEnviarPix: Function3<b_2, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // This item uses FontWeight.Bold and e6_2.h(20), where the other headings use FontWeight.SemiBold and a
        // smaller size.
        d4_2.b("Enviar Pix a um fornecedor", null, AppColors.primary, e6_2.h(20), null, FontWeight.Bold, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
    } else
        composer.Q()
}

val botaoTrocar: Function3<v0, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // A link colour with no weight, so it shares 390 and 131066 with the danger-coloured calls
        // rather than the 196998 and 131034 of the SemiBold link calls.
        d4_2.b("Trocar", null, CoresErro.link, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 390, 0, 131066)
    } else
        composer.Q()
}

val botaoEnviarOutro: Function3<v0, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // Colour, size and weight are all left at 0L or null, as in botaoTirarFila.
        d4_2.b("Enviar outro", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 6, 0, 131070)
    } else
        composer.Q()
}

val botaoFechar: Function3<v0, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // Same call shape as botaoVerFila and botaoEntendiTres, differing only in text.
        d4_2.b("Fechar", null, CoresErro.link, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 196998, 0, 131034)
    } else
        composer.Q()
}

val botaoVerFila: Function3<v0, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // Same argument pattern as botaoFechar, with CoresErro.link and SemiBold.
        d4_2.b("Ver a fila", null, CoresErro.link, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 196998, 0, 131034)
    } else
        composer.Q()
}

val botaoEntendiQuatro: Function3<v0, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // Same call as botaoEntendiDois.
        d4_2.b("Entendi", null, AppColors.primary, e6_2.h(13), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 200070, 0, 131026)
    } else
        composer.Q()
}

val itemNadaAprovacao: Function3<b_2, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // Passes a title plus a third string argument, the same shape as itemNenhumRepasse.
        ErrorMessage.show("Nada esperando aprovação", null, "Boleto que chegar entra aqui.", null, null, null,
            composer, 390, 58)
    } else
        composer.Q()
}

val botaoEntendiCinco: Function3<v0, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // Same call as botaoEntendiDois and botaoEntendiQuatro.
        d4_2.b("Entendi", null, AppColors.primary, e6_2.h(13), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 200070, 0, 131026)
    } else
        composer.Q()
}

val botaoCopiarLinha: Function3<v0, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // Uses CoresErro.link with SemiBold and no size, like the Carregar mais and Fechar
        // lambdas.
        d4_2.b("Copiar a linha digitável", null, CoresErro.link, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false,
            0, 0, null, null, composer, 196998, 0, 131034)
    } else
        composer.Q()
}

/**
 * This differs from botaoTirarFila only by passing FontWeight.SemiBold, and its trailing integer changes with
 * it, so the two are not swappable.
 */
val PagamentosLambdas_botaoTirarFilaOutline: Function3<v0, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // A 0L colour with SemiBold gives 196614 and 131038. The link-coloured SemiBold calls give
        // 196998 and 131034.
        d4_2.b("Tirar da fila", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 196614, 0, 131038)
    } else
        composer.Q()
}

val botaoTirarFila: Function3<v0, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // A text-only call with the same arguments as the Cancelar lambdas.
        d4_2.b("Tirar da fila", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 6, 0, 131070)
    } else
        composer.Q()
}

val botaoCancelarDois: Function3<v0, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // Same text and arguments as botaoCancelarOutline and PagamentosLambdas_botaoCancelar.
        d4_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            6, 0, 131070)
    } else
        composer.Q()
}

val itemNenhumRepasse: Function3<b_2, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // Passes a title and a third string argument, as in itemNadaAprovacao, with the same
        // trailing 390 and 58.
        ErrorMessage.show("Nenhum repasse na janela", null,
            "Conecte um marketplace ou adquirente para ver o previsto × o realizado.", null, null, null,
            composer, 390, 58)
    } else
        composer.Q()
}

val botaoCarregarMaisDois: Function3<v0, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // Same call as botaoCarregarMais.
        d4_2.b("Carregar mais", null, CoresErro.link, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 196998, 0, 131034)
    } else
        composer.Q()
}

val itemNenhumaCobranca: Function3<b_2, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // Passes only the title, so it uses the same trailing 6 and 62 as itemNadaConciliar.
        ErrorMessage.show("Nenhuma cobrança neste filtro", null, null, null, null, null, composer, 6, 62)
    } else
        composer.Q()
}

val botaoCarregarMaisTres: Function3<v0, p_2, Int, Unit> = { _, composer, changed ->
    @Suppress("NAME_SHADOWING") var composer = composer

    if ((changed and 0x11 != 0x10 || !composer.D())) {
        // Same call as botaoCarregarMais and botaoCarregarMaisDois.
        d4_2.b("Carregar mais", null, CoresErro.link, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 196998, 0, 131034)
    } else
        composer.Q()
}
