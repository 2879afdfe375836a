package B7

import kotlinx.coroutines.Job
import kotlin.coroutines.cancellation.CancellationException

/** Stands for kotlinx.coroutines.Job; it extends the real one (c() is cancel), and of() adapts a real job to it. */
interface m0_2 : Job {
    fun c(cause: CancellationException?) = cancel(cause)

    companion object {
        @JvmStatic
        fun of(job: Job): m0_2 = job as? m0_2 ?: B7.JobAdapter(job)
    }
}
