// Stand-in for the EJS run-time library, which no registry here serves; written from this project's calls.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Point;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.JTextComponent;

/**
 * One element of a view, set up through text properties. A value in %name%, or one that names a
 * variable the view holds, binds the property to that variable; any other value is a constant, its
 * surrounding double quotes left out. Properties named action..., on... and _ejs_SecondAction_ are
 * the element's actions.
 */
public abstract class ControlElement {

  private static final Pattern NUMBER = Pattern.compile("[#0,]*[#0](\\.[#0]+)?");

  /** Where the default screen starts: windows are placed relative to it. */
  protected static Point screenOrigin = new Point();

  protected EjsControl control;
  protected String name;
  protected final Map<String, String> bindings = new HashMap<>();
  private final Map<String, String> actions = new HashMap<>();
  private String position;

  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    if (property.startsWith("action") || property.startsWith("on") || property.equals("_ejs_SecondAction_")) {
      actions.put(property, value);
    } else if (value.matches("%\\w+%") || control.holds(value)) {
      String variable = value.replace("%", "");
      bindings.put(property, variable);
      if (control.holds(variable)) apply(property, control.getValue(variable).getObject());
    } else {
      apply(property, value.replaceAll("^\"(.*)\"$", "$1"));
    }
    return this;
  }

  /** Gives a property its value, a constant or that of the variable it is bound to. */
  protected void apply(String property, Object value) {
    switch (property) {
      case "parent": control.getElement((String) value).add(this); break;
      case "position": position = ((String) value).substring(0, 1).toUpperCase() + ((String) value).substring(1); break;
      case "layout": ((Container) getObject()).setLayout(layout((String) value)); break;
      case "size": ((Component) getObject()).setPreferredSize(dimension(value)); break;
      case "visible": if (((Component) getObject()).isVisible() != bool(value)) ((Component) getObject()).setVisible(bool(value)); break;
      case "font": ((Component) getObject()).setFont(Font.decode(((String) value).replace(',', '-'))); break;
      case "foreground": ((Component) getObject()).setForeground(color(value)); break;
      case "background": ((Component) getObject()).setBackground(color(value)); break;
      case "editable": ((JTextComponent) getObject()).setEditable(bool(value)); break;
      default: // a property that changes nothing a user sees here
    }
  }

  /** Takes a child element into this one, a container. */
  protected void add(ControlElement child) {
    ((Container) getObject()).add((Component) child.getObject(), child.position);
    ((Container) getObject()).revalidate();
  }

  /** True for the window that the view was asked to make as a panel for another program's frame. */
  protected boolean standsInAnotherFrame() { return control.standsInAnotherFrame(name); }

  /** This element's part in each update of the view. */
  protected void update() {}

  void takeValue(String variable, Object value) {
    for (Map.Entry<String, String> binding : bindings.entrySet()) {
      if (binding.getValue().equals(variable)) apply(binding.getKey(), value);
    }
  }

  /**
   * A user's change: the bound variable takes the value and its listener runs, then the given
   * action and the second action. Nothing reaches the model while the view is being built.
   */
  protected void changed(String property, Object value, String action) {
    if (!control.updatesSimulation()) return;
    if (bindings.containsKey(property)) control.userChanged(bindings.get(property), value);
    run(action);
    run("_ejs_SecondAction_");
  }

  protected void run(String action) {
    if (actions.containsKey(action)) control.invoke(actions.get(action));
  }

  protected static double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean bool(Object value) { return Boolean.parseBoolean(value.toString()); }

  /** A colour by name, such as BLUE, or as r,g,b. */
  protected static Color color(Object value) {
    String text = value.toString();
    if (text.contains(",")) {
      String[] rgb = text.split(",");
      return new Color(Integer.parseInt(rgb[0].trim()), Integer.parseInt(rgb[1].trim()), Integer.parseInt(rgb[2].trim()));
    }
    try {
      return (Color) Color.class.getField(text.toUpperCase()).get(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Unknown colour " + text);
    }
  }

  protected static Dimension dimension(Object value) {
    String[] size = value.toString().split(",");
    return new Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
  }

  /** Text, a number pattern, text: "vy = 0.00 m/s" shows -3 as "vy = -3.00 m/s". */
  protected static String format(String format, double value) {
    Matcher number = NUMBER.matcher(format);
    if (!number.find()) return format;
    return format.substring(0, number.start()) + new DecimalFormat(number.group()).format(value) + format.substring(number.end());
  }

  private static LayoutManager layout(String layout) {
    if (!layout.toLowerCase().startsWith("grid:")) return new BorderLayout();
    String[] grid = layout.substring(5).split(",");
    return new GridLayout(Integer.parseInt(grid[0]), Integer.parseInt(grid[1]), Integer.parseInt(grid[2]), Integer.parseInt(grid[3]));
  }

}
