/*
 * Stores a value in the state holder, cast or converted according to kind; any kind not listed
 * stores the value as a String.
 */
package lpn

import C0.e0_2
import app.albetro.feature.marketing.MarketingCampaign
import channels.ChannelLegend
import channels.ChannelLegendHolder
import channels.MarketingChannel
import java.util.Locale

/** Writes the received value into [state], converted according to the kind. */
class StateSetter(
    private val state: e0_2<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(dv: Any?) {
        when (kind) {
            26 -> {
                val legend = dv as String
                // The holder is built from the incoming String and stored in place of that String.
                val holder = ChannelLegendHolder(legend)
                // The value is unused; only the read is kept.
                val all = ChannelLegend.all
                state.value = holder
            }
            24 -> {
                state.value = dv as MarketingCampaign
            }
            22 -> {
                // 0 gives INSTAGRAM; any other Int, such as 1 or 7, gives WHATSAPP.
                state.value = if ((dv as Int) == 0) MarketingChannel.INSTAGRAM else MarketingChannel.WHATSAPP
            }
            11, 21, 23, 27, 28 -> {
                state.value = dv as Int
            }
            20 -> {
                // The Int is an index: 1 stores "fixed", and a value outside 0..2 throws
                // IndexOutOfBoundsException.
                state.value = listOf("percentage", "fixed", "free_shipping")[dv as Int]
            }
            17, 18 -> {
                state.value = dv as Boolean
            }
            19, 6 -> {
                // Locale.ROOT keeps the result independent of the device locale; " ab " becomes
                // "AB".
                state.value = (dv as String).uppercase(Locale.ROOT).trim()
            }
            // These kinds act just like the else branch: the String is stored unchanged.
            13, 14, 4, 2, 8, 15, 12, 16, 3, 10, 25, 9, 1, 0, 5, 7 -> {
                state.value = dv as String
            }
            else -> {
                state.value = dv as String
            }
        }
    }
}
