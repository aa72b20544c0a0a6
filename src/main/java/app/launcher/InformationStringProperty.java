/*
 * Property accessor for InviteUser's informationString. One shared instance sits in the static
 * field, and get casts its argument to InviteUser and calls the getter.
 */
package app.launcher;

public final class InformationStringProperty extends PropertyAccessor {
    public static final InformationStringProperty informationStringProperty = new InformationStringProperty(InviteUser.class, "informationString", "getInformationString()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((InviteUser) obj).getInformationString();
    }

    public InformationStringProperty(Class<?> cls, String str, String str2) {
        super(cls, str, str2);
    }
}
