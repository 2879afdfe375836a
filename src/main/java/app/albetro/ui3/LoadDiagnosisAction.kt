/*
 * Fetches the 360 diagnosis from the strategy API and returns any thrown failure inside the Result
 * instead.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.feature.marketing.Diagnosis360

/** Carrega o diagnóstico 360. */
class LoadDiagnosisAction(private val viewModel: AmbassadorViewModel) {

    suspend operator fun invoke(): Result<Diagnosis360> = runCatching { ApiClient.strategy.getDiagnosis360() }

}
