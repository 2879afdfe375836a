package F0;

import java.util.Map;

public interface c_2 extends Map, u7.e_2 {
    /**
     * Counterpart of d_2.l().
     */
    d_2 b();
}
