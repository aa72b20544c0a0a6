/*
 * Returns a configuration value chosen by the kind fixed at construction. Each getValue branch
 * touches a holder's INSTANCE, then reads one key's value and converts it. supports always answers
 * false and lookup always throws, so getValue is the only method that yields data.
 */
package app.launcher;

public final class ValueSource implements ValueLookup, ValueSupport, ValueGetter, ValueTag, PlaceholderMarker {
   public final int kind;

   public ValueSource(int kind) {
      this.kind = kind;
   }

   @Override
   public boolean supports(Class clazz) {
      return false;
   }

   @Override
   public LookupResult lookup(Class clazz) {
      throw new IllegalStateException("This should never be called.");
   }

   @Override
   public Object getValue() {
      // default is listed first, but it only catches kinds that have no case, such as 0 to 3,
      // negatives, or 23 and above; all of these read FlagKeysDefault.
      switch(this.kind) {
      default:
         // The result of INSTANCE.get() is discarded in every branch.
         FlagHolderDefault.INSTANCE.get();
         // Each cast throws ClassCastException if the stored value has a different type.
         return (Boolean)FlagKeysDefault.value.getValue();
      case 4:
         FlagHolder4.INSTANCE.get();
         return (Boolean)FlagKeys4.value.getValue();
      case 5:
         LazyProvider2.INSTANCE.get();
         // Long values are narrowed by an int cast that keeps the low 32 bits. For example,
         // 4294967297L becomes 1, and 3000000000L becomes -1294967296.
         return (int)((Long)PrefKeys.longKey5.getValue()).longValue();
      case 6:
         FlagHolder6.INSTANCE.get();
         return (Boolean)FlagKeys6.value.getValue();
      case 7:
         FlagHolder7.INSTANCE.get();
         return (Boolean)FlagKeys7.value.getValue();
      case 8:
         FlagHolder8.INSTANCE.get();
         return (Boolean)FlagKeys8.value.getValue();
      case 9:
         LazyProvider2.INSTANCE.get();
         return (int)((Long)PrefKeys.longKey9.getValue()).longValue();
      case 10:
         LazyProvider2.INSTANCE.get();
         return (int)((Long)PrefKeys.longKey10.getValue()).longValue();
      case 11:
         FlagHolder11.INSTANCE.get();
         return (Boolean)FlagKeys11.value.getValue();
      case 12:
         LazyProvider2.INSTANCE.get();
         // Kinds 12, 14 and 16 return the Long as stored, while kinds 5, 9, 10, 13 and 15 return
         // an Integer, so a caller's cast must match the kind.
         return (Long)PrefKeys.longKey12.getValue();
      case 13:
         LazyProvider2.INSTANCE.get();
         return (int)((Long)PrefKeys.longKey13.getValue()).longValue();
      case 14:
         LazyProvider2.INSTANCE.get();
         return (Long)PrefKeys.longKey14.getValue();
      case 15:
         FlagHolder15.INSTANCE.get();
         return (int)((Long)FlagKeys15.value.getValue()).longValue();
      case 16:
         LazyProvider2.INSTANCE.get();
         return (Long)PrefKeys.longKey16.getValue();
      case 17:
         LazyProvider2.INSTANCE.get();
         return (String)PrefKeys.stringKey17.getValue();
      case 18:
         LazyProvider2.INSTANCE.get();
         return (String)PrefKeys.stringKey18.getValue();
      case 19:
         LazyProvider2.INSTANCE.get();
         return (String)PrefKeys.stringKey19.getValue();
      case 20:
         FlagHolder20.INSTANCE.get();
         return (Boolean)FlagKeys20.value.getValue();
      case 21:
         FlagHolder21.INSTANCE.get();
         return (Boolean)FlagKeys21.value.getValue();
      case 22:
         FlagHolder22.INSTANCE.get();
         return (Boolean)FlagKeys22.value.getValue();
      }
   }
}
