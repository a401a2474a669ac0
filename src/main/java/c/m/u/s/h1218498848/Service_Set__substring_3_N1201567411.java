/*
 * Implements a two-argument substring action over a begin and an end index: evaluate hands the raw
 * Object array to runAction, which checks that there are six slots, coerces each one in order
 * through __check_arg__, and passes them to __invoke_user_code__. The manager and both contexts
 * are coerced but do not affect the returned text.
 */
package c.m.u.s.h1218498848;

import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__substring_3_N1201567411 implements CompiledAction {
	/**
	 * Narrows a Double to Integer or Float where that type is requested, truncating toward zero,
	 * and otherwise casts. A null argument is returned as null, and a mismatched type is reported
	 * as an IllegalArgumentException naming the found and expected classes.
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
        // The string sits at index 3 and the two bounds at 4 and 5.
        if (_action_parameters.length != 6) {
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

        Integer end =
        __check_arg__(Integer.class, _action_parameters[5]);

        return __invoke_user_code__ ( _tmg ,  _gctx ,  _ctx ,  str ,  start ,  end );
    }
    public String __invoke_user_code__ ( com.mia.openapi.trans.TransformationManager _tmg ,  com.mia.openapi.trans.GlobalContext _gctx ,  com.mia.openapi.trans.LocalContext _ctx ,  String str ,  Integer start ,  Integer end )
    {
         
        // The end index is exclusive, so "hello" with 1 and 3 gives "el". The call throws if start
        // is negative, end exceeds the length, or start is greater than end.
        return (str.substring ( start.intValue() ,  end.intValue() ));
    }
}
