/*
 * Compares two strings without regard to letter case. evaluate forwards to runAction, which
 * requires exactly five entries and coerces the first three into manager and contexts and the last
 * two into Strings through __check_arg__. __invoke_user_code__ then performs the comparison.
 */
package c.m.u.s.h1218498848;

import com.mia.openapi.trans.GlobalContext;
import com.mia.openapi.trans.LocalContext;
import com.mia.openapi.trans.TransformationManager;
import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__equalsIgnoreCase_2_579470380 implements CompiledAction
{
	/**
	 * Converts a Double to Integer or Float when that type is expected and casts anything else,
	 * null included; a failed cast is rethrown as an IllegalArgumentException naming the action
	 * and both classes.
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
				throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "equalsIgnoreCase", argument.getClass().getName(), expectedClass.getName()));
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
			throw new IllegalArgumentException("Wrong number of parameters in call to ''equalsIgnoreCase''");
		}
		final TransformationManager manager = __check_arg__(TransformationManager.class,_action_parameters[0]);
		final GlobalContext globalContext = __check_arg__(GlobalContext.class,_action_parameters[1]);
		final LocalContext localContext = __check_arg__(LocalContext.class,_action_parameters[2]);
		final String str1 = __check_arg__(String.class,_action_parameters[3]);
		final String str2 = __check_arg__(String.class,_action_parameters[4]);
		return __invoke_user_code__(manager,globalContext,localContext,str1,str2);
	}

	public Boolean __invoke_user_code__(TransformationManager manager,GlobalContext globalContext,LocalContext localContext,String str1,String str2)
	{
		Boolean result = Boolean.FALSE;
		// Any null yields FALSE, even when both are null.
		if(str1 != null && str2 != null)
		{
			// Case is ignored character by character: "Hello" and "hELLO" give true, but strings
			// of different length never match.
			result = new Boolean(str1.equalsIgnoreCase(str2));
		}
		return result;
	}

}
