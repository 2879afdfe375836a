// Stands for androidx.compose.runtime.saveable.SaverScope (it extends the real one).
package L0

import androidx.compose.runtime.saveable.SaverScope

interface b_2 : SaverScope
