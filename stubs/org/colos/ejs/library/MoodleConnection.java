// Stand-in for the EJS runtime library: the connection to a Moodle server, which is not here.
// The program only constructs it.
package org.colos.ejs.library;

public class MoodleConnection {
  public MoodleConnection(LauncherApplet applet, Simulation simulation) { }
}
