import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts Dict once per test JVM in MicroEmulator's headless mode, as a phone starts the MIDlet,
 * and waits for the form that startApp shows.
 */
final class HeadlessDict {
    static Dict dict;
    static Form form;

    static void start() throws InterruptedException {
        // The system class loader is used, so the Dict statics that tests read are the ones the
        // emulator runs.
        Headless.main(new String[] { "--usesystemclassloader", "Dict" });
        dict = (Dict) MIDletBridge.getCurrentMIDlet();
        // Polls at most 100 times, 100 ms apart, about ten seconds; form stays null if startApp
        // never shows it.
        for (int i = 0; i < 100 && form == null; i++) {
            Thread.sleep(100);
            form = (Form) Display.getDisplay(dict).getCurrent();
        }
    }
}
