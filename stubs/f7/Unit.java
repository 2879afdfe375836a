package f7;

/** Stands for kotlin.Unit (under a second generated name): INSTANCE is the one value that a function with no result returns. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();
    /** INSTANCE under its generated name. */
    public static final Unit a = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
