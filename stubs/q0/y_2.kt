// Stands for androidx.compose.ui.platform.PlatformTextInputMethodRequest; it extends the real one.
package q0

interface y_2 : androidx.compose.ui.platform.PlatformTextInputMethodRequest
