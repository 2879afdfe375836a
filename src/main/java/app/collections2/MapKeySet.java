package app.collections2;

import java.util.Iterator;

public final class MapKeySet extends e7.j_2 implements F0.e_2 {
   public final H0.c_2 map;
   public final Object key;
   public final Object value;
   public static final MapKeySet EMPTY;

   static {
      MapKeySet emptySet = new MapKeySet(J0.b_2.a, J0.b_2.a, H0.c_2.b0);
      EMPTY = emptySet;
   }

   public MapKeySet(Object key, Object value, H0.c_2 map) {
      this.key = key;
      this.value = value;
      this.map = map;
   }

   @Override
   public boolean contains(Object obj) {
      return this.map.containsKey(obj);
   }

   // element count, read from the backing map
   @Override
   public final int h() {
      return this.map.Z;
   }

   @Override
   public Iterator iterator() {
      return new MapKeyIterator(this.key, this.map);
   }
}
