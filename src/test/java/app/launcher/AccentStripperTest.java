package app.launcher;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The search key that app search matches against when no ICU transliterator is used. */
public class AccentStripperTest {

    @Test
    public void transliteratesFoldsAndStripsMarksAndSpaces() {
        AccentStripper stripper = new AccentStripper();

        assertEquals("privet", stripper.transform("привет"));
        assertEquals("strasse", stripper.transform("straße"));
        assertEquals("cafeolaia", stripper.transform("café olá ïa"));
        assertEquals("shhyo1", stripper.transform("щё 1"));
        assertEquals("", stripper.transform(""));
    }
}
