/*
 * Identifies an app component for a user profile by pairing a ComponentName with a UserHandle.
 * Value equality and hashing over both fields let equal pairs match in maps and sets. Its
 * constructors take a ready ComponentName, a package and class name, or an IconKey that supplies
 * the package and user. toString masks the component and prints only the user.
 */
package app.launcher;

import android.content.ComponentName;
import android.os.UserHandle;

public final class UserComponent {
  public final ComponentName component;
  public final UserHandle user;

	public UserComponent(ComponentName componentName, UserHandle userHandle) {
    this.component = componentName;
    this.user = userHandle;
  }

	public UserComponent(String packageName, String className, UserHandle userHandle) {
    this(new ComponentName(packageName, className), userHandle);
  }

  public static final UserComponentCompanion Companion = new UserComponentCompanion();

	public UserComponent(IconKey detailsRecord, String className) {
    // The package comes from the key's component field and the user from the key, so only the
    // class name is supplied here.
    this(new ComponentName(detailsRecord.component, className), detailsRecord.user);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof UserComponent)) {
      return false;
    }
    UserComponent userComponent = (UserComponent)obj;
    if (!Objects2.equal(this.component, userComponent.component)) {
      return false;
    }
    if (!Objects2.equal(this.user, userComponent.user)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // user may be null and hashes as 0, but a null component throws NullPointerException here.
    return (this.component.hashCode() * 31) + (this.user == null ? 0 : this.user.hashCode());
  }

  @Override
  public final String toString() {
    // The component is printed as *** and only the user appears in the output.
    this.component.toShortString();
    return "Ck(n=" + "***, u=" + this.user + ")";
  }
}
