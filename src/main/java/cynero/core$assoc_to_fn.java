/*
 * For each tag string in the given seq, interns a variadic function of that name in the current
 * namespace and returns nil. Calling that function returns an element string. A leading map
 * becomes attributes through openTag, which the self-closing variant also uses. A leading nil or
 * empty string is dropped. The remaining arguments are passed through str and joined by single
 * spaces.
 */
package cynero;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Map;

public final class core$assoc_to_fn extends AFn {
  public static final Var nameVar = RT.var("clojure.core", "name");
  public static final Var strVar = RT.var("clojure.core", "str");

  public Object invoke(Object tagList) {
    for (ISeq tags = RT.seq(tagList); tags != null; tags = tags.next()) {
      // A tag that isn't a String fails here with ClassCastException before anything is interned
      // for it.
      final String tag = (String)tags.first();
      internInCurrentNs(tag, new RestFn() {
        public int getRequiredArity() { return 0; }

        protected Object doInvoke(Object args) {
          Object first = RT.first(args);
          // A map, even an empty one, nil and "" are treated as attributes and skipped. So (p ""
          // "x") gives "<p>x</p>", while (p "a" "b") keeps "a" and gives "<p>a b</p>".
          ISeq body = first instanceof IPersistentMap || first == null || "".equals(first) ? RT.next(args) : RT.seq(args);
          StringBuilder markup = openTag(tag, first).append('>');
          for (; body != null; body = body.next()) {
            // The space goes only between items, so a single item has no trailing space.
            markup.append(strVar.invoke(body.first())).append(body.next() == null ? "" : " ");
          }
          return markup.append("</").append(tag).append('>').toString();
        }
      });
    }
    return null;
  }

  static void internInCurrentNs(String name, IFn fn) {
    // This uses the namespace current when the call is made, not the one this class was loaded
    // for. A var that already exists there gets its root replaced.
    Var.intern((Namespace)RT.CURRENT_NS.deref(), Symbol.intern(null, name), fn);
  }

  // "<tag" and the attributes when attrs is a map
  static StringBuilder openTag(String tag, Object attrs) {
    StringBuilder markup = new StringBuilder("<").append(tag);
    if (attrs instanceof IPersistentMap) {
      for (ISeq entries = RT.seq(attrs); entries != null; entries = entries.next()) {
        Map.Entry entry = (Map.Entry)entries.first();
        // Keys go through name, so {:a 1 :b "x"} appends ` a="1" b="x"`.
        markup.append(' ').append(nameVar.invoke(entry.getKey())).append("=\"").append(strVar.invoke(entry.getValue())).append('"');
      }
    }
    return markup;
  }
}
