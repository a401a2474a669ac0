/*
 * Prints one value to the error output of a TransformationManager, packaged as a CompiledAction
 * that takes a four-slot argument array. evaluate hands the array to runAction, which checks the
 * count, casts the manager, the two contexts and the value through checkArg, and passes them to
 * __invoke_user_code__, which prints the value and returns null.
 */
package c.m.u.c.h1952028200;

import com.mia.openapi.trans.GlobalContext;
import com.mia.openapi.trans.LocalContext;
import com.mia.openapi.trans.TransformationManager;
import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__errPrintln_1_N2052374924 implements CompiledAction {

    /**
     * Casts one argument to the requested class. A Double requested as Integer or Float is
     * converted instead of cast, so 3.7 becomes 3 or 3.7f. A null source casts to null. Any other
     * mismatch becomes an IllegalArgumentException that names both classes and this action.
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
                                "errPrintln", source.getClass().getName(), clazz.getName()));
            }
            
        }
        return result;
    }

    public Object evaluate(Object[] input) {
        
        return runAction(input);
    }
    public Object runAction (Object[] input) {
        // The array must hold exactly manager, global context, local context and value, in that
        // order.
        if(input.length!=4)
            throw new IllegalArgumentException("Wrong number of parameters in call to ''errPrintln''");
        
        TransformationManager manager = checkArg(TransformationManager.class, input[0]);
        GlobalContext globalContext = checkArg(GlobalContext.class, input[1]);
        LocalContext localContext = checkArg(LocalContext.class, input[2]);
        Object o = checkArg(Object.class, input[3]);

        return __invoke_user_code__(manager, globalContext, localContext,
o);
    }
    public Void __invoke_user_code__(TransformationManager manager, GlobalContext _globalContext, LocalContext _localContext, Object o)
    {
        // The two contexts are not read; only the manager and the value are used, and println ends
        // the output with a line break.
        manager.getErr().println(o);
        return null;
    }
}
