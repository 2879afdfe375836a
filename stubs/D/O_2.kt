// Stands for com.google.android.gms.tasks.Task (play-services-tasks, not served): a small stand-in
// for a location result that is already known (or null); F(executor, listener) is
// addOnCompleteListener: the listener gets this task on the executor.
package D

import java.util.concurrent.Executor

class O_2(@JvmField val result: android.location.Location?) {
    fun F(executor: Executor, listener: Function1<O_2, *>): O_2 {
        executor.execute { listener(this) }
        return this
    }
}
