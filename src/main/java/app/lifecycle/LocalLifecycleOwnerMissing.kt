/*
 * Throws IllegalStateException whenever invoked, reporting that LocalLifecycleOwner is absent.
 */
package app.lifecycle

internal object LocalLifecycleOwnerMissing : Function0<Nothing> {
    override operator fun invoke(): Nothing =
        throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
}
