// Stand-in for Open Source Physics, which no registry here serves; written from this project's calls.
package org.opensourcephysics.numerics;

/** A solver that moves its ODE's state forward in place, one step at a time. */
public interface ODESolverInterpolator {

  ODE getODE();

  void initialize(double stepSize);

  void setStepSize(double stepSize);

  /** Takes one step and returns its size. */
  double step();

}
