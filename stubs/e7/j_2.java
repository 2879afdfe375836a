// Stands for kotlin.collections.AbstractSet; it extends the real one, with h the size.
package e7;

public abstract class j_2<E> extends kotlin.collections.AbstractSet<E> {
    protected j_2() {
    }

    public abstract int h();

    @Override
    public final int getSize() {
        return h();
    }
}
