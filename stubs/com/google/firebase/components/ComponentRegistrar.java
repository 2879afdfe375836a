// Stands for Firebase's com.google.firebase.components.ComponentRegistrar (not served): a library module's
// list of components (V5.b_2).
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<V5.b_2> getComponents();
}
