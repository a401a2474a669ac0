/*
 * Checks the write, writeAtEnd, listFiles, listDirectories and log actions against real files,
 * mostly in a JUnit temporary folder. log writes to the working directory, so its test removes the
 * file both before and after it runs.
 */
package c.m.u;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mia.openapi.trans.TransformationManager;
import java.io.File;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** File and log actions. */
class FileActionsTest {

    private final TransformationManager manager = new TransformationManager();

    /**
     * JUnit gives each test its own new, empty folder, so files from one test never reach another.
     */
    @TempDir
    Path dir;

    @Test
    void writeReplacesAndWriteAtEndAppendsALine() throws Exception {
        String path = dir.resolve("out.txt").toString();
        manager.invoke("write", path, "old");
        manager.invoke("write", path, "new");
        manager.invoke("writeAtEnd", path, "more");
        // The second write replaces "old", and writeAtEnd appends its text followed by the
        // platform line separator.
        assertEquals("newmore" + System.lineSeparator(), Files.readString(Path.of(path)));
    }

    @Test
    void writeAndWriteAtEndFailWhenTheTextCannotBeSaved() {
        // The parent folder does not exist, so opening the file fails before any byte is written.
        String path = dir.resolve("missing").resolve("out.txt").toString();
        assertThrows(UncheckedIOException.class, () -> manager.invoke("write", path, "text"));
        assertThrows(UncheckedIOException.class, () -> manager.invoke("writeAtEnd", path, "text"));
        // /dev/full accepts the file but refuses the bytes, as a full disk does.
        assertThrows(UncheckedIOException.class, () -> manager.invoke("write", "/dev/full", "text"));
        assertThrows(UncheckedIOException.class, () -> manager.invoke("writeAtEnd", "/dev/full", "text"));
    }

    @Test
    void listFilesFiltersByExtensionAndListDirectoriesKeepsFolders() throws Exception {
        Files.writeString(dir.resolve("a.txt"), "");
        // The name has no dot before "txt", and the test expects it to be left out, so the
        // extension match does not rest on the name's last three characters alone.
        Files.writeString(dir.resolve("btxt"), "");
        Files.createDirectory(dir.resolve("sub"));
        assertArrayEquals(new File[] {dir.resolve("a.txt").toFile()}, (File[]) manager.invoke("listFiles", dir.toFile(), "txt"));
        assertArrayEquals(new File[] {dir.resolve("sub").toFile()}, (File[]) manager.invoke("listDirectories", dir.toFile()));
        // A folder that does not exist gives an empty array rather than null.
        assertArrayEquals(new File[0], (File[]) manager.invoke("listDirectories", dir.resolve("missing").toFile()));
    }

    @Test
    void logAppendsItsLineToDotLog() throws Exception {
        // log writes .log in the working directory; deleting it first makes the expected content
        // start empty, and the finally block keeps it from reaching later runs.
        Path log = Path.of(".log");
        Files.deleteIfExists(log);
        try {
            manager.invoke("log", "first");
            manager.invoke("log", "second");
            assertEquals("first" + System.lineSeparator() + "second" + System.lineSeparator(), Files.readString(log));
        } finally {
            Files.deleteIfExists(log);
        }
    }
}
