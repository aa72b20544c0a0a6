package app.launcher;

import android.os.IInterface;

/** The Sesame connect service's binder interface (ninja.sesame.lib.bridge.v1_1.ISesameConnect). */
public interface SesameBridge extends IInterface {
}
