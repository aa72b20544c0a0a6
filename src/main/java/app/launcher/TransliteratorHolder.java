package app.launcher;

/** Strips a label to plain lower-case Latin with the ICU transliterator it is given; without one it leaves the text as is. */
public final class TransliteratorHolder implements StringTransformer {
    public IcuSupport value;

    @Override
    public final String transform(String source) {
        IcuSupport transliterator = this.value;
        return transliterator != null ? transliterator.transliterate(source) : source;
    }
}
