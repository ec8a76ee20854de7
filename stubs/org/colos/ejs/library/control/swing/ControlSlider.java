// Stand-in for the EJS run-time library, which no registry here serves; written from this project's calls.
package org.colos.ejs.library.control.swing;

import java.awt.Font;

import javax.swing.BorderFactory;

import org.colos.ejs.library.control.ControlElement;

/**
 * A slider bound to a variable, its value shown in its format text. While the user holds it, its
 * variable is blocked, so that the running view does not pull it back; on release the variable
 * takes the value, and the action and the second action run.
 */
public class ControlSlider extends ControlElement {

  private final JSliderDouble slider = new JSliderDouble();
  private String format = "0.0";
  private boolean applying;

  public ControlSlider() {
    slider.addChangeListener(e -> {
      showValue();
      if (applying) return;
      if (slider.getValueIsAdjusting()) control.blockVariable(bindings.get("variable"));
      else changed("variable", slider.getDoubleValue(), "action");
    });
  }

  public Object getObject() { return slider; }

  protected void apply(String property, Object value) {
    applying = true;
    switch (property) {
      case "variable": slider.setDoubleValue(number(value)); break;
      case "minimum": slider.setDoubleMinimum(number(value)); break;
      case "maximum": slider.setDoubleMaximum(number(value)); break;
      case "ticks": slider.setTicks((int) number(value)); break;
      case "format": format = (String) value; break;
      default: super.apply(property, value);
    }
    applying = false;
    showValue();
  }

  /** The format text in a small font, so that the longest fits above its slider. */
  private void showValue() {
    slider.setBorder(BorderFactory.createTitledBorder(null, format(format, slider.getDoubleValue()), 0, 0, slider.getFont().deriveFont(Font.PLAIN, 10f)));
  }

}
