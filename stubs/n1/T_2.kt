// Stands for ui's AndroidPlatformTextInputSession (internal there), the part read here: Z is its text
// input service, whose platform service (a) stops input with d(), handing on to the real one.
package n1

import androidx.compose.ui.text.input.PlatformTextInputService

class T_2(@JvmField val Z: Service) {
    class Service(@JvmField val a: Platform)

    class Platform(private val real: PlatformTextInputService) {
        fun d() = real.stopInput()
    }
}
