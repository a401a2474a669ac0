/*
 * Implements a single-argument substring action: the caller passes an Object array to evaluate,
 * which hands it to runAction to check the count, coerce each slot in order with __check_arg__,
 * and call __invoke_user_code__. The manager and context slots are type-checked but not used in
 * the result.
 */
package c.m.u.s.h1218498848;

import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__substring_2_N1201567412 implements CompiledAction {
	/**
	 * Coerces one argument to cls. A Double bound for Integer or Float is narrowed, and Integer
	 * narrowing truncates (3.9 becomes 3). Anything else goes through Class.cast, so null passes
	 * through unchanged. A wrong type becomes an IllegalArgumentException naming both classes.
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
			             String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "substring", obj.getClass().getName(), cls.getName()));
			         }
		}
    }
	
    public Object  evaluate(Object[] _action_parameters)
    {
        return runAction(_action_parameters);
    }

    public Object runAction(Object[] _action_parameters)
    {
        // Slots are fixed: three runtime objects, then the string and the start index.
        if (_action_parameters.length != 5) {
            throw new IllegalArgumentException("Wrong number of parameters in call to ''substring''");
        }
        com.mia.openapi.trans.TransformationManager _tmg =
        __check_arg__(com.mia.openapi.trans.TransformationManager.class, _action_parameters[0]);

        com.mia.openapi.trans.GlobalContext _gctx =
        __check_arg__(com.mia.openapi.trans.GlobalContext.class, _action_parameters[1]);

        com.mia.openapi.trans.LocalContext _ctx =
        __check_arg__(com.mia.openapi.trans.LocalContext.class, _action_parameters[2]);

        String str =
        __check_arg__(String.class, _action_parameters[3]);

        Integer start =
        __check_arg__(Integer.class, _action_parameters[4]);

        return __invoke_user_code__ ( _tmg ,  _gctx ,  _ctx ,  str ,  start );
    }
    public String __invoke_user_code__ ( com.mia.openapi.trans.TransformationManager _tmg ,  com.mia.openapi.trans.GlobalContext _gctx ,  com.mia.openapi.trans.LocalContext _ctx ,  String str ,  Integer start )
    {
         
        // The result keeps characters from start to the end, for example "hello" with start 2
        // gives "llo". A start below zero or past the length makes substring throw.
        return (str.substring ( start.intValue() ));
    }
}
