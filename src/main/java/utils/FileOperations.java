/*
 * Static helpers that move text and bytes between files, streams and strings, plus a reader and a
 * writer for one fixed file on external storage. The writers delete any existing file, create it
 * again and write the whole content in one call. The readers return null when the file is missing
 * or reading fails. Failures are not thrown to callers: most methods log them through
 * Logging.TraceMessage, while the two single-argument stream readers print a stack trace. The byte
 * writer first calls initializeDirectory and writes nothing when that returns false.
 */
package utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class FileOperations {

    /*
     SaveContent byte[] içeriğini alır write eder filePath e.
     */
    public static void saveContent(String filePath, byte[] content)
    {
        //directory de problem yok ise
        if (FileOperations.initializeDirectory()) {
            try {
                File file = new File(filePath);
                if (file.exists()) //File exists already
                    file.delete();

                // If createNewFile returns false, for example because the earlier delete did not
                // remove the file, the method returns without writing and without logging.
                if(file.createNewFile()) {
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        fos.write(content);
                    } finally {
                        // Closing in finally releases the stream even when write throws; that
                        // IOException then reaches the outer catch and is logged.
                        fos.close();
                    }
                }
            } catch (IOException e) {
                // Only IOException is caught here, so a null content array escapes to the caller
                // as a NullPointerException from write.
                Logging.TraceMessage("Save Content Hatasi:" + e.getMessage(), "E", "FileOperations.saveContent()-filePath:" + filePath);
            }
        }
    }


    /**
     * Writes text through FileWriter, so characters are encoded with the platform default charset.
     * Unlike the byte overload it does not call initializeDirectory. Every exception, including
     * one from a null content, is logged rather than thrown.
     */
    public static void saveContent(String filePath, String content)
    {
        File file = null;
        BufferedWriter bw = null;
        FileWriter fileWriter = null;

        try {
            file = new File(filePath);
            if (file.exists()) //File exists already
                file.delete();

            // The boolean result is ignored because FileWriter creates or truncates the file
            // itself, so writing still proceeds if this returns false.
            file.createNewFile();
            fileWriter = new FileWriter(file);
            bw = new BufferedWriter(fileWriter);
            bw.write(content);
            bw.flush();
        } catch (Exception e) {
            Logging.TraceMessage("saveContent Hatasi:" + e.getMessage(), "E", "saveContent()");
        } finally {
            try {
                // Closing bw also closes fileWriter beneath it; the separate close covers the case
                // where fileWriter was opened but bw was never assigned.
                if(bw != null){bw.close();}
                if(fileWriter != null){fileWriter.close();}
            } catch (Exception e) {
                Logging.TraceMessage("saveContent finally Hatasi:" + e.getMessage(), "E", "saveContent().finally");
            }
        }
    }


    /**
     * Reads a text file line by line with the platform default charset. Returns null if the file
     * does not exist or a read fails, and an empty string for an empty file.
     */
    public static String getFileContent(String filePath)
    {
        File file = null;
        BufferedReader br = null;
        String content = null;

        try {
            file = new File(filePath);
            if (!file.exists()) //File yoksa
                return content; //will be null

            br = new BufferedReader(new FileReader(file));
            StringBuilder sb = new StringBuilder();

            String line;
            while ((line = br.readLine()) != null) {
                // readLine drops line terminators and nothing is appended between lines, so a file
                // holding "a", newline, "b" comes back as "ab".
                sb.append(line);
            }

            content = sb.toString();
        } catch (Exception e) {
            Logging.TraceMessage("getFileContent Hatasi:" + e.getMessage(), "E", "FileOperations.getFileContent()");
        } finally {
            try {
                if(br != null){br.close();}
            } catch (Exception e) {
                Logging.TraceMessage("getFileContent finally Hatasi:" + e.getMessage(), "E", "FileOperations.getFileContent().finally");
            }
        }

        return content;
    }

    /**
     * Returns null on an IOException; raw is closed either way. Bytes are decoded with the
     * platform default charset.
     */
    public static String getFileContent(InputStream raw) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();

            // Reads one byte per call straight from raw with no buffering, so the number of read
            // calls equals the number of bytes plus one.
            int i = raw.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);
                i = raw.read();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Nulling the buffer makes the method return null instead of the bytes gathered before
            // the failure.
            byteArrayOutputStream = null;
        } finally {
            try {
                raw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (null == byteArrayOutputStream) {
            return null;
        }
        return byteArrayOutputStream.toString();
    }


    /**
     * Returns null on an IOException; raw is closed either way.
     */
    public static String getFileContent(BufferedReader raw) {
        // Unlike the path-based getFileContent, this copies every character including line
        // terminators, so "a", newline, "b" keeps its newline.
        CharArrayWriter charArrayWriter = null;
        try {
            charArrayWriter = new CharArrayWriter();

            int i = raw.read();
            while (i != -1) {
                charArrayWriter.write(i);
                i = raw.read();
            }
        } catch (IOException e) {
            e.printStackTrace();
            charArrayWriter = null;
        } finally {
            try {
                raw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (null == charArrayWriter) {
            return null;
        }
        return charArrayWriter.toString();
    }


    /**
     * Decodes input with the named charset in chunks of up to 1024 chars. Closing the reader at
     * the end also closes input.
     */
    public static String getFileContent(InputStream input, String encoding)
    {
        InputStreamReader reader = null;
        String fileContent = null;
        StringBuilder sb = null;
        try {
            reader = new InputStreamReader(input, Charset.forName(encoding));
            sb = new StringBuilder();
            char cbuf [] = new char[1024];

            // The loop reads until the end of the stream. An encoding name that Charset.forName
            // rejects is caught, and the method returns null.
            while (true) {
                int charsRead = reader.read(cbuf, 0, cbuf.length);
                if (charsRead == -1)
                    break;
                // Only charsRead characters are appended, so a final partial chunk of 300 chars
                // adds 300, not the whole 1024-char buffer.
                sb.append(cbuf, 0, charsRead);
                cbuf = new char[1024];
            }

            // fileContent is set only after the loop completes, so a failure midway discards
            // everything read and the method returns null.
            fileContent = sb.toString();

        } catch (Exception e) {
            Logging.TraceMessage("getFileContent Hatasi:" + e.getMessage(), "E", "FileOperations.getFileContent()");
        } finally {
            try {
                if(reader != null){reader.close();}
            } catch (Exception e) {
                Logging.TraceMessage("getFileContent finally Hatasi:" + e.getMessage(), "E", "FileOperations.getFileContent().finally");
            }
        }

        return fileContent;
    }

    /**
     * Reports whether a fixed application directory on external storage exists, creating it when
     * it is absent. Returns false when an exception is caught.
     */
    public static boolean initializeDirectory()
    {
        boolean storageAvailable = false;

        try {
            File directory = new File("/sdcard/ET/");

            // mkdir creates only the last path component, so this fails when the parent is
            // missing. Existence is checked again after mkdir, so the result reflects the file
            // system rather than mkdir's return value.
            if (directory.exists() || directory.mkdir()) // yoksa oluşturmaya çalış
                storageAvailable = directory.exists(); //tekrar kontrol ederim varlığını sağlıyor muyum

        } // try
        catch (Exception e) {
            Logging.TraceMessage("initialize Directory Hatasi:" + e.getMessage(), "E", "FileOperations.initializeDirectory()");
        }

        return storageAvailable;
    }

    /**
     * Reads the fixed file that writeJsonHashTableFile produces, with the same rules as
     * getFileContent(String): null when the file is missing or unreadable, and lines joined
     * without separators.
     */
    public static String readJsonHashTableFile()
    {
        File jsonHashTableFile = null;
        BufferedReader br = null;
        String jsonHashTable = null;

        try {
            jsonHashTableFile = new File("/sdcard/AA/jsonLastModified.txt");
            if (!jsonHashTableFile.exists()) //File yoksa
                return jsonHashTable; //null

            br = new BufferedReader(new FileReader(jsonHashTableFile));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                // Because terminators are dropped, a value written as "x", newline, "y" reads back
                // as "xy", so the round trip keeps text only if it has no line breaks.
                sb.append(line);
            }

            jsonHashTable = sb.toString();
        } catch (Exception e) {
            Logging.TraceMessage("readJsonHashTableFile Hatasi:" + e.getMessage(), "E", "FileOperations.readJsonHashTableFile()");
        } finally {
            try {
                if(br != null){br.close();}
            } catch (Exception e) {
                Logging.TraceMessage("readJsonHashTableFile finalley Hatasi:" + e.getMessage(), "E", "FileOperations.readJsonHashTableFile().finally");
            }
        }

        return jsonHashTable;
    }


    /**
     * Replaces the fixed file with jsonHashTable, encoded with the platform default charset.
     */
    public static void writeJsonHashTableFile(String jsonHashTable)
    {
        File jsonHashTableFile = null;
        BufferedWriter bw = null;
        FileWriter fileWriter = null;

        try {
            jsonHashTableFile = new File("/sdcard/AA/jsonLastModified.txt");
            if (jsonHashTableFile.exists()) //File exists already
                jsonHashTableFile.delete();

            // If the parent directory does not exist this throws an IOException, which is logged,
            // and nothing is written.
            jsonHashTableFile.createNewFile();
            fileWriter = new FileWriter(jsonHashTableFile);
            bw = new BufferedWriter(fileWriter);
            // A null jsonHashTable throws here after the file has already been created again, so
            // the file is left present but empty.
            bw.write(jsonHashTable);
            bw.flush();
        } catch (Exception e) {
            Logging.TraceMessage("writeJsonHashTableFile Hatasi:" + e.getMessage(), "E", "FileOperations.writeJsonHashTableFile()");
        } finally {
            try {
                if(bw != null){bw.close();}
                if(fileWriter != null){fileWriter.close();}
            } catch (Exception e) {
                Logging.TraceMessage("writeJsonHashTableFile finally Hatasi:" + e.getMessage(), "E", "FileOperations.writeJsonHashTableFile().finally");
            }
        }
    }

}
