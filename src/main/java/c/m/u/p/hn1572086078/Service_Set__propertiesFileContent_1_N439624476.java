/*
 * Builds text in properties-file form from a map. Each key and its value go through the "property"
 * action via the manager, and a newline is appended after each result. runAction enforces four
 * parameters and type-checks the map before the loop runs.
 */
package c.m.u.p.hn1572086078;

import com.mia.openapi.Call;
import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__propertiesFileContent_1_N439624476 implements CompiledAction {

  /**
   * Doubles are narrowed for Integer or Float targets and anything else is cast; a mismatch
   * becomes IllegalArgumentException naming propertiesFileContent.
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
        throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "propertiesFileContent", obj.getClass().getName(), cls.getName()));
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
      throw new IllegalArgumentException("Wrong number of parameters in call to ''propertiesFileContent''");
    }
    com.mia.openapi.trans.TransformationManager manager = __check_arg__(com.mia.openapi.trans.TransformationManager.class, _action_parameters[0]);
    com.mia.openapi.trans.GlobalContext globalContext = __check_arg__(com.mia.openapi.trans.GlobalContext.class, _action_parameters[1]);
    com.mia.openapi.trans.LocalContext localContext = __check_arg__(com.mia.openapi.trans.LocalContext.class, _action_parameters[2]);
    // A raw Map is accepted, so the key and value types are not checked here; keys are cast to
    // String inside the loop.
    java.util.Map map = __check_arg__(java.util.Map.class, _action_parameters[3]);
    return __invoke_user_code__(manager, globalContext, localContext, map);
  }
  public String __invoke_user_code__(com.mia.openapi.trans.TransformationManager manager, com.mia.openapi.trans.GlobalContext globalContext, com.mia.openapi.trans.LocalContext localContext, java.util.Map map) {
    {
        // Starts empty, so an empty map yields the empty string.
        String fileContent = "";
        // Lines appear in the map's own iteration order. For example, {a=1, b=2} iterated in that
        // order, with property giving "a = 1" and "b = 2", produces "a = 1\nb = 2\n".
        java.util.Iterator it = map.keySet().iterator();
        while(it.hasNext() ) {
            // A key that is not a String throws ClassCastException here rather than
            // IllegalArgumentException.
            String key = (String)it.next();
            // Each pair is rendered by the "property" action and ends its own line. A null result
            // adds the text "null".
            fileContent += manager.invoke(new Call("property", key, map.get(key))) + "\n";
        }
        return fileContent;
    }

  }
}
