/*
 * Refers clojure.core's public vars into the current namespace while Compiler.LOADER is bound to
 * this class's loader. The finally pops that binding even if refer throws.
 */
package cynero;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$refer_clojure extends AFn {
  public static final Var referVar = RT.var("clojure.core", "refer");

  public Object invoke() {
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try
    {
      return referVar.invoke(core__init.clojureCoreSymbol);
    }
    finally
    {
      Var.popThreadBindings();
    }
  }
}
