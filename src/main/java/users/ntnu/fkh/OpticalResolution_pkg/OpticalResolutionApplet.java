package users.ntnu.fkh.OpticalResolution_pkg;

/*
 * Applet that launches the OpticalResolution simulation
 */
public class OpticalResolutionApplet extends org.colos.ejs.library.LauncherApplet {

	static {
  	// The static block runs before any applet instance, so the tools are switched off before the
  	// model loads.
  	org.opensourcephysics.display.OSPRuntime.loadTranslatorTool=false; // hide the translator tool
  	org.opensourcephysics.display.OSPRuntime.loadVideoTool=false; // hide the video tool
  	org.opensourcephysics.display.OSPRuntime.loadDataTool=false; // hide the data tool
  	org.opensourcephysics.display.OSPRuntime.loadExportTool=false; // hide the export tool
	}

	@Override
	public void init() {
		super.init();
		org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/users/ntnu/fkh/");
		// The resource folder is searched both under the code base and relative to it.
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/"); // absolute path under the code base
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/ntnu/fkh/"); // relative path

		OpticalResolution._addHtmlPageInfo("OpticalResolution","_default_","OpticalResolution","/users/ntnu/fkh/OpticalResolution/OpticalResolution.html");
		// With a parent frame, the view is built inside it under the "Frame" prefix. Without one,
		// each window stands alone.
		if (getParentFrame()!=null) { // If it has a container, one window mode
			_model = new OpticalResolution("Frame",getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		else { // If it has no container, multiwindow mode
			_model = new OpticalResolution(null,null,getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initMoodle(); // creates a Moodle connection if the applet parameters ask for one
	}

	@Override
	public void _reset() {
		_model._reset();
	}

	@Override
	public void _initialize() {
		_model._initialize();
	}

	@Override
	public void stop() {
		// Stopping the applet runs the simulation's exit handling.
		_model.getSimulation().onExit(); // To activate the onExit functionality
	}
}
