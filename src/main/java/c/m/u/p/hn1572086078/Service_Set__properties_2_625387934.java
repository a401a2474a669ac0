/*
 * Loads a properties file at most once per cache key. The global context is checked under key
 * first, and only on a miss is the file at path read, stored under that key and returned. Later
 * calls with the same key return the cached object even when path differs, until that entry is
 * replaced or cleared. runAction expects five parameters: the three context objects, then path and
 * key.
 */
package c.m.u.p.hn1572086078;

import com.mia.studio.kernel.compiler.CompiledAction;

public class Service_Set__properties_2_625387934 implements CompiledAction {

  /**
   * Doubles are narrowed for Integer or Float targets and anything else is cast; a mismatch
   * becomes IllegalArgumentException naming properties.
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
        throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "properties", obj.getClass().getName(), cls.getName()));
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
    if (_action_parameters.length != 5) {
      throw new IllegalArgumentException("Wrong number of parameters in call to ''properties''");
    }
    com.mia.openapi.trans.TransformationManager manager = __check_arg__(com.mia.openapi.trans.TransformationManager.class, _action_parameters[0]);
    com.mia.openapi.trans.GlobalContext globalContext = __check_arg__(com.mia.openapi.trans.GlobalContext.class, _action_parameters[1]);
    com.mia.openapi.trans.LocalContext localContext = __check_arg__(com.mia.openapi.trans.LocalContext.class, _action_parameters[2]);
    java.lang.String path = __check_arg__(java.lang.String.class, _action_parameters[3]);
    java.lang.String key = __check_arg__(java.lang.String.class, _action_parameters[4]);
    return __invoke_user_code__(manager, globalContext, localContext, path, key);
  }
  public java.util.Properties __invoke_user_code__(com.mia.openapi.trans.TransformationManager manager, com.mia.openapi.trans.GlobalContext globalContext, com.mia.openapi.trans.LocalContext localContext, String path, String key) {
    {
        // load the file only when no cached properties are found in the global context
        java.util.Properties props = ((java.util.Properties)globalContext.getValue(key));
        		// Only null counts as a miss; an empty Properties cached earlier is reused as it
        		// is.
        		if ( props == null ) {
        			props = new java.util.Properties();
        			// try-with-resources closes the stream whether or not load succeeds.
        			try (java.io.FileInputStream fis = new java.io.FileInputStream(path)) {
        				props.load( fis );
        			} catch(java.io.IOException ioe) {
        				System.err.println("Error : can't load properties file" );
        				System.err.println("at : " + path );
        				System.err.println("caused by : " + ioe.getMessage() );
        			}
        			// Stored under the key it was looked up by. properties(path) uses "properties",
        			// which propertyValue reads and reload clears.
        			globalContext.setValue(key,props);
        		}
        		// Returns the very object that was cached, so changes the caller makes to it are
        		// seen by later lookups under the same key.
        		return props;
    }

  }
}
