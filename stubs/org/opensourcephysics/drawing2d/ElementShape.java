// Stand-in for Open Source Physics, which no registry here serves; written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

/** A filled rectangle of sizeX by sizeY, its top left corner at x,y; drawn only while visible. */
public class ElementShape implements Drawable {

  public double x, y, sizeX = 1, sizeY = 1;
  public boolean visible = true;
  public Color fillColor = Color.GRAY;

  public void draw(Graphics2D g, PlottingPanel2D panel) {
    if (!visible) return;
    g.setColor(fillColor);
    g.fillRect(panel.xPixel(x), panel.yPixel(y), panel.xPixel(x + sizeX) - panel.xPixel(x), panel.yPixel(y - sizeY) - panel.yPixel(y));
  }

  public void extend(double[] bounds) {
    if (!visible) return;
    PlottingPanel2D.extend(bounds, x, y);
    PlottingPanel2D.extend(bounds, x + sizeX, y - sizeY);
  }

}
