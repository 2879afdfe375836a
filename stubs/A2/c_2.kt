// Stands for kotlin.NoWhenBranchMatchedException (thrown by a when with no matching branch).
package A2

class c_2() : NoWhenBranchMatchedException() {
    constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this()
}
