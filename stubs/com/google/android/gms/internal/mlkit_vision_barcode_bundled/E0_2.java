// ML Kit barcode scanning is a device-side library (not on Maven Central): this is a plain stand-in that
// lets the code run. It stands for the protobuf-lite runtime that ML Kit bundles: ProtobufArrayList; c0 is the shared empty, immutable list.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class E0_2 extends K_2 {
    public static final E0_2 c0 = new E0_2(new ArrayList(), false);
    private final List items;

    private E0_2(List items, boolean mutable) {
        this.items = items;
        this.Y = mutable;
    }

    @Override
    public n0_2 g(int capacity) {
        ArrayList copy = new ArrayList(Math.max(capacity, items.size()));
        copy.addAll(items);
        return new E0_2(copy, true);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, Object element) {
        ensureMutable();
        items.add(index, element);
    }
}
