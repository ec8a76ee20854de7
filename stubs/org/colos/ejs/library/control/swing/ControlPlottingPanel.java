// Stand-in for the EJS run-time library, which no registry here serves; written from this project's calls.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** A plotting panel: it draws the elements put in it, and repaints after each view update. */
public class ControlPlottingPanel extends ControlElement {

  private final PlottingPanel2D panel = new PlottingPanel2D();

  public Object getObject() { return panel; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "title": panel.title = (String) value; break;
      case "titleX": panel.titleX = (String) value; break;
      case "titleY": panel.titleY = (String) value; break;
      case "square": panel.square = bool(value); break;
      case "minimumX": panel.minimumX = number(value); break;
      case "maximumX": panel.maximumX = number(value); break;
      case "minimumY": panel.minimumY = number(value); break;
      case "maximumY": panel.maximumY = number(value); break;
      default: super.apply(property, value);
    }
  }

  protected void add(ControlElement child) { panel.drawables.add((Drawable) child.getObject()); }

  protected void update() { panel.repaint(); }

}
