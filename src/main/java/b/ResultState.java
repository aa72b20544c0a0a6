package b;

import app.launcher.ValidatedResult;

/** A state that is active or new, with the result list it holds (none for {@link EmptyResultState}). */
public interface ResultState {
    ValidatedResult result();

    boolean isActive();
}
