// Stand-in for foundation's TapGestureDetector NoPressGesture lambda (suspend PressGestureScope.(Offset)
// -> Unit that does nothing): invoked with scope, offset and continuation, it returns Unit.
package animation

class X_2 : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, offset: Any?, continuation: Any?): Any? = Unit
}
