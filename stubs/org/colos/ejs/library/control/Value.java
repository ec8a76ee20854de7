// Stand-in for the EJS run-time library, which no registry here serves; written from this project's calls.
package org.colos.ejs.library.control;

/** The value a view holds under a variable's name. */
public class Value {

  private final Object object;

  Value(Object object) { this.object = object; }

  public Object getObject() { return object; }

}
