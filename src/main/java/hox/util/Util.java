package hox.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Reflection helpers.
 */
public class Util {

  /**
   * Returns the name of the public static String constant of the class that holds the value, or
   * prefix + value when no constant does.
   */
  public static String getConstantName(Class clazz, String prefix, String value) {
    for (Field field : clazz.getFields()) {
      if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
        try {
          if (value != null && value.equals(field.get(null))) {
            return field.getName();
          }
        } catch (IllegalAccessException e) {
          // public fields are always readable
        }
      }
    }
    return prefix + value;
  }
}
