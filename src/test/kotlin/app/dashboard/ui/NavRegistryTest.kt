package app.dashboard.ui

import org.junit.Assert.assertEquals
import org.junit.Test

class NavRegistryTest {
    @Test
    fun menuOpensOnDashboardAndRoutesFindTheirItem() {
        assertEquals("dashboard", (NavRegistry.sidebarEntries.first() as KeyedItem.Icon).item.id)
        // Uma query não muda o item, mas fica no caminho devolvido; a primeira de três rotas iguais ganha.
        val pipeline = NavRegistry.findItem("/pipeline?tab=x")
        assertEquals("pipeline" to "/pipeline?tab=x", pipeline.id to pipeline.path)
        assertEquals("marketing", NavRegistry.findItem("/marketing").id)
        // Rota sem item: o título é o último segmento.
        assertEquals("42", NavRegistry.findItem("/orders/42?tab=a").title)
    }
}
