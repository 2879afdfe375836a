package G0;

/**
 * Stands for kotlinx.collections.immutable.ImmutableList (a read-only list that its sub-list views
 * wrap): h() is the size.
 */
public interface c_2 extends java.util.List<Object> {
    default int h() {
        return size();
    }
}
