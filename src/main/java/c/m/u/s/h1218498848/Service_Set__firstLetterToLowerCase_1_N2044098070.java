/*
 * Lowers only the first character of a string. evaluate forwards to runAction, which requires
 * exactly four entries and coerces the first three into manager and contexts and the fourth into a
 * String through __check_arg__. __invoke_user_code__ then chooses a branch by length.
 */
package c.m.u.s.h1218498848;

import com.mia.openapi.trans.GlobalContext;
import com.mia.openapi.trans.LocalContext;
import com.mia.openapi.trans.TransformationManager;
import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__firstLetterToLowerCase_1_N2044098070 implements CompiledAction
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
				throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "firstLetterToLowerCase", argument.getClass().getName(), expectedClass.getName()));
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
			throw new IllegalArgumentException("Wrong number of parameters in call to ''firstLetterToLowerCase''");
		}
		final TransformationManager manager = __check_arg__(TransformationManager.class,_action_parameters[0]);
		final GlobalContext globalContext = __check_arg__(GlobalContext.class,_action_parameters[1]);
		final LocalContext localContext = __check_arg__(LocalContext.class,_action_parameters[2]);
		final String source = __check_arg__(String.class,_action_parameters[3]);
		return __invoke_user_code__(manager,globalContext,localContext,source);
	}

	public String __invoke_user_code__(TransformationManager manager,GlobalContext globalContext,LocalContext localContext,String source)
	{
		String result;
		
		// An empty source is returned unchanged, since substring(0,1) needs at least one
		// character.
		if(source.length() == 0)
			result = source;
		else if(source.length() == 1)
			result = source.toLowerCase();
		else
			result = source.substring(0,1).toLowerCase() + source.substring(1);
		
		return result;
	}

}
