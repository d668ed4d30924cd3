package hox.util;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * String helpers.
 */
public class StringUtil {

  /**
   * Splits the string at any of the delimiter characters.
   *
   * @return the non-empty tokens, in order
   */
  public static String[] tokenize(String string, String delimiters) {
    List<String> tokens = new ArrayList<String>();
    StringTokenizer tokenizer = new StringTokenizer(string, delimiters);
    while (tokenizer.hasMoreTokens()) {
      tokens.add(tokenizer.nextToken());
    }
    return tokens.toArray(new String[tokens.size()]);
  }
}
