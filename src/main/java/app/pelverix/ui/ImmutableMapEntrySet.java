package app.pelverix.ui;

import common.ReadOnlyMap;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends CampaignState {
   public final transient ReadOnlyMap map;
   public final transient Object[] entries;
   public final transient int count;

   public ImmutableMapEntrySet(ReadOnlyMap map, Object[] entries) {
      this.map = map;
      this.entries = entries;
      // count is 1 whatever the length of entries. So size() is 1 and the list view exposes only
      // entries[0] and entries[1].
      this.count = 1;
   }

   // The entry list view is created on first use and then reused.
   @Override
   public final int copyInto(Object[] dst) {
      CampaignIntelViewModel list = listView;
      if (list == null) {
         list = new ImmutableMapEntryList(this);
         listView = list;
      }
      return list.copyInto(dst);
   }

   @Override
   public final boolean contains(Object object) {
      if (object instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)object;
         Object key = entry.getKey();
         Object value = entry.getValue();
         // Membership is checked through map.get, not entries. An entry with a null value is never
         // contained.
         if (value != null && value.equals(map.get(key))) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final Iterator iterator() {
      // This is the same lazily created view as in copyInto, so iteration and copying both read
      // through ImmutableMapEntryList.
      CampaignIntelViewModel list = listView;
      if (list == null) {
         list = new ImmutableMapEntryList(this);
         listView = list;
      }
      return list.listIterator(0);
   }

   @Override
   public final int size() {
      return this.count;
   }
}
