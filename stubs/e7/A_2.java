package e7;

/** Stands for kotlin.collections.Grouping (sourceIterator, keyOf); it extends the real one. */
public interface A_2 extends kotlin.collections.Grouping {
}
