// Stand-in for the EJS run-time library, which no registry here serves; written from this project's calls.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * What the Simulation and the model ask of a view.
 */
public interface View {

  ControlElement getElement(String name);

  Component getComponent(String name);

  /** Sets the elements' constant properties again. */
  void reset();

  /** Shows the model's current values. */
  void update();

}
