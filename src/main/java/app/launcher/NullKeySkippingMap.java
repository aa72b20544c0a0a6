/*
 * Wraps a delegate map and hides any entry stored under a null key from reads: containsKey, get,
 * containsValue, size, isEmpty, entrySet, keySet and hashCode all leave it out. Writes, values and
 * toString go straight to the delegate, so a null-keyed entry can still be stored, removed and
 * seen there.
 */
package app.launcher;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Map view that hides an entry stored under a null key.
 */
public final class NullKeySkippingMap implements Map {
   public final Map delegate;

   public NullKeySkippingMap(Map delegate) {
      this.delegate = delegate;
   }

   public final void clear() {
      this.delegate.clear();
   }

   public final boolean containsKey(Object key) {
      boolean contained;
      if (key == null) {
         contained = false;
      } else {
         Map map = this.delegate;
         boolean found = map.containsKey(key);
         contained = found;
      }

      return contained;
   }

   @Override
   public final boolean containsValue(Object value) {
      // Scans the filtered entries, so a value held only under the null key is not found.
      FilteredSet entries = (FilteredSet)this.entrySet();
      Iterator iterator = entries.iterator();
      if (value == null) {
         while (iterator.hasNext()) {
            if (((Map.Entry)iterator.next()).getValue() == null) {
               return true;
            }
         }
      } else {
         while (iterator.hasNext()) {
            if (value.equals(((Map.Entry)iterator.next()).getValue())) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final Set entrySet() {
      return SetHelpers.filter(
         this.delegate.entrySet(), new NullKeyFilter(0)
     );
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // The comparison is done by CacheFactory.mapEquals, and null is never equal.
      if (other != null && CacheFactory.mapEquals(this, other)) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   public final Object get(Object key) {
      List value;
      if (key == null) {
         value = null;
      } else {
         Map map = this.delegate;
         // The value is cast to List, so a non-List value throws ClassCastException.
         value = (List)map.get(key);
      }

      return value;
   }

   @Override
   public final int hashCode() {
      return SetHelpers.hashCodeImpl(this.entrySet());
   }

   @Override
   public final boolean isEmpty() {
      Map map = this.delegate;
      boolean delegateEmpty = map.isEmpty();
      boolean empty = true;
      if (!delegateEmpty) {
         Map sameMap = this.delegate;
         // The map also counts as empty when its sole entry has a null key: a delegate of {null=x}
         // gives true.
         if (sameMap.size() != 1 || !sameMap.containsKey(null)) {
            empty = false;
         }
      }

      return empty;
   }

   public final Set keySet() {
      return SetHelpers.filter(
         this.delegate.keySet(), new NullKeyFilter(1)
      );
   }

   public final Object put(Object key, Object value) {
      // A null key is accepted here, but the entry then stays hidden from reads.
      return this.delegate.put(key, value);
   }

   public final void putAll(Map map) {
      this.delegate.putAll(map);
   }

   public final Object remove(Object key) {
      return this.delegate.remove(key);
   }

   public final int size() {
      Map map = this.delegate;
      int total = map.size();
      Map sameMap = this.delegate;
      byte nullKeyCount;
      // Example: a delegate {null=a, k=b} has size 2, so this returns 1.
      if (sameMap.containsKey(null)) {
         nullKeyCount = 1;
      } else {
         nullKeyCount = 0;
      }

      return total - nullKeyCount;
   }

   @Override
   public final String toString() {
      return this.delegate.toString();
   }

   public final Collection values() {
      // Unlike the key and entry views, this includes the value under a null key.
      return this.delegate.values();
   }
}
