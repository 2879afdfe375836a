// Stands for androidx.core.os.HandlerCompat.createAsync (a) and material icons: b Icons.AutoMirrored.Filled.Chat.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.ui.graphics.vector.ImageVector

object B_2 {
    @JvmStatic fun a(looper: android.os.Looper): android.os.Handler = androidx.core.os.HandlerCompat.createAsync(looper)

    @JvmStatic fun b(): ImageVector = Icons.AutoMirrored.Filled.Chat
}
