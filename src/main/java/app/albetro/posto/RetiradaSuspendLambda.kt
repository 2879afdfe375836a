/*
 * Suspending entry point that calls salvarAparelhoLocal on the view model.
 */
package app.albetro.posto

internal suspend fun retiradaSuspend(viewModel: PostoViewModel) {
    viewModel.salvarAparelhoLocal()
}
