/*
 * Wraps a key code as a long value and defines the key constants the app compares against. Each
 * constant is filled in by the static initializer from an Android key code. For example, BACK
 * comes from 4, the direction keys from 19 to 23, TAB from 61, ENTER from 66, ESCAPE from 111,
 * PAGE_UP and PAGE_DOWN from 92 and 93, and NUMPAD_ENTER from 160. equals_impl0 compares raw long
 * values, while equals and hashCode give the wrapper value semantics.
 */
package app.input.key;

import app.pelverix.ui.MarkEmailUnreadIcon;

import com.google.protobuf.M1_2;

public final class KeyCode {
    /**
     * STABLE is a plain int constant set to 0, not a key code built by keyCode.
     */
    public static final int STABLE;
    public static final long BACK;
    public static final long DIRECTION_UP;
    public static final long DIRECTION_DOWN;
    public static final long DIRECTION_LEFT;
    public static final long DIRECTION_RIGHT;
    public static final long DIRECTION_CENTER;
    public static final long TAB;
    public static final long ENTER;
    public static final long ESCAPE;
    public static final long PAGE_UP;
    public static final long PAGE_DOWN;
    public static final long NUMPAD_ENTER;
    public final long value;

    // Key codes are built from Android's native key codes; most of the results are not kept.
    static {
        // Every call in this block runs once, when KeyCode is first initialized. Any side effect
        // of MarkEmailUnreadIcon.keyCode or M1_2.l happens at that moment, in this order.
        STABLE = 0;
        MarkEmailUnreadIcon.keyCode(0);
        MarkEmailUnreadIcon.keyCode(1);
        MarkEmailUnreadIcon.keyCode(2);
        MarkEmailUnreadIcon.keyCode(3);
        BACK = MarkEmailUnreadIcon.keyCode(4);
        M1_2.l(259, 260, 261, 262, 263);
        M1_2.l(280, 281, 282, 283, 5);
        MarkEmailUnreadIcon.keyCode(6);
        DIRECTION_UP = MarkEmailUnreadIcon.keyCode(19);
        DIRECTION_DOWN = MarkEmailUnreadIcon.keyCode(20);
        DIRECTION_LEFT = MarkEmailUnreadIcon.keyCode(21);
        DIRECTION_RIGHT = MarkEmailUnreadIcon.keyCode(22);
        DIRECTION_CENTER = MarkEmailUnreadIcon.keyCode(23);
        M1_2.l(268, 269, 270, 271, 24);
        M1_2.l(25, 26, 27, 28, 7);
        M1_2.l(8, 9, 10, 11, 12);
        M1_2.l(13, 14, 15, 16, 81);
        M1_2.l(69, 17, 70, 18, 29);
        M1_2.l(30, 31, 32, 33, 34);
        M1_2.l(35, 36, 37, 38, 39);
        M1_2.l(40, 41, 42, 43, 44);
        M1_2.l(45, 46, 47, 48, 49);
        M1_2.l(50, 51, 52, 53, 54);
        M1_2.l(55, 56, 57, 58, 59);
        MarkEmailUnreadIcon.keyCode(60);
        TAB = MarkEmailUnreadIcon.keyCode(61);
        MarkEmailUnreadIcon.keyCode(62);
        MarkEmailUnreadIcon.keyCode(63);
        MarkEmailUnreadIcon.keyCode(64);
        MarkEmailUnreadIcon.keyCode(65);
        ENTER = MarkEmailUnreadIcon.keyCode(66);
        MarkEmailUnreadIcon.keyCode(67);
        MarkEmailUnreadIcon.keyCode(112);
        ESCAPE = MarkEmailUnreadIcon.keyCode(111);
        M1_2.l(113, 114, 115, 116, 117);
        M1_2.l(118, 119, 120, 121, 122);
        M1_2.l(123, 124, 277, 278, 279);
        M1_2.l(68, 71, 72, 76, 73);
        M1_2.l(74, 75, 77, 78, 79);
        MarkEmailUnreadIcon.keyCode(80);
        MarkEmailUnreadIcon.keyCode(82);
        MarkEmailUnreadIcon.keyCode(83);
        MarkEmailUnreadIcon.keyCode(84);
        PAGE_UP = MarkEmailUnreadIcon.keyCode(92);
        PAGE_DOWN = MarkEmailUnreadIcon.keyCode(93);
        M1_2.l(94, 95, 96, 97, 98);
        M1_2.l(99, 100, 101, 102, 103);
        M1_2.l(104, 105, 106, 107, 108);
        M1_2.l(109, 110, 188, 189, 190);
        M1_2.l(191, 192, 193, 194, 195);
        M1_2.l(196, 197, 198, 199, 200);
        M1_2.l(201, 202, 203, 125, 131);
        M1_2.l(132, 133, 134, 135, 136);
        M1_2.l(137, 138, 139, 140, 141);
        M1_2.l(142, 143, 144, 145, 146);
        M1_2.l(147, 148, 149, 150, 151);
        M1_2.l(152, 153, 154, 155, 156);
        MarkEmailUnreadIcon.keyCode(157);
        MarkEmailUnreadIcon.keyCode(158);
        MarkEmailUnreadIcon.keyCode(159);
        NUMPAD_ENTER = MarkEmailUnreadIcon.keyCode(160);
        M1_2.l(161, 162, 163, 126, 127);
        M1_2.l(85, 86, 130, 87, 88);
        M1_2.l(89, 90, 128, 222, 129);
        M1_2.l(226, 272, 273, 274, 275);
        M1_2.l(91, 164, 165, 166, 167);
        M1_2.l(168, 169, 170, 171, 172);
        M1_2.l(173, 174, 175, 176, 177);
        M1_2.l(178, 179, 180, 181, 182);
        M1_2.l(183, 184, 185, 186, 187);
        M1_2.l(204, 205, 206, 207, 208);
        M1_2.l(209, 210, 211, 212, 213);
        M1_2.l(214, 215, 216, 217, 218);
        M1_2.l(219, 220, 221, 223, 224);
        M1_2.l(276, 225, 229, 230, 231);
        M1_2.l(232, 233, 234, 235, 236);
        M1_2.l(237, 238, 239, 240, 241);
        M1_2.l(242, 243, 244, 245, 246);
        M1_2.l(247, 248, 249, 250, 251);
        M1_2.l(252, 253, 254, 255, 256);
        M1_2.l(257, 258, 264, 265, 266);
        M1_2.l(267, 284, 285, 286, 287);
        MarkEmailUnreadIcon.keyCode(288);
    }

    public KeyCode(long j) {
        this.value = j;
    }

    /**
     * Compares two raw long codes directly, without creating KeyCode objects.
     */
    public static final boolean equals_impl0(long j, long j2) {
        return j == j2;
    }

    public boolean equals(Object obj) {
        boolean z;
        // Equal only to another KeyCode with the same value. Any other type, and null, gives
        // false.
        if ((obj instanceof KeyCode) && this.value == ((KeyCode) obj).value) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // Hashes the same long value that equals compares, so codes that are equal also share a
        // hash.
        return Long.hashCode(this.value);
    }

    public String toString() {
        return "Key code: " + this.value;
    }
}
