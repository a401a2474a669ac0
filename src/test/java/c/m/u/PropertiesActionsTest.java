/*
 * Checks the properties actions and getMessage. The tests show that property values stay cached
 * until reload, that reload with no path reads default.properties from the working directory, and
 * that getMessage reads its own files without disturbing that cache.
 */
package c.m.u;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.mia.openapi.trans.TransformationManager;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Properties and message actions. */
class PropertiesActionsTest {

    private final TransformationManager manager = new TransformationManager();

    @TempDir
    Path dir;

    /**
     * Writes (or overwrites) a file in the temporary folder and returns its path as a String.
     */
    private String file(String name, String content) throws Exception {
        return Files.writeString(dir.resolve(name), content).toString();
    }

    @Test
    void propertyValueAnswersFromTheCacheUntilReload() throws Exception {
        String path = file("app.properties", "host=alpha\n");
        // Before any properties file has been loaded, a lookup gives null; once a file is loaded,
        // a key it lacks gives "".
        assertNull(manager.invoke("propertyValue", "host"));
        manager.invoke("properties", path);
        assertEquals("alpha", manager.invoke("propertyValue", "host"));
        assertEquals("", manager.invoke("propertyValue", "port"));

        file("app.properties", "host=beta\n");
        // The file on disk has changed, but the value still comes from what was loaded earlier
        // until reload reads the file again.
        assertEquals("alpha", manager.invoke("propertyValue", "host"));
        manager.invoke("reload", path);
        assertEquals("beta", manager.invoke("propertyValue", "host"));
    }

    @Test
    void reloadReadsDefaultPropertiesInTheWorkingDirectory() throws Exception {
        Path defaults = Path.of("default.properties");
        Files.writeString(defaults, "mode=default\n");
        try {
            // With no path, reload reads default.properties in the working directory, the same
            // path defaultPropertiesFilePath returns. The file is created there and removed in
            // finally.
            manager.invoke("reload");
            assertEquals("default", manager.invoke("propertyValue", "mode"));
        } finally {
            Files.delete(defaults);
        }
    }

    @Test
    void fileContentWrittenAndReadBackGivesTheSameMap() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("a", "1");
        map.put("b", "2");
        String path = dir.resolve("written.properties").toString();
        // The text from propertiesFileContent is saved with the write action, so reading it back
        // shows the two actions agree on the format.
        manager.invoke("write", path, manager.invoke("propertiesFileContent", map));
        Properties expected = new Properties();
        expected.putAll(map);
        assertEquals(expected, manager.invoke("properties", path));
    }

    @Test
    void getMessageUsesTheLanguageFileThenTheFallback() throws Exception {
        Locale locale = Locale.getDefault();
        // getMessage picks the language file from the default locale, so French makes it read
        // msg_fr.properties. The finally block restores the locale for other tests.
        Locale.setDefault(Locale.FRENCH);
        try {
            manager.invoke("properties", file("app.properties", "host=alpha\n"));
            file("msg_fr.properties", "hello=Bonjour {0}\nplain=Salut\n");
            file("other.properties", "only=fallback\n");
            String folder = dir.toString();
            // The answer is the key in brackets followed by the message, with {0} filled from the
            // argument array.
            assertEquals("[hello]Bonjour Ana", manager.invoke("getMessage", "hello", new Object[] {"Ana"}, folder, "msg", "ui"));
            assertEquals("[plain]Salut", manager.invoke("getMessage", "plain", new Object[0], folder, "msg", "ui"));
            // There is no other_fr.properties, so the key is looked up in other.properties
            // instead.
            assertEquals("[only]fallback", manager.invoke("getMessage", "only", new Object[0], folder, "other", "misc"));
            // For a missing key, the message names the language file that was searched.
            assertEquals("[none]No message found in " + folder + File.separator + "msg_fr.properties",
                    manager.invoke("getMessage", "none", new Object[0], folder, "msg", "ui"));
            // Loading message files does not replace the properties loaded earlier.
            assertEquals("alpha", manager.invoke("propertyValue", "host"));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
