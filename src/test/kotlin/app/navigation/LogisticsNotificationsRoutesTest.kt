/*
 * Checks that the logistics notifications screen shows the connected store and the saved carrier
 * message, and that it withholds editing.
 */
package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Notificações (logística) abre com as lojas conectadas e as mensagens que o servidor guarda. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class LogisticsNotificationsRoutesTest : RouteTestBase() {
    @Test
    fun notificationsShowTheConnectedStoresAndTheSavedMessages() {
        // The role is admin, but capabilityManaged is true and the capability list holds only
        // wms:count; with this seed the screen is expected to show the no-permission notice.
        val text = open("/ecommerce/notificacoes", """{"/api/me/permissions": {"role": "admin", "capabilityManaged": true, "capabilities": ["wms:count"]},
            "/api/ecommerce/platforms": [{"id": "nuvemshop", "name": "Nuvemshop", "configured": true}],
            "/api/ecommerce/nuvemshop/settings": {"id": 1, "platform": "nuvemshop", "storeName": "Loja Centro", "status": "connected", "hasToken": true},
            "/api/ecommerce/carrier-notifications": {"shipped": {"enabled": true, "message": "Seu pedido saiu!"}}}""")
        // The store reads as its name followed by the platform name, and "Pedido Recebido" is
        // expected even though the seed saves only the shipped message.
        assertTrue(text, "Loja Centro (Nuvemshop)" in text && "Seu pedido saiu!" in text && "Pedido Recebido" in text
            && "Sem permissão para editar os avisos" in text)
    }
}
