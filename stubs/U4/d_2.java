// Stands for coil.size.Precision (coil 2).
package U4;

import coil.size.Precision;

public enum d_2 {
    EXACT, INEXACT, AUTOMATIC;

    public Precision real() {
        return Precision.valueOf(name());
    }
}
