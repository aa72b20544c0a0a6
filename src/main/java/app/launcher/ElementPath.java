package app.launcher;

import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;
import java.util.List;

/** A key path into animation content: one name (or wildcard) per depth, and the element it resolved to. */
public final class ElementPath {

    public final List<String> keys;
    public Object target;

    public ElementPath(ElementPath other) {
        this.keys = new ArrayList<>(other.keys);
        this.target = other.target;
    }

    // Lottie's KeyPath decides: "__container" always matches, "*" and "**" match any name.
    public final boolean matchesAt(String key, int depth) {
        return new KeyPath(keys.toArray(new String[0])).matches(key, depth);
    }
}
