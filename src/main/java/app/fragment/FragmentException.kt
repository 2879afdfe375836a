package app.fragment

import androidx.fragment.app.Fragment

/**
 * An exception representing an error that occurred within a [Fragment].
 *
 * This exception holds a reference to the [Fragment] instance.
 *
 * @property fragment The [Fragment] that encountered the error.
 * @constructor Creates a [FragmentException] with a failed fragment and an error message.
 *
 * @param fragment The [Fragment] that caused the exception.
 * @param s The error message describing the exception.
 */
class FragmentException(val fragment: Fragment, s: String) : RuntimeException(s)
