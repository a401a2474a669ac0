/*
 * Reloads from a default location. It asks the manager's defaultPropertiesFilePath action for a
 * path and passes the result as the single argument of a reload call, so the reload that takes a
 * path does the clearing and reading. runAction accepts exactly three parameters, the context
 * objects, with no value of the caller's own.
 */
package c.m.u.p.hn1572086078;

import com.mia.openapi.Call;
import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__reload_360353041 implements CompiledAction {

  /**
   * Doubles are narrowed for Integer or Float targets and anything else is cast; a mismatch
   * becomes IllegalArgumentException naming reload.
   */
  private static<T> T __check_arg__(Class<T> cls, Object obj) {
    T ret = null;
    if (cls.equals(java.lang.Integer.class) && (obj instanceof java.lang.Double)) {
      //force cast from javascript Double to plain old int
      ret = cls.cast(Integer.valueOf(((java.lang.Double)obj).intValue()));
    } else if (cls.equals(java.lang.Float.class) && (obj instanceof java.lang.Double)) {
      //force cast from javascript Double to plain old float
      ret = cls.cast(Float.valueOf(((java.lang.Double)obj).floatValue()));
    } else {
      try {
        ret = cls.cast(obj);
      } catch (java.lang.Throwable e) {
        throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "reload", obj.getClass().getName(), cls.getName()));
      }
    }
    return ret;
  }

  @Override
  public java.lang.Object evaluate(java.lang.Object[] _action_parameters) {
    return runAction(_action_parameters);
  }
  
  @Override
  public java.lang.Object runAction(java.lang.Object[] _action_parameters) {
    if (_action_parameters.length != 3) {
      throw new IllegalArgumentException("Wrong number of parameters in call to ''reload''");
    }
    com.mia.openapi.trans.TransformationManager manager = __check_arg__(com.mia.openapi.trans.TransformationManager.class, _action_parameters[0]);
    com.mia.openapi.trans.GlobalContext globalContext = __check_arg__(com.mia.openapi.trans.GlobalContext.class, _action_parameters[1]);
    com.mia.openapi.trans.LocalContext localContext = __check_arg__(com.mia.openapi.trans.LocalContext.class, _action_parameters[2]);
    return __invoke_user_code__(manager, globalContext, localContext);
  }
  public java.lang.Void __invoke_user_code__(com.mia.openapi.trans.TransformationManager manager, com.mia.openapi.trans.GlobalContext globalContext, com.mia.openapi.trans.LocalContext localContext) {
    {
        // The inner result is passed on without a check here. If it is not a String, the reload
        // that takes a path rejects it with IllegalArgumentException.
        manager.invoke(new Call("reload",manager.invoke("defaultPropertiesFilePath")));
    }

    return null;
  }
}
