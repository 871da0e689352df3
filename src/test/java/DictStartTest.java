/*
 * Starts Dict headless and checks the screen it opens on: a text field first, the shared result
 * list second, filled with fixed start rows, and the number of records kept after loading.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.TextField;

import org.junit.Test;

public class DictStartTest {
    @Test
    public void startShowsTheFormWithTheSearchFieldStartRowsAndTheLoadedDictionary() throws Exception {
        HeadlessDict.start();

        assertTrue(HeadlessDict.form.get(0) instanceof TextField);
        assertSame(Dict.resultList, HeadlessDict.form.get(1));
        String[] start = { " ", " ", "    English Translator", "    Copyright 2010", "    Sam Carter", " ",
                "www.dictionary-app.example", " " };
        // Checking the size first makes a short or long list fail before any single-row mismatch.
        assertEquals(start.length, Dict.resultList.size());
        for (int i = 0; i < start.length; i++) {
            assertEquals(start[i], Dict.resultList.getString(i));
        }
        // 12258 loadrecords calls across the six loaders and the inline pairs, one in six kept.
        assertEquals(2043, Dict.count);
    }
}
