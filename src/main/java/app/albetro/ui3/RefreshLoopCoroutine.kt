/*
 * Runs awaitSession under a six-minute limit, throwing TimeoutCancellationException when exceeded.
 */
package app.albetro.ui3

import generation.GenerationStream
import kotlinx.coroutines.withTimeout

suspend fun refreshLoop(session: GenerationStream?, counterRef: kotlin.jvm.internal.A_2): Any? =
    withTimeout(360_000L) { awaitSession(session, counterRef) }
