// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation (the default bullet
// mask).
package B1

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

class w_2 : VisualTransformation by PasswordVisualTransformation()
