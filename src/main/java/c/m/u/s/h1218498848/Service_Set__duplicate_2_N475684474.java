/*
 * Repeats a string a given number of times. evaluate forwards to runAction, which requires exactly
 * five entries and coerces the first three into manager and contexts. It coerces the fourth into a
 * String and the fifth into an Integer through __check_arg__, then __invoke_user_code__ builds the
 * repeated text.
 */
package c.m.u.s.h1218498848;

import com.mia.openapi.trans.GlobalContext;
import com.mia.openapi.trans.LocalContext;
import com.mia.openapi.trans.TransformationManager;
import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__duplicate_2_N475684474 implements CompiledAction
{
	/**
	 * When Integer is expected and a Double arrives, it is truncated toward zero; other values are
	 * cast, null passing through, and a failed cast becomes an IllegalArgumentException.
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
				throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "duplicate", argument.getClass().getName(), expectedClass.getName()));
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
		if ( _action_parameters.length != 5 )
		{
			throw new IllegalArgumentException("Wrong number of parameters in call to ''duplicate''");
		}
		final TransformationManager manager = __check_arg__(TransformationManager.class,_action_parameters[0]);
		final GlobalContext globalContext = __check_arg__(GlobalContext.class,_action_parameters[1]);
		final LocalContext localContext = __check_arg__(LocalContext.class,_action_parameters[2]);
		final String aString = __check_arg__(String.class,_action_parameters[3]);
		// A count of 2.9 arriving as a Double becomes 2 here.
		final Integer nb = __check_arg__(Integer.class,_action_parameters[4]);
		return __invoke_user_code__(manager,globalContext,localContext,aString,nb);
	}

	public String __invoke_user_code__(TransformationManager manager,GlobalContext globalContext,LocalContext localContext,String aString,Integer nb)
	{
		StringBuilder result = new StringBuilder();
		// A count of zero or below leaves the loop unrun and returns an empty string; "ab" with 3
		// gives "ababab".
		for(int i=0;i<nb;i++)
		{
			result.append(aString);
		}
		return result.toString();
	}

}
