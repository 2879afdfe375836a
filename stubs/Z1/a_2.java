// Stand-in for androidx.core.util.Consumer: the real interface under this name (accept).
package Z1;

public interface a_2 extends androidx.core.util.Consumer<Object> {
}
