// Stand-in for Open Source Physics, which no registry here serves; written from this project's calls.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Finds a program's files on the class path, in each search path in turn. */
public class ResourceLoader {

  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The file of that name, "./" meaning a search path; null where none holds it. */
  public static URL getResource(String name) {
    // Unlike OSP, only the class path is searched, not files.
    for (String path : searchPaths) {
      URL url = ResourceLoader.class.getClassLoader().getResource(path + name.replaceFirst("^\\./", ""));
      if (url != null) return url;
    }
    return null;
  }

}
