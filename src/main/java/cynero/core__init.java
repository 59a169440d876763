/*
 * Loads a Clojure namespace by running `in-ns` on the `clj-template.core` symbol, referring
 * `clojure.core`, and binding two vars, `assoc-to-fn` and `assoc-to-fn-unbalanced`, to function
 * objects. Each var gets a metadata map holding its arglists, docstring and source file, line and
 * column. The static initializer builds every symbol, keyword and metadata map in `__init0`, then
 * calls `load`, which reads those fields. `load` therefore depends on `__init0` having run first.
 */
package cynero;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class core__init {
  public static Var inNsVar;
  public static AFn nsSymbol;
  public static AFn clojureCoreSymbol;
  public static Var assocToFnVar;
  public static Keyword fileKeyword;
  public static Keyword columnKeyword;
  public static Object columnValue;
  public static Keyword lineKeyword;
  public static Object lineValue;
  public static Keyword arglistsKeyword;
  public static Object arglistsTagList;
  public static Keyword docKeyword;
  public static AFn assocToFnMeta;
  public static Var assocToFnUnbalancedVar;
  public static Object lineValueUnbalanced;
  public static Object arglistsTagListUnbalanced;
  public static AFn assocToFnUnbalancedMeta;
  static
  {
    try
    {
      // Fills the static fields that `load` reads; skipping this leaves `inNsVar` null and `load`
      // would fail.
      __init0();
      
      // Pushes thread bindings for the current namespace and class loader; the `finally` below
      // pops them even when `load` throws.
      Compiler.pushNSandLoader(Class.forName("cynero.core__init").getClassLoader());
      
      try
      {
        load();
      }
      finally
      {
        Var.popThreadBindings();
      } } catch (Throwable e) { throw rethrow(e);
    }
  }
  
  public static void load() throws Exception { ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
    new core$refer_clojure().invoke();
    // The namespace is recorded in the loaded-libs set inside an STM transaction unless it is
    // `clojure.core` itself.
    if (!(((Symbol)nsSymbol).equals(clojureCoreSymbol))) {
      LockingTransaction.runInTransaction(new core$add_to_loaded_libs());
    }
    
    // Metadata is set before the root is bound, so the var carries its docs as soon as it holds a
    // function.
    assocToFnVar.setMeta((IPersistentMap)assocToFnMeta);
    
    assocToFnVar.bindRoot(new core$assoc_to_fn());
    
    assocToFnUnbalancedVar.setMeta((IPersistentMap)assocToFnUnbalancedMeta);
    
    assocToFnUnbalancedVar.bindRoot(new core$assoc_to_fn_unbalanced());
  }
  
  public static void __init0() {
    inNsVar = RT.var("clojure.core", "in-ns");
    nsSymbol = Symbol.intern(null, "clj-template.core");
    clojureCoreSymbol = Symbol.intern(null, "clojure.core");
    assocToFnVar = RT.var("clj-template.core", "assoc-to-fn");
    fileKeyword = RT.keyword(null, "file");
    columnKeyword = RT.keyword(null, "column");
    columnValue = 1;
    lineKeyword = RT.keyword(null, "line");
    lineValue = 5;
    arglistsKeyword = RT.keyword(null, "arglists");
    // A list holding one vector `[tag-list]`, describing a single arity with one parameter.
    arglistsTagList = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "tag-list"))));
    docKeyword = RT.keyword(null, "doc");
    assocToFnMeta = (AFn)RT.map(arglistsKeyword, arglistsTagList, columnKeyword, columnValue, docKeyword, "Associates a given list of tags into clojure functions which will output bracket-attribute markup\n\n  `(assoc-to-fn [\"html\" \"title\"])`\n\n  `(html {:id \"my-id\"} (title \"My Title\"))` => `<html id=\"my-id\"><title>My Title</title></html>`", lineKeyword, lineValue, fileKeyword, "cynero/core.clj");
    assocToFnUnbalancedVar = RT.var("clj-template.core", "assoc-to-fn-unbalanced");
    lineValueUnbalanced = 28;
    arglistsTagListUnbalanced = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "tag-list"))));
    assocToFnUnbalancedMeta = (AFn)RT.map(arglistsKeyword, arglistsTagListUnbalanced, columnKeyword, columnValue, docKeyword, "Like above, except the bracket-attribute markup will output unbalanced nodes and the function bindings end with a\n  dash (-). Cannot add any `body` elements with these functions.\n\n  `(assoc-to-fn-unbalanced [\"img\" \"br\"])`\n\n  `(img- {:src \"http://placehold.it/350x150\"})` => `<img src=\"http://placehold.it/350x150\" />`\n  `(br-)` => `<br />`", lineKeyword, lineValueUnbalanced, fileKeyword, "cynero/core.clj");
  }
  
  /**
   * The unchecked generic cast lets a checked exception escape without being declared; the return
   * type only lets callers write `throw rethrow(e)`.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t)
    throws T
  {
    throw ((T)t);
  }
}
