/*
 * Tests how a run is started, stepped, restarted, reset and stopped, and the model's public calls
 * for pages and solvers. Defaults are vx = 4, vy = 10, g = 10, a step of 0.01 s and a start at the
 * origin. Tests either click buttons on the event thread or call the model directly. printed
 * captures console output so messages for unknown names can be checked.
 */
package EP.EP_chapter04.projectile_motion_v2_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.rk.EulerRichardson;

/** Play/Pause, Step Forward, Re-start, Reset Simulation, the stop at the ground and the model's public calls. */
class RunTest extends SimulationTest {

  @Test
  void playRunsUntilTheBallIsBackOnTheGround() throws Exception {
    projectile_motion_v2View view = start()._view;
    click(view.playpause);
    assertEquals("Pause", view.playpause.getText());
    // The run plays for 300 ms and is paused. t must then stay fixed through another 200 ms, and x
    // must equal 4·t.
    Thread.sleep(300);
    click(view.playpause);
    assertEquals("Play", view.playpause.getText());
    double pausedAt = model.t;
    assertTrue(pausedAt > 0);
    Thread.sleep(200);
    assertEquals(pausedAt, model.t);
    assertEquals(4 * pausedAt, model.x, 1e-9);
    playUntilPaused();
    assertEquals("t = 2.00 s x = 8.00 m y = 0.00 m Play", String.join(" ", view.timeField.getText(),
        view.xField.getText(), view.yField.getText(), view.playpause.getText()));
    // Pressing Play once the ball lies on the ground must leave the run paused, with y at 0.
    click(view.playpause);
    assertTrue(model._simulation.isPaused());
    assertEquals(0.0, model.y);
  }

  @Test
  void stepForwardTakesExactlyOneStep() throws Exception {
    projectile_motion_v2View view = start()._view;
    click(view.stepforward);
    assertEquals(0.01, model.t, 1e-12);
    // One step of 0.01 s gives y = 10·0.01 − 5·0.01² = 0.0995.
    assertEquals(10 * 0.01 - 5 * 0.01 * 0.01, model.y, 1e-12);
    assertEquals("t = 0.01 s", view.timeField.getText());
    click(view.stepforward);
    assertEquals(0.02, model.t, 1e-12);
    assertTrue(model._simulation.isPaused());
  }

  @Test
  void restartGoesBackToTheInitialValuesAndRuns() throws Exception {
    projectile_motion_v2View view = start()._view;
    playUntilPaused();
    onEdt(() -> {
      // The timer fires on the event thread, so checking inside the same task reads the values
      // before any frame advances them.
      view.restart.doClick();
      assertTrue(model._simulation.isPlaying());
      assertEquals("t = 0.00 s x = 0.00 m y = 0.00 m vy = 10.00 m/s", String.join(" ", view.timeField.getText(),
          view.xField.getText(), view.yField.getText(), view.vyField.getText()));
    });
  }

  @Test
  void resetSimulationBringsBackTheDefaultsPaused() throws Exception {
    projectile_motion_v2View view = start()._view;
    onEdt(() -> drag(view.initialheight, 5));
    click(view.reset);
    assertTrue(model._simulation.isPaused());
    // Reset brings back vxi 4, yi 0, vyi 10, g 10 and t 0, undoing the height of 5 set by the
    // drag.
    assertEquals("4.0 0.0 10.0 10.0 0.0", model.vxi + " " + model.yi + " " + model.vyi + " " + model.g + " " + model.t);
    assertEquals("t = 0.00 s", view.timeField.getText());
    assertEquals("Initial height = 0.0 m", ((javax.swing.border.TitledBorder) view.initialheight.getBorder()).getTitle());
  }

  @Test
  void theGroundStopsTheRunOnlyOnTheWayDown() throws Exception {
    start();
    onEdt(() -> {
      // At y = 0 going up (vy = 0.5) the run goes on; below the ground going down it stops, and y
      // is pulled back to 0.
      model._play();
      model.vy = 0.5;
      model._updateModel();
      assertTrue(model._simulation.isPlaying());
      model.y = -0.2;
      model.vy = -0.5;
      model._updateModel();
      assertFalse(model._simulation.isPlaying());
      assertEquals(0.0, model.y);
    });
  }

