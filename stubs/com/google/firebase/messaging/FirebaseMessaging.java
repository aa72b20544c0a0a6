// A plain stand-in for Firebase Cloud Messaging, which isn't served here. Only what the launcher calls;
// it registers nothing and receives nothing.
package com.google.firebase.messaging;

/** The messaging entry point: one per process. */
public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
