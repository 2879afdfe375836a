// Stands for androidx.compose.ui.text.input.PasswordVisualTransformation (the default bullet mask).
package B1

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

class x_2 : VisualTransformation by PasswordVisualTransformation() {
    override fun equals(other: Any?) = other is x_2
    override fun hashCode() = x_2::class.hashCode()
}