  @Test
  void anImageIsFrozenEveryTwentySteps() throws Exception {
    start();
    for (int step = 1; step <= 41; step++) {
      model._step();
      // The expected index is 1 + step/20 by integer division: steps 1–19 give 1, steps 20–39 give
      // 2, and steps 40–41 give 3.
      assertEquals(1 + step / 20, model.index);
    }
    // Slot 1 was frozen at step 20 (t = 0.2, x = 0.8) and slot 2 at step 40 (x = 1.6). Slots from
    // 3 to n−1 still follow the ball.
    assertEquals(0.2 * 4, model.motionx[1], 1e-9);
    assertEquals(0.4 * 4, model.motionx[2], 1e-9);
    assertEquals(model.x, model.motionx[3]);
    assertEquals(model.x, model.motionx[model.n - 1]);
  }

  @Test
  void pagesCanBeSwitchedOff() throws Exception {
    start();
    // With Cons Page off nothing stops the ball at the ground. After 210 steps, t = 2.1 and y = 21
    // − 22.05 = −1.05.
    model._setPageEnabled("Cons Page", false);
    for (int step = 0; step < 210; step++) model._step();
    assertTrue(model.y < -0.5);
    // With Evol Page off, a step no longer advances t.
    model._setPageEnabled("Evol Page", false);
    double t = model.t;
    model._step();
    assertEquals(t, model.t);
    // The unknown-page message is expected on standard output.
    assertTrue(printed(true, () -> model._setPageEnabled("Nothing", true)).contains("Page not found: Nothing"));
  }

  @Test
  void theSolverCanBeAskedForAndReplaced() throws Exception {
    start();
    assertNotNull(model._getEventSolver("Evol Page"));
    assertNull(model._getEventSolver("Nothing"));
    // After the solver is replaced, one step still advances t by exactly 0.01.
    model._setSolverClass("Evol Page", EulerRichardson.class);
    model._step();
    assertEquals(0.01, model.t, 1e-12);
    // The unknown-ODE message is expected on standard error.
    assertTrue(printed(false, () -> model._setSolverClass("Nothing", EulerRichardson.class)).contains("There is no ODE with this name Nothing"));
  }

  @Test
  void aSolverFailureShowsTheErrorDialog() throws Exception {
    start();
    // seen[0] takes the dialog title and seen[1] its message. The helper thread polls for a
    // showing JDialog and answers NO_OPTION on the event thread.
    String[] seen = new String[2];
    Thread answer = new Thread(() -> {
      try {
        while (seen[0] == null) {
          for (Window window : Window.getWindows()) {
            if (window instanceof JDialog && window.isShowing()) {
              Thread.sleep(300); // the dialog waits for its answer by then
              JOptionPane pane = find(window, JOptionPane.class);
              seen[1] = (String) pane.getMessage();
              seen[0] = ((JDialog) window).getTitle();
              onEdt(() -> pane.setValue(JOptionPane.NO_OPTION));
            }
          }
          Thread.sleep(20);
        }
      } catch (Exception e) {
        // A failure here ends only the helper thread; the test then fails on the assertion that
        // compares seen[0].
        throw new IllegalStateException(e);
      }
    });
    answer.start();
    // A NaN velocity makes the solver's step fail, which is expected to raise the error dialog.
    model.vy = Double.NaN;
    model._step();
    // Waits at most 10 s for the helper to record and answer the dialog.
    answer.join(10000);
    assertEquals(projectile_motion_v2Simulation.getEjsString("Error"), seen[0]);
    assertEquals(projectile_motion_v2Simulation.getEjsString("ODEError.Continue"), seen[1]);
    assertTrue(model._getEventSolver("Evol Page").getErrorMessage().contains("not finite"));
  }

  /** What the call prints on standard output, or on standard error. */
  static String printed(boolean out, Runnable call) {
    // Only the chosen stream is swapped; the finally block restores it even when the call throws.
    PrintStream old = out ? System.out : System.err;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    if (out) System.setOut(new PrintStream(buffer, true)); else System.setErr(new PrintStream(buffer, true));
    try {
      call.run();
    } finally {
      if (out) System.setOut(old); else System.setErr(old);
    }
    return buffer.toString();
  }

}
