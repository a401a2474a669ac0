/*
 * Checks the string actions through the manager, grouped as predicates, building, letter case and
 * tokens. The null and empty cases pin down how each action treats missing or blank input.
 */
package c.m.u;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.mia.openapi.trans.TransformationManager;
import java.util.List;
import org.junit.jupiter.api.Test;

/** String actions, grouped as predicates, building, case and tokens. */
class StringActionsTest {

    private final TransformationManager manager = new TransformationManager();

    @Test
    void predicates() {
        assertEquals(true, manager.invoke("contains", "abc", "b"));
        // A null text gives false instead of throwing.
        assertEquals(false, manager.invoke("contains", null, "b"));
        // The comparison is case-sensitive.
        assertEquals(false, manager.invoke("startsWith", "Abc", "a"));
        assertEquals(true, manager.invoke("endsWith", "abc", "bc"));
        assertEquals(true, manager.invoke("equalsIgnoreCase", "Abc", "aBC"));
        // Two nulls do not count as equal.
        assertEquals(false, manager.invoke("equalsIgnoreCase", null, null));
        // The pattern must match the whole text, so "b" fails while ".*b.*" succeeds.
        assertEquals(false, manager.invoke("match", "abc", "b"));
        assertEquals(true, manager.invoke("match", "abc", ".*b.*"));
        assertEquals(true, manager.invoke("isNullOrEmpty", (Object) null));
        assertEquals(true, manager.invoke("isNullOrEmpty", ""));
        // A single space is neither null nor empty.
        assertEquals(false, manager.invoke("isNullOrEmpty", " "));
    }

    @Test
    void building() {
        // Each value is turned into text, the Double as "1.0" and null as "null".
        assertEquals("1.0null", manager.invoke("concat", 1.0, null));
        // Each argument count is a separately registered action, from two up to five values.
        assertEquals("abc", manager.invoke("concat", "a", "b", "c"));
        assertEquals("abcd", manager.invoke("concat", "a", "b", "c", "d"));
        assertEquals("abcde", manager.invoke("concat", "a", "b", "c", "d", "e"));
        assertEquals("ababab", manager.invoke("duplicate", "ab", 3.0));
        // A count of zero gives the empty string.
        assertEquals("", manager.invoke("duplicate", "ab", 0.0));
        assertEquals("> a\n> b", manager.invoke("prefixLines", "a\nb", "> "));
        // The pattern is a regular expression, and $1 and $2 in the replacement refer to its
        // groups.
        assertEquals("ba", manager.invoke("replaceAll", "ab", "(a)(b)", "$2$1"));
        // The dot is taken literally: the last "." becomes "-", giving "a.b-c".
        assertEquals("a.b-c", manager.invoke("replaceLast", "a.b.c", ".", "-"));
        // When the searched text does not occur, the input comes back unchanged.
        assertEquals("abc", manager.invoke("replaceLast", "abc", "x", "-"));
        assertEquals("ello", manager.invoke("substring", "hello", 1.0));
        assertEquals("el", manager.invoke("substring", "hello", 1.0, 3.0));
        // null is turned into the text "null", not returned as null.
        assertEquals("null", manager.invoke("toString", (Object) null));
    }

    @Test
    void letterCase() {
        // Every upper-case letter after the first gets an underscore before it, and the whole
        // result is upper-cased, so "ABC" becomes "A_B_C".
        assertEquals("MY_VALUE", manager.invoke("capitalize", "myValue"));
        assertEquals("A_B_C", manager.invoke("capitalize", "ABC"));
        assertEquals("helloWorld", manager.invoke("firstLetterToLower", "HelloWorld"));
        assertEquals("Abc", manager.invoke("firstLetterToUpper", "abc"));
        // Only the first character changes; the rest keep their case.
        assertEquals("aBC", manager.invoke("firstLetterToLowerCase", "ABC"));
        // Empty input stays empty rather than failing on a missing first character.
        assertEquals("", manager.invoke("firstLetterToLowerCase", ""));
        assertEquals("X", manager.invoke("firstLetterToUpperCase", "x"));
        assertEquals("", manager.invoke("firstLetterToUpperCase", ""));
    }

    @Test
    void tokens() {
        assertEquals("a", manager.invoke("firstToken", "a,b,c", ','));
        // With no separator present, firstToken gives null, while lastToken gives the whole text.
        assertNull(manager.invoke("firstToken", "abc", ','));
        assertEquals("c", manager.invoke("lastToken", "a,b,c", ','));
        assertEquals("abc", manager.invoke("lastToken", "abc", ','));
        // Leading, doubled and trailing separators yield no empty tokens.
        assertEquals(List.of("a", "b"), manager.invoke("tokens", ",a,,b,", ','));
    }
}
