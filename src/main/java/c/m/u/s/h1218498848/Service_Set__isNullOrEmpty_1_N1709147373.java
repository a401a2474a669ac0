/*
 * Tests whether a string argument is null or has no characters and returns the answer as a
 * Boolean. runAction checks for four arguments and casts the context objects and the string with
 * __check_arg__. It then forwards them to __invoke_user_code__.
 */
package c.m.u.s.h1218498848;

public class Service_Set__isNullOrEmpty_1_N1709147373 implements com.mia.studio.kernel.compiler.CompiledAction { 

	/**
	 * Narrows a Double to Integer or Float when that type is requested, and casts in every other
	 * case.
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
				// A null argument survives Class.cast, which lets the null test below see it
				// instead of failing here.
				ret = clazz.cast(arg);
			} catch(Throwable t) {
				throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "isNullOrEmpty", arg.getClass().getName(), clazz.getName()));
			}
		}
		return ret;
	}

	public Object evaluate(Object[] $action_parameters) {
		return runAction($action_parameters);
	}

	public Object runAction(Object[] $action_parameters) {
		if($action_parameters.length != 4) {
			throw new IllegalArgumentException("Wrong number of parameters in call to ''isNullOrEmpty''"); 
		}

		com.mia.openapi.trans.TransformationManager $manager = __check_arg__(com.mia.openapi.trans.TransformationManager.class, $action_parameters[0]);
		com.mia.openapi.trans.GlobalContext $global = __check_arg__(com.mia.openapi.trans.GlobalContext.class, $action_parameters[1]);
		com.mia.openapi.trans.LocalContext $local = __check_arg__(com.mia.openapi.trans.LocalContext.class, $action_parameters[2]);
		java.lang.String s = __check_arg__(java.lang.String.class, $action_parameters[3]);

		return __invoke_user_code__($manager, $global, $local, s);
	}
	

	public java.lang.Boolean __invoke_user_code__(com.mia.openapi.trans.TransformationManager $manager, com.mia.openapi.trans.GlobalContext $global, com.mia.openapi.trans.LocalContext $local, java.lang.String s) {
		// Only null and "" count as empty. " " returns false because the string is not trimmed.
		return (s == null || s.equals("")); 
	}
}
