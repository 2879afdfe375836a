package app.albetro.hashing

class ResetTypesCoroutine(
    val viewModel: ActivitiesViewModel,
) {
    /**
     * Only refreshes types; unlike CheckStatesCoroutine, no erroDeGesto is set here.
     */
    suspend fun run() {
        viewModel.refreshTypes()
    }
}
