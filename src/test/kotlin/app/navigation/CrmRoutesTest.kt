package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** As rotas do CRM abrem as suas telas com o que o servidor guarda, e as suas ações chegam a ele. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class CrmRoutesTest : RouteTestBase() {
    @Test
    fun tagsListInPriorityOrderAndCreateOne() {
        val text = open("/tags", """{"/api/tags": [{"id": 1, "name": "VIP", "color": "#F59E0B"}, {"id": 2, "name": "Lead quente", "color": "#DC2626"}], "/api/organizations/me": {"organization": {"tagPriority": [2, 1]}}}""")
        assertTrue(text, "Tags" in text && "Lead quente\nVIP" in text)
        screen.type(0, "Atrasado")
        screen.click("Criar tag")
        screen.settle()
        assertTrue(screen.text(), "Atrasado" in open("/tags", "{}"))
    }
}
