package g7;

/**
 * Stands for kotlin.collections.AbstractList (a read-only list whose subclasses give get and the
 * size): h() is the size; it extends java.util.AbstractList, as the Kotlin one does on the JVM.
 */
public abstract class e_2 extends java.util.AbstractList<Object> {
    public abstract int h();

    @Override
    public final int size() {
        return h();
    }
}
