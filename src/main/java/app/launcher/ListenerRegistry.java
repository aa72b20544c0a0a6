package app.launcher;

import java.util.ArrayList;

public final class ListenerRegistry implements Marker, Queue {

    public final ArrayList<ResultListener> listeners = new ArrayList<>();
}
