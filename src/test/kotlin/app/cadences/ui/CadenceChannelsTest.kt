/*
 * Checks that channelColor falls back to the muted text color for a channel it does not know, such
 * as sms, and not for whatsapp.
 */
package app.cadences.ui

import app.albetro.theme.AppColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class CadenceChannelsTest {
    @Test
    fun anUnknownChannelFallsBackToTheMutedTextColor() {
        assertEquals(AppColors.mutedText, CadenceChannels.channelColor("sms"))
        assertNotEquals(AppColors.mutedText, CadenceChannels.channelColor("whatsapp"))
    }
}
