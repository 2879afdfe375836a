// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController (the interface as the code
// passes it around); j0_2, which adds the short-named calls, extends it.
package n1

import androidx.compose.ui.platform.SoftwareKeyboardController

interface N0_2 : SoftwareKeyboardController
