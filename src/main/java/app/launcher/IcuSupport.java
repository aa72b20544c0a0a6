package app.launcher;

/** An ICU transliterator, reached directly or through reflection (TransliteratorFactory). */
public interface IcuSupport {
    String transliterate(String text);
}
