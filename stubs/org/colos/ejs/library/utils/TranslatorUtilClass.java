// Stand-in for the EJS run-time library, which no registry here serves. No translations ship: the
// Simulation's translateString gives the default text.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {

  public TranslatorUtilClass(Simulation simulation) {}

}
