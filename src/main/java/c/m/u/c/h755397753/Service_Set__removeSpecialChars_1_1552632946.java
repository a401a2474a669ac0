/*
 * Replaces accented letters and punctuation in a String, as a CompiledAction. Accented letters
 * become plain ASCII letters, and punctuation and symbols become underscores. runAction validates
 * four arguments (manager, two contexts, the text) and hands the text to __invoke_user_code__.
 * That method applies a fixed table of character pairs in sequence. Spaces and characters missing
 * from the table are left unchanged.
 */
package c.m.u.c.h755397753;

import com.mia.openapi.trans.GlobalContext;
import com.mia.openapi.trans.LocalContext;
import com.mia.openapi.trans.TransformationManager;
import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__removeSpecialChars_1_1552632946 implements CompiledAction {

    /**
     * A Double requested as Integer or Float is converted, and other values are cast. A non-String
     * argument in the text slot is therefore reported as IllegalArgumentException.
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
                                "removeSpecialChars", source.getClass().getName(), clazz.getName()));
            }
            
        }
        return result;
    }

    public Object evaluate(Object[] input) {
        
        return runAction(input);
    }
    public Object runAction (Object[] input) {
        if(input.length!=4)
            throw new IllegalArgumentException("Wrong number of parameters in call to ''removeSpecialChars''");
        
        TransformationManager manager = checkArg(TransformationManager.class, input[0]);
        GlobalContext globalContext = checkArg(GlobalContext.class, input[1]);
        LocalContext localContext = checkArg(LocalContext.class, input[2]);
        String str = checkArg(String.class, input[3]);

        return __invoke_user_code__(manager, globalContext, localContext,
str);
    }
    public String __invoke_user_code__(TransformationManager manager, GlobalContext _globalContext, LocalContext _localContext, String str)
    {
        String result = str;		
		// Each row is a pair: the character to find and the character to put in its place.
		char[][] specialChars = {
			{'&', '_'}, {'é', 'e'}, {'è', 'e'}, {'ê', 'e'}, {'ë', 'e'},
			{'à', 'a'}, {'â', 'a'}, {'ä', 'a'},
			{'î', 'i'}, {'ï', 'i'},
			{'ù','u'},
			{'#', '_'}, {'~', '_'}, {'{', '_'}, {'(', '_'}, {'\\', '_'}, 
			{'ç', 'c'},
			{'@', '_'}, {'+', '_'}, {'\"', '_'}, {'\'', '_'}, {'[', '_'}, 
			{'|', '_'}, {'`', '_'}, {'^', '_'}, {'°', '_'}, {'²', '_'}, 
			{'$', '_'}, {'£', '_'}, {'¤', '_'}, {'*', '_'}, {'µ', '_'}, 
			{'%', '_'}, {',', '_'}, {'.', '_'}, {';', '_'}, {'?', '_'},
			{':', '_'}, {'!', '_'}, {'§', '_'}, {'<', '_'}, {'>', '_'}
		};
		// No replacement character (underscore or a plain letter) is itself a search character, so
		// the order of the rows does not change the result.
		for (int i=0; i<specialChars.length; i++) {
			char searched = specialChars[i][0];
			char replace = specialChars[i][1];
			// String.replace swaps every occurrence of the character, so "Café & co." becomes
			// "Cafe _ co_".
			result = result.replace(searched, replace);
		}
        return result;
    }
}
