// Stand-in for Open Source Physics, which no registry here serves; written from this project's calls.
package org.opensourcephysics.numerics;

/** A system of first-order equations: its state and the rate of change of each entry. */
public interface ODE {

  double[] getState();

  void getRate(double[] state, double[] rate);

}
