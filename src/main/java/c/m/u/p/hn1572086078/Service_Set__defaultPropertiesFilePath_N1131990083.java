/*
 * Returns the absolute path of default.properties, resolved against the process working directory,
 * as an action the host runs with its three context values. evaluate hands straight to runAction,
 * which checks the argument count, casts each context value through __check_arg__ and then calls
 * __invoke_user_code__. __invoke_user_code__ ignores all three context values, so the result
 * depends only on the working directory.
 */
package c.m.u.p.hn1572086078;

import com.mia.studio.kernel.compiler.CompiledAction;

/**
 * Gives the path of the default properties file, default.properties in the working directory.
 */
public class Service_Set__defaultPropertiesFilePath_N1131990083 implements CompiledAction {

  /**
   * Narrows a Double to Integer or Float when that type is asked for, truncating toward zero (1.9
   * becomes 1, -1.9 becomes -1); any other value is cast as is. A failed cast becomes an
   * IllegalArgumentException that names this action. A null passes through as null, because
   * Class.cast accepts null.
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
        throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "defaultPropertiesFilePath", obj.getClass().getName(), cls.getName()));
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
    // Takes only the three context arguments.
    if (_action_parameters.length != 3) {
      // The manager puts its three context values ahead of the user arguments, so exactly three
      // entries means this action takes no user arguments.
      throw new IllegalArgumentException("Wrong number of parameters in call to ''defaultPropertiesFilePath''");
    }
    com.mia.openapi.trans.TransformationManager manager = __check_arg__(com.mia.openapi.trans.TransformationManager.class, _action_parameters[0]);
    com.mia.openapi.trans.GlobalContext globalContext = __check_arg__(com.mia.openapi.trans.GlobalContext.class, _action_parameters[1]);
    com.mia.openapi.trans.LocalContext localContext = __check_arg__(com.mia.openapi.trans.LocalContext.class, _action_parameters[2]);
    return __invoke_user_code__(manager, globalContext, localContext);
  }
  public java.lang.String __invoke_user_code__(com.mia.openapi.trans.TransformationManager manager, com.mia.openapi.trans.GlobalContext globalContext, com.mia.openapi.trans.LocalContext localContext) {
    {
        // getAbsolutePath only builds the path and never touches the disk, so the result is the
        // same whether or not the file exists.
        return new java.io.File("default.properties").getAbsolutePath();
    }

  }
}
