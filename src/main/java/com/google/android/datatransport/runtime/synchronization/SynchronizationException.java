package com.google.android.datatransport.runtime.synchronization;

/** Thrown when the event store's guarded section could not be entered. */
public final class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
