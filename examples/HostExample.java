// Does a host program's part for the two hosted starts, and no more (after mvn compile):
//   java -cp target/classes examples/HostExample.java applet [name=value ...]
//   java -cp target/classes examples/HostExample.java launcher

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import users.ntnu.fkh.OpticalResolution_pkg.OpticalResolution;
import users.ntnu.fkh.OpticalResolution_pkg.OpticalResolutionApplet;

public class HostExample {
  public static void main(String[] args) throws Exception {
    JFrame frame = new JFrame("Host");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    // With "launcher" as the first argument the model's pane is built inside this frame. With any
    // other first word, or none, the applet is hosted, and that first word is never read.
    if (args.length>0 && args[0].equals("launcher")) {
      frame.add(OpticalResolution.getModelPane(new String[0], frame));
    } else {
      Map<String,String> parameters = new HashMap<>();
      // Splitting with limit 2 keeps any further "=" in the value, so "a=b=c" maps a to "b=c". An
      // argument without "=" throws ArrayIndexOutOfBoundsException, and a repeated name keeps its
      // last value.
      for (int i = 1; i<args.length; i++) parameters.put(args[i].split("=", 2)[0], args[i].split("=", 2)[1]);
      // The working directory serves as both document base and code base.
      URL codeBase = Paths.get("").toUri().toURL();
      OpticalResolutionApplet applet = new OpticalResolutionApplet();
      // The stub is set before init so the applet can read its parameters through it.
      applet.setStub(new AppletStub() {
        public boolean isActive() { return true; }
        public URL getDocumentBase() { return codeBase; }
        public URL getCodeBase() { return codeBase; }
        public String getParameter(String name) { return parameters.get(name); }
        public AppletContext getAppletContext() { return null; }
        public void appletResize(int width, int height) { }
      });
      // Set before pack, so the frame sizes itself to the applet.
      applet.setPreferredSize(OpticalResolution._getEjsAppletDimension());
      frame.add(applet);
      applet.init();
      applet.start();
      // JFrame runs its window listeners before EXIT_ON_CLOSE, so the applet is stopped before the
      // program ends.
      frame.addWindowListener(new WindowAdapter() {
        @Override
        public void windowClosing(WindowEvent event) { applet.stop(); }
      });
    }
    frame.pack();
    frame.setVisible(true);
  }
}
