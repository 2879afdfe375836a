/*
 * Draws values from the calling thread's ThreadLocalRandom, so each thread uses its own generator.
 */
package app.random

import random.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomSource() {

    override fun getRandom(): Random {
        return ThreadLocalRandom.current()
    }

    override fun nextIntInRange(
        fromInclusive: Int,
        untilExclusive: Int,
    ): Int {
        // The upper bound is excluded, and fromInclusive must be below untilExclusive or nextInt
        // throws IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(fromInclusive, untilExclusive)
    }
}
