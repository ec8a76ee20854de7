// Stand-in for the EJS run-time library, which no registry here serves. No external application is
// connected here, so there are no initial conditions of theirs to reset.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {

  public ExternalAppsHandler(Model model) {}

  public void resetIC() {}

}
