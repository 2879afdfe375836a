// Stands for two classes the minifier merged: a Firebase component that a factory makes (built as
// b_2(kind); Firebase is not served, so it holds only its kind) and okio.AsyncTimeout's awaitTimeout (l),
// as the app's own watchdog loop (app.platform.QueueWorkerThread) calls it with the queue lock held.
// okio keeps its queue private and runs its own watchdog for real timeouts, so the queue behind i8.e_2
// holds no entries: l finds it empty and gives back its head, which tells the loop to stop.
package O6;

public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    public static i8.e_2 l() throws InterruptedException {
        return i8.e_2.l;
    }
}
