package app.launcher;

/** A section named by its index letter (the app list's scrollbar sections): equal texts are one section. */
public final class TextSection extends BindingRef {
    public final String text;

    public TextSection(String text) {
        super(0);
        this.text = text;
    }

    @Override
    public final CharSequence getLabel() {
        return this.text;
    }

    @Override
    public final long getItemId() {
        return this.text.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TextSection && this.text.equals(((TextSection) obj).text));
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }
}
