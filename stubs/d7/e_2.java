package d7;

/** Stands for kotlin.Function (the base of every function type); it extends the real one. */
public interface e_2 extends kotlin.Function<Object> {
}
