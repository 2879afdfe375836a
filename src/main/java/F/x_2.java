/*
 * Interface of int, String, list and p0_2 accessors plus two setters; by default c returns the
 * receiver itself.
 */
package F;

import java.util.List;

public interface x_2 {
    int a();

    String b();

    default x_2 c() {
        return this;
    }

    void d(H.a_2 first, T.c_2 second);

    int e();

    void f(j_2 value);

    String g();

    int h(int value);

    p0_2 i();

    List j(int value);
}
