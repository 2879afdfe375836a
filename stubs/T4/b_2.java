// Stands for coil.request.CachePolicy (coil 2).
package T4;

import coil.request.CachePolicy;

public enum b_2 {
    ENABLED, READ_ONLY, WRITE_ONLY, DISABLED;

    public CachePolicy real() {
        return CachePolicy.valueOf(name());
    }
}
