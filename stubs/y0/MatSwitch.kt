// Not a stand-in itself: the body behind the Switch stand-in (androidx.compose.material3.a_2), calling
// material3's Switch with real types made from the raw values.
@file:JvmName("MatSwitch")

package y0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable

@Composable
fun switchToggle(checked: Boolean, onCheckedChange: Any?, modifier: Any? = null, thumbContent: Any? = null,
           enabled: Boolean = true, colors: Any? = null, interactionSource: Any? = null) =
    Switch(checked, onCheckedChange?.let { onValue<Boolean>(it) }, mod(modifier), slot(thumbContent), enabled,
        real<SwitchColors>(colors) ?: SwitchDefaults.colors(), real<MutableInteractionSource>(interactionSource))
