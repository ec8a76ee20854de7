// Stand-in for the EJS run-time library, which no registry here serves; written from this project's calls.
package org.colos.ejs.library;

/**
 * Base of a simulation's model. The run itself is the Simulation's: these calls hand on to it.
 */
public abstract class Model {

  protected String[] __theArguments;
  protected LauncherApplet __theApplet;

  public abstract Simulation _getSimulation();

  public abstract View _getView();

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public abstract void _freeMemory();

  public void _play() { _getSimulation().play(); }

  public void _pause() { _getSimulation().pause(); }

  public void _step() { _getSimulation().step(); }

  public void _reset() { _getSimulation().reset(); }

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  /** Run when the main window closes: the run stops and the model lets go of its data. */
  public void _onExit() {
    _pause();
    _freeMemory();
  }

}
