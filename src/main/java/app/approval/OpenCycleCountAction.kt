package app.approval

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.wmscyclecounts.CreateCycleCountBody

/**
 * Creates a cycle count for the given warehouse and location codes.
 *
 * On success the screen is reloaded and the new count's id is handed to
 * [onDone]; on failure the screen shows the reason and [onDone] gets null.
 */
internal class OpenCycleCountAction(
    private val viewModel: ScanViewModel,
    private val warehouseId: Int,
    private val zoneCode: String,
    private val aisleCode: String,
    private val binCode: String,
    private val notes: String,
    /** Receives the created count's id, or null when creation failed. */
    private val onDone: (summoned: Int?) -> Unit,
) {
    /**
     * Calls onDone exactly once, with the new id on success or null on failure.
     */
    suspend operator fun invoke() {
        // Any exception from the create call lands in onFailure. It is shown as a failure message
        // rather than thrown to the caller.
        runCatching {
            ApiClient.wmsCycleCounts.createCycleCount(
                CreateCycleCountBody(
                    warehouseId = warehouseId,
                    zoneCode = zoneCode,
                    aisleCode = aisleCode,
                    binCode = binCode,
                    notes = notes,
                )
            )
        }.fold(
            onSuccess = { cycleCount ->
                viewModel.launchLoad()
                onDone(cycleCount.id)
            },
            onFailure = { exception ->
                val state = viewModel.mutableState
                state.value = state.value.copy(failure = PorQueFalhou.descrever(exception, "abrir a contagem"))
                onDone(null)
            },
        )
    }
}
