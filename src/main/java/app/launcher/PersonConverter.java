/*
 * Copies each field of a platform Person into a new SenderInfo, turning the platform Icon into an
 * IconCompat on the way.
 */
package app.launcher;

import android.app.Person;

import androidx.core.graphics.drawable.IconCompat;

/** Reads a platform {@link Person} into a {@link SenderInfo}. */
public final class PersonConverter {

    private PersonConverter() {
    }

    public static SenderInfo fromPerson(Person person) {
        SenderInfo info = new SenderInfo();
        info.name = person.getName();
        // IconCompat.createFromIcon is only called with a non-null icon; a person without an icon
        // leaves the SenderInfo's icon null.
        info.icon = person.getIcon() != null ? IconCompat.createFromIcon(person.getIcon()) : null;
        info.uri = person.getUri();
        info.key = person.getKey();
        info.bot = person.isBot();
        info.important = person.isImportant();
        return info;
    }
}
