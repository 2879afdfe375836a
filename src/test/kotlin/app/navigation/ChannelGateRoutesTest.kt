/*
 * Route tests for cart recovery and the gate (/brivavio), each seeded with what the server holds.
 * Each also checks that an action on the screen reaches the server. Cart recovery shows the
 * abandoned carts and is switched off. The gate shows arrivals, manifests and cross-dock matches
 * and accepts all the matches.
 */
package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Carrinho, Feed Transmissão e Portão abrem as suas telas com o que o servidor guarda. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ChannelGateRoutesTest : RouteTestBase() {
    @Test
    fun cartRecoveryShowsTheServersAbandonedCartsAndSwitchesItOff() {
        // The counts give the rate: 1 recovered of 4 in total is the expected 25%.
        val text = open("/ecommerce/carrinho", """{"/api/cart-recovery/stats": {"enabled": true, "counts": {"total": 4, "pending": 1, "recovered": 1}}, "/api/cart-recovery/sessions": [{"id": 31, "customerName": "Marina Costa", "cartItems": [{"title": "Sofá Retrátil", "quantity": 1}], "cartTotal": "R$ 2.499,90", "statusLabel": "Pendente"}]}""")
        assertTrue(text, "CARRINHOS ABANDONADOS" in text && "Marina Costa" in text && "1× Sofá Retrátil" in text && "25% de recuperação" in text)
        screen.click("Desligar")
        // Spaces are stripped before the check below, so the match does not depend on how the JSON
        // is spaced.
        val settings = stored("/api/cart-recovery/settings")
        assertTrue(settings, "\"enabled\":false" in settings.replace(" ", ""))
    }

    @Test
    fun gateShowsTheServersArrivalsAndManifestsAndAcceptsTheCrossDock() {
        // One cross-dock match is seeded, hence 1 produto in the expected sentence.
        val text = open("/brivavio", """{"/api/wms/yard/appointments": [{"id": 3, "appointmentType": "inbound", "carrierName": "Jadlog", "vehiclePlate": "ABC1D23", "status": "scheduled"}], "/api/dispatch/manifests": [{"id": 7, "manifestNumber": "ROM-0007", "status": "ready", "carrierName": "Correios", "totalShipments": 3}], "/api/wms/cross-dock/matches": [{"id": 9, "productId": 1, "sku": "CAM-01", "qty": 2, "status": "detected", "urgency": "high"}]}""")
        assertTrue(text, "Portão" in text && "Jadlog" in text && "ABC1D23" in text && "ROM-0007" in text && "1 produto chegando já tem pedido esperando." in text)
        // Tapped twice; afterwards the server must hold more than an empty list under accept-all,
        // and the screen must say aceitos.
        screen.click("Aceitar todos")
        screen.click("Aceitar todos")
        val accepted = stored("/api/wms/cross-dock/accept-all")
        assertTrue(accepted, accepted.trim() != "[]" && "aceitos" in screen.text())
    }
}
