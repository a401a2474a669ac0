/*
 * Writes one value to a TransformationManager's standard output with no line break, as a
 * CompiledAction. evaluate calls runAction, which requires four arguments (manager, global
 * context, local context, value), casts each with checkArg and passes them to
 * __invoke_user_code__. That method prints and returns null.
 */
package c.m.u.c.h1952028200;

import com.mia.openapi.trans.GlobalContext;
import com.mia.openapi.trans.LocalContext;
import com.mia.openapi.trans.TransformationManager;
import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__outPrint_1_N395637911 implements CompiledAction {

    /**
     * Integer.intValue truncates toward zero, so a Double of -2.9 requested as Integer gives -2.
     * Other classes use a plain cast, and a mismatch turns into IllegalArgumentException. A null
     * source passes through as null.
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
                                "outPrint", source.getClass().getName(), clazz.getName()));
            }
            
        }
        return result;
    }

    public Object evaluate(Object[] input) {
        
        return runAction(input);
    }
    public Object runAction (Object[] input) {
        // The slot order is fixed: manager first, then the two contexts, then the value.
        if(input.length!=4)
            throw new IllegalArgumentException("Wrong number of parameters in call to ''outPrint''");
        
        TransformationManager manager = checkArg(TransformationManager.class, input[0]);
        GlobalContext globalContext = checkArg(GlobalContext.class, input[1]);
        LocalContext localContext = checkArg(LocalContext.class, input[2]);
        Object o = checkArg(Object.class, input[3]);

        return __invoke_user_code__(manager, globalContext, localContext,
o);
    }
    public Void __invoke_user_code__(TransformationManager manager, GlobalContext _globalContext, LocalContext _localContext, Object o)
    {
        // print adds no line break, so repeated calls continue on the same output line.
        manager.getOut().print(o);
        return null;
    }
}
