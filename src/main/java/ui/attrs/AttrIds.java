/*
 * Three fixed int arrays of five, eight and ten entries, kept as static fields on an abstract
 * class so they are read without an instance.
 */
package ui.attrs;

public abstract class AttrIds {
    /**
     * Each array is in ascending order, and an entry's position is its index, so inserting an
     * entry shifts the index of every entry after it.
     */
    public static final int[] compatAttrs = {
            0x10101a5,
            0x101031f,
            0x1010647,
            0x7f04002a,
            0x7f0400ab
    };
    public static final int[] themeAttrs = {
            0x7f04008d,
            0x7f04008e,
            0x7f04008f,
            0x7f040090,
            0x7f040091,
            0x7f040092,
            0x7f040093,
            0x7f040094
    };
    public static final int[] layoutAttrs = {
            0x1010532,
            0x1010533,
            0x101053f,
            0x101056f,
            0x1010570,
            0x7f04008b,
            0x7f040095,
            0x7f040096,
            0x7f040097,
            0x7f040132
    };
}
