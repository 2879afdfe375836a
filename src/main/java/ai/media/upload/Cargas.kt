package ai.media.upload

import app.albetro.feature.production.apontar.model.ScrapReason
import app.albetro.feature.production.apontar.model.WoLaborEntry
import app.albetro.feature.production.apontar.model.WoOperation
import app.albetro.feature.production.apontar.model.WorkOrderDowntime

/** Os resultados das cargas da tela. */
internal data class Cargas(
    val ops: Result<List<WoOperation>>,
    val labors: Result<List<WoLaborEntry>>,
    val dts: Result<List<WorkOrderDowntime>>,
    val reasons: Result<List<ScrapReason>>?
)
