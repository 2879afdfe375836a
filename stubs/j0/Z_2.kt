// Stand-in for a foundation lazy-layout holder (its class is not named by the calls) whose d slot the
// layout's DisposableEffect clears on dispose.
package j0

class Z_2 {
    @JvmField var d: Any? = null
}
