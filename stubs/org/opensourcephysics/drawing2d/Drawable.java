// Stand-in for Open Source Physics, which no registry here serves; written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/** What a plotting panel draws. */
public interface Drawable {

  void draw(Graphics2D g, PlottingPanel2D panel);

  /** Widens the bounds {xmin, xmax, ymin, ymax} to hold the points drawn. */
  void extend(double[] bounds);

}
