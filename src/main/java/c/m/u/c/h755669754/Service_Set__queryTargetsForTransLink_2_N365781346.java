/*
 * Forwards a query for the targets of a named transformation link from a source EObject to the
 * TransformationManager, and returns the manager's List as the action result. evaluate delegates
 * to runAction, which requires exactly five arguments: manager, global context, local context,
 * link name and source element. Each argument is typed by checkArg before the call.
 */
package c.m.u.c.h755669754;

import com.mia.openapi.trans.GlobalContext;
import com.mia.openapi.trans.LocalContext;
import com.mia.openapi.trans.TransformationManager;
import com.mia.studio.kernel.compiler.CompiledAction;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class Service_Set__queryTargetsForTransLink_2_N365781346 implements CompiledAction {

	/**
	 * A Double is narrowed to Integer or Float when one of those is expected, for example 7.9 to
	 * 7. Other casts that fail, such as a String supplied where an EObject is wanted, become an
	 * IllegalArgumentException naming queryTargetsForTransLink.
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
				throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "queryTargetsForTransLink", arg.getClass().getName(), cls.getName()));
			}
		}
		return res;
	}
	
	public Object evaluate(Object[] parameters) {
		return runAction(parameters);
	}

	public Object runAction(Object[] parameters) {
		if (parameters.length!=5) {throw new IllegalArgumentException("Wrong number of parameters in call to ''queryTargetsForTransLink''");}
		TransformationManager manager = checkArg(TransformationManager.class, parameters[0]);
		GlobalContext globalContext = checkArg(GlobalContext.class, parameters[1]);
		LocalContext localContext = checkArg(LocalContext.class, parameters[2]);
		String name = checkArg(String.class, parameters[3]);
		// The source must be an EMF EObject. A non-null value of any other type stops here, before
		// the manager is called.
		EObject eObject = checkArg(EObject.class, parameters[4]);
		
		return __invoke_user_code__(manager, globalContext, localContext, name, eObject);
	}
	
	  public List __invoke_user_code__(TransformationManager tManager, GlobalContext gContext, LocalContext xContext, String linkName, EObject source) {
	        return tManager.queryTargetsForTransLink(linkName, source);
	    }

}
