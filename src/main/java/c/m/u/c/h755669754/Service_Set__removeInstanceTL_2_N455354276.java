/*
 * Asks the TransformationManager to remove a given instance, passing along a flag that controls
 * whether all usages are searched. evaluate delegates to runAction, which requires exactly five
 * arguments: manager, global context, local context, instance and flag. Each argument is converted
 * by checkArg before the call.
 */
package c.m.u.c.h755669754;

import com.mia.openapi.trans.GlobalContext;
import com.mia.openapi.trans.LocalContext;
import com.mia.openapi.trans.TransformationManager;
import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__removeInstanceTL_2_N455354276 implements CompiledAction {

	/**
	 * Narrows a Double when an Integer or Float is expected, so 1.5 becomes 1. Other mismatches
	 * raise an IllegalArgumentException naming removeInstanceTL.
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
				throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "removeInstanceTL", arg.getClass().getName(), cls.getName()));
			}
		}
		return res;
	}
	
	public Object evaluate(Object[] parameters) {
		return runAction(parameters);
	}

	public Object runAction(Object[] parameters) {
		if (parameters.length!=5) {throw new IllegalArgumentException("Wrong number of parameters in call to ''removeInstanceTL''");}
		TransformationManager manager = checkArg(TransformationManager.class, parameters[0]);
		GlobalContext globalContext = checkArg(GlobalContext.class, parameters[1]);
		LocalContext localContext = checkArg(LocalContext.class, parameters[2]);
		// Casting to Object accepts any value, including null, so the instance itself is not
		// type-checked here.
		Object obj = checkArg(Object.class, parameters[3]);
		// No numeric conversion applies to Boolean. A non-null argument of any other type is
		// rejected.
		Boolean searchAllUsages = checkArg(Boolean.class, parameters[4]);
		
		return __invoke_user_code__(manager, globalContext, localContext, obj, searchAllUsages);
	}

	  public Void __invoke_user_code__(TransformationManager tManager, GlobalContext gContext, LocalContext xContext, Object instance, Boolean searchAllUsages) {
	        tManager.removeInstance(instance, searchAllUsages);
	        // The action's result is always null.
	        return null;
	    }

}
