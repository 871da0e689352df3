/*
 * Exercises Dict's commands end to end on one headless start shared by every test through static
 * fields. Each test writes the search field, fires a command through commandAction and reads back
 * the static result list. The English search command has no getter, so it is fetched by
 * reflection. Test order is not fixed, so each test rebuilds the list before asserting on it.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class DictTest {
    private static Dict dict;
    private static TextField field;
    private static Command eng;

    @BeforeClass
    public static void startDict() throws Exception {
        HeadlessDict.start();
        dict = HeadlessDict.dict;
        field = (TextField) HeadlessDict.form.get(0);
        Field search = Dict.class.getDeclaredField("searchCommand");
        search.setAccessible(true);
        eng = (Command) search.get(dict);
    }

    /**
     * The field is set before the command fires because the handlers take their query from the
     * field.
     */
    private static void run(String text, Command command) {
        field.setString(text);
        dict.commandAction(command, HeadlessDict.form);
    }

    private static String[] rows() {
        String[] rows = new String[Dict.resultList.size()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = Dict.resultList.getString(i);
        }
        return rows;
    }

    @Test
    public void engListsEveryStoredWordContainingThePieceWithItsTranslation() {
        run("WORK", eng);
        assertArrayEquals(new String[] { "fireworks", "     salut", "handiwork", "     ručnaa rabota",
                "working", "     rabotauŝij" }, rows());

        // An empty query clears the list rather than listing every stored word.
        run("", eng);
        assertEquals(0, Dict.resultList.size());
    }

    @Test
    public void rusListsMatchingTranslationsSortedWithTheirWordsUpToTheCap() {
        run("korabl", dict.get_langCommand());
        assertArrayEquals(new String[] { "korabl", "     ship", "linejnyj korabl", "     battleship",
                "poterpevsij korablekrusenie", "     wrecked" }, rows());

        // A one-letter query matches far more than fits, so the list stops at 98 rows, which is 49
        // pairs. The loop checks that every second row, the match itself, is in non-decreasing
        // order.
        run("a", dict.get_langCommand());
        assertEquals(98, Dict.resultList.size());
        for (int i = 2; i < 98; i += 2) {
            assertTrue(Dict.resultList.getString(i - 2).compareTo(Dict.resultList.getString(i)) <= 0);
        }

        run("", dict.get_langCommand());
        assertEquals(0, Dict.resultList.size());
    }

    @Test
    public void copyPutsTheSelectedRowTrimmedIntoTheFieldForAReverseSearch() {
        run("battleship", eng);
        // Row 1 is the indented translation line, so the copy must drop its leading spaces.
        Dict.resultList.setSelectedIndex(1, true);
        dict.commandAction(dict.get_copyCommand(), HeadlessDict.form);
        assertEquals("linejnyj korabl", field.getString());
        dict.commandAction(dict.get_langCommand(), HeadlessDict.form);
        assertArrayEquals(new String[] { "linejnyj korabl", "     battleship" }, rows());

        run("", eng);
        // With an empty list nothing is selected, so copy leaves the field's text unchanged.
        run("kept", dict.get_copyCommand());
        assertEquals("kept", field.getString());

        // Help rows are long, and copying one keeps only its first 120 characters.
        run("", dict.get_helpCommand());
        Dict.resultList.setSelectedIndex(1, true);
        dict.commandAction(dict.get_copyCommand(), HeadlessDict.form);
        assertEquals(Dict.resultList.getString(1).substring(0, 120), field.getString());
    }

    @Test
    public void helpReplacesTheListAndLeavesTheField() {
        run("ship", eng);
        run("ship", dict.get_helpCommand());
        assertEquals(7, Dict.resultList.size());
        assertTrue(Dict.resultList.getString(0).startsWith("1.1 Enter a single word"));
        assertEquals("ship", field.getString());
    }

    @Test
    public void retRecordsShowsAPairOnlyWhileTheFilterMatchesTheLowerCasedWord() {
        // Calls retRecords directly with no command. With the filter "ship", only "BattleShip" is
        // added, because the match is made on the lower-cased word. With a null filter, nothing is
        // added.
        Dict.resultList.deleteAll();
        Dict.filter = "ship";
        Dict.retRecords("BattleShip", "linejnyj korabl");
        Dict.retRecords("boat", "lodka");
        Dict.filter = null;
        Dict.retRecords("ship", "korabl");
        assertArrayEquals(new String[] { "BattleShip", "     linejnyj korabl" }, rows());
    }
}
