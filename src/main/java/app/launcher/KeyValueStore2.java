/*
 * Declares a timestamp-keyed event store: check, load and delete events, and compute the next and
 * backoff windows.
 */
package app.launcher;

public interface KeyValueStore2 {
   void clear();

   void deleteEvents(long timestamp);

   boolean hasPendingEvent(TransportContext context, long timestamp);

   EventList loadEvents(long timestamp);

   long nextWindow(long timestamp);

   long backoffWindow(long timestamp);
}
