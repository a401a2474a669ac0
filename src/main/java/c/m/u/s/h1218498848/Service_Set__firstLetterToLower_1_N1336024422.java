/*
 * Lowercases the first character of the fourth argument's text form and returns it with the rest
 * unchanged. evaluate passes the array to runAction. runAction checks that there are exactly four
 * entries and converts each one with __check_arg__ in order. It then calls __invoke_user_code__,
 * which uses only the last value.
 */
package c.m.u.s.h1218498848;

public class Service_Set__firstLetterToLower_1_N1336024422 implements com.mia.studio.kernel.compiler.CompiledAction { 

	/**
	 * Turns a Double into an Integer or a Float when that type is requested. Any other pair goes
	 * through Class.cast, so a null always passes, and a mismatch becomes
	 * IllegalArgumentException.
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
				throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "firstLetterToLower", arg.getClass().getName(), clazz.getName()));
			}
		}
		return ret;
	}

	public Object evaluate(Object[] $action_parameters) {
		return runAction($action_parameters);
	}

	public Object runAction(Object[] $action_parameters) {
		if($action_parameters.length != 4) {
			throw new IllegalArgumentException("Wrong number of parameters in call to ''firstLetterToLower''"); 
		}

		com.mia.openapi.trans.TransformationManager $manager = __check_arg__(com.mia.openapi.trans.TransformationManager.class, $action_parameters[0]);
		com.mia.openapi.trans.GlobalContext $global = __check_arg__(com.mia.openapi.trans.GlobalContext.class, $action_parameters[1]);
		com.mia.openapi.trans.LocalContext $local = __check_arg__(com.mia.openapi.trans.LocalContext.class, $action_parameters[2]);
		java.lang.Object inpStr = __check_arg__(java.lang.Object.class, $action_parameters[3]);

		return __invoke_user_code__($manager, $global, $local, inpStr);
	}
	

	public java.lang.String __invoke_user_code__(com.mia.openapi.trans.TransformationManager $manager, com.mia.openapi.trans.GlobalContext $global, com.mia.openapi.trans.LocalContext $local, java.lang.Object inpStr) {
		// The input must be non-null and its toString must have at least one character, because
		// substring(0, 1) on an empty string throws. For example, "ABC" gives "a" + "BC" = "aBC".
		// Lowercasing follows the default locale.
		return inpStr.toString().substring(0, 1).toLowerCase() + inpStr.toString().substring(1);
	}
}
