/*
 * For each tag, interns a function named by the tag plus "-" that returns a self-closing element.
 * Only the first argument is used, as attributes when it is a map. Any later arguments are
 * ignored.
 */
package cynero;

import clojure.lang.AFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;

public final class core$assoc_to_fn_unbalanced extends AFn {
  public Object invoke(Object tagList) {
    for (ISeq tags = RT.seq(tagList); tags != null; tags = tags.next()) {
      final String tag = (String)tags.first();
      core$assoc_to_fn.internInCurrentNs(tag + "-", new RestFn() {
        public int getRequiredArity() { return 0; }

        protected Object doInvoke(Object args) {
          // (br- {:class "c"} "ignored") gives "<br class=\"c\" />". (br-) gives "<br />".
          return core$assoc_to_fn.openTag(tag, RT.first(args)).append(" />").toString();
        }
      });
    }
    return null;
  }
}
