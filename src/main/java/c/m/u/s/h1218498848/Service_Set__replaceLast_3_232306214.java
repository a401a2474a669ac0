/*
 * Replaces only the last literal occurrence of a substring. runAction needs six arguments and
 * converts them through __check_arg__. __invoke_user_code__ then finds the final match with
 * lastIndexOf and rebuilds the string around it. If there is no match, it returns the input
 * unchanged.
 */
package c.m.u.s.h1218498848;

public class Service_Set__replaceLast_3_232306214 implements com.mia.studio.kernel.compiler.CompiledAction { 

	/**
	 * Converts a Double to Integer or Float for those targets and casts any other value.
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
				throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "replaceLast", arg.getClass().getName(), clazz.getName()));
			}
		}
		return ret;
	}

	public Object evaluate(Object[] $action_parameters) {
		return runAction($action_parameters);
	}

	public Object runAction(Object[] $action_parameters) {
		if($action_parameters.length != 6) {
			throw new IllegalArgumentException("Wrong number of parameters in call to ''replaceLast''"); 
		}

		com.mia.openapi.trans.TransformationManager $manager = __check_arg__(com.mia.openapi.trans.TransformationManager.class, $action_parameters[0]);
		com.mia.openapi.trans.GlobalContext $global = __check_arg__(com.mia.openapi.trans.GlobalContext.class, $action_parameters[1]);
		com.mia.openapi.trans.LocalContext $local = __check_arg__(com.mia.openapi.trans.LocalContext.class, $action_parameters[2]);
		java.lang.String inString = __check_arg__(java.lang.String.class, $action_parameters[3]);
		// s is the text to find, not a pattern, so it is compared literally.
		java.lang.String s = __check_arg__(java.lang.String.class, $action_parameters[4]);
		java.lang.String replacement = __check_arg__(java.lang.String.class, $action_parameters[5]);

		return __invoke_user_code__($manager, $global, $local, inString, s, replacement);
	}
	

	@SuppressWarnings("unused")
	public java.lang.String __invoke_user_code__(com.mia.openapi.trans.TransformationManager $manager, com.mia.openapi.trans.GlobalContext $global, com.mia.openapi.trans.LocalContext $local, java.lang.String inString, java.lang.String s, java.lang.String replacement) {
		java.lang.String myString = inString;
		// With "a.b.c", "." and "-", lastIndexOf gives 3, so the result is "a.b" + "-" + "c" =
		// "a.b-c". An empty s matches at the end, which gives inString followed by replacement.
		int delimPosition = myString.lastIndexOf(s);
		if (delimPosition > -1) {
			// Skipping s.length() characters past the match position drops exactly the matched
			// text and keeps everything after it.
			myString = myString.substring(0, delimPosition) + replacement + myString.substring(delimPosition + s.length());
		}
		return myString;
	}
}
