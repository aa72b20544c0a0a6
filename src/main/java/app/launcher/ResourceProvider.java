package app.launcher;

import java.util.List;

/** An animatable value: its keyframes, whether it never changes, and the animation that plays it. */
public interface ResourceProvider {
    List getItems();

    boolean isSingleItem();

    BaseAdapterState createAdapter();
}
