package app.launcher;

import android.view.View;

/**
 * A pending change of a fragment's view (androidx's special effects operation): the state the view ends in
 * (0 removed, 2 visible, 3 gone, 4 invisible) and whose view it is.
 */
public final class ViewHolderState {
    public final int currentState;
    public final Owner owner;

    public ViewHolderState(int currentState, Owner owner) {
        this.currentState = currentState;
        this.owner = owner;
    }

    /** The fragment the change is for, with its view (null once it has none). */
    public static final class Owner {
        public final View view;

        public Owner(View view) {
            this.view = view;
        }
    }
}
