/*
 * Defers one of two computations until evaluate is called, chosen by kind, which each constructor
 * fixes. Kind 0 builds an array of size descriptors named from source and an enum descriptor; kind
 * 1 runs an EmailChecker's pattern over text from offset size. The fields change meaning with
 * kind.
 */
package app.launcher;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class RegexMatchDescriptor implements IconDialogCallback {

    public final int kind;
    public final int size;
    public final Serializable source;
    public final Object payload;

    public RegexMatchDescriptor(int size, String str, kotlinx.serialization.internal.EnumDescriptor serialClassDesk) {
        kind = 0;
        this.size = size;
        this.source = str;
        this.payload = serialClassDesk;
    }

    public RegexMatchDescriptor(EmailChecker emailChecker, CharSequence charSequence, int start) {
        kind = 1;
        this.source = emailChecker;
        this.payload = charSequence;
        this.size = start;
    }

    @Override
    public final Object evaluate() {

        switch (kind) {
            case 0:
                int i = size;
                SerialDescriptor[] descriptors = new SerialDescriptor[i];
                for (int j = 0; j < i; j++) {
                    String str = (String) source;
                    kotlinx.serialization.internal.EnumDescriptor desc = (kotlinx.serialization.internal.EnumDescriptor) payload;
                    // With source Color, size 2 and element names RED and GREEN, this makes
                    // descriptors named Color.RED and Color.GREEN, each of
                    // DescriptorKind.DEFAULT_KIND with no children.
                    descriptors[j] = CacheFactory.create(str + '.' + desc.getElementName(j), DescriptorKind.DEFAULT_KIND, new SerialDescriptor[0]);
                }
                return descriptors;
            default:
                Pattern pattern = ((EmailChecker) source).pattern;
                CharSequence charSequence = (CharSequence) payload;
                Matcher matcher = pattern.matcher(charSequence);
                // find(size) resets the matcher and searches from that offset; no match returns
                // null, and an offset below 0 or past the text length throws
                // IndexOutOfBoundsException.
                if (!matcher.find(size)) {
                    return null;
                }
                return new MatchState(matcher, charSequence);
        }
    }
}
