package com.coremedia.cap.workflow.authorization;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A constant defining a right.
 */
public enum Right {
  /**
   * The _READ to _TASK_RETRY ints below number these constants in declaration order (READ is 0,
   * TASK_RETRY is 15). They match ordinal() only as long as this order is kept.
   */
  READ("read"),
  WRITE("write"),
  SIGNAL("signal"),
  /**
   * The XML value drops the PROCESS_ or TASK_ prefix, so PROCESS_CREATE is written as "create".
   * Values must stay unique, because the lookup map keeps only the last constant for a repeated
   * value.
   */
  PROCESS_CREATE("create"),
  PROCESS_START("start"),
  PROCESS_SUSPEND("suspend"),
  PROCESS_RESUME("resume"),
  PROCESS_ABORT("abort"),
  TASK_ACCEPT("accept"),
  TASK_CANCEL("cancel"),
  TASK_ASSIGN("assign"),
  TASK_REJECT("reject"),
  TASK_DELEGATE("delegate"),
  TASK_COMPLETE("complete"),
  TASK_SKIP("skip"),
  TASK_RETRY("retry");

  /**
   * The right 'READ'.
   */
  public static final int _READ = 0;
  /**
   * The right 'WRITE'.
   */
  public static final int _WRITE = 1;
  /**
   * The right 'SIGNAL'.
   */
  public static final int _SIGNAL = 2;
  /**
   * The right 'PROCESS_CREATE'.
   */
  public static final int _PROCESS_CREATE = 3;
  /**
   * The right 'PROCESS_START'.
   */
  public static final int _PROCESS_START = 4;
  /**
   * The right 'PROCESS_SUSPEND'.
   */
  public static final int _PROCESS_SUSPEND = 5;
  /**
   * The right 'PROCESS_RESUME'.
   */
  public static final int _PROCESS_RESUME = 6;
  /**
   * The right 'PROCESS_ABORT'.
   */
  public static final int _PROCESS_ABORT = 7;
  /**
   * The right 'TASK_ACCEPT'.
   */
  public static final int _TASK_ACCEPT = 8;
  /**
   * The right 'TASK_CANCEL'.
   */
  public static final int _TASK_CANCEL = 9;
  /**
   * The right 'TASK_ASSIGN'.
   */
  public static final int _TASK_ASSIGN = 10;
  /**
   * The right 'TASK_REJECT'.
   */
  public static final int _TASK_REJECT = 11;
  /**
   * The right 'TASK_DELEGATE'.
   */
  public static final int _TASK_DELEGATE = 12;
  /**
   * The right 'TASK_COMPLETE'.
   */
  public static final int _TASK_COMPLETE = 13;
  /**
   * The right 'TASK_SKIP'.
   */
  public static final int _TASK_SKIP = 14;
  /**
   * The right 'TASK_RETRY'.
   */
  public static final int _TASK_RETRY = 15;

  /**
   * Enum constants are serialized by name only, so this field is never written and transient
   * changes nothing.
   */
  private transient String xmlDefinitionAttribute;
  
  private Right(String xmlDefinitionAttribute) {
    this.xmlDefinitionAttribute = xmlDefinitionAttribute;
  }

  /**
   * Returns the string that must be used as a value for the XML definition attribute.
   */
  public String getXmlDefinitionAttributeValue() {
    return xmlDefinitionAttribute;
  }
  
  /**
   * Returns the Right represented by the given string that must be used as a value for the XML definition attribute.
   */
  public static Right forXmlDefinitionAttributeValue(String right) {
    // The match is exact and case-sensitive; an unknown or null string yields null.
    return byXmlDefinitionAttributeValue.get(right);
  }
  
  /**
   * Returns true if the right is a process right, more precisely if
   * this right is one of:<br>
   * <br>
   * PROCESS_CREATE,<br>PROCESS_START,<br>PROCESS_SUSPEND,<br>
   * PROCESS_RESUME,<br>PROCESS_ABORT.
   */
  public boolean isProcessRight() {
    // READ, WRITE and SIGNAL are in neither set, so both this check and isTaskRight() return false
    // for them.
    return PROCESS_RIGHTS.contains(this);
  }

  /**
   * Returns true if the right is a task right, more precisely if
   * this right is one of:<br>
   * <br>
   * TASK_ACCEPT,<br>TASK_CANCEL,<br>TASK_ASSIGN,<br>TASK_REJECT,<br>
   * TASK_DELEGATE,<br>TASK_COMPLETE,<br>TASK_SKIP,<br>TASK_RETRY.
   */
  public boolean isTaskRight() {
    return TASK_RIGHTS.contains(this);
  }
  
  private static Map<String, Right> byXmlDefinitionAttributeValue;
  static {
    // This runs after all constants are built, so values() is complete here. An enum constructor
    // may not read this static map.
    byXmlDefinitionAttributeValue = new HashMap<String, Right>();
    for( Right right : Right.values() ) {
      byXmlDefinitionAttributeValue.put(right.getXmlDefinitionAttributeValue(), right);
    }    
  }

  
  /**
   * A collection of all right relevant with respect to processes.
   */
  public static final Set<Right> PROCESS_RIGHTS = 
    Collections.unmodifiableSet(new HashSet<Right>(Arrays.asList(PROCESS_CREATE,PROCESS_START,PROCESS_SUSPEND,PROCESS_RESUME,PROCESS_ABORT)));

  /**
   * A collection of all right relevant with respect to tasks.
   */
  public static final Set<Right> TASK_RIGHTS = 
    Collections.unmodifiableSet(new HashSet<Right>(Arrays.asList(TASK_ACCEPT,TASK_CANCEL,TASK_ASSIGN,TASK_REJECT,TASK_DELEGATE,TASK_COMPLETE,TASK_SKIP,TASK_RETRY)));
}
