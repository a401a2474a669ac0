/*
 * Checks the actions that go through the manager itself: console output, named counters, model
 * file paths and transformation links. The manager is built on in-memory streams, so what the
 * console actions print can be read back as strings.
 */
package c.m.u;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.mia.openapi.trans.TransformationManager;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcoreFactory;
import org.junit.jupiter.api.Test;

/** Console, counter, model and transformation-link actions. */
class HostActionsTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();
    /**
     * Both streams autoflush, so out.toString() already holds everything printed by the time the
     * assertions run.
     */
    private final TransformationManager manager = new TransformationManager(new PrintStream(out, true), new PrintStream(err, true));

    @Test
    void consoleActionsWriteToTheManagersStreams() {
        // outPrint returns null and adds no line separator, so "a" and "b" end up on one line.
        assertNull(manager.invoke("outPrint", "a"));
        manager.invoke("outPrintLn", "b");
        // queryOutPrintln prints its value, here the Double shown as 1.5, and returns true.
        assertEquals(true, manager.invoke("queryOutPrintln", 1.5));
        manager.invoke("errPrintln", "oops");
        assertEquals("ab" + System.lineSeparator() + "1.5" + System.lineSeparator(), out.toString());
        assertEquals("oops" + System.lineSeparator(), err.toString());
    }

    @Test
    void countersStartTruncatedAndIncrement() {
        // The start value 4.9 is truncated to 4, so the first increment returns 5.
        manager.invoke("initCounter", "lines", 4.9);
        assertEquals(5, manager.invoke("incrementAndGetCounter", "lines"));
        assertEquals(6, manager.invoke("incrementAndGetCounter", "lines"));
    }

    @Test
    void modelFilePathIsTheSetFileOrNull() {
        File file = new File("models", "shop.xmi");
        manager.setModelFilePath("shop", file);
        // The action returns the File's path as a String, not the File itself.
        assertEquals(file.getPath(), manager.invoke("getModelFilePath", "shop"));
        assertNull(manager.invoke("getModelFilePath", "unknown"));
    }

    @Test
    void transformationLinksAreQueriedAndRemoved() {
        EObject a = EcoreFactory.eINSTANCE.createEClass();
        EObject b = EcoreFactory.eINSTANCE.createEClass();
        EObject c = EcoreFactory.eINSTANCE.createEClass();
        // Two links from a under "copy", one from c back to a, and one "trace" link from b; the
        // later removals depend on this layout.
        manager.addLink("copy", a, b);
        manager.addLink("copy", a, c);
        manager.addLink("copy", c, a);
        manager.addLink("trace", b, a);
        // Only links with both the same name and the same source count, and their targets come
        // back in the order they were added.
        assertEquals(List.of(b, c), manager.invoke("queryTargetsForTransLink", "copy", a));
        assertEquals(List.of(), manager.invoke("queryTargetsForTransLink", "trace", a));

        // Removes only the one link that matches name, source and target together.
        manager.invoke("removeLink", "copy", a, b);
        assertEquals(List.of(c), manager.invoke("queryTargetsForTransLink", "copy", a));
        manager.invoke("removeLinks", "copy", a);
        assertEquals(List.of(), manager.invoke("queryTargetsForTransLink", "copy", a));

        // With false, only links whose source is a go; none are left, so c's link to a survives.
        manager.invoke("removeInstanceTL", a, false);
        assertEquals(List.of(a), manager.invoke("queryTargetsForTransLink", "copy", c));
        // With true, links that point at a also go, which takes c to a under "copy" and b to a
        // under "trace".
        manager.invoke("removeInstanceTL", a, true);
        assertEquals(List.of(), manager.invoke("queryTargetsForTransLink", "copy", c));
        assertEquals(List.of(), manager.invoke("queryTargetsForTransLink", "trace", b));
    }
}
