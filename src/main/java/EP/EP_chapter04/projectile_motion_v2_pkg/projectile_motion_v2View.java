/*
 * Builds and runs the Swing window of a two-dimensional projectile simulation, and moves values
 * between named view variables and the public fields of the projectile_motion_v2 model. The
 * constructor links view and model, resets the model, builds every control on the event dispatch
 * thread through createControl, and only then turns simulation updates back on and registers one
 * listener per variable. Values go from model to view through propagateValues and from view to
 * model through read(String). A boolean flag for each variable decides whether propagateValues may
 * overwrite the view's value: blockVariable clears it, and read or reset sets it again. reset
 * restores the appearance properties that createControl set, reopens every flag, and then hands
 * over to the superclass.
 */
package EP.EP_chapter04.projectile_motion_v2_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Holds two kinds of state. The public fields are references to the Swing and drawing objects that
 * addElement returns, so other code can reach a control directly. The private fields are one
 * canBeChanged flag per synchronised variable. The 22 variable names recur in read,
 * propagateValues, blockVariable, reset and the constructor's listener list, so a new variable
 * must be added in all five places and given its own flag.
 */
class projectile_motion_v2View extends EjsControl implements View {

  /**
   * _simulation supplies the play and pause state and the translated strings, and _model is the
   * object whose fields the view reads and writes. The constructor sets both once.
   */
  private projectile_motion_v2Simulation _simulation;
  private projectile_motion_v2 _model;

  /**
   * These are filled in by createControl from the objects that addElement creates, and they stay
   * null until createControl has finished on the event dispatch thread.
   */
  public Component MainWindow;
  public JPanel RightPanel;
  public JPanel ButtonsPanel;
  public JButton playpause;
    public JButton stepforward;
    public JButton restart;
    public JButton reset;
    public JSliderDouble initialxvelocity;
    public JSliderDouble initialheight;
    public JSliderDouble initialyvelocity;
    public JSliderDouble gslider;
    public JButton instructions;
    public JTextField timeField;
    public JTextField xField;
    public JTextField yField;
    public JTextField vxField;
    public JTextField vyField;
    public JTextField axField;
    public JTextField ayField;
    public JPanel centerpanel;
    /**
     * motion_diagram, positiongraph, velocitygraph and acceleration are the four plotting panels.
     * The ElementSet, InteractiveParticle, InteractiveTrace and ElementShape fields are the
     * drawables placed inside them.
     */
    public PlottingPanel2D motion_diagram;
    public ElementSet particleSetX;
    public ElementSet particleSetY;
    public ElementSet particleSet;
    public InteractiveParticle particle;
    public ElementShape ground;
    public JPanel panelForGraphs;
    public JPanel graphpanel;
    public PlottingPanel2D positiongraph;
    public InteractiveTrace yplot;
    public InteractiveTrace xplot;
    public PlottingPanel2D velocitygraph;
    public InteractiveTrace vyplot;
    public InteractiveTrace vxplot;
    public PlottingPanel2D acceleration;
    public InteractiveTrace ayplot;
    public InteractiveTrace axplot;
    /**
     * helpBox is a second frame, apart from MainWindow. The line fields are its text rows,
     * declared in the same order in which createControl adds them, which is not numeric order.
     */
    public Component helpBox;
    public JTextField line0;
    public JTextField line1;
    public JTextField line4;
    public JTextField line2;
    public JTextField line10;
    public JTextField line5;
    public JTextField line6;
    public JTextField line7;

  /**
   * Each flag says whether propagateValues may write the model's value of that variable into the
   * view. All start true. For example, after blockVariable("g") the g slider is no longer
   * refreshed from _model.g, until read("g") or reset() sets the flag back to true.
   */
  private boolean __y_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __ay_canBeChanged__ = true;
  private boolean __g_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __inversedt_canBeChanged__ = true;
  private boolean __helpLabel_canBeChanged__ = true;
  private boolean __helpFlag_canBeChanged__ = true;
  private boolean __yi_canBeChanged__ = true;
  private boolean __vyi_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __motionx_canBeChanged__ = true;
  private boolean __motiony_canBeChanged__ = true;
  private boolean __index_canBeChanged__ = true;
  private boolean __counter_canBeChanged__ = true;
  private boolean __maxCount_canBeChanged__ = true;
  private boolean __i_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __xi_canBeChanged__ = true;
  private boolean __vxi_canBeChanged__ = true;

  // Constructor

