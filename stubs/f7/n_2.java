package f7;

/**
 * Stands for kotlin.Result (boxed): Y is the outcome, a value or a failure (f7.m, or the real
 * Result.Failure). a(outcome) is exceptionOrNull.
 */
public final class n_2 implements java.io.Serializable {
    public final Object Y;

    public n_2(Object outcome) {
        this.Y = outcome;
    }

    public static Throwable a(Object outcome) {
        if (outcome instanceof m) {
            return ((m) outcome).Y;
        }
        if (outcome instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) outcome).exception;
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && java.util.Objects.equals(Y, ((n_2) other).Y);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(Y);
    }

    @Override
    public String toString() {
        return a(Y) != null ? Y.toString() : "Success(" + Y + ")";
    }
}
