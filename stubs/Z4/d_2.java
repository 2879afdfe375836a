package Z4;

/** Stands for Google datatransport's Priority (not on the class path). */
public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
