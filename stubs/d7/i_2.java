package d7;

/** Stands for kotlin.LazyThreadSafetyMode (in the real order: SYNCHRONIZED, PUBLICATION, NONE). */
public enum i_2 {
    SYNCHRONIZED, PUBLICATION, NONE
}
