/*
 * Sets a named counter in the GlobalContext to a start value, stored with setValue under the name
 * that incrementAndGetCounter later reads with getValue. evaluate delegates to runAction, which
 * requires exactly five arguments: manager, global context, local context, counter name and
 * initial value. Each argument is converted by checkArg before the store.
 */
package c.m.u.c.h755669754;

import com.mia.openapi.trans.GlobalContext;
import com.mia.openapi.trans.LocalContext;
import com.mia.openapi.trans.TransformationManager;
import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__initCounter_2_N2005017337 implements CompiledAction {

	/**
	 * Narrows a Double to Integer or Float when one is expected, so a start value arriving as 10.0
	 * or 10.7 becomes Integer 10. Other mismatches become an IllegalArgumentException naming
	 * initCounter.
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
				throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "initCounter", arg.getClass().getName(), cls.getName()));
			}
		}
		return res;
	}
	
	public Object evaluate(Object[] parameters) {
		return runAction(parameters);
	}

	public Object runAction(Object[] parameters) {
		if (parameters.length!=5) {throw new IllegalArgumentException("Wrong number of parameters in call to ''initCounter''");}
		TransformationManager manager = checkArg(TransformationManager.class, parameters[0]);
		GlobalContext globalContext = checkArg(GlobalContext.class, parameters[1]);
		LocalContext localContext = checkArg(LocalContext.class, parameters[2]);
		String counterName = checkArg(String.class, parameters[3]);
		Integer counterValue = checkArg(Integer.class, parameters[4]);
		
		return __invoke_user_code__(manager, globalContext, localContext, counterName, counterValue);
	}

	public Void __invoke_user_code__(TransformationManager tManager, GlobalContext gContext, LocalContext xContext, String counter, Integer initVal) {
		// Overwrites any earlier value for the name, so calling this again resets the counter. The
		// Void result is always null.
		gContext.setValue(counter, initVal);
		return null;
	}

}
