// Stand-in for a remembered holder (its library class is not named by the calls) whose e slot a
// DisposableEffect clears on dispose.
package a5

class a_2 {
    @JvmField var e: Any? = null
}
