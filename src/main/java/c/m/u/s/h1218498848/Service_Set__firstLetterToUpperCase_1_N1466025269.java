/*
 * Uppercases the first character of a string argument and leaves the rest as it is. evaluate hands
 * the array to runAction. runAction requires exactly four entries, type-checks them in order
 * through __check_arg__, and calls __invoke_user_code__ with the fourth entry as s.
 */
package c.m.u.s.h1218498848;

public class Service_Set__firstLetterToUpperCase_1_N1466025269 implements com.mia.studio.kernel.compiler.CompiledAction { 

	/**
	 * Numeric values that arrive as Double are narrowed to the requested Integer or Float. Every
	 * other value is cast directly.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T __check_arg__(Class<T> clazz, Object arg) {
		T ret = null;
		// intValue truncates toward zero, so 3.9 becomes 3 and -2.7 becomes -2.
		if(Integer.class.equals(clazz) && arg instanceof Double) {
			ret = (T) (Integer) ((Double) arg).intValue();
		} else 
		if(Float.class.equals(clazz) && arg instanceof Double) {
			ret = (T) (Float) ((Double) arg).floatValue();
		} else {
			try {
				// Class.cast accepts null, so a null argument is returned as null. A type mismatch
				// is rethrown as IllegalArgumentException, naming the found and expected classes.
				ret = clazz.cast(arg);
			} catch(Throwable t) {
				throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "firstLetterToUpperCase", arg.getClass().getName(), clazz.getName()));
			}
		}
		return ret;
	}

	public Object evaluate(Object[] $action_parameters) {
		return runAction($action_parameters);
	}

	public Object runAction(Object[] $action_parameters) {
		if($action_parameters.length != 4) {
			throw new IllegalArgumentException("Wrong number of parameters in call to ''firstLetterToUpperCase''"); 
		}

		com.mia.openapi.trans.TransformationManager $manager = __check_arg__(com.mia.openapi.trans.TransformationManager.class, $action_parameters[0]);
		com.mia.openapi.trans.GlobalContext $global = __check_arg__(com.mia.openapi.trans.GlobalContext.class, $action_parameters[1]);
		com.mia.openapi.trans.LocalContext $local = __check_arg__(com.mia.openapi.trans.LocalContext.class, $action_parameters[2]);
		// Here the value must be a String, not just any Object, so a Number is rejected.
		java.lang.String s = __check_arg__(java.lang.String.class, $action_parameters[3]);

		return __invoke_user_code__($manager, $global, $local, s);
	}
	

	@SuppressWarnings("unused")
	public java.lang.String __invoke_user_code__(com.mia.openapi.trans.TransformationManager $manager, com.mia.openapi.trans.GlobalContext $global, com.mia.openapi.trans.LocalContext $local, java.lang.String s) {
		java.lang.String firstCaps;
		// An empty string is returned unchanged without taking a substring, and a null s throws at
		// length(). For "abc", the last branch builds "A" + "bc" = "Abc".
		if (s.length() == 0) {
			firstCaps = s;
		} else if (s.length() == 1) {
			firstCaps = s.toUpperCase();
		} else {
			firstCaps = s.substring(0, 1).toUpperCase() + s.substring(1);
		}
		return firstCaps;
	}
}
