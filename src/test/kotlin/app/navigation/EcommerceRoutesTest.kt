package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** As rotas de e-commerce abrem as suas telas com o que o servidor guarda. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class EcommerceRoutesTest : RouteTestBase() {
    @Test
    fun myStoreListsTheServersStores() {
        val text = open("/ecommerce/minha-loja", """{"/api/ecommerce/stores": [{"id": 3, "platform": "nuvemshop", "storeName": "Loja Rui", "storeIdentifier": "loja-rui", "status": "connected", "authState": "reauth_required"}]}""")
        assertTrue(text, "Conectores e-commerce" in text && "Loja Rui" in text && "loja-rui" in text && "reconectar" in text)
    }
}
