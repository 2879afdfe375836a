package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** As rotas de canais de venda e de expedição abrem as suas telas com o que o servidor guarda. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ShippingRoutesTest : RouteTestBase() {
    @Test
    fun carriersListTheServersCarriersAndDeactivateOne() {
        val text = open("/ecommerce/frete", """{"/api/shipping-carriers": [{"id": 3, "name": "Correios", "code": "COR", "isActive": true, "isDefault": true}, {"id": 4, "name": "Jadlog", "isActive": true}]}""")
        assertTrue(text, "Transportadoras" in text && "Correios" in text && "padrão" in text && "Jadlog" in text)
        screen.click("Desativar")
        screen.click("Desativar")
        assertTrue(screen.text(), "Correios" !in screen.text() && "Jadlog" in screen.text())
    }
}
