package app.albetro.ui5

/**
 * Holds the list state that is reset each time the job is invoked.
 */
class PipelineRefreshJob(private val store: h0.y_2) {
     suspend operator fun invoke(scope: B7.E_2) {
        // Brings the list back to its first item
        h0.y_2.j(store, 0)
    }
}
