// Stand-in for Open Source Physics, which no registry here serves; written from this project's calls.
package org.opensourcephysics.numerics;

/**
 * Moves an ODE forward by the step size, in internal steps of the solver no longer than the
 * internal step size. A failure, a missing solver or a state that is not finite, makes step()
 * return NaN, and getErrorMessage() says why.
 */
public class ODEInterpolatorEventSolver {

  /**
   * Unlike the OSP class, this stub takes no events and never passes tolerances to its solver, so
   * internal steps never adapt to error.
   */
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1, internalStepSize = 0.1;
  private int maximumInternalSteps = 10000;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

  public void initialize(double stepSize) {
    this.stepSize = internalStepSize = stepSize;
    if (solver != null) solver.initialize(stepSize);
  }

  /** The state changed from outside: a fixed-step solver keeps nothing of the old one to redo. */
  public void reinitialize() {}

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public void setInternalStepSize(double stepSize) { internalStepSize = stepSize; }

  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

  /** A fixed-step solver has no error to keep within tolerances. */
  public void setTolerances(double absolute, double relative) {}

  /** Without events to locate, no interpolation between steps is needed. */
  public void setBestInterpolation(boolean best) {}

  /** A fixed-step solver does not estimate its first step. */
  public void setEstimateFirstStep(boolean estimate) {}

  /** Failures are reported by the NaN that step() returns, never by an exception. */
  public void setEnableExceptions(boolean enable) {}

  public String getErrorMessage() { return errorMessage; }

  public double step() {
    if (solver == null) {
      errorMessage = "There is no ODE solver.";
      return Double.NaN;
    }
    double done = 0;
    for (int steps = 0; done < stepSize; steps++) {
      if (steps == maximumInternalSteps) {
        errorMessage = "The step needs more than " + maximumInternalSteps + " internal steps.";
        return Double.NaN;
      }
      solver.setStepSize(Math.min(internalStepSize, stepSize - done));
      done += solver.step();
    }
    for (double value : solver.getODE().getState()) {
      if (!Double.isFinite(value)) {
        errorMessage = "The state of the ODE is not finite.";
        return Double.NaN;
      }
    }
    return done;
  }

}
