// Stand-in for Open Source Physics, which no registry here serves; written from this project's calls.
package org.opensourcephysics.tools;

/** The tool that a program's data would be handed to. No data tool opens from this program. */
public class ToolForData {

  public static void setTool(ToolForData tool) {}

}
