/*
 * Queues one measurement call against the owner's api as a timed task, chosen by taskType: 0 sets
 * a user property from a String payload, 1 queries user properties and hands them to a
 * ResultCallback payload, and any other value logs an event with a Bundle payload. Each branch
 * fetches owner.api and passes it to AttributeResolver.requireApi before calling it, and the
 * property and event branches also pass the task's creationTimeMillis.
 */
package app.launcher;

import android.os.Bundle;

public final class AppMeasurementTask extends TimedTask {
   public final int taskType;
   public final String namespace;
   public final String name;
   public final Object payload;
   public final boolean includeInternal;
   public final MeasurementOwner owner;

   /**
    * The payload's runtime type must match taskType, because doWork casts it: String for 0,
    * ResultCallback for 1, Bundle otherwise. A mismatch fails with ClassCastException when the
    * task runs, not here.
    */
   public AppMeasurementTask(MeasurementOwner owner, String namespace, String name, Object payload, boolean includeInternal, int taskType) {
      super(owner, true);
      this.taskType = taskType;
      this.namespace = namespace;
      this.name = name;
      this.payload = payload;
      this.includeInternal = includeInternal;
      this.owner = owner;
   }

   public AppMeasurementTask(MeasurementOwner owner, String namespace, String name, boolean includeInternal, ResultCallback callback) {
      super(owner, true);
      this.taskType = 1;
      this.namespace = namespace;
      this.name = name;
      this.includeInternal = includeInternal;
      this.payload = callback;
      this.owner = owner;
   }

   @Override
   public void onCancelled() {
      // Only a query task holds a callback, so cancelling answers it with (0, null) instead of
      // leaving it without any result.
      switch(this.taskType) {
      case 1:
         ((ResultCallback)this.payload).onResult(0, null);
      }

   }

   @Override
   public final void doWork() {
      AppMeasurementApi api;
      switch(this.taskType) {
      case 0:
         api = this.owner.api;
         AttributeResolver.requireApi(api);
         String propertyNamespace = this.namespace;
         String propertyName = this.name;
         String value = (String)this.payload;
         api.setUserProperty(propertyNamespace, propertyName, new UserPropertyValue(value), this.includeInternal, this.creationTimeMillis);
         break;
      case 1:
         api = this.owner.api;
         AttributeResolver.requireApi(api);
         api.getUserProperties(this.namespace, this.name, this.includeInternal, (ResultCallback)this.payload);
         break;
      default:
         long timestamp = this.creationTimeMillis;
         api = this.owner.api;
         AttributeResolver.requireApi(api);
         api.logEvent(this.namespace, this.name, (Bundle)this.payload, this.includeInternal, true, timestamp);
      }

   }
}
