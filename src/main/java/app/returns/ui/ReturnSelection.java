/*
 * Keeps one static selected-return holder, starting as null, plus a J_2 wrapping it.
 */
package app.returns.ui;

import E7.J_2;
import E7.O_2;
import E7.c0_2;

public abstract class ReturnSelection {
    public static final c0_2 selectedReturn = O_2.b(null);
    public static final J_2 selectedReturnFlow = new J_2(ReturnSelection.selectedReturn);
}
