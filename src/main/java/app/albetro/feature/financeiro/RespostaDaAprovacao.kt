/*
 * Carries three Boolean flags that default to false and a nullable execution, marked for a Moshi
 * JSON adapter.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespostaDaAprovacao(
    val awaitingApproval: Boolean = false,
    val awaitingSecondApproval: Boolean = false,
    val deferredToDevice: Boolean = false,
    val execution: ExecucaoDaOrdem? = null,
)
