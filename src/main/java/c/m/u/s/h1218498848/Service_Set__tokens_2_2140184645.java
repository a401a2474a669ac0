/*
 * Implements a tokens action that splits a string on a single separator character into a list of
 * non-empty pieces. The caller passes an Object array to evaluate, which defers to runAction to
 * check for five slots, coerce each slot with __check_arg__, and pass the string and separator to
 * __invoke_user_code__. The manager and context arguments are carried along but not read.
 */
package c.m.u.s.h1218498848;

import com.mia.studio.kernel.compiler.CompiledAction;

import java.util.ArrayList;

public class Service_Set__tokens_2_2140184645 implements CompiledAction {
	/**
	 * Double arguments are narrowed when Integer or Float is requested. Every other value goes
	 * through Class.cast, and a mismatch raises IllegalArgumentException.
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
			             String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "tokens", obj.getClass().getName(), cls.getName()));
			         }
		}
    }
	
    public Object  evaluate(Object[] _action_parameters)
    {
        return runAction(_action_parameters);
    }

    public Object runAction(Object[] _action_parameters)
    {
        if (_action_parameters.length != 5) {
            throw new IllegalArgumentException("Wrong number of parameters in call to ''tokens''");
        }
        com.mia.openapi.trans.TransformationManager _tmg =
        __check_arg__(com.mia.openapi.trans.TransformationManager.class, _action_parameters[0]);

        com.mia.openapi.trans.GlobalContext _gctx =
        __check_arg__(com.mia.openapi.trans.GlobalContext.class, _action_parameters[1]);

        com.mia.openapi.trans.LocalContext _ctx =
        __check_arg__(com.mia.openapi.trans.LocalContext.class, _action_parameters[2]);

        String str =
        __check_arg__(String.class, _action_parameters[3]);

        // The separator must arrive as a Character, and no Double or String conversion applies to
        // it.
        Character sep =
        __check_arg__(Character.class, _action_parameters[4]);

        return __invoke_user_code__ ( _tmg ,  _gctx ,  _ctx ,  str ,  sep );
    }
    public java.util.List __invoke_user_code__ ( com.mia.openapi.trans.TransformationManager _tmg ,  com.mia.openapi.trans.GlobalContext _gctx ,  com.mia.openapi.trans.LocalContext _ctx ,  String str ,  Character sep )
    {
        // Cuts the text at each separator in turn and drops empty pieces, so adjacent, leading or
        // trailing separators yield nothing. For example, "a,,b," with ',' cuts off "a", then an
        // empty piece (skipped), then "b", and ends with an empty rest (skipped), giving [a, b].
        String token;
        java.util.List<String> tokens = new ArrayList<String>();
        int index = str.indexOf(sep);
        while (index != -1) {
            token = str.substring(0,index);
            if (!token.equals("")) {
                tokens.add(token);
            }
            // Discards the token and the separator itself, so the next search starts just after
            // it.
            str = str.substring(index+1, str.length());
            index = str.indexOf(sep);
        }
        // Whatever follows the last separator is the final token, or the whole string when no
        // separator occurs.
        if (!str.equals("")) {
            tokens.add(str);
        }
        return tokens;
    }
}
