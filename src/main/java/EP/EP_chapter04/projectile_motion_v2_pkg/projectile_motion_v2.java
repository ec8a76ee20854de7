/*
 * Simulates a projectile launched from (xi, yi) with velocity (vxi, vyi) under a constant downward
 * acceleration g, and records a motion diagram of its path. The simulation calls the hooks
 * _resetModel, _initializeModel, _stepModel and _updateModel. Each step copies y, vy, counter, x
 * and t into a solver state array, advances them with an event solver built around an
 * Euler-Richardson solver, then copies them back. The constraint then pauses the run when the ball
 * reaches the ground moving down, and moves the motion-diagram slots that are not yet fixed to the
 * current position. Most slider and button handlers call restart, which reloads the initial values
 * and plays again.
 */
package EP.EP_chapter04.projectile_motion_v2_pkg;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.EulerRichardson;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class projectile_motion_v2 extends Model {

  static {
     // Runs once, when the class loads, before any model instance exists.
     ToolForData.setTool(new ToolForDataFull());
  }

  /**
   * The simulation's constructor also assigns this field and the view, so both are set before any
   * hook runs.
   */
  public projectile_motion_v2Simulation _simulation = null;
  public projectile_motion_v2View _view = null;
  public projectile_motion_v2 _model = this;

  /**
   * Titles must match exactly; an unknown title only prints a warning. Toggling the evolution page
   * also flags the solver for reinitialization, so the next step starts from the current field
   * values.
   */
  public void _setPageEnabled(String _pageTitle, boolean _enabled) {
    boolean _recognized = false;
    if ("Init Page".equals(_pageTitle)) {
      _recognized = true;
      _isEnabled_initialization1 = _enabled;
    }
    if ("Evol Page".equals(_pageTitle)) {
      _recognized = true;
      _isEnabled_evolution1 = _enabled;
      _resetSolvers();
    }
    if ("Cons Page".equals(_pageTitle)) {
      _recognized = true;
      _isEnabled_constraints1 = _enabled;
    }
    if(!_recognized) System.out.println("_setPageEnabled() warning. Page not found: "+_pageTitle);
  }

  /**
   * ay is set from g only here and in restart, so a new g takes effect only after one of them
   * runs. vx stays constant because the solver state does not include it.
   */
  public void _initialization1() {
    _view.resetTraces();
    y = yi;
    vy = vyi;
    ay = -g;
    t = 0.0;
    vx = vxi;
    x = xi;
    i = 0;
    // This fills all n motion-diagram slots with the start point, so images not yet reached are
    // drawn on top of the launch position.
    while(i<n) {
          motionx[i] = xi;
          motiony[i] = yi;
          i++;
    }
    // Index 1 leaves slot 0 fixed at the launch point while slots 1 to n-1 follow the ball.
    counter = 0.0;
    index = 1;
  }

  public projectile_motion_v2() {
    this(null, null, null, null, null, false);
  }

  public projectile_motion_v2(final String[] _arguments) {
    this(null, null, null, null, _arguments, true);
  }

  /**
   * The order is needed: the simulation constructor creates the view, so _view is read back after
   * it, and arguments are processed last.
   */
  public projectile_motion_v2(final String _windowName, final Frame _parentFrame, final URL _codebase, final LauncherApplet _applet, final String[] _arguments, final boolean _mainThread) {
    __theArguments = _arguments; // Store arguments to process them when the view is set
    __theApplet = _applet;
    // Assure that the decimal separator for numbers is a point, not a comma
    NumberFormat _nf = NumberFormat.getInstance();
    // getDecimalFormatSymbols() returns a copy and every formatter is a new one, so the separator
    // is set through the default format locale, which the formatters made later take.
    if(_nf instanceof DecimalFormat && ((DecimalFormat)_nf).getDecimalFormatSymbols().getDecimalSeparator()!='.') Locale.setDefault(Locale.Category.FORMAT, Locale.US);
    _simulation = new projectile_motion_v2Simulation(this, _windowName, _parentFrame, _codebase, _mainThread);
    _view = (projectile_motion_v2View) _simulation.getView();
    _simulation.processArguments(_arguments);
  }

  public View _getView() { return _view; }

  public Simulation _getSimulation() { return _simulation; }

  public int _getPreferredStepsPerDisplay() { return 1; }

  /**
   * Restores every default and builds a new ODE wrapper, which replaces the "Evol Page" entry in
   * the solver table. inversedt is computed from dt here and where the field is declared (1/0.01 =
   * 100), not when dt changes.
   */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    y = 0.0;
    vy = 0.0;
    ay = 0.0;
    g = 10;
    t = 0;
    dt = .01;
    inversedt = 1/dt;
    helpLabel = "Show Help";
    helpFlag = false;
    yi = 0;
    vyi = 10;
    n = 200;
    // Both arrays get length n, and the loops in _initialization1, restart and _constraints1 index
    // from 0 to n-1.
    motionx = new double[n];
    for(int it=0;it<n;it++) motionx[it] = 0.0;
    motiony = new double[n];
    for(int it=0;it<n;it++) motiony[it] = 0.0;
    index = 1;
    counter = 0.0;
    maxCount = 19.99;
    i = 0;
    x = 0.0;
    vx = 0.0;
    xi = 0.0;
    vxi = 4;
    _ODEi_evolution1 = new _ODE_evolution1();
  }

  /**
   * Each ODE in the table loads the current field values into its solver and sets that solver's
   * step and tolerances.
   */
  public void _initializeSolvers() {
  	for(__PrivateODE ode : _privateOdesList.values()) ode.__initializeSolver();
  }

  public void _initializeModel() {
    if(_isEnabled_initialization1) _initialization1();
    _initializeSolvers();
  }

  /**
   * This only flags the solver; it rebuilds its internal state from the fields on the next step.
   */
  public void _resetSolvers() {
    _ODEi_evolution1.__resetSolver();
    _external.resetIC();
  }

  public void _stepModel() {
    if(_isEnabled_evolution1) _ODEi_evolution1.__stepODE();
  }

  public void _updateModel() {
    if(_isEnabled_constraints1) _constraints1();
  }

  /**
   * After this, the arrays and the ODE are null, so stepping or applying constraints would throw
   * until _resetModel runs again.
   */
  public void _freeMemory() {
    motionx = null;
    motiony = null;
    _ODEi_evolution1 = null;
    System.gc();
  }

  /**
   * Keyed by page title; each ODE wrapper adds itself here in its constructor.
   */
  protected Hashtable<String,__PrivateODE> _privateOdesList= new Hashtable<String,__PrivateODE>();

  public ODEInterpolatorEventSolver _getEventSolver(String odeName) {
    // An unknown name makes get return null, and the caught exception turns into a null result.
    try { return _privateOdesList.get(odeName).__getEventSolver(); } catch(Exception exc) { return null; }
  }

  public void _setSolverClass(String odeName, Class<?> solverClass) {
  	try { _privateOdesList.get(odeName).__setSolverClass(solverClass); } catch(Exception exc) { System.err.println("There is no ODE with this name "+odeName);  }
  }

  public String _externalInitCommand(String propertyName) {
    return null;
  }

  public void _externalSetValues(boolean done, ExternalApp external) {}

  public void _externalGetValues(boolean done, ExternalApp external) {}

  private ExternalAppsHandler _external = new ExternalAppsHandler(this);

  private _ODE_evolution1 _ODEi_evolution1;

  public static String _getEjsModel() { return "/EP/EP_chapter04/projectile_motion_v2.xml"; }

  public static String _getModelDirectory() { return "EP/EP_chapter04/"; }

  public static Dimension _getEjsAppletDimension() { return new Dimension(898, 627); }

  public static Set<String> _getEjsResources() { return new HashSet<String>(); }

  /**
   * Looks for the look-and-feel and window-decoration flags; "-_lookAndFeel" takes the next
   * argument as its value, so it must not be the last one.
   */
  public static boolean _common_initialization(String[] args) {
    String lookandfeel = null;
    boolean decorateWindows = true;
    if(args!=null) {
      for(int i=0;i<args.length;i++) {
        if(args[i].equals("-_lookAndFeel")) lookandfeel = args[++i];
        else if(args[i].equals("-_decorateWindows")) decorateWindows = true;
        else if(args[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
      }
    }
    if(lookandfeel!=null) OSPRuntime.setLookAndFeel(decorateWindows, lookandfeel);
    ResourceLoader.addSearchPath("EP/EP_chapter04/");
    boolean isEjs = false;
    try { if(System.getProperty("osp_ejs")!=null) { isEjs=true; Simulation.setPathToLibrary("/Users/ejsuser/EJS_4.2.7/bin/config/"); } } catch (Exception e){ isEjs=false; }
    // A missing or non-numeric "screen" property is ignored, and the default screen stays as it
    // was.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception e){ }
    if(!isEjs) Simulation.setPathToLibrary("/Users/ejsuser/EJS_4.2.7/bin/config/");
    return true;
  }

  public static void main(final String[] args) {
    if(!_common_initialization(args)) { if(OSPRuntime.isLauncherMode()) return; else System.exit(-1); }
    // Launch this simulation
    new projectile_motion_v2(args);
  }

  /**
   * Builds the model inside the given frame and returns only its main window component, for
   * embedding elsewhere.
   */
  public static JComponent getModelPane(String[] args, JFrame topFrame) {
    if(!_common_initialization(args)) { return null; }
    projectile_motion_v2 model = new projectile_motion_v2("MainWindow", topFrame, null, null, args, true);
    return (JComponent) model._getView().getComponent("MainWindow");
  }

  /**
   * Lets the table treat every ODE wrapper the same way for solver lookup, replacement and
   * initialization.
   */
  private interface __PrivateODE extends ODE {
    ODEInterpolatorEventSolver __getEventSolver();
    void __setSolverClass(Class<?> solverClass);
    void __initializeSolver();
  }

  /**
   * State layout is [y, vy, counter, x, t]. getRate gives dy/dt = vy, dvy/dt = ay, dcounter/dt =
   * inversedt, dx/dt = vx and dt/dt = 1.
   */
  private class _ODE_evolution1 implements __PrivateODE {
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver= null;
    private Class<?> __solverClass = null;
    private double [] __state = null;
    private boolean __ignoreErrors = false;
    /**
     * __mustInitialize forces a full solver setup on the next step; __mustReinitialize asks only
     * for a reinitialize from the current state.
     */
    private boolean __mustInitialize = true;
    private boolean __mustReinitialize = true;

    _ODE_evolution1() {
      __solverClass = EulerRichardson.class; 
      __instantiateSolver();
      _privateOdesList.put("Evol Page",this);
    }

    public ODEInterpolatorEventSolver __getEventSolver() { return __eventSolver; }

    public void __setSolverClass(Class<?> solverClass) { __solverClass=solverClass; __instantiateSolver(); }

    /**
     * The state array is filled from the fields before the solver is built. The solver class needs
     * a declared constructor that takes one ODE. If reflection fails, the error is printed and
     * __solver keeps its previous value.
     */
    private void __instantiateSolver() {
      __state = new double[5];
      __pushState();
      try {
        __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(ODE.class).newInstance(this);
      } catch(Exception e) {
        e.printStackTrace(); // report problem
      }
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      __mustInitialize = true;
    }

    public void __initializeSolver() {
      __pushState();
      // With exceptions turned off, a failed step shows up as the NaN result checked in __stepODE.
      __eventSolver.initialize(dt);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances(
         1.0E-3 , 
         1.0E-3 );
      __mustReinitialize = true;
      __mustInitialize = false;
    }

    /**
     * If any field differs from the solver's copy, reinitialization is flagged. Example: the
     * ground clamp changes y from -0.003 to 0, so state[0] differs and the next step
     * reinitializes. Restart needs no explicit reset for the same reason.
     */
    private void __pushState() {
      int it = 0;
      if(__state[it]!=y) __mustReinitialize = true;
      __state[it++] = y;
      if(__state[it]!=vy) __mustReinitialize = true;
      __state[it++] = vy;
      if(__state[it]!=counter) __mustReinitialize = true;
      __state[it++] = counter;
      if(__state[it]!=x) __mustReinitialize = true;
      __state[it++] = x;
      if(__state[it]!=t) __mustReinitialize = true;
      __state[it++] = t;
    }

    public void __resetSolver( ) { __mustReinitialize = true; }

    /**
     * Yes stops the prompts for the life of this wrapper, Cancel pauses the run, and No continues
     * but asks again on the next failure.
     */
    private void __errorAction() {
      if(__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      Component topRoot = _view.getComponent(_simulation.getMainWindow());
      String stopMsg = projectile_motion_v2Simulation.getEjsString("ODEError.Continue");
      String _title_ = projectile_motion_v2Simulation.getEjsString("Error");
      int answer = JOptionPane.showConfirmDialog(topRoot, stopMsg, _title_, JOptionPane.YES_NO_CANCEL_OPTION);
      if(answer==JOptionPane.YES_OPTION) { 
        __ignoreErrors = true;
      } else if(answer==JOptionPane.CANCEL_OPTION) _pause();
    }

    void __stepODE() {
      if(__mustInitialize) __initializeSolver(); // if no explicit initialization of the solver
      // Step sizes and tolerances are set again on every call, so a changed dt takes effect on the
      // next step.
      __eventSolver.setStepSize(dt);
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances(
         1.0E-3 ,
         1.0E-3 );
      __pushState();
      if(__mustReinitialize) { __eventSolver.reinitialize(); __mustReinitialize = false; }
      // The fields are copied back before the error check, so they hold the solver's result even
      // when the step failed.
      double solverStopError = __eventSolver.step();
      int it = 0;
      y = __state[it++];
      vy = __state[it++];
      counter = __state[it++];
      x = __state[it++];
      t = __state[it++];
      if(Double.isNaN(solverStopError)) __errorAction();
    }

    public double[] getState() { return __state; }

    public void getRate(   final double[] state, double[] rate  ) { 
      rate[rate.length-1] = 0; 
		// vy is read from the state passed in rather than from the field, because the solver
		// evaluates rates at intermediate states within a step.
		double _vy_ = state[1];
      int ir = 0;
  	  rate[ir++] = _vy_;
  	  rate[ir++] = ay;
  	  // counter grows by dt times inversedt, which is 1 per step, so it counts steps.
  	  rate[ir++] = inversedt;
  	  rate[ir++] = vx;
  	  rate[ir++] = 1;
    }
  }

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;
  public double y = 0.0;
  public double vy = 0.0;

  public double ay = 0.0;

  public double g = 10.0;

  public double t = 0.0;

  public double dt = 0.01;

  public double inversedt = 1 / dt;

  public String helpLabel = "Show Help";

  public boolean helpFlag = false;

  public double yi = 0.0;

  public double vyi = 10.0;

  public int n = 200;

  public double[] motionx;

  public double[] motiony;

  /**
   * First slot that still follows the ball; slots below it hold frozen images.
   */
  public int index = 1;

  public double counter = 0.0;

  /**
   * With dt = 0.01, counter reaches about 20 after 20 steps. The threshold just under 20 lets that
   * value pass despite rounding, so one image is frozen every 0.2 s.
   */
  public double maxCount = 19.99;

  public int i = 0;

  public double x = 0.0;

  public double vx = 0.0;

  public double xi = 0.0;

  public double vxi = 4.0;

  public void _constraints1() {
    // The vy<=0 test keeps a launch from y = 0 with an upward velocity from pausing at once. With
    // vyi = 0 and yi = 0 it pauses on the first update.
    if(y<=0.001&&vy<=0) {
      y = 0;
    	_pause();
    }
    // Slots from index to n-1 are moved to the current position, so images not yet frozen are
    // drawn on the ball.
    i = index;
    while(i<n) {
          motionx[i] = x;
          motiony[i] = y;
          i++;
    }
    // Example: after 20 steps, index goes from 1 to 2, leaving slot 1 at the position at about 0.2
    // s. Once index reaches n, all slots are frozen and the copy loop does nothing.
    if(counter >= maxCount ) {
          index++;
          counter = 0.0;
    }
  }

  public void restart() {
    _view.resetTraces();
    y = yi;
    vy = vyi;
    ay = -g;
    t = 0.0;
    x = xi;
    vx = vxi;
    i = 0;
    while(i<n) {
          motionx[i] = xi;
          motiony[i] = yi;
          i++;
    }
    counter = 0.0;
    index = 1;
    // Resumes play even after the ground check paused the run.
    _play();
  }

  public void _method_for_playpause_actionOn() {
    /** User Defined Method */
_play();
  }

  public void _method_for_playpause_actionOff() {
    /** User Defined Method */
_pause();
  }

  public void _method_for_stepforward_action() {
    /** User Defined Method */
_step();
  }

  public void _method_for_restart_action() {
    /** User Defined Method */
restart();
  }

  public void _method_for_reset_action() {
    /** User Defined Method */
_reset();
  }

  /**
   * Every slider restarts the run, so the new initial value or g applies from the launch.
   */
  public void _method_for_initialxvelocity_action() {
    /** User Defined Method */
restart();
  }

  public void _method_for_initialheight_action() {
    /** User Defined Method */
restart();
  }

  public void _method_for_initialyvelocity_action() {
    /** User Defined Method */
restart();
  }

  public void _method_for_gslider_action() {
    /** User Defined Method */
restart();
  }

  /**
   * Flips the flag and keeps the button label in step with it; closing the help box below resets
   * both.
   */
  public void _method_for_instructions_action() {
    /** User Defined Method */
		if(helpFlag) {helpFlag=false;helpLabel="Show Help";}
	else {helpFlag=true;helpLabel="Hide Help";}
  }

  public void _method_for_helpBox_onClosing() {
    /** User Defined Method */
		helpFlag=false;helpLabel="Show Help";
  }

}
