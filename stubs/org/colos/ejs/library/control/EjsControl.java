// Stand-in for the EJS run-time library, which no registry here serves; written from this project's calls.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * A view: named control elements whose properties are bound to the variables the view holds.
 * setValue hands a variable's value to every property bound to it; a user's change comes back
 * through the variable's listener, then the element's actions run. Actions are method calls in
 * text, such as "_model._play()", run on the target of that name, or with no target on this view
 * or else on the simulation.
 */
public abstract class EjsControl {

  private static final Pattern ACTION = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");

  private final Simulation simulation;
  private final String windowName;
  private final Frame parentFrame;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, String> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  /** With a window name and a parent frame, the element of that name is made as a panel. */
  public EjsControl(Simulation simulation, String windowName, Frame parentFrame) {
    this.simulation = simulation;
    this.windowName = windowName;
    this.parentFrame = parentFrame;
  }

  /** Windows open on this screen; a screen that does not exist is ignored. */
  public static void setDefaultScreen(int screen) {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (screen >= 0 && screen < screens.length) ControlElement.screenOrigin = screens[screen].getDefaultConfiguration().getBounds().getLocation();
  }

  public abstract void read(String variable);

  public abstract void propagateValues();

  public abstract void blockVariable(String variable);

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** Elements are made ready as they are added: there is nothing to prepare beforehand. */
  public void initialize() {}

  /** While false, a user's changes do not reach the model. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** No element of this view reads a file from a codebase. */
  public void setUserCodebase(URL codebase) {}

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return (Component) elements.get(name).getObject(); }

  /** The simulation's description pages, on a right click anywhere in the view. */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof JComponent) ((JComponent) element.getObject()).setComponentPopupMenu(simulation.getDescriptionMenu());
    }
  }

  public void addListener(String variable, String action) { listeners.put(variable, action); }

  /** The model's values go out to the elements, then each element takes its part of the update. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {}

  public void resetTraces() {
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof InteractiveTrace) ((InteractiveTrace) element.getObject()).clear();
    }
  }

  public void setValue(String variable, Object value) {
    values.put(variable, value);
    for (ControlElement element : elements.values()) element.takeValue(variable, value);
  }

  public Value getValue(String variable) { return new Value(values.get(variable)); }

  public double getDouble(String variable) { return ((Number) values.get(variable)).doubleValue(); }

  public int getInt(String variable) { return ((Number) values.get(variable)).intValue(); }

  public String getString(String variable) { return (String) values.get(variable); }

  public boolean getBoolean(String variable) { return (Boolean) values.get(variable); }

  /** Reads the variable into the model: the action of the listener that addListener gave. */
  public void apply(String variable) { read(variable); }

  boolean holds(String variable) { return values.containsKey(variable); }

  boolean updatesSimulation() { return updateSimulation; }

  boolean standsInAnotherFrame(String name) { return parentFrame != null && name.equals(windowName); }

  /** A user set this variable: the view holds the new value and its listener runs. */
  void userChanged(String variable, Object value) {
    setValue(variable, value);
    if (listeners.containsKey(variable)) invoke(listeners.get(variable));
  }

  void invoke(String action) {
    Matcher call = ACTION.matcher(action.trim());
    if (!call.matches()) throw new IllegalArgumentException("Not a method call: " + action);
    Object[] receivers = call.group(1) != null ? new Object[] { targets.get(call.group(1)) } : new Object[] { this, simulation };
    Class<?>[] types = call.group(3) != null ? new Class<?>[] { String.class } : new Class<?>[0];
    Object[] args = call.group(3) != null ? new Object[] { call.group(3) } : new Object[0];
    for (Object receiver : receivers) {
      Method method;
      try {
        method = receiver.getClass().getMethod(call.group(2), types);
      } catch (NoSuchMethodException e) {
        continue;
      }
      try {
        method.invoke(receiver, args);
        return;
      } catch (InvocationTargetException e) {
        throw new IllegalStateException(action + " failed", e.getCause());
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    throw new IllegalArgumentException("No method for " + action);
  }

}
