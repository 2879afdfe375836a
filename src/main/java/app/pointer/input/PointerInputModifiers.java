package app.pointer.input;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import app.pointer.input.g_2;

import kotlin.jvm.functions.Function2;

/** Pointer-input helpers for modifiers. */
public abstract class PointerInputModifiers {

    /** Shared instance built from an empty list. */
    public static final g_2 EmptyPointerInput = new g_2(
        kotlin.collections.EmptyList.INSTANCE,
        null
    );

    /** Chains a [SuspendPointerInputElement] for [key] and [pointerInputHandler] onto [base]. */
    public static O0.q_2 suspendPointerInput(
        O0.q_2 base,
        Object key,
        Function2 pointerInputHandler
    ) {
        // A new element is built on every call, and key and handler are passed to it as given. The
        // caller gets the result chained by h.
        return base.h(new SuspendPointerInputElement(key, null, null, pointerInputHandler));
    }
}
