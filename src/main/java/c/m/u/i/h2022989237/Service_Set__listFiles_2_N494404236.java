/*
 * Lists the entries of a folder whose names end with a given extension. runAction requires five
 * arguments, types them with __check_arg__, and passes the folder and extension to
 * __invoke_user_code__. That method filters a single level of the folder's listing by name suffix.
 * It returns an empty array when the folder cannot be listed. The manager and contexts are passed
 * along unused.
 */
package c.m.u.i.h2022989237;

import com.mia.studio.kernel.compiler.CompiledAction;

import java.io.File;
import java.io.FileFilter;

@SuppressWarnings("unchecked")
public class Service_Set__listFiles_2_N494404236 implements CompiledAction {

  /**
   * Casts each argument to its expected class. A Double is converted when Integer or Float is
   * expected, truncating for Integer, so 5.6 gives 5. Other mismatches raise
   * IllegalArgumentException with the found and expected class names, and null is returned as
   * null.
   */
  private static <T> T __check_arg__(Class<T> _class, Object _value) {
    T _result_value = null;
    if (Integer.class.equals(_class) && _value instanceof Double) {
      int _result = ((Double) _value).intValue();
      _result_value = ((T) Integer.valueOf(_result));
    }
    else {
      if (Float.class.equals(_class) && _value instanceof Double) {
        float _result = ((Double) _value).floatValue();
        _result_value = ((T) Float.valueOf(_result));
      }
      else {
        try {
          _result_value = _class.cast(_value);
        }
        catch (Throwable _exc) {
          throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "listFiles", _value.getClass().getName(), _class.getName()));
        }
      }
    }
    return _result_value;
  }
  
  public Object evaluate(Object [] _action_parameters) {
    return runAction(_action_parameters);
  }
  
  public Object runAction(Object [] _action_parameters) {
    // The arguments are the manager, the two contexts, the folder as a File and the extension as a
    // String.
    if (_action_parameters.length != 5) {
      throw new IllegalArgumentException("Wrong number of parameters in call to ''listFiles''");
    }
    com.mia.openapi.trans.TransformationManager typed_manager = __check_arg__(com.mia.openapi.trans.TransformationManager.class, _action_parameters[0]);
    com.mia.openapi.trans.GlobalContext typed_gc = __check_arg__(com.mia.openapi.trans.GlobalContext.class, _action_parameters[1]);
    com.mia.openapi.trans.LocalContext typed_lc = __check_arg__(com.mia.openapi.trans.LocalContext.class, _action_parameters[2]);
    java.io.File typed_folder = __check_arg__(java.io.File.class, _action_parameters[3]);
    java.lang.String typed_extension = __check_arg__(java.lang.String.class, _action_parameters[4]);
    return __invoke_user_code__(typed_manager, typed_gc, typed_lc, typed_folder, typed_extension);
  }
  
  
  public java.io.File[]  __invoke_user_code__(com.mia.openapi.trans.TransformationManager openapitransmanager, com.mia.openapi.trans.GlobalContext global, com.mia.openapi.trans.LocalContext local, java.io.File folder, java.lang.String extension) {
    // The dot is added here, so extension is given without it: "txt" matches "a.txt" but not
    // "atxt". The match is case-sensitive and also accepts directories whose names end that way.
    final String ext = "."+extension;
    // Only direct children are tested; files inside subfolders are not searched. An empty
    // extension makes ext just ".", which matches only names ending in a dot.
    File[] files  = folder.listFiles(new FileFilter() {
      public boolean accept(final File entry) {
        return entry.getName().endsWith(ext);
      }
    });
    // A null listing means the folder is not a directory or could not be read; an empty array is
    // returned instead.
    if(files != null){
    return files;
    }
    return new File[0];
  }

  
}
