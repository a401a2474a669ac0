/*
 * Joins four values of any type into one string. evaluate forwards to runAction, which requires
 * exactly seven entries and coerces the first three into manager and contexts through
 * __check_arg__. It takes the remaining four as Objects and hands them to __invoke_user_code__ for
 * concatenation.
 */
package c.m.u.s.h1218498848;

import com.mia.openapi.trans.GlobalContext;
import com.mia.openapi.trans.LocalContext;
import com.mia.openapi.trans.TransformationManager;
import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__concat_4_N1634133183 implements CompiledAction
{
	/**
	 * Turns a Double into Integer or Float when one of those is the expected type and casts
	 * anything else, with null passing through; a failed cast is rethrown as an
	 * IllegalArgumentException naming the action and both classes.
	 */
	private static <T> T __check_arg__(Class<T> expectedClass, Object argument)
	{
		T result = null;
		if(Integer.class.equals(expectedClass) && argument instanceof Double)
		{
			final int i = ((Double)argument).intValue();
			result = expectedClass.cast(Integer.valueOf(i));
		}
		else if(Float.class.equals(expectedClass) && argument instanceof Double)
		{
			final float f = ((Double)argument).floatValue();
			result = expectedClass.cast(Float.valueOf(f));
		}
		else
		{
			try
			{
				result = expectedClass.cast(argument);
			}
			catch ( Throwable cce )
			{
				throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "concat", argument.getClass().getName(), expectedClass.getName()));
			}
		}
		return result;
	}

	public Object evaluate(Object[] _action_parameters)
	{
		return runAction(_action_parameters);
	}

	public Object runAction(Object[] _action_parameters)
	{
		if ( _action_parameters.length != 7 )
		{
			throw new IllegalArgumentException("Wrong number of parameters in call to ''concat''");
		}
		final TransformationManager manager = __check_arg__(TransformationManager.class,_action_parameters[0]);
		final GlobalContext globalContext = __check_arg__(GlobalContext.class,_action_parameters[1]);
		final LocalContext localContext = __check_arg__(LocalContext.class,_action_parameters[2]);
		final Object obj1 = __check_arg__(Object.class,_action_parameters[3]);
		final Object obj2 = __check_arg__(Object.class,_action_parameters[4]);
		final Object obj3 = __check_arg__(Object.class,_action_parameters[5]);
		// Entry 6 is the last one; runAction has already thrown if the array holds anything other
		// than seven entries.
		final Object obj4 = __check_arg__(Object.class,_action_parameters[6]);
		return __invoke_user_code__(manager,globalContext,localContext,obj1,obj2,obj3,obj4);
	}

	public String __invoke_user_code__(TransformationManager manager,GlobalContext globalContext,LocalContext localContext,Object obj1,Object obj2,Object obj3,Object obj4)
	{
		StringBuilder mess = new StringBuilder();
		// Appending in parameter order fixes the output order, and null renders as "null": "a", 1,
		// null, true gives "a1nulltrue".
		mess.append(String.valueOf(obj1));
		mess.append(String.valueOf(obj2));
		mess.append(String.valueOf(obj3));
		mess.append(String.valueOf(obj4));
		return mess.toString();
	}

}
