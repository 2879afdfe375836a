// Stands for the ripple alpha provider of material ripples, a Kotlin () -> RippleAlpha (it extends
// the real function type).
package app.ui

interface o0_2 : () -> Any?
