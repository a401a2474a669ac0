/*
 * Appends one line of text to a file, creating the file if it does not exist. runAction requires
 * five arguments, types them with __check_arg__, and passes the path and content to
 * __invoke_user_code__. That method opens the file in append mode through a buffered writer,
 * writes the content and a line separator, then closes both writers. I/O failures while writing or
 * closing the buffered writer surface as UncheckedIOException, and the result is always null.
 */
package c.m.u.i.h2022989237;

import com.mia.studio.kernel.compiler.CompiledAction;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;

@SuppressWarnings("unchecked")
public class Service_Set__writeAtEnd_2_N797803020 implements CompiledAction {

  /**
   * Casts each argument to its expected class, turning a Double into an Integer (truncated, 1.5
   * gives 1) or a Float when that type is expected. Other mismatches become
   * IllegalArgumentException naming both classes, and null stays null.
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
          throw new IllegalArgumentException(String.format("Bad parameter type in call to %s. Found '%s' when expected '%s'.", "writeAtEnd", _value.getClass().getName(), _class.getName()));
        }
      }
    }
    return _result_value;
  }
  
  public Object evaluate(Object [] _action_parameters) {
    return runAction(_action_parameters);
  }
  
  public Object runAction(Object [] _action_parameters) {
    if (_action_parameters.length != 5) {
      throw new IllegalArgumentException("Wrong number of parameters in call to ''writeAtEnd''");
    }
    com.mia.openapi.trans.TransformationManager typed_manager = __check_arg__(com.mia.openapi.trans.TransformationManager.class, _action_parameters[0]);
    com.mia.openapi.trans.GlobalContext typed_gc = __check_arg__(com.mia.openapi.trans.GlobalContext.class, _action_parameters[1]);
    com.mia.openapi.trans.LocalContext typed_lc = __check_arg__(com.mia.openapi.trans.LocalContext.class, _action_parameters[2]);
    java.lang.String typed_path = __check_arg__(java.lang.String.class, _action_parameters[3]);
    java.lang.String typed_content = __check_arg__(java.lang.String.class, _action_parameters[4]);
    return __invoke_user_code__(typed_manager, typed_gc, typed_lc, typed_path, typed_content);
  }
  
  
  public java.lang.Void  __invoke_user_code__(com.mia.openapi.trans.TransformationManager openapitransmanager, com.mia.openapi.trans.GlobalContext global, com.mia.openapi.trans.LocalContext local, java.lang.String path, java.lang.String content) {
    FileWriter fw = null;
    BufferedWriter fichier = null;
    try {
      // The true flag selects append mode, so existing content is kept and the text goes after it,
      // encoded with the default charset.
      fw = new FileWriter(path, true);
      fichier = new BufferedWriter(fw);
      fichier.write(content);
      // newLine writes the system line separator, "\n" on Unix and "\r\n" on Windows, so each call
      // adds exactly one terminated line.
      fichier.newLine();
    }
    catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    finally {
      // Closing the buffered writer flushes its text into fw and closes fw too. An exception
      // thrown here replaces any exception already propagating from the try block.
      try {
        if (fichier != null) {
          fichier.close();
        }
      }
      catch (IOException ex) {
        throw new UncheckedIOException(ex);
      }
      // Closing fw again has no effect once it is closed, and a failure here is only printed, not
      // rethrown.
      try {
        if (fw != null) {
          fw.close();
        }
      }
      catch (IOException ex) {
        ex.printStackTrace();
      }
    }
    // The declared Void return type admits only null.
    return null;
  }
  
}
