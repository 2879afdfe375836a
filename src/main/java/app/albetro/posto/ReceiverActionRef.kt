/*
 * Implements zero-argument function references bound to a receiver: invoke switches on caseId,
 * casts the receiver held by the base class to the expected type, and either calls one of its
 * methods or rewrites its state holder. State updates read the current value with getValue, build
 * a copy through copyDefault and write it back with f(null, ...). Two kitchen-queue cases first
 * write such a copy and then pass CarregarMaisPedidos or CancelarPedido to B7.H_2.v. Most branches
 * return Unit; the content-capture case returns a session wrapper or null, and case 19 returns
 * whatever u() returns.
 */
package app.albetro.posto

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import app.albetro.feature.cozinha.ComandaDaFila
import compras.ComprasViewModel
import brivovex.ChatReplyDraft
import brivovex.ChatReplyDraftState
import app.brivovex.BrivovexUiState
import brivovex.DefaultSelection
import app.brivovex.ReceivablesViewModel
import app.email.ui.EmailUiState
import app.email.ui.MailViewModel
import app.kitchen.queue.CancelarPedido
import app.kitchen.queue.CarregarMaisPedidos
import app.kitchen.queue.CozinhaUiState
import app.kitchen.queue.KitchenQueueViewModel

/** Referência de função sem parâmetros ligada a um receiver; [caseId] escolhe a função chamada. */
class ReceiverActionRef(
    arity: kotlin.Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: kotlin.Int,
    val caseId: kotlin.Int,
) : kotlin.jvm.internal.i_2(arity, flags, owner, boundReceiver, name, signature), kotlin.jvm.functions.Function0<Any?> {
    /**
     * Cases 1–2, 4–5, 6–7, 8–9, 10–12 with 15, 21–24 and 26–27 repeat the same call, and any
     * caseId above 28 takes the final branch.
     */
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            (receiver as OrdersViewModel).refresh()
            kotlin.Unit
        }
        1 -> {
            (receiver as app.cache.util.D_2).e()
            kotlin.Unit
        }
        2 -> {
            (receiver as app.cache.util.D_2).e()
            kotlin.Unit
        }
        3 -> {
            // Reads the draft state once and writes back the copyDefault result through f(null,
            // ...); the other state cases follow the same read, copy and write order.
            val b: E7.c0_2 = (receiver as ChatReplyDraft).state
            b.f(null, ChatReplyDraftState.copyDefault(b.getValue() as ChatReplyDraftState, false, null, null, null, null, 7))
            kotlin.Unit
        }
        4 -> {
            (receiver as ComprasViewModel).refresh()
            kotlin.Unit
        }
        5 -> {
            (receiver as ComprasViewModel).refresh()
            kotlin.Unit
        }
        6 -> {
            (receiver as ComprasViewModel).loadMore()
            kotlin.Unit
        }
        7 -> {
            (receiver as ComprasViewModel).loadMore()
            kotlin.Unit
        }
        8 -> {
            (receiver as ComprasViewModel).retry()
            kotlin.Unit
        }
        9 -> {
            (receiver as ComprasViewModel).retry()
            kotlin.Unit
        }
        10 -> {
            (receiver as KitchenQueueViewModel).refresh()
            kotlin.Unit
        }
        11 -> {
            (receiver as KitchenQueueViewModel).refresh()
            kotlin.Unit
        }
        12 -> {
            (receiver as KitchenQueueViewModel).refresh()
            kotlin.Unit
        }
        13 -> {
            val r = receiver as KitchenQueueViewModel
            val b: E7.c0_2 = r.queueState
            val s = b.getValue() as CozinhaUiState
            val c: String? = s.proximo
            // Nothing happens when proximo is null or carregandoMais is already true; otherwise
            // the state is written first, and then CarregarMaisPedidos, carrying the proximo value
            // read here, is passed to B7.H_2.v.
            if ((c != null) && !s.carregandoMais) {
                b.f(null, CozinhaUiState.copyDefault(s, null, false, null, 0, 0L, false, false, true, null, null, null, null, null, null, null, null, false, 130943))
                B7.H_2.v(androidx.lifecycle.S_2.i(r), null, null, CarregarMaisPedidos(r, c, null), 3)
            }
            kotlin.Unit
        }
        14 -> {
            val r = receiver as KitchenQueueViewModel
            val b: E7.c0_2 = r.queueState
            val s = b.getValue() as CozinhaUiState
            val c: ComandaDaFila? = s.comanda
            // Requires a non-null comanda and cancelando false before the trimmed motivo check
            // below.
            if ((c != null) && !s.cancelando) {
                val motivo: String = s.motivo
                // O motivo, sem espaços nas pontas, deve ter de 1 a 500 caracteres
                if (motivo.trim().length in 1..500) {
                    // Example: a motivo of three spaces trims to length 0 and is ignored, while
                    // "sem estoque " trims to 11 characters and goes on to the state write and
                    // CancelarPedido.
                    b.f(null, CozinhaUiState.copyDefault(s, null, false, null, 0, 0L, false, false, false, null, null, null, null, null, null, null, null, true, 57343))
                    B7.H_2.v(androidx.lifecycle.S_2.i(r), null, null, CancelarPedido(r, c, s, null), 3)
                }
            }
            kotlin.Unit
        }
        15 -> {
            (receiver as KitchenQueueViewModel).refresh()
            kotlin.Unit
        }
        16 -> {
            val b: E7.c0_2 = (receiver as KitchenQueueViewModel).queueState
            val s = b.getValue() as CozinhaUiState
            // Unlike cases 13 and 14, this write has no precondition.
            b.f(null, CozinhaUiState.copyDefault(s, null, false, null, 0, 0L, false, false, false, null, null, null, null, null, null, null, null, false, 122879))
            kotlin.Unit
        }
        17 -> {
            val view: View = (receiver as android.view.View)
            // setImportantForContentCapture runs only on API 30 and up, and the session lookup only on API 29 and up.
            // Below 29, or when there is no session, the result is null.
            if (android.os.Build.VERSION.SDK_INT >= 30) {
                androidx.core.view.ViewCompat.setImportantForContentCapture(view, 1)
            }
            val contentCaptureSession = if (android.os.Build.VERSION.SDK_INT >= 29) {
                val session: ContentCaptureSession? = view.contentCaptureSession
                if (session != null) {
                    androidx.core.view.contentcapture.ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
                } else {
                    null
                }
            } else {
                null
            }
            // This branch returns the compat session or null instead of Unit.
            contentCaptureSession
        }
        18 -> {
            val s = receiver as n1.s_2
            // clearFocus is called only when isFocused or hasFocus reports true.
            if (s.isFocused() || s.hasFocus()) {
                s.clearFocus()
            }
            kotlin.Unit
        }
        // Returns the result of u() as is, not Unit.
        19 -> {
            (receiver as n1.s_2).u()
        }
        20 -> {
            val r = receiver as MailViewModel
            // Calls c(null) on searchJob only when it is non-null, and before the state write;
            // searchJob itself is not set to null here.
            val b1: B7.w0? = r.searchJob
            b1?.c(null)
            val b: E7.c0_2 = r.state
            // The copy passes an empty string and an empty list among its arguments.
            b.f(null, EmailUiState.copyDefault(b.getValue() as EmailUiState, null, null, null, null, null, false, false, false, null, null, null, null, null, false, null, null, "", emptyList(), false, null, null, 1114111))
            kotlin.Unit
        }
        21 -> {
            (receiver as ReceivablesViewModel).refresh()
            kotlin.Unit
        }
        22 -> {
            (receiver as ReceivablesViewModel).refresh()
            kotlin.Unit
        }
        23 -> {
            (receiver as ReceivablesViewModel).refresh()
            kotlin.Unit
        }
        24 -> {
            (receiver as ReceivablesViewModel).refresh()
            kotlin.Unit
        }
        25 -> {
            val b: E7.c0_2 = (receiver as ReceivablesViewModel).uiState
            b.f(null, BrivovexUiState.copyDefault(b.getValue() as BrivovexUiState, null, false, null, false, null, false, null, null, null, null, null, null, null, null, false, null, null, null, null, 131071))
            kotlin.Unit
        }
        26 -> {
            (receiver as ReceivablesViewModel).loadMore()
            kotlin.Unit
        }
        27 -> {
            (receiver as ReceivablesViewModel).loadMore()
            kotlin.Unit
        }
        // Case 28 sets only editMode; the final branch sets it back to false and also writes a
        // state copy that carries DefaultSelection.
        28 -> {
            (receiver as ReceivablesViewModel).editMode = true
            kotlin.Unit
        }
        else -> {
            val r = receiver as ReceivablesViewModel
            r.editMode = false
            val b: E7.c0_2 = r.uiState
            b.f(null, BrivovexUiState.copyDefault(b.getValue() as BrivovexUiState, null, false, null, false, null, false, null, null, null, null, null, null, null, null, false, DefaultSelection, null, null, null, 491519))
            kotlin.Unit
        }
    }
}
