// Stands for androidx.compose.ui.res.stringResource(id) (StringResources_androidKt), called with the
// composer passed by hand.
package K5

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

object w6_2 {
    @JvmStatic fun c(id: Int, composer: C0.p_2): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id)
    }
}
