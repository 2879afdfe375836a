/*
 * Casts its one untyped argument to the type the selected case expects, then returns an id, a
 * string key, a transition, a grid span or Unit. The case index is fixed at construction, so each
 * instance keeps one behaviour. An argument of any other type fails the cast with
 * ClassCastException.
 */
package app.questions.state

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.animation.using
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import app.albetro.feature.camerarecordingrules.CameraRecordingRule
import app.albetro.feature.cameras.Camera
import app.albetro.feature.carriers.ShippingCarrier
import app.albetro.feature.questions.MarketplaceQuestion
import app.albetro.feature.receiving.ReceivingListItem
import app.albetro.feature.recruitment.JobOpening
import app.albetro.feature.recruitment.RecruitmentStage
import app.albetro.feature.requisicao.AchadoDaBusca
import app.albetro.feature.requisicao.ItemDaRetirada
import app.albetro.feature.requisicao.ItemDoCatalogo
import app.albetro.feature.requisicao.ResumoDaRequisicao
import app.albetro.callbacks.Avisando
import app.albetro.callbacks.Desfecho
import app.albetro.callbacks.Falhou
import app.albetro.callbacks.Linha
import app.albetro.callbacks.Resposta

// Single-argument lambdas selected by caseIndex: list item keys, an AnimatedContent transition,
// full-width grid spans and semantics blocks.
internal class ItemKeyLambda(private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Cases 0–6, 9–11 and 26 return the entity's id as stored, so two items sharing an id give
        // equal results.
        0 -> (p1 as MarketplaceQuestion).id
        1 -> (p1 as CameraRecordingRule).idValue
        2 -> (p1 as ReceivingListItem).id
        3 -> (p1 as Camera).id
        4 -> (p1 as ShippingCarrier).id
        5 -> (p1 as JobOpening).id
        // Only the stage in the pair's first element is read, so pairs with the same stage give
        // the same id whatever their second element holds.
        6 -> ((p1 as Pair<*, *>).first as RecruitmentStage).id
        7 -> {
            // New content fades in over 180 ms while scaling from 92% to full size, and old
            // content fades out in 120 ms; clip = false lets content draw outside its bounds while
            // the size animates.
            p1 as AnimatedContentTransitionScope<*>
            (fadeIn(tween(180)) + scaleIn(tween(180), initialScale = 0.92f))
                .togetherWith(fadeOut(tween(120)))
                .using(SizeTransform(clip = false))
        }
        // Null yields "acabou"; a Desfecho appends its value, so a value of 3 gives "desfecho:3"
        // and distinct values give distinct strings.
        8 -> when (val state = p1 as Resposta?) {
            null -> "acabou"
            Avisando -> "avisando"
            is Desfecho -> "desfecho:" + state.value
            is Falhou -> "falhou"
        }
        9 -> (p1 as ItemDaRetirada).id
        10 -> (p1 as Linha).item.productId
        11 -> (p1 as ResumoDaRequisicao).id
        // maxLineSpan is the row's full column count, so with 4 columns the span is 4 and the item
        // fills the row; cases 12–20 and 22 do the same.
        12 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
        13 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
        14 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
        15 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
        16 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
        17 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
        18 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
        19 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
        20 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
        // Product 42 yields the string "fora:42" rather than the bare id that case 26 returns.
        21 -> "fora:" + (p1 as ItemDoCatalogo).productId
        22 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
        23 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = "Departamentos"
            Unit
        }
        24 -> {
            t1.u_2.e(p1 as SemanticsPropertyReceiver, 0)
            Unit
        }
        25 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = "Nome ou código do item"
            Unit
        }
        26 -> (p1 as AchadoDaBusca).productId
        27 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = "Enviando a foto"
            Unit
        }
        // heading() marks the node as a heading for accessibility navigation; any index above 28
        // or below 0 falls to the branch after this one.
        28 -> {
            (p1 as SemanticsPropertyReceiver).heading()
            Unit
        }
        else -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = "Buscar material"
            Unit
        }
    }
}
