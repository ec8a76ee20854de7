// Stand-in for Open Source Physics, which no registry here serves; written from this project's calls.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {}
