// Stands for material icons: the cache of Icons.Filled.Block, the field `a` that its caller fills once
// with the vector it builds.
package J5;

public final class m {
    public static b1.d_2 a;
}
