// Stand-in for Open Source Physics, which no registry here serves; written from this project's calls.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** A set of particles drawn together. */
public class ElementSet implements Drawable {

  public InteractiveParticle[] elements = new InteractiveParticle[0];

  /** Makes the set hold that many particles; a set that holds as many already stays as it is. */
  public void setNumberOfElements(int number) {
    if (number == elements.length) return;
    elements = new InteractiveParticle[number];
    for (int i = 0; i < number; i++) elements[i] = new InteractiveParticle();
  }

  public void draw(Graphics2D g, PlottingPanel2D panel) {
    for (InteractiveParticle particle : elements) particle.draw(g, panel);
  }

  public void extend(double[] bounds) {
    for (InteractiveParticle particle : elements) particle.extend(bounds);
  }

}
