/*
 * Exercises FileOperations' static helpers on real files in a JUnit temporary folder. It saves
 * text and bytes and reads them back from a path, from a stream with or without a charset, and
 * from a reader. It also checks that missing files and unknown charsets give null. The last test
 * needs folders under /sdcard, which it creates when absent and deletes afterwards, so a machine
 * that already had /sdcard keeps it.
 */
package utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.StringReader;
import java.nio.channels.Channels;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileOperationsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void savedTextIsReadBackEveryWay() throws Exception {
        String path = tmp.getRoot() + "/saved.txt";
        FileOperations.saveContent(path, "İyi\ngünler");
        // Read by path the newline is lost, since this overload joins lines without separators,
        // while the stream overload below keeps it.
        assertEquals("İyigünler", FileOperations.getFileContent(path));
        assertEquals("İyi\ngünler", FileOperations.getFileContent(new FileInputStream(path)));
        // In ISO-8859-9, ş and ü are single bytes, so the result only matches if the named charset
        // is used for decoding.
        byte[] latin5 = "Teşekkür".getBytes("ISO-8859-9");
        assertEquals("Teşekkür", FileOperations.getFileContent(new ByteArrayInputStream(latin5), "ISO-8859-9"));
        // A channel's stream, like a network one, reports nothing available before it is read.
        assertEquals("Teşekkür", FileOperations.getFileContent(
                Channels.newInputStream(Channels.newChannel(new ByteArrayInputStream(latin5))), "ISO-8859-9"));
        assertEquals("Güle güle", FileOperations.getFileContent(new BufferedReader(new StringReader("Güle güle"))));
    }

    @Test
    public void missingFilesAndUnknownCharsetsGiveNull() {
        // A missing file gives null rather than an exception.
        assertNull(FileOperations.getFileContent(tmp.getRoot() + "/none.txt"));
        assertNull(FileOperations.getFileContent(new ByteArrayInputStream(new byte[] {65}), "no-such-charset"));
    }

    /** Bytes and jsonLastModified.txt go under /sdcard, made here for the test and removed after. */
    @Test
    public void bytesAndTheLastModifiedFileNeedTheSdcardFolders() throws Exception {
        File sdcard = new File("/sdcard");
        boolean hadSdcard = sdcard.exists();
        File saved = new File(tmp.getRoot(), "saved.bin");
        // These checks only work before /sdcard exists: byte saving writes nothing, even into the
        // temporary folder, and reading the last-modified file gives null.
        if (!hadSdcard) {
            FileOperations.saveContent(saved.getPath(), new byte[] {1, 2, 3});
            assertFalse(saved.exists());
            assertNull(FileOperations.readJsonHashTableFile());
        }
        File folder = new File("/sdcard/AA");
        // mkdirs returns false when the folder already existed, so madeFolder tells whether the
        // cleanup is this test's to do.
        boolean madeFolder = folder.mkdirs();
        try {
            FileOperations.saveContent(saved.getPath(), new byte[] {1, 2, 3});
            assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(saved.toPath()));
            FileOperations.writeJsonHashTableFile("{\"json\":\"42\"}");
            assertEquals("{\"json\":\"42\"}", FileOperations.readJsonHashTableFile());
        } finally {
            // If /sdcard was already there, only AA is removed; otherwise the whole /sdcard made
            // here goes.
            if (madeFolder)
                delete(hadSdcard ? folder : sdcard);
        }
    }

    /**
     * Deletes depth-first because File.delete fails on a non-empty folder; listFiles gives null
     * for a plain file, which ends the recursion.
     */
    private static void delete(File file) {
        File[] inside = file.listFiles();
        if (inside != null)
            for (File f : inside)
                delete(f);
        file.delete();
    }
}
