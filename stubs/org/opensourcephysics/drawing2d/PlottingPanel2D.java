// Stand-in for Open Source Physics, which no registry here serves; written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Axes with ticks, a title and axis titles, and the drawables, autoscaled: each axis spans from
 * its minimum to its maximum, and grows to hold every point drawn. With square, a unit is as long on
 * both axes.
 */
public class PlottingPanel2D extends JPanel {

  private static final int LEFT = 55, RIGHT = 15, TOP = 25, BOTTOM = 40;

  public final List<Drawable> drawables = new ArrayList<>();
  public String title = "", titleX = "", titleY = "";
  public boolean square;
  public double minimumX = 0, maximumX = 1, minimumY = 0, maximumY = 1;
  private double xmin, ymin, xscale = 1, yscale = 1;

  public PlottingPanel2D() { setBackground(Color.WHITE); }

  public static void extend(double[] bounds, double x, double y) {
    bounds[0] = Math.min(bounds[0], x);
    bounds[1] = Math.max(bounds[1], x);
    bounds[2] = Math.min(bounds[2], y);
    bounds[3] = Math.max(bounds[3], y);
  }

  public int xPixel(double x) { return LEFT + (int) Math.round((x - xmin) * xscale); }

  public int yPixel(double y) { return getHeight() - BOTTOM - (int) Math.round((y - ymin) * yscale); }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    double[] b = { minimumX, maximumX, minimumY, maximumY };
    for (Drawable drawable : drawables) drawable.extend(b);
    int width = getWidth() - LEFT - RIGHT, height = getHeight() - TOP - BOTTOM;
    double marginX = (b[1] - b[0]) * 0.05, marginY = (b[3] - b[2]) * 0.05;
    xmin = b[0] - marginX;
    ymin = b[2] - marginY;
    xscale = width / (b[1] - b[0] + 2 * marginX);
    yscale = height / (b[3] - b[2] + 2 * marginY);
    if (square) {
      double scale = Math.min(xscale, yscale);
      xmin -= (width / scale - width / xscale) / 2;
      ymin -= (height / scale - height / yscale) / 2;
      xscale = yscale = scale;
    }
    g.setColor(Color.BLACK);
    g.drawRect(LEFT, TOP, width, height);
    double stepX = tickStep(width / xscale, width), stepY = tickStep(height / yscale, height);
    DecimalFormat label = new DecimalFormat("0");
    label.setMaximumFractionDigits((int) Math.max(0, -Math.floor(Math.log10(Math.min(stepX, stepY)))));
    for (double x = Math.ceil(xmin / stepX) * stepX; x <= xmin + width / xscale; x += stepX) {
      g.drawLine(xPixel(x), TOP + height, xPixel(x), TOP + height - 4);
      g.drawString(label.format(x + 0.0), xPixel(x) - 8, TOP + height + 14);
    }
    for (double y = Math.ceil(ymin / stepY) * stepY; y <= ymin + height / yscale; y += stepY) {
      g.drawLine(LEFT, yPixel(y), LEFT + 4, yPixel(y));
      g.drawString(label.format(y + 0.0), LEFT - 6 - g.getFontMetrics().stringWidth(label.format(y + 0.0)), yPixel(y) + 4);
    }
    g.drawString(title, LEFT + (width - g.getFontMetrics().stringWidth(title)) / 2, TOP - 8);
    g.drawString(titleX, LEFT + (width - g.getFontMetrics().stringWidth(titleX)) / 2, getHeight() - 8);
    Graphics2D rotated = (Graphics2D) g.create();
    rotated.rotate(-Math.PI / 2);
    rotated.drawString(titleY, -TOP - (height + g.getFontMetrics().stringWidth(titleY)) / 2, 14);
    rotated.dispose();
    g.clipRect(LEFT, TOP, width + 1, height + 1);
    for (Drawable drawable : drawables) drawable.draw(g, this);
  }

  /** The smallest step of 1, 2 or 5 times a power of ten that keeps ticks 30 pixels apart. */
  private static double tickStep(double range, int pixels) {
    double least = range * 30 / pixels, power = Math.pow(10, Math.floor(Math.log10(least)));
    return least <= power ? power : least <= 2 * power ? 2 * power : least <= 5 * power ? 5 * power : 10 * power;
  }

}
