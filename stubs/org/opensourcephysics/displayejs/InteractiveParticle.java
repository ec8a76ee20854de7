// Stand-in for Open Source Physics, which no registry here serves; written from this project's calls.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** A filled mark of sizex by sizey centred at x,y. */
public class InteractiveParticle implements Drawable {

  public double x, y, sizex = 1, sizey = 1;
  public Color color = Color.BLUE;

  public void draw(Graphics2D g, PlottingPanel2D panel) {
    int left = panel.xPixel(x - sizex / 2), top = panel.yPixel(y + sizey / 2);
    g.setColor(color);
    g.fillOval(left, top, panel.xPixel(x + sizex / 2) - left, panel.yPixel(y - sizey / 2) - top);
  }

  public void extend(double[] bounds) { PlottingPanel2D.extend(bounds, x, y); }

}
