/*
 * Renders one lazy-list entry by wrapping a freshly built CompanyDetailsLambda in ContentBox,
 * passing the company along and collapsing variant to 0 or 1.
 */
package app.albetro.ui7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.albetro.feature.prospecting.BrasilApiCompany

/**
 * Lazy list item wrapping the matching [CompanyDetailsLambda] variant in a card.
 */
class CompanyDetailsItemLambda(
    private val company: BrasilApiCompany,
    private val variant: Int
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Only 0 selects the summary body; any other value, such as 2 or -1, is passed on as 1,
        // the CNAE list.
        if (variant == 0) {
            ContentBox(
                content = {
                    CompanyDetailsLambda(company, 0).invoke()
                }
            )
        } else {
            ContentBox(
                content = {
                    CompanyDetailsLambda(company, 1).invoke()
                }
            )
        }
    }
}
