/*
 * Turns one value into another, with index choosing the conversion. The conversions pull ids out
 * of objects, look up labels, compute numeric curves, apply graphics-layer settings, post work to
 * the main thread and format bytes. The input is cast to the type the chosen case expects, so a
 * wrong type throws ClassCastException.
 */
package app.albetro.ui2

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.albetro.feature.inbox.ServerConversation
import app.albetro.feature.marketing.DecisaoDoBoom
import app.albetro.feature.marketing.MarketingCampaign
import app.albetro.feature.marketing.MarketingQueueItem
import app.albetro.feature.marketing.MediaAsset
import app.albetro.feature.marketing.MetaAdsCampaign
import app.albetro.feature.marketing.ProductIntelRow
import app.albetro.feature.marketing.StudioCampaign
import app.albetro.feature.marketing.StudioPrompt
import app.albetro.feature.newentity.CreatedEmpresa
import app.albetro.feature.notifications.InAppNotification
import app.albetro.feature.fenvalin.FenvaLinRule
import app.menu.MenuItem
import app.menu.MenuSection
import entries.ListEntry
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import mainthread.FunctionRunnable
import mainthread.MainThread

class ValueMapper(val index: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> (p1 as ServerConversation).id
            // Four source keys have fixed labels. Any other key goes to
            // MarketingActions.sourceLabel.
            1 -> { (p1 as String).let { when (it) {
            "copy" -> "Copy no ar"
            "divergencia" -> "Concilia\u00e7\u00e3o de gasto"
            "googleProtecoes" -> "Prote\u00e7\u00f5es do Google"
            "campeao" -> "Campe\u00e3o expirado"
            else -> MarketingActions.sourceLabel(it) } } }
            2 -> (p1 as MarketingCampaign).id
            // For example, id 7 yields "meta-7", and case 4 likewise yields "livro:7".
            3 -> "meta-" + (p1 as MetaAdsCampaign).id
            4 -> "livro:" + (p1 as DecisaoDoBoom).id
            5 -> (p1 as MarketingQueueItem).id
            6 -> "\"" + (p1 as String) + "\""
            7 -> (p1 as MediaAsset).id
            8 -> (p1 as ProductIntelRow).id
            9 -> (p1 as StudioPrompt).id
            10 -> (p1 as StudioCampaign).id
            11 -> p1 as String
            12 -> (p1 as FenvaLinRule).id
            // Ranges from 42.8 to 49.2. At 0 it gives 49.2.
            13 -> 46.0 + 3.2 * cos(9.0 * ((p1 as Double)))
            // Ranges from 41 to 49. At 0 it gives 49.
            14 -> 41.0 + 8.0 * abs(cos(2.0 * ((p1 as Double)))).pow(0.9)
            // Ranges from 43.4 to 48.6. At 0 it gives 48.6.
            15 -> 46.0 + 2.6 * cos(12.0 * ((p1 as Double)))
            16 -> 49.0
            17 -> (p1 as MenuSection).key
            18 -> { (p1 as GraphicsLayerScope).f(1.15f); p1.g(1.15f); p1.a(0.9f); Unit }
            19 -> (p1 as MenuItem).itemId
            // The item spans four grid columns.
            20 -> GridItemSpan(4)
            21 -> Unit
            22 -> { (p1 as GraphicsLayerScope).f(1.15f); p1.g(1.15f); p1.a(0.9f); Unit }
            23 -> (p1 as CreatedEmpresa).id
            24 -> Unit
            // p1 must be a Function0. It runs later on the handler, not inside this call.
            25 -> { MainThread.handler.post(FunctionRunnable(p1 as Function0<*>, 0)); Unit }
            // Formats as two lowercase hex digits, so 10 gives "0a".
            26 -> String.format("%02x", p1 as Byte)
            27 -> (p1 as InAppNotification).id
            // Any unlisted index, including a negative one, casts p1 to ListEntry.
            28 -> Unit
            else -> p1 as ListEntry }
    }
}
