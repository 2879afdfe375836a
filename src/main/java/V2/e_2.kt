/*
 * Supplies the booking page's lazy-list content. Invoking it adds two items to the given
 * LazyListScope: one keyed "services", then one keyed "staff". Each item renders
 * ServicesPageContent over the shared state and view model, with 0 or 1 as the last argument.
 */
package V2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.booking.ui.BookingViewModel
import app.booking.ui.ServicesPageContent

/** The booking page's list content; kind 9 adds the services section and then the staff section. */
class e_2(@JvmField val kind: Int, private val state: C0.e0_2<Any?>, private val viewModel: BookingViewModel) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // The fixed keys keep each section's item identity across recompositions, and the call
        // order puts services above staff.
        scope.item(key = "services") { (K0.e_2(ServicesPageContent(state, viewModel, 0), true, 1581426031) as @Composable LazyItemScope.() -> Unit)() }
        scope.item(key = "staff") { (K0.e_2(ServicesPageContent(state, viewModel, 1), true, -159285084) as @Composable LazyItemScope.() -> Unit)() }
    }
}
