/*
 * Prints one value, followed by a line break, to the standard output of a TransformationManager,
 * as a CompiledAction. evaluate delegates to runAction, which validates a four-slot array of
 * manager, global context, local context and value with checkArg, then calls __invoke_user_code__,
 * which prints and returns null.
 */
package c.m.u.c.h1952028200;

import com.mia.openapi.trans.GlobalContext;
import com.mia.openapi.trans.LocalContext;
import com.mia.openapi.trans.TransformationManager;
import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__outPrintLn_1_2043552459 implements CompiledAction {

    /**
     * Converts a Double to Integer by truncation or to Float by narrowing when those classes are
     * requested, and casts in every other case. A failed cast is rethrown as
     * IllegalArgumentException with the found and expected class names.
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
                                "outPrintLn", source.getClass().getName(), clazz.getName()));
            }
            
        }
        return result;
    }

    public Object evaluate(Object[] input) {
        
        return runAction(input);
    }
    public Object runAction (Object[] input) {
        // Any length other than four fails before anything is cast.
        if(input.length!=4)
            throw new IllegalArgumentException("Wrong number of parameters in call to ''outPrintLn''");
        
        TransformationManager manager = checkArg(TransformationManager.class, input[0]);
        GlobalContext globalContext = checkArg(GlobalContext.class, input[1]);
        LocalContext localContext = checkArg(LocalContext.class, input[2]);
        // A cast to Object succeeds for any value, including null, so the printed value is never
        // rejected here.
        Object o = checkArg(Object.class, input[3]);

        return __invoke_user_code__(manager, globalContext, localContext,
o);
    }
    public Void __invoke_user_code__(TransformationManager manager, GlobalContext _globalContext, LocalContext _localContext, Object o)
    {
        // The value goes to the manager's output stream with a trailing line break, and the
        // contexts are ignored.
        manager.getOut().println(o);
        return null;
    }
}
