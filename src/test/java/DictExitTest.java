import static org.junit.Assert.assertNotSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Runs in a JVM of its own (see the surefire settings): after Exit no Dict is left running. */
public class DictExitTest {
    @Test
    public void exitDestroysTheMIDletAndTheEmulatorLeavesIt() throws Exception {
        HeadlessDict.start();
        HeadlessDict.dict.commandAction(HeadlessDict.dict.get_exitCommand(), HeadlessDict.form);
        // After Exit the emulator's current MIDlet must no longer be this Dict, whether replaced
        // or null.
        assertNotSame(HeadlessDict.dict, MIDletBridge.getCurrentMIDlet());
    }
}
