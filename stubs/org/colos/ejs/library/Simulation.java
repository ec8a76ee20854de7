// Stand-in for the EJS run-time library, which no registry here serves; written from this project's calls.
package org.colos.ejs.library;

import java.awt.Dimension;
import java.io.IOException;
import java.net.URL;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Runs a model and shows it in its view: a Swing timer takes the model's steps and updates the
 * view after each frame.
 */
public abstract class Simulation {

  private static final Map<String, String> EJS_STRINGS = Map.of(
      "ODEError.Continue", "The ODE solver failed. Ignore further errors and go on? (Cancel pauses the simulation.)",
      "Error", "Error");

  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;

  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private final Timer timer = new Timer(100, e -> frame());
  private final JPopupMenu descriptionMenu = new JPopupMenu();

  /** Where the library's own files lie; none are read here. */
  public static void setPathToLibrary(String path) {}

  public static String getEjsString(String key) { return EJS_STRINGS.getOrDefault(key, key); }

  /** Running under the authoring tool changes nothing here. */
  public void setUnderEjs(boolean underEjs) {}

  /** No resource of this program is read from a codebase. */
  public void setCodebase(URL codebase) {}

  /** The start options are read by the model's _common_initialization: none are left for the run. */
  public void processArguments(String[] args) {}

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }

  /** No translations ship: every text keeps its default. */
  public String translateString(String key, String defaultValue) { return defaultValue; }

  /** Gives the view's texts in the current language; subclasses set them, none ship here. */
  protected void setViewLocale() {}

  public void setFPS(int framesPerSecond) { timer.setDelay(1000 / framesPerSecond); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public void step() {
    model._stepModel();
    model._updateModel();
    view.update();
  }

  /** Back to the model's starting values, paused unless autoplay is on. */
  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  /** Every control's second action: the model's constraints hold again, and the view shows it. */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  private void frame() {
    for (int i = 0; i < stepsPerDisplay && isPlaying(); i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }

  /** A page of the simulation's description, opened in its own window from the view's menu. */
  public void addDescriptionPage(String title, String path, int width, int height) {
    descriptionMenu.add(title).addActionListener(e -> {
      JFrame window = new JFrame(title);
      try {
        window.add(new JScrollPane(new JEditorPane(ResourceLoader.getResource(path))));
      } catch (IOException exc) {
        window.add(new JScrollPane(new JEditorPane("text/plain", "Page not found: " + path)));
      }
      window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      window.setSize(new Dimension(width, height));
      window.setVisible(true);
    });
  }

  /** The menu that the view offers on a right click, one entry a description page. */
  public JPopupMenu getDescriptionMenu() { return descriptionMenu; }

}
