/*
 * Asks the TransformationManager to remove links of a given name from a source object. Unlike
 * removeLink, it takes no target. evaluate delegates to runAction, which requires exactly five
 * arguments: manager, global context, local context, link name and source. Each argument is
 * converted by checkArg before the call.
 */
package c.m.u.c.h755669754;

import com.mia.openapi.trans.GlobalContext;
import com.mia.openapi.trans.LocalContext;
import com.mia.openapi.trans.TransformationManager;
import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__removeLinks_2_756724112 implements CompiledAction {

	/**
	 * Narrows a Double to Integer or Float when one is expected, so 6.8 becomes 6. Other
	 * mismatches become an IllegalArgumentException naming removeLinks.
	 */
	private static <T> T checkArg(Class<T> cls, Object arg) {
		T res = null;
		if (Integer.class.equals(cls) && arg instanceof Double) {
			res = (T) (Integer) ((Double) arg).intValue();
		}
		else if (Float.class.equals(cls) && arg instanceof Double) {
			res = (T) (Float) ((Double) arg).floatValue();
		}
		else {
			try {
				res = cls.cast(arg);
			}
			catch (Throwable e) {
				throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "removeLinks", arg.getClass().getName(), cls.getName()));
			}
		}
		return res;
	}
	
	public Object evaluate(Object[] parameters) {
		return runAction(parameters);
	}

	public Object runAction(Object[] parameters) {
		if (parameters.length!=5) {throw new IllegalArgumentException("Wrong number of parameters in call to ''removeLinks''");}
		TransformationManager manager = checkArg(TransformationManager.class, parameters[0]);
		GlobalContext globalContext = checkArg(GlobalContext.class, parameters[1]);
		LocalContext localContext = checkArg(LocalContext.class, parameters[2]);
		String linkName = checkArg(String.class, parameters[3]);
		// The source is cast to Object, so any value or null is accepted.
		Object source = checkArg(Object.class, parameters[4]);
		
		return __invoke_user_code__(manager, globalContext, localContext, linkName, source);
	}

	  public Void __invoke_user_code__(TransformationManager tManager, GlobalContext gContext, LocalContext xContext, String linkName, Object source) {
	        tManager.removeLinks(linkName, source);
	        // The action's result is always null.
	        return null;
	    }

}
