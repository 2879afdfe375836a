package f;

/**
 * Stands for a library class the minifier renamed, seen only in TaskRunnable's kind 2, which reads its
 * log tag s0 and hands its worker Y a task (Y4.f_2); the first commit shows no more of it. A plain
 * stand-in: Y runs tasks one at a time off the caller's thread.
 */
public final class n_2 {
    public static final String s0 = "n_2";
    public final b6.r_2.Worker Y = new b6.r_2.Worker();
}
