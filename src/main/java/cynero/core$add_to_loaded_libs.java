/*
 * Adds the namespace symbol held by core__init to clojure.core's *loaded-libs* ref by commuting
 * conj onto it, so require treats the library as already loaded.
 */
package cynero;

import clojure.lang.AFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$add_to_loaded_libs extends AFn {
  public static final Var commuteVar = RT.var("clojure.core", "commute");
  public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
  public static final Var conjVar = RT.var("clojure.core", "conj");

  public Object invoke() {
    return commuteVar.invoke(loadedLibsVar.deref(), conjVar.getRawRoot(), core__init.nsSymbol);
  }
}
