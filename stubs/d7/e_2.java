package d7;

/** Stands for kotlin.Function (the base of every function type); it extends the real one. */
public interface e_2<R> extends kotlin.Function<R> {
}
