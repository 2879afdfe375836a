package B7

import kotlinx.coroutines.Job
import kotlin.coroutines.cancellation.CancellationException

/** Stands for kotlinx.coroutines.Job; it extends the real one (c() is cancel), and of() adapts a real job to it. */
interface F0_2 : Job {
    fun c(cause: CancellationException?) = cancel(cause)

    companion object {
        @JvmStatic
        fun of(job: Job): F0_2 = job as? F0_2 ?: JobAdapterF0_2(job)
    }
}

private class JobAdapterF0_2(val job: Job) : F0_2, Job by job {
    override fun c(cause: CancellationException?) = job.cancel(cause)
    override fun toString(): String = job.toString()
}
