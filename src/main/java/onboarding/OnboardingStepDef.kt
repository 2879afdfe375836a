/*
 * Plain value pairing a step's key with its label.
 */
package onboarding

data class OnboardingStepDef(
    val key: String,
    val label: String,
)
