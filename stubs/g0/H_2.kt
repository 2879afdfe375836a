// Stand-in for foundation's ExcludeInsets(included, excluded) (private there): the insets of included
// less those of excluded, which the public exclude() gives.
package g0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude

class H_2(included: WindowInsets, excluded: WindowInsets) : WindowInsets by included.exclude(excluded)