  public projectile_motion_v2View(projectile_motion_v2Simulation simulation, String _windowName, Frame _frame) {
    super(simulation,_windowName,_frame);
    _simulation = simulation;
    // The model comes from the simulation and is cast to the concrete class so its public fields
    // can be used directly. _model._view points back at this view before _resetModel is called.
    _model = (projectile_motion_v2) _simulation.getModel();
    _model._view = this;
    // The target names "_simulation" and "_model" are the prefixes in every action string in
    // createControl, such as "_model._method_for_reset_action()" and "_model._onExit()".
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // The model is reset to its starting values before initialize() and before the first update(),
    // so the first values published come from a freshly reset model.
    _model._resetModel( ) ;

    initialize();
    // Updates must not drive the simulation while the controls are still missing.
    // setUpdateSimulation(true) below turns this back on once everything is built.
    setUpdateSimulation(false);

    try {
      // System.getProperty returns null when jnlp.codebase is not set, and new URL(null) then
      // throws. The empty catch swallows that, the user codebase stays unset, and construction
      // carries on.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception _e) { }    

    // This first update runs before any control exists. The second update() below repeats it once
    // the controls are built.
    update();

    // Swing components are created on the event dispatch thread. If the constructor already runs
    // there, createControl is called directly. Otherwise invokeAndWait hands it to that thread and
    // blocks until it returns, so the second update() below never runs against controls that are
    // only half built.
    if (SwingUtilities.isEventDispatchThread()) {
        createControl();
    } else {
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() { createControl();   }
            });
        } catch ( InvocationTargetException e ) {
            // An exception thrown inside createControl arrives wrapped in
            // InvocationTargetException, and an interrupt during the wait arrives as
            // InterruptedException. Both are only printed, so construction continues with whatever
            // controls were added before the failure.
            e.printStackTrace();
        } catch ( InterruptedException e ) {
            e.printStackTrace();
        }
    }
    // This is called only after createControl has added every element.
    addElementsMenuEntries();

  update();
    setUpdateSimulation(true);

    // Listeners are registered last, after the second update and after simulation updates are
    // turned back on. Each one ties a variable name to the expression apply("name"). The quoted
    // name inside the string must match the variable name exactly, because the compiler does not
    // check it.
    addListener("y","apply(\"y\")");
    addListener("vy","apply(\"vy\")");
    addListener("ay","apply(\"ay\")");
    addListener("g","apply(\"g\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("inversedt","apply(\"inversedt\")");
    addListener("helpLabel","apply(\"helpLabel\")");
    addListener("helpFlag","apply(\"helpFlag\")");
    addListener("yi","apply(\"yi\")");
    addListener("vyi","apply(\"vyi\")");
    addListener("n","apply(\"n\")");
    addListener("motionx","apply(\"motionx\")");
    addListener("motiony","apply(\"motiony\")");
    addListener("index","apply(\"index\")");
    addListener("counter","apply(\"counter\")");
    addListener("maxCount","apply(\"maxCount\")");
    addListener("i","apply(\"i\")");
    addListener("x","apply(\"x\")");
    addListener("vx","apply(\"vx\")");
    addListener("xi","apply(\"xi\")");
    addListener("vxi","apply(\"vxi\")");
  }

  // Update modifiable variables only

  public void read() {}

  /**
   * Copies one named view value into the matching _model field and sets that variable's flag to
   * true, so the next propagateValues publishes it again. The name is compared by calling equals
   * on a string literal, so a null or unknown name matches no branch and changes nothing. Each
   * branch uses the getter that matches the field's type: getString, getBoolean, getInt or
   * getDouble, or getValue(...).getObject() for the two arrays.
   */
  public void read(String _n) {
    if("y".equals(_n)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("vy".equals(_n)) {
      _model.vy = getDouble("vy");
      __vy_canBeChanged__ = true;
    }
    if("ay".equals(_n)) {
      _model.ay = getDouble("ay");
      __ay_canBeChanged__ = true;
    }
    if("g".equals(_n)) {
      _model.g = getDouble("g");
      __g_canBeChanged__ = true;
    }
    if("t".equals(_n)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_n)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("inversedt".equals(_n)) {
      _model.inversedt = getDouble("inversedt");
      __inversedt_canBeChanged__ = true;
    }
    // helpLabel is the only string and helpFlag the only boolean. helpLabel feeds the instructions
    // button text, and helpFlag feeds the visibility of helpBox.
    if("helpLabel".equals(_n)) {
      _model.helpLabel = getString("helpLabel");
      __helpLabel_canBeChanged__ = true;
    }
    if("helpFlag".equals(_n)) {
      _model.helpFlag = getBoolean("helpFlag");
      __helpFlag_canBeChanged__ = true;
    }
    if("yi".equals(_n)) {
      _model.yi = getDouble("yi");
      __yi_canBeChanged__ = true;
    }
    if("vyi".equals(_n)) {
      _model.vyi = getDouble("vyi");
      __vyi_canBeChanged__ = true;
    }
    // n, index and i are read as ints. n is also the element count of all three particle sets in
    // motion_diagram.
    if("n".equals(_n)) {
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if("motionx".equals(_n)) {
      // The view array is copied element by element into the existing model array, so
      // _model.motionx keeps its own length and the same array object. The count is the smaller of
      // the two lengths. A 10-element view array copied into an 8-element model array fills
      // indexes 0 to 7 and drops the rest. A 5-element view array overwrites only indexes 0 to 4
      // and leaves the model's tail as it was. If the stored object is not a double[], the cast
      // throws ClassCastException.
      double[] motionx = (double[]) getValue("motionx").getObject();
      int j1 = motionx.length;
      if(j1>_model.motionx.length) j1 = _model.motionx.length;
      for(int i1=0;i1<j1;i1++)
        _model.motionx[i1] =  motionx[i1];
      __motionx_canBeChanged__ = true;
    }
    if("motiony".equals(_n)) {
      // This is the same bounded copy as for motionx, applied to motiony. Each array is clipped to
      // its own model length, independently of the other.
      double[] motiony = (double[]) getValue("motiony").getObject();
      int j1 = motiony.length;
      if(j1>_model.motiony.length) j1 = _model.motiony.length;
      for(int i1=0;i1<j1;i1++)
        _model.motiony[i1] =  motiony[i1];
      __motiony_canBeChanged__ = true;
    }
    if("index".equals(_n)) {
      _model.index = getInt("index");
      __index_canBeChanged__ = true;
    }
    if("counter".equals(_n)) {
      _model.counter = getDouble("counter");
      __counter_canBeChanged__ = true;
    }
    if("maxCount".equals(_n)) {
      _model.maxCount = getDouble("maxCount");
      __maxCount_canBeChanged__ = true;
    }
    if("i".equals(_n)) {
      _model.i = getInt("i");
      __i_canBeChanged__ = true;
    }
    if("x".equals(_n)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("vx".equals(_n)) {
      _model.vx = getDouble("vx");
      __vx_canBeChanged__ = true;
    }
    if("xi".equals(_n)) {
      _model.xi = getDouble("xi");
      __xi_canBeChanged__ = true;
    }
    if("vxi".equals(_n)) {
      _model.vxi = getDouble("vxi");
      __vxi_canBeChanged__ = true;
    }
  }

  /**
   * Writes model state into the view, one setValue per name.
   */
  public void propagateValues() {
    // _isPlaying and _isPaused come from the simulation, not from model fields. They are set on
    // every call, with no flag, and blockVariable has no entry for them. The playpause button is
    // bound to _isPaused.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Each model variable is written only while its flag is true, so a blocked variable keeps
    // whatever value the view holds. The two arrays are passed as the model's array objects,
    // unlike read, which copies into the existing model arrays.
    if(__y_canBeChanged__) setValue("y",_model.y);
    if(__vy_canBeChanged__) setValue("vy",_model.vy);
    if(__ay_canBeChanged__) setValue("ay",_model.ay);
    if(__g_canBeChanged__) setValue("g",_model.g);
    if(__t_canBeChanged__) setValue("t",_model.t);
    if(__dt_canBeChanged__) setValue("dt",_model.dt);
    if(__inversedt_canBeChanged__) setValue("inversedt",_model.inversedt);
    if(__helpLabel_canBeChanged__) setValue("helpLabel",_model.helpLabel);
    if(__helpFlag_canBeChanged__) setValue("helpFlag",_model.helpFlag);
    if(__yi_canBeChanged__) setValue("yi",_model.yi);
    if(__vyi_canBeChanged__) setValue("vyi",_model.vyi);
    if(__n_canBeChanged__) setValue("n",_model.n);
    if(__motionx_canBeChanged__) setValue("motionx",_model.motionx);
    if(__motiony_canBeChanged__) setValue("motiony",_model.motiony);
    if(__index_canBeChanged__) setValue("index",_model.index);
    if(__counter_canBeChanged__) setValue("counter",_model.counter);
    if(__maxCount_canBeChanged__) setValue("maxCount",_model.maxCount);
    if(__i_canBeChanged__) setValue("i",_model.i);
    if(__x_canBeChanged__) setValue("x",_model.x);
    if(__vx_canBeChanged__) setValue("vx",_model.vx);
    if(__xi_canBeChanged__) setValue("xi",_model.xi);
    if(__vxi_canBeChanged__) setValue("vxi",_model.vxi);
  }

  /**
   * Clears the flag for one name, so propagateValues stops writing that variable into the view; it
   * changes no value itself. A null or unknown name matches no branch and has no effect. Calling
   * it twice for the same name does nothing more, and only read for that name or reset() turns
   * publishing back on.
   */
  public void blockVariable(String _n) {
    if("y".equals(_n)) __y_canBeChanged__ = false;
    if("vy".equals(_n)) __vy_canBeChanged__ = false;
    if("ay".equals(_n)) __ay_canBeChanged__ = false;
    if("g".equals(_n)) __g_canBeChanged__ = false;
    if("t".equals(_n)) __t_canBeChanged__ = false;
    if("dt".equals(_n)) __dt_canBeChanged__ = false;
    if("inversedt".equals(_n)) __inversedt_canBeChanged__ = false;
    if("helpLabel".equals(_n)) __helpLabel_canBeChanged__ = false;
    if("helpFlag".equals(_n)) __helpFlag_canBeChanged__ = false;
    if("yi".equals(_n)) __yi_canBeChanged__ = false;
    if("vyi".equals(_n)) __vyi_canBeChanged__ = false;
    if("n".equals(_n)) __n_canBeChanged__ = false;
    if("motionx".equals(_n)) __motionx_canBeChanged__ = false;
    if("motiony".equals(_n)) __motiony_canBeChanged__ = false;
    if("index".equals(_n)) __index_canBeChanged__ = false;
    if("counter".equals(_n)) __counter_canBeChanged__ = false;
    if("maxCount".equals(_n)) __maxCount_canBeChanged__ = false;
    if("i".equals(_n)) __i_canBeChanged__ = false;
    if("x".equals(_n)) __x_canBeChanged__ = false;
    if("vx".equals(_n)) __vx_canBeChanged__ = false;
    if("xi".equals(_n)) __xi_canBeChanged__ = false;
    if("vxi".equals(_n)) __vxi_canBeChanged__ = false;
  }

  /**
   * Adds every element of the interface in order, and each child's "parent" property names an
   * element added above it. The "variable", "x", "y" and "elementnumber" properties bind controls
   * to the synchronised names. Every element carries the same _ejs_SecondAction_ expression,
   * updateAfterModelAction(). Text and size values go through translateString with a key and a
   * default. The first element, named _TOP_SECRET_, is a hidden 100 by 100 frame that no field
   * keeps.
   */
  private void createControl() {
    // This method is called from within the constructor to
    // initialize the control elements for this interface.

    addElement(new ControlFrame()
    , "_TOP_SECRET_"
    ).setProperty("waitForReset", "true"
    ).setProperty("visible", "false"
    ).setProperty("background", "green"
    ).setProperty("size", "100,100"
    );
    // The border layout places three children by position: RightPanel at south, centerpanel at
    // center and panelForGraphs at east. exit is set to true, and onExit calls _model._onExit().
    MainWindow = (Component) addElement(new ControlFrame()
    , "MainWindow"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("exit", "true"
    ).setProperty("onExit", "_model._onExit()"
    ).setProperty("waitForReset", "true"
    ).setProperty("title", _simulation.translateString("View.MainWindow.title", "\"Freefall\"")
    ).setProperty("layout", "border"
    ).setProperty("visible", "true"
    ).setProperty("location", "14,31"
    ).setProperty("size", _simulation.translateString("View.MainWindow.size", "\"898,627\"")
    ).getObject();
    // Sits at the south edge of MainWindow. Its only child, ButtonsPanel, is placed at its north.
    RightPanel = (JPanel) addElement(new ControlPanel()
    , "RightPanel"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("position", "south"
    ).setProperty("parent", "MainWindow"
    ).setProperty("layout", "border"
    ).setProperty("size", _simulation.translateString("View.RightPanel.size", "\"400,160\"")
    ).getObject();
    // GRID:4,4,0,0 makes a grid of 4 by 4, which is 16 cells. Exactly 16 controls name this panel
    // as parent: four buttons, four sliders, the instructions button and seven read-out fields.
    // They fill the grid in the order they are added below, so moving an addElement call moves
    // that control in the grid.
    ButtonsPanel = (JPanel) addElement(new ControlPanel()
    , "ButtonsPanel"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("position", "north"
    ).setProperty("parent", "RightPanel"
    ).setProperty("layout", "GRID:4,4,0,0"
    ).setProperty("size", _simulation.translateString("View.ButtonsPanel.size", "\"240,160\"")
    ).getObject();
    // A two-state button bound to _isPaused, which propagateValues refreshes from
    // _simulation.isPaused() on every call. The on side is labelled Play and runs actionOn, and
    // the off side is labelled Pause and runs actionOff. Both sides use the same colours, so only
    // the text and the action change between states.
    playpause = (JButton) addElement(new ControlTwoStateButton()
    , "playpause"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "ButtonsPanel"
    ).setProperty("variable", "_isPaused"
    ).setProperty("font", "Tahoma,BOLD,15"
    ).setProperty("textOn", _simulation.translateString("View.playpause.textOn", "Play")
    ).setProperty("actionOn", "_model._method_for_playpause_actionOn()"
    ).setProperty("foreground", "BLUE"
    ).setProperty("background", "ORANGE"
    ).setProperty("textOff", _simulation.translateString("View.playpause.textOff", "Pause")
    ).setProperty("actionOff", "_model._method_for_playpause_actionOff()"
    ).setProperty("foregroundOff", "BLUE"
    ).setProperty("backgroundOff", "ORANGE"
    ).getObject();
        // Each plain button sends a click to one model method that takes no arguments. stepforward
        // and restart share the orange and blue colours and the font, while reset uses black and
        // red.
        stepforward = (JButton) addElement(new ControlButton()
    , "stepforward"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "ButtonsPanel"
    ).setProperty("text", _simulation.translateString("View.stepforward.text", "Step Forward")
    ).setProperty("action", "_model._method_for_stepforward_action()"
    ).setProperty("background", "ORANGE"
    ).setProperty("foreground", "BLUE"
    ).setProperty("font", "Dialog,BOLD,16"
    ).getObject();
        restart = (JButton) addElement(new ControlButton()
    , "restart"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "ButtonsPanel"
    ).setProperty("text", _simulation.translateString("View.restart.text", "Re-start")
    ).setProperty("action", "_model._method_for_restart_action()"
    ).setProperty("background", "ORANGE"
    ).setProperty("foreground", "BLUE"
    ).setProperty("font", "Dialog,BOLD,16"
    ).getObject();
        // Line0 of helpBox tells the user that this button returns the simulation to its default
        // settings. The work itself is done in _model._method_for_reset_action().
        reset = (JButton) addElement(new ControlButton()
    , "reset"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "ButtonsPanel"
    ).setProperty("text", _simulation.translateString("View.reset.text", "Reset Simulation")
    ).setProperty("action", "_model._method_for_reset_action()"
    ).setProperty("background", "BLACK"
    ).setProperty("foreground", "RED"
    ).setProperty("font", "Dialog,BOLD,16"
    ).getObject();
        // Slider for vxi over 0 to 20 with 21 ticks: 20 divided by (21 - 1) puts the ticks 1.0
        // apart. With closest set to true, a value of 7.4 ends on 7.0, which line4 of the help
        // describes as values adjusting to round numbers. Line2 of the help says that moving a
        // slider restarts the run, and that work happens in the slider's model action.
        initialxvelocity = (JSliderDouble) addElement(new ControlSlider()
    , "initialxvelocity"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "ButtonsPanel"
    ).setProperty("variable", "vxi"
    ).setProperty("minimum", "0.0"
    ).setProperty("maximum", "20.0"
    ).setProperty("format", _simulation.translateString("View.initialxvelocity.format", "\"Initial x velocity = 0.0 m/s\"")
    ).setProperty("orientation", "HORIZONTAL"
    ).setProperty("ticks", "21"
    ).setProperty("closest", "true"
    ).setProperty("action", "_model._method_for_initialxvelocity_action()"
    ).getObject();
        // yi uses the same range and tick count as vxi, so initial heights move in whole-metre
        // steps from 0 to 20.
        initialheight = (JSliderDouble) addElement(new ControlSlider()
    , "initialheight"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "ButtonsPanel"
    ).setProperty("variable", "yi"
    ).setProperty("minimum", "0.0"
    ).setProperty("maximum", "20.0"
    ).setProperty("format", _simulation.translateString("View.initialheight.format", "\"Initial height = 0.0 m\"")
    ).setProperty("orientation", "HORIZONTAL"
    ).setProperty("ticks", "21"
    ).setProperty("closest", "true"
    ).setProperty("action", "_model._method_for_initialheight_action()"
    ).getObject();
        // The range from -20 to 20 spans 40, and 41 ticks give 40 gaps of 1.0. This is the only
        // one of the four sliders that allows negative values.
        initialyvelocity = (JSliderDouble) addElement(new ControlSlider()
    , "initialyvelocity"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "ButtonsPanel"
    ).setProperty("variable", "vyi"
    ).setProperty("minimum", "-20.0"
    ).setProperty("maximum", "20.0"
    ).setProperty("format", _simulation.translateString("View.initialyvelocity.format", "\"Initial y velocity = 0.0 m/s\"")
    ).setProperty("orientation", "HORIZONTAL"
    ).setProperty("ticks", "41"
    ).setProperty("closest", "true"
    ).setProperty("action", "_model._method_for_initialyvelocity_action()"
    ).getObject();
        // 20 divided by (201 - 1) is 0.1, so g moves in steps of 0.1 m/s/s. That makes 9.8 exactly
        // reachable, which whole-number ticks like those of the other sliders would not allow.
        gslider = (JSliderDouble) addElement(new ControlSlider()
    , "gslider"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "ButtonsPanel"
    ).setProperty("variable", "g"
    ).setProperty("minimum", "0.0"
    ).setProperty("maximum", "20.0"
    ).setProperty("format", _simulation.translateString("View.gslider.format", "\"Gravitational acceleration = 0.0 m/s/s\"")
    ).setProperty("orientation", "HORIZONTAL"
    ).setProperty("ticks", "201"
    ).setProperty("closest", "true"
    ).setProperty("action", "_model._method_for_gslider_action()"
    ).getObject();
        // The text is the expression %helpLabel%, naming the model's helpLabel that
        // propagateValues publishes, so the label can change while the program runs. A click calls
        // _model._method_for_instructions_action().
        instructions = (JButton) addElement(new ControlButton()
    , "instructions"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "ButtonsPanel"
    ).setProperty("text", _simulation.translateString("View.instructions.text", "%helpLabel%")
    ).setProperty("action", "_model._method_for_instructions_action()"
    ).setProperty("background", "BLUE"
    ).setProperty("foreground", "ORANGE"
    ).setProperty("font", "Dialog,BOLD,16"
    ).getObject();
        // A read-only number field bound to t. The 0.00 in its format gives two decimal places,
        // and the rest of the format, such as "t = " and " s", is fixed text. The fields below
        // follow the same pattern for x, y, vx, vy and the accelerations.
        timeField = (JTextField) addElement(new ControlParsedNumberField()
    , "timeField"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "ButtonsPanel"
    ).setProperty("variable", "t"
    ).setProperty("format", _simulation.translateString("View.timeField.format", "\"t = 0.00 s\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Arial,BOLD,16"
    ).getObject();
        xField = (JTextField) addElement(new ControlParsedNumberField()
    , "xField"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "ButtonsPanel"
    ).setProperty("variable", "x"
    ).setProperty("format", _simulation.translateString("View.xField.format", "\"x = 0.00 m\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Arial,BOLD,16"
    ).getObject();
        yField = (JTextField) addElement(new ControlParsedNumberField()
    , "yField"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "ButtonsPanel"
    ).setProperty("variable", "y"
    ).setProperty("format", _simulation.translateString("View.yField.format", "\"y = 0.00 m\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Arial,BOLD,16"
    ).getObject();
        vxField = (JTextField) addElement(new ControlParsedNumberField()
    , "vxField"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "ButtonsPanel"
    ).setProperty("variable", "vx"
    ).setProperty("format", _simulation.translateString("View.vxField.format", "\"vx = 0.00 m/s\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Arial,BOLD,16"
    ).getObject();
        vyField = (JTextField) addElement(new ControlParsedNumberField()
    , "vyField"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "ButtonsPanel"
    ).setProperty("variable", "vy"
    ).setProperty("format", _simulation.translateString("View.vyField.format", "\"vy = 0.00 m/s\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Arial,BOLD,16"
    ).getObject();
        axField = (JTextField) addElement(new ControlParsedNumberField()
    , "axField"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "ButtonsPanel"
    ).setProperty("format", _simulation.translateString("View.axField.format", "\"ax = 0.00 m/s/s\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Arial,BOLD,16"
    ).getObject();
        ayField = (JTextField) addElement(new ControlParsedNumberField()
    , "ayField"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "ButtonsPanel"
    ).setProperty("variable", "ay"
    ).setProperty("format", _simulation.translateString("View.ayField.format", "\"ay = 0.00 m/s/s\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Arial,BOLD,16"
    ).getObject();
        // Fills the center of MainWindow's border layout, taking the space that RightPanel at
        // south and panelForGraphs at east leave free. It is the parent of motion_diagram.
        centerpanel = (JPanel) addElement(new ControlPanel()
    , "centerpanel"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("position", "center"
    ).setProperty("parent", "MainWindow"
    ).setProperty("layout", "GRID:1,2,0,0"
    ).setProperty("size", _simulation.translateString("View.centerpanel.size", "\"400,400\"")
    ).getObject();
        // A plot of position in metres on both axes, with square set and autoscale on for both
        // axes. Its starting window runs from -5 to 5 horizontally and from 0 to 22 vertically. It
        // holds the three particle sets, the moving particle and the ground shape.
        motion_diagram = (PlottingPanel2D)addElement(new ControlPlottingPanel()
    , "motion_diagram"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "centerpanel"
    ).setProperty("autoscaleX", "true"
    ).setProperty("autoscaleY", "true"
    ).setProperty("minimumX", "-5.0"
    ).setProperty("maximumX", "5.0"
    ).setProperty("minimumY", "0.0"
    ).setProperty("maximumY", "22.0"
    ).setProperty("square", "true"
    ).setProperty("title", _simulation.translateString("View.motion_diagram.title", "Motion Diagram")
    ).setProperty("titleX", _simulation.translateString("View.motion_diagram.titleX", "Position")
    ).setProperty("majorTicksX", "true"
    ).setProperty("majorTicksY", "true"
    ).getObject();
    // The element count comes from n, and the x positions come from motionx, while y is fixed at
    // 0.0. Its red marks therefore lie along the horizontal axis and show only the x parts of the
    // motion, as line6 of the help says.
    particleSetX = (ElementSet) addElement(new ControlParticleSet()
    , "particleSetX"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "motion_diagram"
    ).setProperty("elementnumber", "n"
    ).setProperty("x", "motionx"
    ).setProperty("y", "0.0"
    ).setProperty("sizex", "0.5"
    ).setProperty("sizey", "0.5"
    ).setProperty("enabled", "false"
    ).setProperty("color", "220,0,0"
    ).getObject();
    // The mirror of particleSetX: x is fixed at 0.0 and y comes from motiony, so the blue marks
    // stand on the vertical axis, as line7 of the help describes.
    particleSetY = (ElementSet) addElement(new ControlParticleSet()
    , "particleSetY"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "motion_diagram"
    ).setProperty("elementnumber", "n"
    ).setProperty("x", "0.0"
    ).setProperty("y", "motiony"
    ).setProperty("sizex", "0.5"
    ).setProperty("sizey", "0.5"
    ).setProperty("enabled", "false"
    ).setProperty("color", "0,0,220"
    ).getObject();
    // Uses both motionx and motiony, so each mark sits at a full position. These are the purple
    // images that line5 of the help says are left behind during the motion.
    particleSet = (ElementSet) addElement(new ControlParticleSet()
    , "particleSet"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "motion_diagram"
    ).setProperty("elementnumber", "n"
    ).setProperty("x", "motionx"
    ).setProperty("y", "motiony"
    ).setProperty("sizex", "0.5"
    ).setProperty("sizey", "0.5"
    ).setProperty("enabled", "false"
    ).setProperty("color", "220,0,220"
    ).getObject();
    // The single particle, drawn at the model's current x and y. It has the same 0.5 by 0.5 size
    // as the set marks and is coloured 192,0,192.
    particle = (InteractiveParticle) addElement(new ControlParticle()
    , "particle"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "motion_diagram"
    ).setProperty("x", "x"
    ).setProperty("y", "y"
    ).setProperty("sizex", "0.5"
    ).setProperty("sizey", "0.5"
    ).setProperty("enabled", "false"
    ).setProperty("color", "192,0,192"
    ).getObject();
    // A gray rectangle, 4.0 wide and 0.5 high, anchored by its north-west corner at the origin.
    // Its visible property is set to false.
    ground = (ElementShape) addElement(new ControlShape2D()
    , "ground"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "motion_diagram"
    ).setProperty("x", "0.0"
    ).setProperty("y", "0.0"
    ).setProperty("sizeX", "4.0"
    ).setProperty("sizeY", "0.5"
    ).setProperty("visible", "false"
    ).setProperty("style", "RECTANGLE"
    ).setProperty("elementposition", "NORTH_WEST"
    ).setProperty("fillColor", "GRAY"
    ).getObject();
        // Sits at the east edge of MainWindow and holds graphpanel at its center.
        panelForGraphs = (JPanel) addElement(new ControlPanel()
    , "panelForGraphs"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("position", "east"
    ).setProperty("parent", "MainWindow"
    ).setProperty("layout", "border"
    ).setProperty("size", _simulation.translateString("View.panelForGraphs.size", "\"350,400\"")
    ).getObject();
        // GRID:3,1 stacks three rows in one column. They hold positiongraph, velocitygraph and
        // acceleration, in the order they are added.
        graphpanel = (JPanel) addElement(new ControlPanel()
    , "graphpanel"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("position", "center"
    ).setProperty("parent", "panelForGraphs"
    ).setProperty("layout", "GRID:3,1,0,0"
    ).getObject();
        // Position plotted against time, with a starting window of 0 to 1 s by 0 to 24 m and
        // autoscale on both axes. It holds the blue y trace and the red x trace.
        positiongraph = (PlottingPanel2D)addElement(new ControlPlottingPanel()
    , "positiongraph"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("position", "center"
    ).setProperty("parent", "graphpanel"
    ).setProperty("autoscaleX", "true"
    ).setProperty("autoscaleY", "true"
    ).setProperty("minimumX", "0.0"
    ).setProperty("maximumX", "1.0"
    ).setProperty("minimumY", "0.0"
    ).setProperty("maximumY", "24.0"
    ).setProperty("title", _simulation.translateString("View.positiongraph.title", "\"Graph of position vs. time\"")
    ).setProperty("titleX", _simulation.translateString("View.positiongraph.titleX", "Time (s)")
    ).setProperty("titleY", _simulation.translateString("View.positiongraph.titleY", "\"Position (m)\"")
    ).getObject();
    // Each trace takes t as its x value and one model variable as its y value, with connected,
    // norepeat, colour and stroke set. reset() re-applies those four style properties but not the
    // t and y bindings.
    yplot = (InteractiveTrace) addElement(new ControlTrace()
    , "yplot"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "positiongraph"
    ).setProperty("x", "t"
    ).setProperty("y", "y"
    ).setProperty("norepeat", "true"
    ).setProperty("connected", "true"
    ).setProperty("color", "BLUE"
    ).setProperty("stroke", "2"
    ).getObject();
    xplot = (InteractiveTrace) addElement(new ControlTrace()
    , "xplot"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "positiongraph"
    ).setProperty("x", "t"
    ).setProperty("y", "x"
    ).setProperty("norepeat", "true"
    ).setProperty("connected", "true"
    ).setProperty("color", "RED"
    ).setProperty("stroke", "2"
    ).getObject();
        // Velocity plotted against time, with a starting vertical range of -2 to 2 m/s that
        // autoscale can widen. It holds the blue vy trace and the red vx trace.
        velocitygraph = (PlottingPanel2D)addElement(new ControlPlottingPanel()
    , "velocitygraph"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "graphpanel"
    ).setProperty("autoscaleX", "true"
    ).setProperty("autoscaleY", "true"
    ).setProperty("minimumX", "0.0"
    ).setProperty("maximumX", "1.0"
    ).setProperty("minimumY", "-2.0"
    ).setProperty("maximumY", "2.0"
    ).setProperty("title", _simulation.translateString("View.velocitygraph.title", "\"Graph of velocity vs. time\"")
    ).setProperty("titleX", _simulation.translateString("View.velocitygraph.titleX", "Time (s)")
    ).setProperty("titleY", _simulation.translateString("View.velocitygraph.titleY", "\"Velocity (m/s)\"")
    ).getObject();
    vyplot = (InteractiveTrace) addElement(new ControlTrace()
    , "vyplot"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "velocitygraph"
    ).setProperty("x", "t"
    ).setProperty("y", "vy"
    ).setProperty("norepeat", "true"
    ).setProperty("connected", "true"
    ).setProperty("color", "BLUE"
    ).setProperty("stroke", "2"
    ).getObject();
    vxplot = (InteractiveTrace) addElement(new ControlTrace()
    , "vxplot"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "velocitygraph"
    ).setProperty("x", "t"
    ).setProperty("y", "vx"
    ).setProperty("norepeat", "true"
    ).setProperty("connected", "true"
    ).setProperty("color", "RED"
    ).setProperty("stroke", "2"
    ).getObject();
        // Acceleration plotted against time, with a starting vertical range of -12 to 0 m/s/s. It
        // holds the blue ay trace and the red constant trace.
        acceleration = (PlottingPanel2D)addElement(new ControlPlottingPanel()
    , "acceleration"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "graphpanel"
    ).setProperty("autoscaleX", "true"
    ).setProperty("autoscaleY", "true"
    ).setProperty("minimumX", "0.0"
    ).setProperty("maximumX", "1.0"
    ).setProperty("minimumY", "-12.0"
    ).setProperty("maximumY", "0.0"
    ).setProperty("title", _simulation.translateString("View.acceleration.title", "\"Graph of acceleration vs. time\"")
    ).setProperty("titleX", _simulation.translateString("View.acceleration.titleX", "Time (s)")
    ).setProperty("titleY", _simulation.translateString("View.acceleration.titleY", "\"Acceleration (m/s/s)\"")
    ).getObject();
    ayplot = (InteractiveTrace) addElement(new ControlTrace()
    , "ayplot"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "acceleration"
    ).setProperty("x", "t"
    ).setProperty("y", "ay"
    ).setProperty("norepeat", "true"
    ).setProperty("connected", "true"
    ).setProperty("color", "BLUE"
    ).setProperty("stroke", "2"
    ).getObject();
    // The y value is the constant 0.00, so the red trace is a flat line at zero as t advances.
    axplot = (InteractiveTrace) addElement(new ControlTrace()
    , "axplot"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "acceleration"
    ).setProperty("x", "t"
    ).setProperty("y", "0.00"
    ).setProperty("norepeat", "true"
    ).setProperty("connected", "true"
    ).setProperty("color", "RED"
    ).setProperty("stroke", "2"
    ).getObject();
        // A separate frame whose visible property is bound to helpFlag, so the model shows or
        // hides it by changing that variable. Closing it calls
        // _model._method_for_helpBox_onClosing(). The grid:0,1 layout puts its eight text rows in
        // one column, in the order they are added.
        helpBox = (Component) addElement(new ControlFrame()
    , "helpBox"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("waitForReset", "true"
    ).setProperty("title", _simulation.translateString("View.helpBox.title", "Help")
    ).setProperty("layout", "grid:0,1,0,0"
    ).setProperty("visible", "helpFlag"
    ).setProperty("onClosing", "_model._method_for_helpBox_onClosing()"
    ).setProperty("location", "15,23"
    ).setProperty("size", _simulation.translateString("View.helpBox.size", "\"827,277\"")
    ).getObject();
    // A read-only text row. Its translated value defaults to the help sentence itself, and the
    // seven rows after it follow the same pattern.
    line0 = (JTextField) addElement(new ControlTextField()
    , "line0"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "helpBox"
    ).setProperty("value", _simulation.translateString("View.line0.value", "\"When you press Reset Simulation, the simulation returns to the default settings.\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Dialog,BOLD,16"
    ).getObject();
    line1 = (JTextField) addElement(new ControlTextField()
    , "line1"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "helpBox"
    ).setProperty("value", _simulation.translateString("View.line1.value", "\"Sliders set the initial height and initial velocity of the blue ball, and the acceleration due to gravity.\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Dialog,BOLD,16"
    ).getObject();
    line4 = (JTextField) addElement(new ControlTextField()
    , "line4"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "helpBox"
    ).setProperty("value", _simulation.translateString("View.line4.value", "The slider values adjust themselves to nice round numbers.")
    ).setProperty("editable", "false"
    ).setProperty("font", "Dialog,BOLD,16"
    ).getObject();
    line2 = (JTextField) addElement(new ControlTextField()
    , "line2"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "helpBox"
    ).setProperty("value", _simulation.translateString("View.line2.value", "If you move the sliders, the simulation re-starts.")
    ).setProperty("editable", "false"
    ).setProperty("font", "Dialog,BOLD,16"
    ).getObject();
    line10 = (JTextField) addElement(new ControlTextField()
    , "line10"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "helpBox"
    ).setProperty("value", _simulation.translateString("View.line10.value", "\"The graphs show the ball's position, velocity, and acceleration, all as functions of time.\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Dialog,BOLD,16"
    ).getObject();
    line5 = (JTextField) addElement(new ControlTextField()
    , "line5"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "helpBox"
    ).setProperty("value", _simulation.translateString("View.line5.value", "\"In the motion diagram, the images of the object (in purple) are left behind every 0.2 seconds.\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Dialog,BOLD,16"
    ).getObject();
    line6 = (JTextField) addElement(new ControlTextField()
    , "line6"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "helpBox"
    ).setProperty("value", _simulation.translateString("View.line6.value", "\"The red images, and the red graphs, represent the x (horizontal) components of the motion.\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Dialog,BOLD,16"
    ).getObject();
    line7 = (JTextField) addElement(new ControlTextField()
    , "line7"
    ).setProperty("_ejs_SecondAction_", "updateAfterModelAction()"
    ).setProperty("parent", "helpBox"
    ).setProperty("value", _simulation.translateString("View.line7.value", "\"The blue images, and the blue graphs, represent the y (vertical) components of the motion.\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Dialog,BOLD,16"
    ).getObject();

  }

  /**
   * Re-applies the appearance and text properties that createControl set, such as titles, sizes,
   * fonts, colours, formats, slider ranges and plot ranges. It uses the same translateString keys
   * and defaults, so a property changed in createControl needs the matching change here. Bindings
   * such as variable, parent, action and the trace coordinates are not repeated.
   */
  public void reset() {
    getElement("MainWindow"
    ).setProperty("title", _simulation.translateString("View.MainWindow.title", "\"Freefall\"")
    ).setProperty("visible", "true"
    );
    getElement("RightPanel"
    ).setProperty("size", _simulation.translateString("View.RightPanel.size", "\"400,160\"")
    );
    getElement("ButtonsPanel"
    ).setProperty("size", _simulation.translateString("View.ButtonsPanel.size", "\"240,160\"")
    );
    getElement("playpause"
    ).setProperty("font", "Tahoma,BOLD,15"
    ).setProperty("textOn", _simulation.translateString("View.playpause.textOn", "Play")
    ).setProperty("foreground", "BLUE"
    ).setProperty("background", "ORANGE"
    ).setProperty("textOff", _simulation.translateString("View.playpause.textOff", "Pause")
    ).setProperty("foregroundOff", "BLUE"
    ).setProperty("backgroundOff", "ORANGE"
    );
    getElement("stepforward"
    ).setProperty("text", _simulation.translateString("View.stepforward.text", "Step Forward")
    ).setProperty("background", "ORANGE"
    ).setProperty("foreground", "BLUE"
    ).setProperty("font", "Dialog,BOLD,16"
    );
    getElement("restart"
    ).setProperty("text", _simulation.translateString("View.restart.text", "Re-start")
    ).setProperty("background", "ORANGE"
    ).setProperty("foreground", "BLUE"
    ).setProperty("font", "Dialog,BOLD,16"
    );
    getElement("reset"
    ).setProperty("text", _simulation.translateString("View.reset.text", "Reset Simulation")
    ).setProperty("background", "BLACK"
    ).setProperty("foreground", "RED"
    ).setProperty("font", "Dialog,BOLD,16"
    );
    getElement("initialxvelocity"
    ).setProperty("minimum", "0.0"
    ).setProperty("maximum", "20.0"
    ).setProperty("format", _simulation.translateString("View.initialxvelocity.format", "\"Initial x velocity = 0.0 m/s\"")
    ).setProperty("orientation", "HORIZONTAL"
    ).setProperty("ticks", "21"
    ).setProperty("closest", "true"
    );
    getElement("initialheight"
    ).setProperty("minimum", "0.0"
    ).setProperty("maximum", "20.0"
    ).setProperty("format", _simulation.translateString("View.initialheight.format", "\"Initial height = 0.0 m\"")
    ).setProperty("orientation", "HORIZONTAL"
    ).setProperty("ticks", "21"
    ).setProperty("closest", "true"
    );
    getElement("initialyvelocity"
    ).setProperty("minimum", "-20.0"
    ).setProperty("maximum", "20.0"
    ).setProperty("format", _simulation.translateString("View.initialyvelocity.format", "\"Initial y velocity = 0.0 m/s\"")
    ).setProperty("orientation", "HORIZONTAL"
    ).setProperty("ticks", "41"
    ).setProperty("closest", "true"
    );
    getElement("gslider"
    ).setProperty("minimum", "0.0"
    ).setProperty("maximum", "20.0"
    ).setProperty("format", _simulation.translateString("View.gslider.format", "\"Gravitational acceleration = 0.0 m/s/s\"")
    ).setProperty("orientation", "HORIZONTAL"
    ).setProperty("ticks", "201"
    ).setProperty("closest", "true"
    );
    getElement("instructions"
    ).setProperty("background", "BLUE"
    ).setProperty("foreground", "ORANGE"
    ).setProperty("font", "Dialog,BOLD,16"
    );
    getElement("timeField"
    ).setProperty("format", _simulation.translateString("View.timeField.format", "\"t = 0.00 s\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Arial,BOLD,16"
    );
    getElement("xField"
    ).setProperty("format", _simulation.translateString("View.xField.format", "\"x = 0.00 m\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Arial,BOLD,16"
    );
    getElement("yField"
    ).setProperty("format", _simulation.translateString("View.yField.format", "\"y = 0.00 m\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Arial,BOLD,16"
    );
    getElement("vxField"
    ).setProperty("format", _simulation.translateString("View.vxField.format", "\"vx = 0.00 m/s\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Arial,BOLD,16"
    );
    getElement("vyField"
    ).setProperty("format", _simulation.translateString("View.vyField.format", "\"vy = 0.00 m/s\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Arial,BOLD,16"
    );
    getElement("axField"
    ).setProperty("format", _simulation.translateString("View.axField.format", "\"ax = 0.00 m/s/s\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Arial,BOLD,16"
    );
    getElement("ayField"
    ).setProperty("format", _simulation.translateString("View.ayField.format", "\"ay = 0.00 m/s/s\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Arial,BOLD,16"
    );
    getElement("centerpanel"
    ).setProperty("size", _simulation.translateString("View.centerpanel.size", "\"400,400\"")
    );
    getElement("motion_diagram"
    ).setProperty("autoscaleX", "true"
    ).setProperty("autoscaleY", "true"
    ).setProperty("minimumX", "-5.0"
    ).setProperty("maximumX", "5.0"
    ).setProperty("minimumY", "0.0"
    ).setProperty("maximumY", "22.0"
    ).setProperty("square", "true"
    ).setProperty("title", _simulation.translateString("View.motion_diagram.title", "Motion Diagram")
    ).setProperty("titleX", _simulation.translateString("View.motion_diagram.titleX", "Position")
    ).setProperty("majorTicksX", "true"
    ).setProperty("majorTicksY", "true"
    );
    // Only the fixed coordinates come back here: a y of 0.0 for particleSetX and an x of 0.0 for
    // particleSetY. Their bindings to n, motionx and motiony are not re-applied.
    getElement("particleSetX"
    ).setProperty("y", "0.0"
    ).setProperty("sizex", "0.5"
    ).setProperty("sizey", "0.5"
    ).setProperty("enabled", "false"
    ).setProperty("color", "220,0,0"
    );
    getElement("particleSetY"
    ).setProperty("x", "0.0"
    ).setProperty("sizex", "0.5"
    ).setProperty("sizey", "0.5"
    ).setProperty("enabled", "false"
    ).setProperty("color", "0,0,220"
    );
    getElement("particleSet"
    ).setProperty("sizex", "0.5"
    ).setProperty("sizey", "0.5"
    ).setProperty("enabled", "false"
    ).setProperty("color", "220,0,220"
    );
    getElement("particle"
    ).setProperty("sizex", "0.5"
    ).setProperty("sizey", "0.5"
    ).setProperty("enabled", "false"
    ).setProperty("color", "192,0,192"
    );
    getElement("ground"
    ).setProperty("x", "0.0"
    ).setProperty("y", "0.0"
    ).setProperty("sizeX", "4.0"
    ).setProperty("sizeY", "0.5"
    ).setProperty("visible", "false"
    ).setProperty("style", "RECTANGLE"
    ).setProperty("elementposition", "NORTH_WEST"
    ).setProperty("fillColor", "GRAY"
    );
    getElement("panelForGraphs"
    ).setProperty("size", _simulation.translateString("View.panelForGraphs.size", "\"350,400\"")
    );
    getElement("graphpanel"
    );
    getElement("positiongraph"
    ).setProperty("autoscaleX", "true"
    ).setProperty("autoscaleY", "true"
    ).setProperty("minimumX", "0.0"
    ).setProperty("maximumX", "1.0"
    ).setProperty("minimumY", "0.0"
    ).setProperty("maximumY", "24.0"
    ).setProperty("title", _simulation.translateString("View.positiongraph.title", "\"Graph of position vs. time\"")
    ).setProperty("titleX", _simulation.translateString("View.positiongraph.titleX", "Time (s)")
    ).setProperty("titleY", _simulation.translateString("View.positiongraph.titleY", "\"Position (m)\"")
    );
    getElement("yplot"
    ).setProperty("norepeat", "true"
    ).setProperty("connected", "true"
    ).setProperty("color", "BLUE"
    ).setProperty("stroke", "2"
    );
    getElement("xplot"
    ).setProperty("norepeat", "true"
    ).setProperty("connected", "true"
    ).setProperty("color", "RED"
    ).setProperty("stroke", "2"
    );
    getElement("velocitygraph"
    ).setProperty("autoscaleX", "true"
    ).setProperty("autoscaleY", "true"
    ).setProperty("minimumX", "0.0"
    ).setProperty("maximumX", "1.0"
    ).setProperty("minimumY", "-2.0"
    ).setProperty("maximumY", "2.0"
    ).setProperty("title", _simulation.translateString("View.velocitygraph.title", "\"Graph of velocity vs. time\"")
    ).setProperty("titleX", _simulation.translateString("View.velocitygraph.titleX", "Time (s)")
    ).setProperty("titleY", _simulation.translateString("View.velocitygraph.titleY", "\"Velocity (m/s)\"")
    );
    getElement("vyplot"
    ).setProperty("norepeat", "true"
    ).setProperty("connected", "true"
    ).setProperty("color", "BLUE"
    ).setProperty("stroke", "2"
    );
    getElement("vxplot"
    ).setProperty("norepeat", "true"
    ).setProperty("connected", "true"
    ).setProperty("color", "RED"
    ).setProperty("stroke", "2"
    );
    getElement("acceleration"
    ).setProperty("autoscaleX", "true"
    ).setProperty("autoscaleY", "true"
    ).setProperty("minimumX", "0.0"
    ).setProperty("maximumX", "1.0"
    ).setProperty("minimumY", "-12.0"
    ).setProperty("maximumY", "0.0"
    ).setProperty("title", _simulation.translateString("View.acceleration.title", "\"Graph of acceleration vs. time\"")
    ).setProperty("titleX", _simulation.translateString("View.acceleration.titleX", "Time (s)")
    ).setProperty("titleY", _simulation.translateString("View.acceleration.titleY", "\"Acceleration (m/s/s)\"")
    );
    getElement("ayplot"
    ).setProperty("norepeat", "true"
    ).setProperty("connected", "true"
    ).setProperty("color", "BLUE"
    ).setProperty("stroke", "2"
    );
    // axplot's constant y of 0.00 is re-applied here, while the other traces get back only their
    // style properties.
    getElement("axplot"
    ).setProperty("y", "0.00"
    ).setProperty("norepeat", "true"
    ).setProperty("connected", "true"
    ).setProperty("color", "RED"
    ).setProperty("stroke", "2"
    );
    // Only the title is re-applied. The helpFlag binding for visibility, the location and the size
    // are not.
    getElement("helpBox"
    ).setProperty("title", _simulation.translateString("View.helpBox.title", "Help")
    );
    getElement("line0"
    ).setProperty("value", _simulation.translateString("View.line0.value", "\"When you press Reset Simulation, the simulation returns to the default settings.\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Dialog,BOLD,16"
    );
    getElement("line1"
    ).setProperty("value", _simulation.translateString("View.line1.value", "\"Sliders set the initial height and initial velocity of the blue ball, and the acceleration due to gravity.\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Dialog,BOLD,16"
    );
    getElement("line4"
    ).setProperty("value", _simulation.translateString("View.line4.value", "The slider values adjust themselves to nice round numbers.")
    ).setProperty("editable", "false"
    ).setProperty("font", "Dialog,BOLD,16"
    );
    getElement("line2"
    ).setProperty("value", _simulation.translateString("View.line2.value", "If you move the sliders, the simulation re-starts.")
    ).setProperty("editable", "false"
    ).setProperty("font", "Dialog,BOLD,16"
    );
    getElement("line10"
    ).setProperty("value", _simulation.translateString("View.line10.value", "\"The graphs show the ball's position, velocity, and acceleration, all as functions of time.\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Dialog,BOLD,16"
    );
    getElement("line5"
    ).setProperty("value", _simulation.translateString("View.line5.value", "\"In the motion diagram, the images of the object (in purple) are left behind every 0.2 seconds.\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Dialog,BOLD,16"
    );
    getElement("line6"
    ).setProperty("value", _simulation.translateString("View.line6.value", "\"The red images, and the red graphs, represent the x (horizontal) components of the motion.\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Dialog,BOLD,16"
    );
    getElement("line7"
    ).setProperty("value", _simulation.translateString("View.line7.value", "\"The blue images, and the blue graphs, represent the y (vertical) components of the motion.\"")
    ).setProperty("editable", "false"
    ).setProperty("font", "Dialog,BOLD,16"
    );
    // All 22 flags are set back to true before super.reset() is called, so no variable blocked
    // earlier stays blocked after a reset.
    __y_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __ay_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __inversedt_canBeChanged__ = true;
    __helpLabel_canBeChanged__ = true;
    __helpFlag_canBeChanged__ = true;
    __yi_canBeChanged__ = true;
    __vyi_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __motionx_canBeChanged__ = true;
    __motiony_canBeChanged__ = true;
    __index_canBeChanged__ = true;
    __counter_canBeChanged__ = true;
    __maxCount_canBeChanged__ = true;
    __i_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __xi_canBeChanged__ = true;
    __vxi_canBeChanged__ = true;
    super.reset();
  }

} // end of projectile_motion_v2View class
