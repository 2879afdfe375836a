// Stands for coil.size.Scale (coil 2).
package U4;

import coil.size.Scale;

public enum f_2 {
    FILL, FIT;

    public Scale real() {
        return Scale.valueOf(name());
    }
}
