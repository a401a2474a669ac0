/*
 * Reports whether a whole string matches a regular expression. runAction requires five arguments
 * and converts the three context objects and the two strings through __check_arg__. It then calls
 * __invoke_user_code__, which returns the result of String.matches.
 */
package c.m.u.s.h1218498848;

public class Service_Set__match_2_N1963988032 implements com.mia.studio.kernel.compiler.CompiledAction { 

	/**
	 * Narrows a Double to Integer or Float for those targets. Otherwise it casts, and a mismatch
	 * raises IllegalArgumentException.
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
				throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "match", arg.getClass().getName(), clazz.getName()));
			}
		}
		return ret;
	}

	public Object evaluate(Object[] $action_parameters) {
		return runAction($action_parameters);
	}

	public Object runAction(Object[] $action_parameters) {
		if($action_parameters.length != 5) {
			throw new IllegalArgumentException("Wrong number of parameters in call to ''match''"); 
		}

		com.mia.openapi.trans.TransformationManager $manager = __check_arg__(com.mia.openapi.trans.TransformationManager.class, $action_parameters[0]);
		com.mia.openapi.trans.GlobalContext $global = __check_arg__(com.mia.openapi.trans.GlobalContext.class, $action_parameters[1]);
		com.mia.openapi.trans.LocalContext $local = __check_arg__(com.mia.openapi.trans.LocalContext.class, $action_parameters[2]);
		java.lang.String inString = __check_arg__(java.lang.String.class, $action_parameters[3]);
		java.lang.String regexp = __check_arg__(java.lang.String.class, $action_parameters[4]);

		return __invoke_user_code__($manager, $global, $local, inString, regexp);
	}
	

	public java.lang.Boolean __invoke_user_code__(com.mia.openapi.trans.TransformationManager $manager, com.mia.openapi.trans.GlobalContext $global, com.mia.openapi.trans.LocalContext $local, java.lang.String inString, java.lang.String regexp) {
		// The pattern must cover the entire input: "abc" against "b" is false, but against ".*b.*"
		// it is true. The pattern is compiled on each call. A malformed pattern throws
		// PatternSyntaxException, and a null inString throws NullPointerException.
		return inString.matches(regexp); 
	}
}
