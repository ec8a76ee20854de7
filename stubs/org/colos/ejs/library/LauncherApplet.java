// Stand-in for the EJS run-time library, which no registry here serves. Applets have no host here:
// this plain stand-in is never handed to the model, so the model never runs as an applet.
package org.colos.ejs.library;

public class LauncherApplet {

  public void captureWindow(Model model, String windowName) {}

}
