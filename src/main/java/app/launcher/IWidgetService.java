/*
 * Binder interface type for a widget service that adds no methods to IInterface.
 */
package app.launcher;

import android.os.IInterface;

public interface IWidgetService extends IInterface {
}
