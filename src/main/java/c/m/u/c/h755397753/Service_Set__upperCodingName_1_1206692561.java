/*
 * Turns text into an uppercase identifier with underscores, as a CompiledAction. runAction
 * validates four arguments (manager, two contexts, a String) and calls __invoke_user_code__. That
 * method first runs the text through the removeSpecialChars call via the manager, then uppercases
 * it and replaces each space with an underscore.
 */
package c.m.u.c.h755397753;

import com.mia.openapi.Call;
import com.mia.openapi.trans.GlobalContext;
import com.mia.openapi.trans.LocalContext;
import com.mia.openapi.trans.TransformationManager;
import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__upperCodingName_1_1206692561 implements CompiledAction {

    /**
     * Casts an argument, or converts a Double when Integer or Float is requested. A failed cast
     * becomes IllegalArgumentException with both class names.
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
                                "upperCodingName", source.getClass().getName(), clazz.getName()));
            }
            
        }
        return result;
    }

    public Object evaluate(Object[] input) {
        
        return runAction(input);
    }
    public Object runAction (Object[] input) {
        if(input.length!=4)
            throw new IllegalArgumentException("Wrong number of parameters in call to ''upperCodingName''");
        
        TransformationManager manager = checkArg(TransformationManager.class, input[0]);
        GlobalContext globalContext = checkArg(GlobalContext.class, input[1]);
        LocalContext localContext = checkArg(LocalContext.class, input[2]);
        String value = checkArg(String.class, input[3]);

        return __invoke_user_code__(manager, globalContext, localContext,
value);
    }
    public String __invoke_user_code__(TransformationManager manager, GlobalContext _globalContext, LocalContext _localContext, String value)
    {
		// The call returns an Object, which is cast back to String before the String methods are
		// applied.
		value = (String)manager.invoke(new Call("removeSpecialChars", value));
		// toUpperCase uses the default locale.
		value = value.toUpperCase();
		// Each space is replaced on its own and nothing is trimmed, so "my  field" becomes
		// "MY__FIELD" and "my field" becomes "MY_FIELD".
		value = value.replaceAll(" ", "_");
		return value;		
    }
}
