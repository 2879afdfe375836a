/*
 * Immutable holder that groups several lists with an I_2 config, a v0 value, an InputConfiguration
 * and an e_2 output. The static a() builds an empty instance, and b() flattens the e_2 entries of
 * list a into one read-only list.
 */
package F;

import android.hardware.camera2.params.InputConfiguration;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class x0_2 {
    public static final List i = Arrays.asList(new Integer[]{1, 5, 3});
    public final ArrayList a;
    public final List c;
    public final List d;
    public final List e;
    public final v0 f;
    public final I_2 g;
    public final InputConfiguration h;
    public final e_2 b;

    /**
     * List a is stored as passed, while c, d and e are wrapped in unmodifiable views. Because the
     * views are not copies, later changes to the lists passed in still show through them.
     */
    public x0_2(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, I_2 config, v0 value, InputConfiguration inputConfiguration, e_2 output) {
        this.a = arrayList;
        this.c = Collections.unmodifiableList(arrayList2);
        this.d = Collections.unmodifiableList(arrayList3);
        this.e = Collections.unmodifiableList(arrayList4);
        this.f = value;
        this.g = config;
        this.h = inputConfiguration;
        this.b = output;
    }

    /**
     * All four lists start empty and f, h and b are null. The I_2 is built from an empty set
     * copied into a list, a j0_2 over a fresh e0_2, the value -1, two false flags and a C0_2
     * bundle.
     */
    public static x0_2 a() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList(0);
        ArrayList arrayList3 = new ArrayList(0);
        ArrayList arrayList4 = new ArrayList(0);
        HashSet hashSet = new HashSet();
        e0_2 mutableValues = e0_2.g();
        ArrayList arrayList5 = new ArrayList();
        C0_2 mutableBundle = g0_2.a();
        Object defaultValue = I_2.i;
        ArrayList arrayList6 = new ArrayList(hashSet);
        j0_2 values = j0_2.c(mutableValues);
        ArrayList arrayList7 = new ArrayList(arrayList5);
        C0_2 emptyBundle = C0_2.b;
        // The entries of the g0_2 bundle are copied key by key into a new ArrayMap, so the C0_2
        // handed to I_2 does not hold the same map as the bundle.
        ArrayMap arrayMap = new ArrayMap();
        ArrayMap arrayMap2 = mutableBundle.a;
        for (String str : (Set<String>) arrayMap2.keySet()) {
            arrayMap.put(str, arrayMap2.get(str));
        }
        C0_2 bundle = new C0_2(arrayMap);
        I_2 config = new I_2(arrayList6, values, -1, false, arrayList7, false, bundle, null);
        return new x0_2(arrayList, arrayList2, arrayList3, arrayList4, config, null, null, null);
    }

    /**
     * For each e_2, its a comes first and then every P_2 in its b. For example, outputs (a1,[s1])
     * and (a2,[s2,s3]) give [a1, s1, a2, s2, s3]. When a is empty, the result is an empty list.
     */
    public final List b() {
        ArrayList arrayList = new ArrayList();
        for (e_2 output : (ArrayList<e_2>) this.a) {
            arrayList.add(output.a);
            for (P_2 surface : (List<P_2>) output.b) {
                arrayList.add(surface);
            }
        }
        return Collections.unmodifiableList(arrayList);
    }
}
