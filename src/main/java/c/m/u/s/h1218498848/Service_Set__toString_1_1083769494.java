/*
 * Implements a toString action that turns any argument into its string form. evaluate passes the
 * raw array to runAction, which requires exactly four slots, coerces the three runtime objects and
 * the value through __check_arg__, and calls __invoke_user_code__. The runtime objects take no
 * part in the conversion.
 */
package c.m.u.s.h1218498848;

import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__toString_1_1083769494 implements CompiledAction {
	/**
	 * Converts a Double to Integer or Float when one is requested, and otherwise uses Class.cast.
	 * A failed cast becomes an IllegalArgumentException.
	 */
	private static <T> T __check_arg__(final Class<T> cls, final Object obj) {
		if (cls.equals(Integer.class) && obj instanceof Double)
			return (T) Integer.valueOf(((Double)obj).intValue());
		else if (cls.equals(Float.class) && obj instanceof Double)
			return (T) Float.valueOf(((Double)obj).floatValue());
		else {
			try {
			           return cls.cast(obj);
			         }
			         catch(final Throwable e) {
			           throw new IllegalArgumentException(
			             String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "toString", obj.getClass().getName(), cls.getName()));
			         }
		}
    }
	
    public Object  evaluate(Object[] _action_parameters)
    {
        return runAction(_action_parameters);
    }

    public Object runAction(Object[] _action_parameters)
    {
        if (_action_parameters.length != 4) {
            throw new IllegalArgumentException("Wrong number of parameters in call to ''toString''");
        }
        com.mia.openapi.trans.TransformationManager _tmg =
        __check_arg__(com.mia.openapi.trans.TransformationManager.class, _action_parameters[0]);

        com.mia.openapi.trans.GlobalContext _gctx =
        __check_arg__(com.mia.openapi.trans.GlobalContext.class, _action_parameters[1]);

        com.mia.openapi.trans.LocalContext _ctx =
        __check_arg__(com.mia.openapi.trans.LocalContext.class, _action_parameters[2]);

        // Casting to Object accepts any value including null, so this slot can never fail the type
        // check.
        Object obj =
        __check_arg__(Object.class, _action_parameters[3]);

        return __invoke_user_code__ ( _tmg ,  _gctx ,  _ctx ,  obj );
    }
    public String __invoke_user_code__ ( com.mia.openapi.trans.TransformationManager _tmg ,  com.mia.openapi.trans.GlobalContext _gctx ,  com.mia.openapi.trans.LocalContext _ctx ,  Object obj )
    {
         
        // String.valueOf turns a null argument into the text "null" instead of throwing.
        return (String.valueOf ( obj ));
    }
}
