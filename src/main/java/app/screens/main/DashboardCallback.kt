/*
 * Turns a chosen range into a view-model call; both branches of kind call setRange identically.
 */
package app.screens.main

class DashboardCallback(val viewModel: DashboardViewModel, val kind: Int) : Function1<DashboardRange, Unit> {
    override fun invoke(range: DashboardRange) {
        when (kind) {
            0 -> viewModel.setRange(range)
            else -> viewModel.setRange(range)
        }
    }
}
