// Stand-in for the EJS run-time library, which no registry here serves; written from this project's calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** A button: a click runs its action, then the second action. */
public class ControlButton extends ControlElement {

  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(e -> changed(null, null, "action")); }

  public Object getObject() { return button; }

  protected void apply(String property, Object value) {
    if (property.equals("text")) button.setText(String.valueOf(value));
    else super.apply(property, value);
  }

}
