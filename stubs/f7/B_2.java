package f7;

/** Stands for kotlin.Unit: the one value that a function with no result returns. */
public final class B_2 {
    public static final B_2 a = new B_2();

    private B_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
