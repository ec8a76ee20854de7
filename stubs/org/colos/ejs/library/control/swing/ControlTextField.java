// Stand-in for the EJS run-time library, which no registry here serves; written from this project's calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/** A line of text. */
public class ControlTextField extends ControlElement {

  private final JTextField field = new JTextField();

  public Object getObject() { return field; }

  protected void apply(String property, Object value) {
    if (property.equals("value")) field.setText(String.valueOf(value));
    else super.apply(property, value);
  }

}
