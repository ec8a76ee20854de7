/*
 * Tests that the sliders and the help button reach the model and the readouts. Each test builds
 * the program with start() and works the Swing controls on the event thread through onEdt, drag
 * and click. It then reads slider titles, text fields and model fields. A slider drag is expected
 * to set its variable, refresh the readouts and leave the run playing. The help button toggles a
 * help window and its own caption.
 */
package EP.EP_chapter04.projectile_motion_v2_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;

/** The sliders and the help button change the model through the View's bindings. */
class ControlsTest extends SimulationTest {

  /**
   * The cast assumes every slider carries a TitledBorder, so a slider with any other border throws
   * ClassCastException here.
   */
  static String text(JSlider slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }

  @Test
  void aSliderSetsItsVariableAndRestarts() throws Exception {
    projectile_motion_v2View view = start()._view;
    // drag does not switch threads itself, so all three drags run inside one event-thread task, as
    // Swing requires.
    onEdt(() -> {
      drag(view.initialyvelocity, 17);
      assertEquals("Initial y velocity = -3.0 m/s", text(view.initialyvelocity));
      assertEquals("vy = -3.00 m/s", view.vyField.getText());
      drag(view.gslider, 98);
      assertEquals("Gravitational acceleration = 9.8 m/s/s", text(view.gslider));
      assertEquals("ay = -9.80 m/s/s", view.ayField.getText());
      drag(view.initialheight, 5);
      assertEquals("Initial height = 5.0 m", text(view.initialheight));
      assertEquals("y = 5.00 m", view.yField.getText());
      assertTrue(model._simulation.isPlaying());
    });
    // Read after invokeAndWait has returned, so every write made by the drags' listeners is
    // complete and visible on this thread.
    assertEquals("-3.0 9.8 5.0", model.vyi + " " + model.g + " " + model.yi);
    // With vyi = -3 and yi = 5 the ball only falls, and the run is expected to stop itself at the
    // ground with y shown as 0.00.
    playUntilPaused();
    assertEquals("y = 0.00 m", view.yField.getText());
  }

  @Test
  void aSliderStopsOnTheClosestTick() throws Exception {
    projectile_motion_v2View view = start()._view;
    // The variable is written directly rather than through the slider, so only update() can move
    // the slider; 9.87 is expected to read as 9.9.
    model.g = 9.87;
    view.update();
    assertEquals("Gravitational acceleration = 9.9 m/s/s", text(view.gslider));
  }

  @Test
  void aHeldSliderIsNotPulledBackUntilItsValueIsRead() throws Exception {
    projectile_motion_v2View view = start()._view;
    onEdt(() -> {
      // While the slider is held, an update carrying yi = 2 must not move it back; its caption
      // keeps 7.0.
      view.initialheight.setValueIsAdjusting(true);
      view.initialheight.setValue(7);
      model.yi = 2;
      view.update();
      assertEquals("Initial height = 7.0 m", text(view.initialheight));
      view.initialheight.setValueIsAdjusting(false);
    });
    // Letting go inside the task above is what passed 7 into yi, overwriting the 2 set while the
    // slider was held.
    assertEquals(7.0, model.yi);
    model.yi = 2;
    view.update();
    assertEquals("Initial height = 2.0 m", text(view.initialheight));
  }

  @Test
  void helpOpensAndClosesTheHelpWindow() throws Exception {
    projectile_motion_v2View view = start()._view;
    click(view.instructions);
    assertTrue(view.helpBox.isVisible());
    assertEquals("Hide Help", view.instructions.getText());
    List<String> lines = new ArrayList<>();
    // Each child of the help window's content pane is expected to be a JTextField holding one
    // line; any other component fails the cast.
    for (Component line : ((javax.swing.JFrame) view.helpBox).getContentPane().getComponents()) lines.add(((JTextField) line).getText());
    assertEquals(8, lines.size());
    assertEquals("When you press Reset Simulation, the simulation returns to the default settings.", lines.get(0));
    click(view.instructions);
    assertFalse(view.helpBox.isVisible());
    assertEquals("Show Help", view.instructions.getText());
    click(view.instructions);
    // Sends WINDOW_CLOSING, as the close box would; the close must also reset the button caption
    // and clear model.helpFlag.
    onEdt(() -> ((Window) view.helpBox).dispatchEvent(new WindowEvent((Window) view.helpBox, WindowEvent.WINDOW_CLOSING)));
    assertFalse(view.helpBox.isVisible());
    assertEquals("Show Help", view.instructions.getText());
    assertFalse(model.helpFlag);
  }

}
