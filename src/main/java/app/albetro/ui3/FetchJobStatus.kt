/*
 * Suspends for the first value of E7.k_2's flow and returns its status text.
 */
package app.albetro.ui3

import generation.GenerationStream
import kotlinx.coroutines.flow.first

class FetchJobStatus(private val client: GenerationStream, private val requestRef: kotlin.jvm.internal.A_2) {
    suspend operator fun invoke(): String? {
        val event = E7.k_2(client.events, requestRef, 3).first() as Pair<*, *>
        // Null when "status" is missing or is not a String.
        return (event.second as Map<*, *>)["status"] as? String
    }
}
