// Stands in for Kawa 1's kawa.lang.Promise, which Kawa 3.1.1 no longer has: a promise of a
// thunk, forced once by kawa.lib.misc.force.
package kawa.lang;

import gnu.mapping.Procedure;

public class Promise extends gnu.mapping.Promise<Object> {
  public Promise(Procedure thunk) {
    super(thunk);
  }
}
