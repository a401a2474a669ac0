/*
 * Returns the part of a string before the first occurrence of a delimiter character, or null when
 * the delimiter is absent. runAction expects exactly five arguments: three context objects, the
 * string and a Character. Each one is converted by __check_arg__ before __invoke_user_code__ runs.
 */
package c.m.u.s.h1218498848;

public class Service_Set__firstToken_2_281025556 implements com.mia.studio.kernel.compiler.CompiledAction { 

	/**
	 * Maps a Double to Integer or Float as requested. Any other argument must already be of the
	 * target type or null.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T __check_arg__(Class<T> clazz, Object arg) {
		T ret = null;
		if(Integer.class.equals(clazz) && arg instanceof Double) {
			ret = (T) (Integer) ((Double) arg).intValue();
		} else 
		if(Float.class.equals(clazz) && arg instanceof Double) {
			ret = (T) (Float) ((Double) arg).floatValue();
		} else {
			try {
				ret = clazz.cast(arg);
			} catch(Throwable t) {
				throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "firstToken", arg.getClass().getName(), clazz.getName()));
			}
		}
		return ret;
	}

	public Object evaluate(Object[] $action_parameters) {
		return runAction($action_parameters);
	}

	public Object runAction(Object[] $action_parameters) {
		if($action_parameters.length != 5) {
			throw new IllegalArgumentException("Wrong number of parameters in call to ''firstToken''"); 
		}

		com.mia.openapi.trans.TransformationManager $manager = __check_arg__(com.mia.openapi.trans.TransformationManager.class, $action_parameters[0]);
		com.mia.openapi.trans.GlobalContext $global = __check_arg__(com.mia.openapi.trans.GlobalContext.class, $action_parameters[1]);
		com.mia.openapi.trans.LocalContext $local = __check_arg__(com.mia.openapi.trans.LocalContext.class, $action_parameters[2]);
		java.lang.String s = __check_arg__(java.lang.String.class, $action_parameters[3]);
		// The delimiter must arrive as a Character. A one-letter String fails the cast and raises
		// IllegalArgumentException.
		java.lang.Character delimiter = __check_arg__(java.lang.Character.class, $action_parameters[4]);

		return __invoke_user_code__($manager, $global, $local, s, delimiter);
	}
	

	@SuppressWarnings("unused")
	public java.lang.String __invoke_user_code__(com.mia.openapi.trans.TransformationManager $manager, com.mia.openapi.trans.GlobalContext $global, com.mia.openapi.trans.LocalContext $local, java.lang.String s, java.lang.Character delimiter) {
		// With "a,b,c" and ',', this finds index 1 and returns "a". A delimiter at index 0 returns
		// the empty string. A missing delimiter returns null rather than the whole input, and a
		// null s or delimiter throws NullPointerException.
		int indexFirstDelimiter = s.indexOf(delimiter.charValue());
		if (indexFirstDelimiter == -1) {
			return null;
		}
		return s.substring(0, indexFirstDelimiter);
	}
}
