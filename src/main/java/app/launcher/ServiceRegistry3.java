/*
 * Builds a static ContinuationOwner once at class load from four things: a map of seven classes to
 * their encoders, an excluded map, PurchaseHashHelper.preferences and 16. Each class is put into
 * the encoder map and removed from the excluded map in the same step.
 */
package app.launcher;

import java.util.HashMap;

public abstract class ServiceRegistry3 {
   public static final ContinuationOwner registry;

   static {
      HashMap encoders = new HashMap();
      HashMap excluded = new HashMap();
      MapEntryEncoder fallback = PurchaseHashHelper.preferences;
      // Each type gets its encoder and is taken out of the excluded set
      encoders.put(ServiceRegistry3.class, ClientMetricsLoader.$$INSTANCE);
      excluded.remove(ServiceRegistry3.class);
      encoders.put(ValueEncoderA.class, ValueEncoderB.context);
      excluded.remove(ValueEncoderA.class);
      encoders.put(RangeEncoder.class, TimeRangeSerializer.$$INSTANCE);
      excluded.remove(RangeEncoder.class);
      encoders.put(ValueEncoderC.class, ValueEncoderD.context);
      excluded.remove(ValueEncoderC.class);
      encoders.put(ValueEncoderE.class, ValueEncoderF.context);
      excluded.remove(ValueEncoderE.class);
      encoders.put(TimingEncoder.class, StorageMetricsEncoder.$$INSTANCE);
      excluded.remove(TimingEncoder.class);
      encoders.put(LongPair.class, LongPairEncoder.context);
      excluded.remove(LongPair.class);
      // Copies of both maps are passed, so the registry holds maps that no other code here keeps a
      // reference to.
      registry = new ContinuationOwner(new HashMap(encoders), new HashMap(excluded), fallback, 16);
   }
}
