// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController under a second generated name
// (the keyboard controller some screens hold); k0_2, which adds the short-named calls, extends it.
package n1

import androidx.compose.ui.platform.SoftwareKeyboardController

interface O0_2 : SoftwareKeyboardController
