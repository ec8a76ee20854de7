/*
 * Checks the main window as it first opens: its title, size and place, the readouts and button
 * captions, the slider titles and the hidden help window. A second test repeats some of these
 * readings under a German number format.
 */
package EP.EP_chapter04.projectile_motion_v2_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;

/**
 * Each test only builds the program and reads it, so nothing is played or stepped here.
 */
class StartTest extends SimulationTest {

  @Test
  void theWindowOpensWithTheStartValues() {
    projectile_motion_v2View view = start()._view;
    JFrame main = (JFrame) view.MainWindow;
    assertEquals("Freefall", main.getTitle());
    assertEquals(new Dimension(898, 627), main.getSize());
    assertEquals(new Point(14, 31), main.getLocation());
    // Starting values are t 0, x 0, y 0, vx 4, vy 10, ax 0 and ay −10; ay is −g with g = 10.
    assertEquals("t = 0.00 s x = 0.00 m y = 0.00 m vx = 4.00 m/s vy = 10.00 m/s ax = 0.00 m/s/s ay = -10.00 m/s/s",
        String.join(" ", view.timeField.getText(), view.xField.getText(), view.yField.getText(), view.vxField.getText(),
            view.vyField.getText(), view.axField.getText(), view.ayField.getText()));
    assertEquals("Play Step Forward Re-start Reset Simulation Show Help", String.join(" ", view.playpause.getText(),
        view.stepforward.getText(), view.restart.getText(), view.reset.getText(), view.instructions.getText()));
    assertEquals("Initial height = 0.0 m", ((TitledBorder) view.initialheight.getBorder()).getTitle());
    assertEquals("Gravitational acceleration = 10.0 m/s/s", ((TitledBorder) view.gslider.getBorder()).getTitle());
    // The buttons panel is expected to hold exactly 16 components.
    assertEquals(16, view.ButtonsPanel.getComponentCount());
    assertFalse(view.helpBox.isVisible());
  }

  @Test
  void numbersShowAPointUnderACommaLocale() {
    Locale before = Locale.getDefault(Locale.Category.FORMAT);
    // Germany's format writes 10,00 with a comma, yet the readouts must still show 10.00. The
    // readout format therefore does not follow the default format locale.
    Locale.setDefault(Locale.Category.FORMAT, Locale.GERMANY);
    try {
      projectile_motion_v2View view = start()._view;
      assertEquals("vy = 10.00 m/s", view.vyField.getText());
      assertEquals("Gravitational acceleration = 10.0 m/s/s", ((TitledBorder) view.gslider.getBorder()).getTitle());
    } finally {
      // The earlier format locale is restored even on failure, so later tests are unaffected.
      Locale.setDefault(Locale.Category.FORMAT, before);
    }
  }

}
