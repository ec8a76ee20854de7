package EP.EP_chapter04.projectile_motion_v2_pkg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;

/** Starts the simulation as main does and acts on it as a user would, on the event thread. */
abstract class SimulationTest {

  projectile_motion_v2 model;

  projectile_motion_v2 start(String... args) {
    // This is the same static set-up main performs, done before the model exists so that start
    // options apply to it.
    projectile_motion_v2._common_initialization(args);
    model = new projectile_motion_v2(args);
    return model;
  }

  @AfterEach
  void closeWindows() throws Exception {
    onEdt(() -> {
      // Pausing first keeps timer frames from updating disposed windows; model is null if the test
      // ended before start.
      if (model != null) model._pause();
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  static void onEdt(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  /** The first component of that type inside the container. */
  static <T> T find(Container container, Class<T> type) {
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) return type.cast(component);
      // The search is depth-first, so a match nested in an earlier child wins over a later direct
      // child.
      T inside = component instanceof Container ? find((Container) component, type) : null;
      if (inside != null) return inside;
    }
    return null;
  }

  static void click(AbstractButton button) throws Exception { onEdt(button::doClick); }

  /** A user holds the slider, moves it to that position, and lets go; on the event thread. */
  static void drag(JSlider slider, int position) {
    slider.setValueIsAdjusting(true);
    slider.setValue(position);
    slider.setValueIsAdjusting(false);
  }

  /** Plays fast until the run pauses by itself. */
  void playUntilPaused() throws Exception {
    // 1000 frames per second is a 1 ms timer delay (1000 / 1000).
    model._simulation.setFPS(1000);
    onEdt(model::_play);
    long end = System.currentTimeMillis() + 30000;
    while (model._simulation.isPlaying()) {
      assertTrue(System.currentTimeMillis() < end, "the run did not pause by itself");
      Thread.sleep(10);
    }
    // An empty task on the event thread waits for queued events, such as the last view update, to
    // finish before the caller asserts.
    onEdt(() -> {});
  }

}
