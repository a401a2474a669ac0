/*
 * Turns a generic four-argument action call into a lookup of a model's file path. evaluate
 * delegates to runAction, which rejects any array whose length is not four and converts each entry
 * through checkArg. It then passes the typed manager, contexts and model ID to
 * __invoke_user_code__, which asks the TransformationManager for the model's File and returns its
 * path string.
 */
package c.m.u.c.h755669754;

import com.mia.openapi.trans.GlobalContext;
import com.mia.openapi.trans.LocalContext;
import com.mia.openapi.trans.TransformationManager;
import com.mia.studio.kernel.compiler.CompiledAction;

import java.io.File;

public class Service_Set__getModelFilePath_1_1789325438 implements CompiledAction {

	/**
	 * A Double is narrowed when an Integer or Float is expected, so 2.9 becomes Integer 2. A null
	 * argument passes through cast unchanged. Any other type mismatch is rethrown as an
	 * IllegalArgumentException naming getModelFilePath and both class names.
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
				throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "getModelFilePath", arg.getClass().getName(), cls.getName()));
			}
		}
		return res;
	}
	
	public Object evaluate(Object[] parameters) {
		return runAction(parameters);
	}

	public Object runAction(Object[] parameters) {
		if (parameters.length!=4) {throw new IllegalArgumentException("Wrong number of parameters in call to ''getModelFilePath''");}
		TransformationManager manager = checkArg(TransformationManager.class, parameters[0]);
		GlobalContext globalContext = checkArg(GlobalContext.class, parameters[1]);
		LocalContext localContext = checkArg(LocalContext.class, parameters[2]);
		String modelID = checkArg(String.class, parameters[3]);
		
		return __invoke_user_code__(manager, globalContext, localContext, modelID);
	}
	public String __invoke_user_code__(TransformationManager tManager, GlobalContext gContext, LocalContext xContext, String modelID) {
		File file= tManager.getModelFilePath(modelID);
		// When the manager gives back no File, the action returns null rather than a path string.
		if(file!=null) return file.getPath();
		return null;
	}




}
