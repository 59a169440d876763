package cynero;

import clojure.lang.AFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class core$add_to_loaded_libs extends AFn {
  public static final Var commuteVar = RT.var("clojure.core", "commute");
  public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
  public static final Var conjVar = RT.var("clojure.core", "conj");
  public static final AFn nsSymbol = Symbol.intern(null, "clj-template.core");

  public Object invoke() {
    return commuteVar.invoke(loadedLibsVar.deref(), conjVar.getRawRoot(), nsSymbol);
  }
}
