/*
 * Tests load the library by initializing a Java class, then evaluate Clojure forms in a new
 * namespace. They check the element strings the tag functions return, var metadata, the missing
 * -main, and the tags bound by the html namespace.
 */
package cynero;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import clojure.lang.Compiler;
import java.io.StringReader;
import org.junit.jupiter.api.Test;

class LibraryTest {
  // Loads the library as a Java caller does, then evaluates the forms in a fresh namespace
  static Object eval(String loaderClass, String forms) throws Exception {
    // Class.forName initializes the class, so its static initializer runs before any forms are
    // read.
    Class.forName(loaderClass);
    return Compiler.load(new StringReader(
        "(in-ns (gensym \"test\")) (clojure.core/refer 'clojure.core :exclude '[map meta]) " + forms));
  }

  @Test
  void assocToFnRendersTheDocstringExample() throws Exception {
    assertEquals("<html id=\"my-id\"><title>My Title</title></html>", eval("cynero.core",
        "(clj-template.core/assoc-to-fn [\"html\" \"title\"]) (html {:id \"my-id\"} (title \"My Title\"))"));
  }

  @Test
  void assocToFnSplitsAttributesFromBody() throws Exception {
    // With no arguments, first is nil and the body is empty, giving "<p></p>". The nil, {} and ""
    // leads are each dropped, giving "<p>x</p>".
    assertEquals("[\"<p></p>\" \"<p>a b</p>\" \"<p>x</p>\" \"<p>x</p>\" \"<p>x</p>\" \"<p a=\\\"1\\\" b=\\\"x\\\">y z</p>\"]",
        eval("cynero.core", "(clj-template.core/assoc-to-fn [\"p\"])"
            + " (pr-str [(p) (p \"a\" \"b\") (p nil \"x\") (p {} \"x\") (p \"\" \"x\") (p {:a 1 :b \"x\"} \"y\" \"z\")])"));
  }

  @Test
  void assocToFnUnbalancedTakesOnlyAttributes() throws Exception {
    assertEquals("[\"<img src=\\\"http://placehold.it/350x150\\\" />\" \"<br />\" \"<br class=\\\"c\\\" />\"]",
        eval("cynero.core", "(clj-template.core/assoc-to-fn-unbalanced [\"img\" \"br\"])"
            + " (pr-str [(img- {:src \"http://placehold.it/350x150\"}) (br-) (br- {:class \"c\"} \"ignored\")])"));
  }

  @Test
  void loadingRegistersTheNamespaceWithItsMetadata() throws Exception {
    // The var must carry its arglists and a line of 28 after require.
    assertEquals("[([tag-list]) 28]", eval("cynero.core", "(require 'clj-template.core)"
        + " (pr-str ((juxt :arglists :line) (clojure.core/meta #'clj-template.core/assoc-to-fn-unbalanced)))"));
    // With no -main var, the main entry point throws instead of running anything.
    Exception noMain = assertThrows(UnsupportedOperationException.class, () -> core.main(new String[0]));
    assertEquals("clj-template.core/-main not defined", noMain.getMessage());
  }

  @Test
  void htmlBindsBothFormsOfEveryTag() throws Exception {
    // Both p and br- come from one refer, and the head and body elements are joined by a single
    // space.
    assertEquals("<html><head><title>T</title></head> <body><p>a <br /> b</p></body></html>", eval("cynero.html",
        "(require '[clj-template.html :refer :all]) (html (head (title \"T\")) (body (p \"a\" (br-) \"b\")))"));
  }
}
