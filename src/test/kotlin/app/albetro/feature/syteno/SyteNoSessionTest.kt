/*
 * itemsSummary shows the first two items as "quantity× title", and the third is counted as "+1".
 * 2.0 is printed as "2" and 1.5 as "1,5". parseIntCents reads "1.234.567" as 1234567 units, so
 * 123456700 cents.
 */
package app.albetro.feature.syteno

import app.albetro.format.CurrencyFormatter
import org.junit.Assert.assertEquals
import org.junit.Test

class SyteNoSessionTest {
    @Test
    fun itemsSummaryShowsTwoItemsWithDecimalCommaAndCountsTheRest() {
        val items = listOf(
            SyteNoSession.CartItem(title = "Camisa", quantity = 2.0),
            SyteNoSession.CartItem(title = "Tecido", quantity = 1.5),
            SyteNoSession.CartItem(title = "Linha"),
        )
        assertEquals("2× Camisa, 1,5× Tecido +1", SyteNoSession(id = 1, cartItems = items).itemsSummary)
    }

    @Test
    fun aLenientAmountWithTwoThousandsDotsParses() {
        // Both dots are taken as thousands separators.
        assertEquals(123456700, CurrencyFormatter.parseIntCents("1.234.567"))
    }
}
