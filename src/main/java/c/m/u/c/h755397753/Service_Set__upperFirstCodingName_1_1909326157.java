/*
 * Turns free text into a camel-case identifier whose first letter is uppercase, as a
 * CompiledAction. runAction checks for four arguments (manager, two contexts, a String) and casts
 * them with checkArg before calling __invoke_user_code__. That method passes the text through two
 * manager calls in order: removeSpecialChars, then internalCodingName with true.
 */
package c.m.u.c.h755397753;

import com.mia.openapi.Call;
import com.mia.openapi.trans.GlobalContext;
import com.mia.openapi.trans.LocalContext;
import com.mia.openapi.trans.TransformationManager;
import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__upperFirstCodingName_1_1909326157 implements CompiledAction {

    /**
     * A Double becomes an Integer by truncation or a Float by narrowing, and any other argument is
     * cast. Casting errors turn into IllegalArgumentException messages naming this action.
     */
    private static <T> T checkArg(Class<T> clazz, Object source) {
        T result = null;
        
        // Tweak Double arguments => integer, float ...
        if (Integer.class.equals(clazz) && source instanceof Double) {
            int val = ((Double) source).intValue();
            result = (T) Integer.valueOf(val);
        } else
        if (Float.class.equals(clazz) && source instanceof Double) {
            float val = ((Double) source).floatValue();
            result = (T) Float.valueOf(val);
        }
        else {
            try {
                result = clazz.cast(source);
            } catch (Throwable t) {
                throw new IllegalArgumentException(
                        String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.",
                                "upperFirstCodingName", source.getClass().getName(), clazz.getName()));
            }
            
        }
        return result;
    }

    public Object evaluate(Object[] input) {
        
        return runAction(input);
    }
    public Object runAction (Object[] input) {
        if(input.length!=4)
            throw new IllegalArgumentException("Wrong number of parameters in call to ''upperFirstCodingName''");
        
        TransformationManager manager = checkArg(TransformationManager.class, input[0]);
        GlobalContext globalContext = checkArg(GlobalContext.class, input[1]);
        LocalContext localContext = checkArg(LocalContext.class, input[2]);
        String value = checkArg(String.class, input[3]);

        return __invoke_user_code__(manager, globalContext, localContext,
value);
    }
    public String __invoke_user_code__(TransformationManager manager, GlobalContext _globalContext, LocalContext _localContext, String value)
    {
		// Accented letters and symbols are replaced before camel-casing, so that
		// internalCodingName only sees ASCII letters, underscores, spaces and any characters the
		// table does not cover.
		value = (String)manager.invoke(new Call("removeSpecialChars", value));
		// true uppercases the first letter, so "prix unitaire" becomes "PrixUnitaire".
		value = (String)manager.invoke(new Call("internalCodingName", value, true));
		return value;		
    }
}
