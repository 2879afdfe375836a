/*
 * Keeps a three-argument boolean function as a Matcher built on WrapperBase.
 */
package app.flow.util

import app.base.WrapperBase

class PredicateWrapper(function: (Any?, Any?, Any?) -> Boolean) : WrapperBase(), Matcher {
    val function: (Any?, Any?, Any?) -> Boolean = function
}
