/*
 * Checks the argument handling shared by the generated actions: the exact parameter count, the
 * type check with its error message, and the Double-to-Integer narrowing. Two of the tests go
 * through the manager's name-and-count lookup; the first calls an action object directly.
 */
package c.m.u;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import c.m.u.s.h1218498848.Service_Set__substring_3_N1201567411;
import com.mia.openapi.trans.GlobalContext;
import com.mia.openapi.trans.LocalContext;
import com.mia.openapi.trans.TransformationManager;
import org.junit.jupiter.api.Test;

/** The argument rules that every action shares. */
class ArgumentRulesTest {

    private final TransformationManager manager = new TransformationManager();

    @Test
    void wrongArgumentCountIsRejected() {
        // Three context values plus two user values, passed straight to the three-argument
        // substring action. Going through the manager would instead pick the two-argument action.
        Object[] input = {manager, new GlobalContext(), new LocalContext(), "hello", 1.0};
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new Service_Set__substring_3_N1201567411().evaluate(input));
        assertEquals("Wrong number of parameters in call to ''substring''", e.getMessage());
    }

    @Test
    void wrongTypeIsRejected() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> manager.invoke("substring", 5.0, 1.0));
        assertEquals("Bad parameter type in call to substring. Found 'java.lang.Double' when expected 'java.lang.String'.",
                e.getMessage());
    }

    @Test
    void doubleForIntegerIsTruncated() {
        // 1.9 and 3.9 are truncated to 1 and 3, and substring(1, 3) of "hello" is "el".
        assertEquals("el", manager.invoke("substring", "hello", 1.9, 3.9));
    }
}
