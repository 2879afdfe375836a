// Stands for the immutable-collections EndOfChain marker (kotlinx.collections.immutable, kept internal in
// the Compose runtime): a is the one instance, marking the ends of an ordered set's links.
package J0;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
