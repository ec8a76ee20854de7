// Stand-in for the EJS run-time library, which no registry here serves; written from this project's calls.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.OSPRuntime;

/**
 * A window of the view: a JFrame, or a JPanel where the view stands in another program's frame.
 * Closing it runs onClosing and the second action; with exit, onExit runs and the program ends.
 */
public class ControlFrame extends ControlElement {

  private Container window;
  private boolean exit;

  public Object getObject() {
    if (window == null) window = standsInAnotherFrame() ? new JPanel(new BorderLayout()) : frame();
    return window;
  }

  private JFrame frame() {
    JFrame frame = new JFrame();
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        if (!exit) {
          changed(null, null, "onClosing");
          return;
        }
        run("onExit");
        if (!OSPRuntime.isLauncherMode()) System.exit(0);
      }
    });
    return frame;
  }

  protected void apply(String property, Object value) {
    if (!(getObject() instanceof JFrame)) {
      super.apply(property, value);
      return;
    }
    JFrame frame = (JFrame) getObject();
    switch (property) {
      case "title": frame.setTitle((String) value); break;
      case "exit": exit = bool(value); break;
      case "size": frame.setSize(dimension(value)); break;
      case "location":
        String[] at = ((String) value).split(",");
        frame.setLocation(screenOrigin.x + Integer.parseInt(at[0].trim()), screenOrigin.y + Integer.parseInt(at[1].trim()));
        break;
      default: super.apply(property, value);
    }
  }

}
