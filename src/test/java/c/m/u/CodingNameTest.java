/*
 * Checks the coding-name actions on accented, punctuated and spaced text, plus how
 * internalCodingName uses its capitalisation flag.
 */
package c.m.u;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mia.openapi.trans.TransformationManager;
import org.junit.jupiter.api.Test;

/** Coding-name actions. */
class CodingNameTest {

    private final TransformationManager manager = new TransformationManager();

    @Test
    void codingNamesOfOneInput() {
        // The apostrophe becomes an underscore, the accents are dropped, and the space disappears
        // while the next letter is upper-cased.
        assertEquals("l_eteProchain", manager.invoke("codingName", "l'été prochain"));
        assertEquals("L_eteProchain", manager.invoke("upperFirstCodingName", "l'été prochain"));
        assertEquals("L_ETE_PROCHAIN", manager.invoke("upperCodingName", "l'été prochain"));
    }

    @Test
    void internalCodingNameFollowsTheFlagAndTrims() {
        assertEquals("orderLine", manager.invoke("internalCodingName", "  Order line ", false));
        assertEquals("OrderLine", manager.invoke("internalCodingName", "order line", true));
        // Text that is only blanks trims to nothing, so the flag has no letter to capitalise.
        assertEquals("", manager.invoke("internalCodingName", "   ", true));
    }

    @Test
    void removeSpecialCharsMapsAccentsAndSymbols() {
        assertEquals("eeeeaaaiiuc a_b_c_", manager.invoke("removeSpecialChars", "éèêëàâäîïùç a&b#c%"));
    }
}
