/*
 * Applies view translation responses to a host's nodes and builds translation requests from the
 * nodes' text. dispatchResponses is the entry point for responses. On the main thread it calls
 * applyResponses directly; on any other thread it posts a TranslationRunnable to the host view.
 * applyResponses uses each response key as a node index and passes the translated text to that
 * node's translation action. buildTranslationRequests joins each node's text contents with
 * newlines. It hands one request per node that has text to the callback.
 */
package app.translation.view

import android.os.Build
import android.os.Looper
import android.util.LongSparseArray
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import callbacks.Callback1
import compat.TranslationCompat
import app.ui.style.LoadParams
import runnables.TranslationRunnable
import textutil.joinWithSeparator
import viewstate.ContentKeys
import viewstate.TranslationEntry
import viewstate.TranslationKeys
import java.util.function.Consumer

object ViewTranslationHelper {

    fun applyResponses(
        host: TranslationHost,
        response: LongSparseArray<ViewTranslationResponse>,
    ) {
        for (index in 0 until response.size()) {
            val key = response.keyAt(index)
            // A missing response, text value, node or view state skips only that entry, and the
            // loop moves on to the next key.
            val translationResponse = response.get(key) ?: continue
            val translated = TranslationCompat.responseValue(translationResponse)
                ?.text
                ?.toString()
                ?: continue
            // The long response key is narrowed to Int to index the host's nodes.
            val node = host.nodes()[key.toInt()] ?: continue
            val viewState = node.viewState ?: continue
            // Hands the translated text to the node's translation action, if it has one.
            val entry = viewState.config.values[TranslationKeys.applyTranslation] as TranslationEntry<*>?
            val action = entry?.action as Callback1<LoadParams, Boolean>?
            action?.invoke(LoadParams(translated))
        }
    }

    fun buildTranslationRequests(
        host: TranslationHost,
        nodeIds: LongArray,
        velocityY: IntArray,
        callback: Consumer<ViewTranslationRequest>,
    ) {
        for (nodeId in nodeIds) {
            val node = host.nodes()[nodeId.toInt()] ?: continue
            val viewState = node.viewState ?: continue
            TranslationCompat.prepareRequest()
            val builder = TranslationCompat.createRequestBuilder(host.view.autofillId, viewState.viewId)

            val contents = viewState.config.values[ContentKeys.text] as List<*>?
            if (contents != null) {
                val text = joinWithSeparator("\n", contents)
                // A node whose contents join to null produces no request, so only nodes with text
                // reach the callback.
                if (text != null) {
                    TranslationCompat.addValue(builder, TranslationRequestValue.forText(LoadParams(text)))
                    callback.accept(builder.build())
                }
            }
        }
    }

    fun dispatchResponses(
        host: TranslationHost,
        response: LongSparseArray<ViewTranslationResponse>,
    ) {
        // Below Android S nothing is dispatched, because the android.view.translation types need
        // API 31.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return
        }

        // Responses that arrive off the main thread are posted to the host view rather than
        // applied on the calling thread.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            applyResponses(host, response)
            return
        }
        host.view.post(TranslationRunnable(host, 20, response))
    }
}
