package F0;

import java.util.Map;

public interface d_2 extends Map, u7.a_2 {
    /**
     * Counterpart of c_2.b().
     */
    c_2 l();
}
