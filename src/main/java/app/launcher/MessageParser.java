/*
 * Converts an array of message parcelables into MediaStyle entries in input order. An entry is
 * dropped if it is not a Bundle, lacks text or time, or fails a cast.
 */
package app.launcher;

import android.app.Person;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

public final class MessageParser {
    public static ArrayList parseMessages(Parcelable[] parcelableArr) {
        // Capacity is the input length, but the result can be shorter; a null array fails on
        // length, and an empty one yields an empty list.
        ArrayList arrayList = new ArrayList(parcelableArr.length);
        for (int i = 0; i < parcelableArr.length; i++) {
            // Reset for each entry so that a skipped or failed bundle adds nothing.
            MediaStyle style = null;
            if (parcelableArr[i] instanceof Bundle) {
                Bundle bundle = (Bundle) parcelableArr[i];
                try {
                    if (bundle.containsKey("text") && bundle.containsKey("time")) {
                        SenderInfo senderInfo = null;
                        if (FeatureFlags.personApiEnabled) {
                            // With compatEnabled the typed lookup is used; otherwise the untyped
                            // getParcelable result is cast to Person.
                            Person person = (Person) (FeatureFlags.compatEnabled ? (Parcelable) bundle.getParcelable("sender_person", Person.class) : bundle.getParcelable("sender_person"));
                            if (person != null) {
                                senderInfo = PersonConverter.fromPerson(person);
                            }
                        } else {
                            // Without the person API only a sender name is kept, and the other
                            // sender fields stay null or false.
                            CharSequence sender = bundle.getCharSequence("sender");
                            if (sender != null) {
                                senderInfo = new SenderInfo();
                                senderInfo.name = sender;
                                senderInfo.uri = null;
                                senderInfo.icon = null;
                                senderInfo.key = null;
                                senderInfo.bot = false;
                                senderInfo.important = false;
                            }
                        }
                        style = new MediaStyle(bundle.getCharSequence("text"), bundle.getLong("time"), senderInfo);
                    }
                } catch (ClassCastException e) {
                    ErrorLogger.logError(e);
                }
            }
            if (style != null) {
                arrayList.add(style);
            }
        }
        return arrayList;
    }
}
