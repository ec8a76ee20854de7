// Stand-in for the EJS run-time library, which no registry here serves; written from this project's calls.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

/** A rectangle of sizeX by sizeY whose top left corner is at x,y. */
public class ControlShape2D extends ControlElement {

  private final ElementShape shape = new ElementShape();

  public Object getObject() { return shape; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "x": shape.x = number(value); break;
      case "y": shape.y = number(value); break;
      case "sizeX": shape.sizeX = number(value); break;
      case "sizeY": shape.sizeY = number(value); break;
      case "visible": shape.visible = bool(value); break;
      case "fillColor": shape.fillColor = color(value); break;
      default: super.apply(property, value);
    }
  }

}
