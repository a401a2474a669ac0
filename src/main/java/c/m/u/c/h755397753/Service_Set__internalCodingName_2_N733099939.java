/*
 * Builds a camel-case identifier from a String, as a CompiledAction. The caller chooses whether
 * the first letter is uppercase or lowercase. runAction requires five arguments (manager, two
 * contexts, the text and the Boolean flag) and casts each with checkArg. __invoke_user_code__
 * trims the text and then rebuilds it one character at a time.
 */
package c.m.u.c.h755397753;

import com.mia.openapi.trans.GlobalContext;
import com.mia.openapi.trans.LocalContext;
import com.mia.openapi.trans.TransformationManager;
import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__internalCodingName_2_N733099939 implements CompiledAction {

    /**
     * Integer and Float requests accept a Double by conversion, and other classes are cast. A
     * mismatch raises IllegalArgumentException naming the classes involved.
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
                                "internalCodingName", source.getClass().getName(), clazz.getName()));
            }
            
        }
        return result;
    }

    public Object evaluate(Object[] input) {
        
        return runAction(input);
    }
    public Object runAction (Object[] input) {
        // This action takes five arguments rather than four, because of the extra Boolean flag.
        if(input.length!=5)
            throw new IllegalArgumentException("Wrong number of parameters in call to ''internalCodingName''");
        
        TransformationManager manager = checkArg(TransformationManager.class, input[0]);
        GlobalContext globalContext = checkArg(GlobalContext.class, input[1]);
        LocalContext localContext = checkArg(LocalContext.class, input[2]);
        String str = checkArg(String.class, input[3]);
        Boolean firstUpperCase = checkArg(Boolean.class, input[4]);

        return __invoke_user_code__(manager, globalContext, localContext,
str, firstUpperCase);
    }
    public String __invoke_user_code__(TransformationManager manager, GlobalContext _globalContext, LocalContext _localContext, String str, Boolean firstUpperCase)
    {
        // An empty or all-space input leaves the loop unrun, so the result is "".
        String result = "";
        // Trimming means that any space inside the string is followed by a non-space character, so
        // the inner skip loop below stops before reaching the end of the string.
        str = str.trim();
        for (int i=0; i<str.length();i++) {
            char car = str.charAt(i);
            // Only the first character is changed to match the flag. With true, "  my field "
            // gives "MyField"; with false it gives "myField".
            if (i==0) {
                if (firstUpperCase)
                    result += Character.toString(car).toUpperCase();
                else
                    result += Character.toString(car).toLowerCase();
            }
            else if (car ==' ') {
                // Skips the space and any that follow it, so "a  b" gives "aB".
                while (str.charAt(++i) == ' ');
                // i now points at the first non-space character after a run of spaces. That
                // character is uppercased, and the outer loop continues after it.
                car = str.charAt(i);
                result += Character.toString(car).toUpperCase();
            }
            else
                result += car;
        }
        return result;
    }
}
