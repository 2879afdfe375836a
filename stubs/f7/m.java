package f7;

/** Stands for kotlin.Result.Failure (the failed outcome that a Result holds): Y is the exception. */
public final class m implements java.io.Serializable {
    public final Throwable Y;

    public m(Throwable exception) {
        this.Y = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m && Y.equals(((m) other).Y);
    }

    @Override
    public int hashCode() {
        return Y.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + Y + ")";
    }
}
