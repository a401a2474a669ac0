/*
 * Increments a named integer counter held in the GlobalContext and returns the new value. evaluate
 * delegates to runAction, which requires exactly four arguments in the order manager, global
 * context, local context and counter name. It converts each one via checkArg and then calls
 * __invoke_user_code__, which does the read, add and write-back.
 */
package c.m.u.c.h755669754;

import com.mia.openapi.trans.GlobalContext;
import com.mia.openapi.trans.LocalContext;
import com.mia.openapi.trans.TransformationManager;
import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__incrementAndGetCounter_1_N1089067656 implements CompiledAction {

	/**
	 * Casts an argument to cls, narrowing a Double to Integer or Float when one of those is
	 * expected, so 3.0 becomes 3. Other mismatches become an IllegalArgumentException naming
	 * incrementAndGetCounter.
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
				throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "incrementAndGetCounter", arg.getClass().getName(), cls.getName()));
			}
		}
		return res;
	}
	
	public Object evaluate(Object[] parameters) {
		return runAction(parameters);
	}

	public Object runAction(Object[] parameters) {
		if (parameters.length!=4) {throw new IllegalArgumentException("Wrong number of parameters in call to ''incrementAndGetCounter''");}
		TransformationManager manager = checkArg(TransformationManager.class, parameters[0]);
		GlobalContext globalContext = checkArg(GlobalContext.class, parameters[1]);
		LocalContext localContext = checkArg(LocalContext.class, parameters[2]);
		String counterName = checkArg(String.class, parameters[3]);
		
		return __invoke_user_code__(manager, globalContext, localContext, counterName);
	}

	public Integer __invoke_user_code__(TransformationManager tManager, GlobalContext gContext, LocalContext xContext, String counter) {
		// The name must already map to an Integer, such as one stored by initCounter. A missing
		// value fails on unboxing, and a value of another type fails the cast. A stored 4 gives 5,
		// which is written back under the same name and returned.
		Integer i= ((Integer)gContext.getValue(counter))+1;
		gContext.setValue(counter,i);
		return i;
	}
  

}
