// Stand-in for the EJS run-time library, which no registry here serves; written from this project's calls.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.ElementSet;

/**
 * A set of elementnumber particles. A property given an array gives each particle its own entry;
 * any other value is given to all of them.
 */
public class ControlParticleSet extends ControlElement {

  private final ElementSet set = new ElementSet();

  public Object getObject() { return set; }

  protected void apply(String property, Object value) {
    if (property.equals("elementnumber")) set.setNumberOfElements((int) number(value));
    else if (!ControlParticle.PROPERTIES.contains(property)) super.apply(property, value);
    else for (int i = 0; i < set.elements.length; i++) {
      ControlParticle.set(set.elements[i], property, value instanceof double[] ? ((double[]) value)[i] : value);
    }
  }

}
