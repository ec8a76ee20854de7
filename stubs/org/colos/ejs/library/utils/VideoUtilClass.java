// Stand-in for the EJS run-time library, which no registry here serves. Video capture is not part of
// this program's jobs: the Simulation only holds this object.
package org.colos.ejs.library.utils;

public class VideoUtilClass {}
