// Stand-in for the EJS run-time library, which no registry here serves; written from this project's calls.
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A button with two states, on while its variable is true: each state has its text, colours and
 * action, and a click runs the action of the state shown.
 */
public class ControlTwoStateButton extends ControlElement {

  private final JButton button = new JButton();
  private boolean on = true;
  private String textOn = "", textOff = "";
  private Color foreground, background, foregroundOff, backgroundOff;

  public ControlTwoStateButton() { button.addActionListener(e -> changed(null, null, on ? "actionOn" : "actionOff")); }

  public Object getObject() { return button; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": on = bool(value); break;
      case "textOn": textOn = (String) value; break;
      case "textOff": textOff = (String) value; break;
      case "foreground": foreground = color(value); break;
      case "background": background = color(value); break;
      case "foregroundOff": foregroundOff = color(value); break;
      case "backgroundOff": backgroundOff = color(value); break;
      default: super.apply(property, value);
    }
    button.setText(on ? textOn : textOff);
    button.setForeground(on ? foreground : foregroundOff);
    button.setBackground(on ? background : backgroundOff);
  }

}
