/*
 * Looks up a localized message by its label in a properties file and returns it with the label
 * prefixed in brackets. runAction requires exactly eight arguments and types each one with
 * __check_arg__ before handing them to __invoke_user_code__. That method builds a file path from
 * the folder, the file name and the default locale's language, then asks the transformation
 * manager to read it as properties. If the result is empty, it reads the file without the language
 * suffix instead. A found value is run through MessageFormat when parameters are given.
 */
package c.m.u.i.h1364485349;

import com.mia.studio.kernel.compiler.CompiledAction;

import java.io.File;

@SuppressWarnings("unchecked")
public class Service_Set__getMessage_5_54536383 implements CompiledAction {

  /**
   * Turns an untyped argument into the expected class. A Double is narrowed when an Integer or
   * Float is expected, so 3.7 becomes Integer 3 because intValue truncates toward zero. Any other
   * mismatch makes the cast fail and is rethrown as IllegalArgumentException naming the found and
   * expected classes. A null value casts to null without error.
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
          throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "getMessage", _value.getClass().getName(), _class.getName()));
        }
      }
    }
    return _result_value;
  }
  
  public Object evaluate(Object [] _action_parameters) {
    return runAction(_action_parameters);
  }
  
  public Object runAction(Object [] _action_parameters) {
    // The order is fixed: manager, global context, local context, label, params, folder path, file
    // name, context.
    if (_action_parameters.length != 8) {
      throw new IllegalArgumentException("Wrong number of parameters in call to ''getMessage''");
    }
    com.mia.openapi.trans.TransformationManager typed_manager = __check_arg__(com.mia.openapi.trans.TransformationManager.class, _action_parameters[0]);
    com.mia.openapi.trans.GlobalContext typed_gc = __check_arg__(com.mia.openapi.trans.GlobalContext.class, _action_parameters[1]);
    com.mia.openapi.trans.LocalContext typed_lc = __check_arg__(com.mia.openapi.trans.LocalContext.class, _action_parameters[2]);
    java.lang.String typed_label = __check_arg__(java.lang.String.class, _action_parameters[3]);
    java.lang.Object[] typed_params = __check_arg__(java.lang.Object[].class, _action_parameters[4]);
    java.lang.String typed_folderPath = __check_arg__(java.lang.String.class, _action_parameters[5]);
    java.lang.String typed_fileName = __check_arg__(java.lang.String.class, _action_parameters[6]);
    java.lang.String typed_context = __check_arg__(java.lang.String.class, _action_parameters[7]);
    return __invoke_user_code__(typed_manager, typed_gc, typed_lc, typed_label, typed_params, typed_folderPath, typed_fileName, typed_context);
  }
  
  
  public java.lang.String  __invoke_user_code__(com.mia.openapi.trans.TransformationManager openapitransmanager, com.mia.openapi.trans.GlobalContext global, com.mia.openapi.trans.LocalContext local, java.lang.String label, java.lang.Object[] params, java.lang.String folderPath, java.lang.String fileName, java.lang.String context) {
    // With language "fr", folder "msgs" and file "app", the path is msgs/app_fr.properties when
    // the separator is "/".
    java.lang.String language=java.util.Locale.getDefault().getLanguage();
    java.lang.String nameFile=fileName+"_"+language;
    java.lang.String path=folderPath+File.separator+nameFile+".properties";
    java.lang.String message="No message found in "+path;
    // The context string gets the same language suffix as the file name, and the result is cast to
    // Properties, so the manager must return one.
    java.lang.Object val=openapitransmanager.invoke("properties", path,context+"_"+language);
    // Only emptiness triggers the fallback, so a language file that exists but has no entries is
    // also replaced by the plain file.
    if(((java.util.Properties)val).isEmpty()){
    // fall back to the file without the language suffix
    path=folderPath+File.separator+fileName+".properties";
     val=openapitransmanager.invoke("properties", path,context);
    }
    java.lang.String valeur=((java.util.Properties)val).getProperty(label);
    if(valeur != null){
    message=valeur;
    // With an empty params array the raw value is returned, so its quotes and braces are not
    // processed; with params, "Hello {0}" and {"x"} give "Hello x".
    if(params.length != 0) {
    java.text.MessageFormat formatter = new java.text.MessageFormat("");
    formatter.applyPattern(valeur);
    message=formatter.format(params);
    }
    }
    // The label is always prefixed. A missing key yields "[label]No message found in " followed by
    // the language file's path, also when the fallback file was read.
    return "["+label+"]"+message;
  }
  
}
