/*
 * Prints one value and a line break to a TransformationManager's standard output, then returns
 * true, as a CompiledAction. evaluate forwards to runAction, which checks that there are four
 * arguments, casts the manager, the contexts and the value through checkArg, and calls
 * __invoke_user_code__. The boolean result lets a caller use the print inside an expression.
 */
package c.m.u.c.h1952028200;

import com.mia.openapi.trans.GlobalContext;
import com.mia.openapi.trans.LocalContext;
import com.mia.openapi.trans.TransformationManager;
import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__queryOutPrintln_1_1931032483 implements CompiledAction {

    /**
     * Doubles requested as Integer or Float are converted, and everything else is cast. A cast
     * failure is reported as IllegalArgumentException naming this action, the actual class and the
     * expected class.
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
                                "queryOutPrintln", source.getClass().getName(), clazz.getName()));
            }
            
        }
        return result;
    }

    public Object evaluate(Object[] input) {
        
        return runAction(input);
    }
    public Object runAction (Object[] input) {
        if(input.length!=4)
            throw new IllegalArgumentException("Wrong number of parameters in call to ''queryOutPrintln''");
        
        TransformationManager manager = checkArg(TransformationManager.class, input[0]);
        GlobalContext globalContext = checkArg(GlobalContext.class, input[1]);
        LocalContext localContext = checkArg(LocalContext.class, input[2]);
        // Object accepts any argument, so this cast cannot fail.
        Object o = checkArg(Object.class, input[3]);

        return __invoke_user_code__(manager, globalContext, localContext,
o);
    }
    /**
     * The return type is Object rather than Void so that the method can return true, boxed as a
     * Boolean, after printing.
     */
    public Object __invoke_user_code__(TransformationManager manager, GlobalContext _globalContext, LocalContext _localContext, Object o)
    {
        manager.getOut().println(o);
        return true;
    }
}
