/*
 * Turns a string into an upper-case form with an underscore before each inner capital. evaluate
 * forwards to runAction, which requires exactly four entries. runAction coerces the first three
 * into manager and contexts and the fourth into a String through __check_arg__, then runs the loop
 * in __invoke_user_code__.
 */
package c.m.u.s.h1218498848;

import com.mia.openapi.trans.GlobalContext;
import com.mia.openapi.trans.LocalContext;
import com.mia.openapi.trans.TransformationManager;
import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__capitalize_1_1237717270 implements CompiledAction
{
	/**
	 * Maps a Double to Integer or Float when one of those is expected and casts anything else,
	 * with null passing through; a failed cast becomes an IllegalArgumentException naming both
	 * classes.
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
				throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "capitalize", argument.getClass().getName(), expectedClass.getName()));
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
		if ( _action_parameters.length != 4 )
		{
			throw new IllegalArgumentException("Wrong number of parameters in call to ''capitalize''");
		}
		final TransformationManager manager = __check_arg__(TransformationManager.class,_action_parameters[0]);
		final GlobalContext globalContext = __check_arg__(GlobalContext.class,_action_parameters[1]);
		final LocalContext localContext = __check_arg__(LocalContext.class,_action_parameters[2]);
		final String value = __check_arg__(String.class,_action_parameters[3]);
		return __invoke_user_code__(manager,globalContext,localContext,value);
	}

	public String __invoke_user_code__(TransformationManager manager,GlobalContext globalContext,LocalContext localContext,String value)
	{
		// Empty input skips the loop and returns this empty string.
		String result = "";
		
		for(int i=0;i<value.length();i++)
		{
			char car = value.charAt(i);
			// Only capitals past index 0 get an underscore, so "fooBar" gives "FOO_BAR" and "ABC"
			// gives "A_B_C".
			if(Character.isUpperCase(car) && i > 0)
			{
				result += "_" + car;
			}
			else
			{
				result += Character.toString(car).toUpperCase();
			}
		}
		return result;
	}

}
