// Stand-in for Open Source Physics, which no registry here serves; written from this project's calls.
package org.opensourcephysics.tools;

/** The tool that a program's data is handed to; this program hands none on. */
public class ToolForData {

  private static ToolForData tool;

  public static void setTool(ToolForData tool) { ToolForData.tool = tool; }

}
