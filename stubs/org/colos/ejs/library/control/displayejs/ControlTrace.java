// Stand-in for the EJS run-time library, which no registry here serves; written from this project's calls.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** A trace that takes the point x,y at each update of the view. */
public class ControlTrace extends ControlElement {

  private final InteractiveTrace trace = new InteractiveTrace();
  private double x, y;

  public Object getObject() { return trace; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "x": x = number(value); break;
      case "y": y = number(value); break;
      case "norepeat": trace.norepeat = bool(value); break;
      case "color": trace.color = color(value); break;
      case "stroke": trace.stroke = (float) number(value); break;
      default: super.apply(property, value);
    }
  }

  protected void update() { trace.addPoint(x, y); }

}
