/*
 * Asks the TransformationManager to remove the single named link between a given source and
 * target. evaluate delegates to runAction, which requires exactly six arguments: manager, global
 * context, local context, link name, source and target. It converts each argument via checkArg,
 * then calls __invoke_user_code__.
 */
package c.m.u.c.h755669754;

import com.mia.openapi.trans.GlobalContext;
import com.mia.openapi.trans.LocalContext;
import com.mia.openapi.trans.TransformationManager;
import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__removeLink_3_440051786 implements CompiledAction {

	/**
	 * Narrows a Double to Integer or Float when one is expected, so 4.2 becomes 4. Any other
	 * failed cast becomes an IllegalArgumentException naming removeLink and both class names.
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
				throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "removeLink", arg.getClass().getName(), cls.getName()));
			}
		}
		return res;
	}
	
	public Object evaluate(Object[] parameters) {
		return runAction(parameters);
	}

	public Object runAction(Object[] parameters) {
		if (parameters.length!=6) {throw new IllegalArgumentException("Wrong number of parameters in call to ''removeLink''");}
		TransformationManager manager = checkArg(TransformationManager.class, parameters[0]);
		GlobalContext globalContext = checkArg(GlobalContext.class, parameters[1]);
		LocalContext localContext = checkArg(LocalContext.class, parameters[2]);
		String linkName = checkArg(String.class, parameters[3]);
		// Source and target are cast to Object, so any value, including null, reaches the manager
		// without a type check here.
		Object source = checkArg(Object.class, parameters[4]);
		Object target = checkArg(Object.class, parameters[5]);
		
		return __invoke_user_code__(manager, globalContext, localContext, linkName, source, target);
	}

	  public Void __invoke_user_code__(TransformationManager tManager, GlobalContext gContext, LocalContext xContext, String linkName, Object source, Object target) {
	        tManager.removeLink(linkName, source, target);
	        // Whatever removeLink yields is discarded, and the action always returns null.
	        return null;
	    }

}
