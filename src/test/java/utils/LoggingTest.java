/*
 * Tests Logging.TraceMessage, which appends one dated line per message to the file named by the
 * static TraceFilePath. Each test points that path at a temporary folder and may change the limit
 * or the on/off flag. restore writes the static fields back afterwards, since they are shared by
 * the whole process.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LoggingTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void restore() {
        Logging.TraceFilePath = "/sdcard/ET/trace.txt";
        Logging.TraceSiniri = 10000;
        Logging.UseTrace = "1";
    }

    private List<String> trace() throws Exception {
        // Reads the trace file at whatever path the test has set.
        return Files.readAllLines(new File(Logging.TraceFilePath).toPath());
    }

    @Test
    public void messagesAreAppendedAsDatedLines() throws Exception {
        Logging.TraceFilePath = tmp.getRoot() + "/trace.txt";
        Logging.TraceMessage("first", Logging.ERROR, "parse");
        Logging.TraceMessage("second", Logging.INFORMATION, "play");
        List<String> lines = trace();
        assertEquals(2, lines.size());
        // Two two-digit date fields, the time to milliseconds, the level's letter, the module,
        // then the message, all separated by "|".
        assertTrue(lines.get(0), lines.get(0).matches("\\d\\d/\\d\\d\\|\\d\\d:\\d\\d:\\d\\d\\.\\d{3}\\|E\\|parse\\|first"));
        assertTrue(lines.get(1).endsWith("|I|play|second"));
    }

    @Test
    public void theTraceStartsAgainPastItsLimitAndWritesNothingWhenOff() throws Exception {
        Logging.TraceFilePath = tmp.getRoot() + "/trace.txt";
        Logging.TraceSiniri = 40;
        // The first line alone is already past the limit of 40, so the next call starts the file
        // over and only "next" is left.
        Logging.TraceMessage("a message longer than the limit", Logging.WARNING, "m");
        Logging.TraceMessage("next", Logging.WARNING, "m");
        assertEquals(1, trace().size());
        assertTrue(trace().get(0).endsWith("|W|m|next"));

        // UseTrace is a string flag, and "0" turns tracing off without touching what is already
        // written.
        Logging.UseTrace = "0";
        Logging.TraceMessage("off", Logging.WARNING, "m");
        assertEquals(1, trace().size());
    }
}
