/*
 * Checks how the program behaves outside its own main window. This covers the right-click
 * description pages, the panel handed to another program's frame, the start options and the exit
 * through the close box. The exit is tested in a separate JVM that runs CloseMainWindow.main, so
 * the program's exit ends only that process. Tests that change global state (a system property,
 * the look and feel) restore it in finally.
 */
package EP.EP_chapter04.projectile_motion_v2_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

/** Description pages, the panel for another program's frame, the start options and the exit. */
class EmbeddingTest extends SimulationTest {

  @Test
  void theRightClickMenuOpensTheDescriptionPages() throws Exception {
    projectile_motion_v2View view = start()._view;
    JPopupMenu menu = ((JComponent) view.motion_diagram).getComponentPopupMenu();
    // The diagram and the Play button share one popup menu.
    assertSame(menu, view.playpause.getComponentPopupMenu());
    assertEquals("Projectile motion", ((JMenuItem) menu.getComponent(0)).getText());
    // Item 1 opens the Activities page; it is found afterwards among the showing frames by its
    // title.
    click((JMenuItem) menu.getComponent(1));
    JFrame page = null;
    for (Frame frame : Frame.getFrames()) if (frame.isShowing() && frame.getTitle().equals("Activities")) page = (JFrame) frame;
    assertNotNull(page);
    assertEquals(new Dimension(540, 337), page.getSize());
    JEditorPane text = find(page, JEditorPane.class);
    // A JEditorPane given a URL may load its HTML on another thread, so the text is polled every
    // 20 ms, up to 100 times (about 2 s), until a heading appears.
    for (int wait = 0; wait < 100 && !text.getText().contains("<h2>"); wait++) Thread.sleep(20);
    assertTrue(text.getText().contains("Activities"));
  }

  @Test
  void getModelPaneGivesThePanelForAnotherFrame() throws Exception {
    JFrame host = new JFrame("Host");
    // Asked for a panel inside the host frame, the program must give a working JPanel and must not
    // show its own Freefall window.
    JComponent pane = projectile_motion_v2.getModelPane(new String[0], host);
    assertTrue(pane instanceof JPanel);
    host.add(pane);
    JButton play = find(pane, JButton.class);
    click(play);
    assertEquals("Pause", play.getText());
    for (Frame frame : Frame.getFrames()) assertFalse(frame.isShowing() && "Freefall".equals(frame.getTitle()));
  }

  @Test
  void startOptionsSetTheLookAndFeelAndScreen() throws Exception {
    String look = UIManager.getLookAndFeel().getClass().getName();
    // Even with the screen property set, the main window is expected at the same location as in a
    // default start.
    System.setProperty("screen", "7");
    try {
      start("-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      assertEquals(new java.awt.Point(14, 31), model._view.MainWindow.getLocation());
    } finally {
      System.clearProperty("screen");
      UIManager.setLookAndFeel(look);
    }
  }

  @Test
  void closingTheMainWindowEndsTheProgram() throws Exception {
    Process program = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
        CloseMainWindow.class.getName()).inheritIO().start();
    // Waits at most 60 s. Exit code 0 means the close box ended the program, while 3 means the
    // child's 30 s fallback ran instead.
    assertTrue(program.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, program.exitValue());
  }

  /** Starts the program by its main, then closes its main window by the close box. */
  static class CloseMainWindow {
    public static void main(String[] args) throws Exception {
      projectile_motion_v2.main(args);
      for (Frame frame : Frame.getFrames()) {
        // Closing is dispatched on the event thread to the frame titled Freefall, the same way a
        // click on its close box would arrive.
        if ("Freefall".equals(frame.getTitle())) onEdt(() -> frame.dispatchEvent(new java.awt.event.WindowEvent(frame, java.awt.event.WindowEvent.WINDOW_CLOSING)));
      }
      // If closing the window did not end the program, this path exits with 3, so the parent sees
      // a failure rather than hanging.
      Thread.sleep(30000);
      System.exit(3);
    }
  }

}
