// Stand-in for the EJS run-time library, which no registry here serves; written from this project's calls.
package org.colos.ejs.library.control.displayejs;

import java.util.Set;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

/** A particle at x,y: a filled mark of sizex by sizey in its colour. */
public class ControlParticle extends ControlElement {

  /** The properties of a particle itself. */
  static final Set<String> PROPERTIES = Set.of("x", "y", "sizex", "sizey", "color");

  private final InteractiveParticle particle = new InteractiveParticle();

  public Object getObject() { return particle; }

  protected void apply(String property, Object value) {
    if (PROPERTIES.contains(property)) set(particle, property, value);
    else super.apply(property, value);
  }

  static void set(InteractiveParticle particle, String property, Object value) {
    switch (property) {
      case "x": particle.x = number(value); break;
      case "y": particle.y = number(value); break;
      case "sizex": particle.sizex = number(value); break;
      case "sizey": particle.sizey = number(value); break;
      default: particle.color = color(value);
    }
  }

}
