/*
 * Puts a prefix in front of every line of a text. runAction requires five arguments and checks
 * through __check_arg__ that the text and prefix are Strings. It then hands them to
 * __invoke_user_code__, which adds the prefix at the start and after each newline.
 */
package c.m.u.s.h1218498848;

public class Service_Set__prefixLines_2_N1533447800 implements com.mia.studio.kernel.compiler.CompiledAction { 

	/**
	 * Narrows a Double to Integer or Float when asked, and casts everything else.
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
				throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "prefixLines", arg.getClass().getName(), clazz.getName()));
			}
		}
		return ret;
	}

	public Object evaluate(Object[] $action_parameters) {
		return runAction($action_parameters);
	}

	public Object runAction(Object[] $action_parameters) {
		if($action_parameters.length != 5) {
			throw new IllegalArgumentException("Wrong number of parameters in call to ''prefixLines''"); 
		}

		com.mia.openapi.trans.TransformationManager $manager = __check_arg__(com.mia.openapi.trans.TransformationManager.class, $action_parameters[0]);
		com.mia.openapi.trans.GlobalContext $global = __check_arg__(com.mia.openapi.trans.GlobalContext.class, $action_parameters[1]);
		com.mia.openapi.trans.LocalContext $local = __check_arg__(com.mia.openapi.trans.LocalContext.class, $action_parameters[2]);
		// Both text and prefix must be Strings or null. Any other type fails here with
		// IllegalArgumentException.
		java.lang.String text = __check_arg__(java.lang.String.class, $action_parameters[3]);
		java.lang.String prefix = __check_arg__(java.lang.String.class, $action_parameters[4]);

		return __invoke_user_code__($manager, $global, $local, text, prefix);
	}
	

	/**
	 * Empty text returns just the prefix. A null text throws at replace, while a null prefix is
	 * joined by string concatenation as the four letters "null".
	 */
	public java.lang.String __invoke_user_code__(com.mia.openapi.trans.TransformationManager $manager, com.mia.openapi.trans.GlobalContext $global, com.mia.openapi.trans.LocalContext $local, java.lang.String text, java.lang.String prefix) {
		// "a\nb" with "> " becomes "> a\n> b". A trailing newline leaves a trailing prefix, and
		// with "\r\n" endings the "\r" stays before the newline. The prefix is inserted as it is.
		return prefix + text.replace("\n", "\n" + prefix);
	}
}
