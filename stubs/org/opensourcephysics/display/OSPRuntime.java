// Stand-in for Open Source Physics, which no registry here serves; written from this project's calls.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {

  /** No launcher runs this program here: closing its main window ends it. */
  public static boolean isLauncherMode() { return false; }

  /**
   * Sets the look and feel given by an installed one's name, such as Nimbus, or by its class name.
   * Decorated windows take their borders and titles from the look and feel.
   */
  public static void setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
    String className = lookAndFeel;
    for (UIManager.LookAndFeelInfo installed : UIManager.getInstalledLookAndFeels()) {
      if (installed.getName().equalsIgnoreCase(lookAndFeel)) className = installed.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception e) {
      System.err.println("Look and feel not found: " + lookAndFeel);
    }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
  }

}
