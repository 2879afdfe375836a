package B7

import kotlinx.coroutines.Job
import kotlin.coroutines.cancellation.CancellationException

/** Stands for kotlinx.coroutines.Job; it extends the real one (c() is cancel), and of() adapts a real job to it. */
interface F0_2 : Job {
    fun c(cause: CancellationException?) = cancel(cause)

    companion object {
        @JvmStatic
        fun of(job: Job): F0_2 = job as? F0_2 ?: B7.JobAdapter(job)
    }
}

/** A real job seen under both generated job names (B7.F0_2, D7.D0_2). */
internal class JobAdapter(val job: Job) : F0_2, D7.D0_2, Job by job {
    override fun c(cause: CancellationException?) = job.cancel(cause)
    override fun toString(): String = job.toString()
}
