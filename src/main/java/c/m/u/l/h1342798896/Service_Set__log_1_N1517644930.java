/*
 * Adapts a generic action call into a typed one. runAction checks that exactly four parameters
 * arrived and converts each one through __check_arg__. It then hands them to __invoke_user_code__,
 * which passes the text to the manager's writeAtEnd action with ".log" as the first argument.
 * evaluate only forwards to runAction, so both entry points behave the same.
 */
package c.m.u.l.h1342798896;

import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__log_1_N1517644930 implements CompiledAction {

  /**
   * Converts one incoming parameter to the declared type. When Integer or Float is wanted, a
   * Double is narrowed; intValue truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2. Any
   * other pairing is a plain cast, and a null parameter passes through as null.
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
        // A failed cast is rethrown as IllegalArgumentException naming the action, the class found
        // and the class expected.
        throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "log", obj.getClass().getName(), cls.getName()));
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
    // The count includes the three context objects, so the caller supplies exactly one value of
    // its own, the line.
    if (_action_parameters.length != 4) {
      throw new IllegalArgumentException("Wrong number of parameters in call to ''log''");
    }
    com.mia.openapi.trans.TransformationManager manager = __check_arg__(com.mia.openapi.trans.TransformationManager.class, _action_parameters[0]);
    com.mia.openapi.trans.GlobalContext globalContext = __check_arg__(com.mia.openapi.trans.GlobalContext.class, _action_parameters[1]);
    com.mia.openapi.trans.LocalContext localContext = __check_arg__(com.mia.openapi.trans.LocalContext.class, _action_parameters[2]);
    String line = __check_arg__(java.lang.String.class, _action_parameters[3]);
    return __invoke_user_code__(manager, globalContext, localContext, line);
  }
  public java.lang.Void __invoke_user_code__(com.mia.openapi.trans.TransformationManager manager, com.mia.openapi.trans.GlobalContext globalContext, com.mia.openapi.trans.LocalContext localContext, String line) {
    {
        // Whatever writeAtEnd returns is dropped, and this method returns null.
        manager.invoke("writeAtEnd", ".log", line);
    }
    return null;
  }
}
