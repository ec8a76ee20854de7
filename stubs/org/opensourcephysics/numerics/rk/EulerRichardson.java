// Stand-in for Open Source Physics, which no registry here serves; written from this project's calls.
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.nonstiff.MidpointIntegrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/** The Euler-Richardson (midpoint) method with a fixed step, taken by commons-math3. */
public class EulerRichardson implements ODESolverInterpolator {

  private final ODE ode;
  private final FirstOrderDifferentialEquations equations;
  private double stepSize = 0.1;

  public EulerRichardson(ODE ode) {
    this.ode = ode;
    equations = new FirstOrderDifferentialEquations() {
      public int getDimension() { return ode.getState().length; }

      public void computeDerivatives(double t, double[] state, double[] rate) { ode.getRate(state, rate); }
    };
  }

  public ODE getODE() { return ode; }

  public void initialize(double stepSize) { this.stepSize = stepSize; }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public double step() {
    double[] state = ode.getState();
    new MidpointIntegrator(stepSize).integrate(equations, 0, state.clone(), stepSize, state);
    return stepSize;
  }

}
