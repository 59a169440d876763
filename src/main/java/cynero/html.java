/*
 * Loads a Clojure resource when the class is initialized, then forwards main and the Object
 * methods equals, toString, hashCode and clone to functions held in Vars of the clj-template.html
 * namespace. Each method looks up its Var on every call. When the Var is unbound, main throws
 * UnsupportedOperationException and the others use Object's own behavior.
 */
package cynero;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class html
{


/**
 * Runs once on class initialization, before any Var below is read, so the loaded code can bind
 * them first.
 */
static
{
    ((IFn)RT.var("clojure.core", "load")).invoke("/cynero/html");
}

private final static Var mainVar = Var.internPrivate("clj-template.html","-main");

public static void main(String[] args){
    // The Var exists after interning even if undefined, so boundness, not presence, selects the
    // branch.
    IFn f = mainVar.isBound() ? (IFn)mainVar.get() : null;
    if (f != null)
        f.applyTo(RT.seq(args));
    else
        throw new UnsupportedOperationException("clj-template.html/-main not defined");
}

// --- begin overrides ---
private final static Var equalsVar = Var.internPrivate("clj-template.html","-equals");
private final static Var toStringVar = Var.internPrivate("clj-template.html","-toString");
private final static Var hashCodeVar = Var.internPrivate("clj-template.html","-hashCode");
private final static Var cloneVar = Var.internPrivate("clj-template.html","-clone");
public Object clone(){
    try {
        IFn f = cloneVar.isBound() ? (IFn)cloneVar.get() : null;
        if(f != null) {
            return f.invoke(this);
        } else {
            return super.clone();
        }
    } catch (Throwable t) {
        // Checked exceptions, such as the one from Object.clone, pass through rethrow$ without a
        // throws clause.
        throw rethrow$(t);
    }
}
public int hashCode(){
    IFn f = hashCodeVar.isBound() ? (IFn)hashCodeVar.get() : null;
    if(f != null) {
        return ((Number)f.invoke(this)).intValue();
    } else {
        return super.hashCode();
    }
}
public String toString(){
    IFn f = toStringVar.isBound() ? (IFn)toStringVar.get() : null;
    if(f != null) {
        return (String)f.invoke(this);
    } else {
        return super.toString();
    }
}
public boolean equals(Object obj){
    IFn f = equalsVar.isBound() ? (IFn)equalsVar.get() : null;
    if(f != null) {
        // A null or non-Boolean result from the function fails here.
        return ((Boolean)f.invoke(this,obj)).booleanValue();
    } else {
        return super.equals(obj);
    }
}

// --- end overrides ---

// Rethrows any throwable, checked ones included, without declaring it
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
}

}
