package I5;

/** Whether BoomApp has registered its activity and network callbacks in this process. */
public final class RandomUtils {
    public static boolean initialized;

    private RandomUtils() {
    }
}
