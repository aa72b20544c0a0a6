package app.launcher;

import java.util.List;

/** One piece of drawn content (Lottie's Content); told the contents before and after it. */
public interface PathSource {
    void onChanged(List before, List after);
}
