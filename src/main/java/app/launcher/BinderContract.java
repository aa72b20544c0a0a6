package app.launcher;

import android.os.IInterface;

/** The remote interface a binder stub ({@link AbstractBinderBase}) serves. */
public interface BinderContract extends IInterface {
}
