// Stand-in for Open Source Physics, which no registry here serves; written from this project's calls.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** Points joined by lines in the trace's colour and stroke. With norepeat, a point equal to the last is skipped. */
public class InteractiveTrace implements Drawable {

  public boolean norepeat;
  public Color color = Color.BLACK;
  public float stroke = 1;
  /** The points, each {x, y}, in the order they came. */
  public final List<double[]> points = new ArrayList<>();

  public synchronized void addPoint(double x, double y) {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (norepeat && last != null && last[0] == x && last[1] == y) return;
    points.add(new double[] { x, y });
  }

  public synchronized void clear() { points.clear(); }

  public synchronized void draw(Graphics2D g, PlottingPanel2D panel) {
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    for (int i = 1; i < points.size(); i++) {
      g.drawLine(panel.xPixel(points.get(i - 1)[0]), panel.yPixel(points.get(i - 1)[1]), panel.xPixel(points.get(i)[0]), panel.yPixel(points.get(i)[1]));
    }
  }

  public synchronized void extend(double[] bounds) {
    for (double[] point : points) PlottingPanel2D.extend(bounds, point[0], point[1]);
  }

}
