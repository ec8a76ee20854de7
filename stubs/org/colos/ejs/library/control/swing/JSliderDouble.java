// Stand-in for the EJS run-time library, which no registry here serves; written from this project's calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/**
 * A slider over real values from a minimum to a maximum. It stops only on its ticks: a value
 * between two goes to the closest.
 */
public class JSliderDouble extends JSlider {

  private double minimum = 0, maximum = 1, value;

  public JSliderDouble() { super(0, 100, 0); }

  public double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / getMaximum(); }

  public void setDoubleValue(double value) {
    this.value = value;
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum()));
  }

  public void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
    setDoubleValue(value);
  }

  public void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
    setDoubleValue(value);
  }

  /** The number of ticks from the minimum to the maximum, both included. */
  public void setTicks(int ticks) {
    setMaximum(ticks - 1);
    setDoubleValue(value);
  }

}
