/*
 * Looks up one entry in the properties cached under the fixed global-context key "properties".
 * runAction checks for four parameters and a String key. __invoke_user_code__ then reads the
 * cached object without loading anything itself, so the properties must be loaded beforehand, for
 * example through the properties action given only a path.
 */
package c.m.u.p.hn1572086078;

import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__propertyValue_1_550097110 implements CompiledAction {

  /**
   * Doubles are narrowed for Integer or Float targets and anything else is cast; a mismatch
   * becomes IllegalArgumentException naming propertyValue.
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
        throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "propertyValue", obj.getClass().getName(), cls.getName()));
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
    if (_action_parameters.length != 4) {
      throw new IllegalArgumentException("Wrong number of parameters in call to ''propertyValue''");
    }
    com.mia.openapi.trans.TransformationManager manager = __check_arg__(com.mia.openapi.trans.TransformationManager.class, _action_parameters[0]);
    com.mia.openapi.trans.GlobalContext globalContext = __check_arg__(com.mia.openapi.trans.GlobalContext.class, _action_parameters[1]);
    com.mia.openapi.trans.LocalContext localContext = __check_arg__(com.mia.openapi.trans.LocalContext.class, _action_parameters[2]);
    java.lang.String key = __check_arg__(java.lang.String.class, _action_parameters[3]);
    return __invoke_user_code__(manager, globalContext, localContext, key);
  }
  public java.lang.Object __invoke_user_code__(com.mia.openapi.trans.TransformationManager manager, com.mia.openapi.trans.GlobalContext globalContext, com.mia.openapi.trans.LocalContext localContext, String key) {
    {
        // Reads the cache only and never calls a loader, so the order of calls decides whether a
        // value is found.
        java.util.Properties props = ((java.util.Properties)globalContext.getValue("properties"));
        		if ( props != null ) {
        			// A missing key yields the empty string. With a=1 loaded, key "a" gives "1"
        			// and key "b" gives "".
        			return props.getProperty(key,"");
        		}
        		// null means nothing is cached yet, which callers can tell apart from the empty
        		// string returned for an absent key.
        		return null;
    }

  }
}
