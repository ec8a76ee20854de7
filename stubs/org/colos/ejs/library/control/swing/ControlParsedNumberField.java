// Stand-in for the EJS run-time library, which no registry here serves; written from this project's calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/** A number shown in its format, such as "t = 0.00 s". */
public class ControlParsedNumberField extends ControlElement {

  private final JTextField field = new JTextField();
  private double value;
  private String format = "0.00";

  public Object getObject() { return field; }

  protected void apply(String property, Object value) {
    if (property.equals("variable")) this.value = number(value);
    else if (property.equals("format")) format = (String) value;
    else super.apply(property, value);
    field.setText(format(format, this.value));
  }

}
