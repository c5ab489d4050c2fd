package users.ntnu.fkh.OpticalResolution_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Model;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

/**
* EJS Model
**/
public class OpticalResolution extends Model {

/** Field to contain the Simulation controlling the model */
  public OpticalResolutionSimulation _simulation = null;
  /** Field to contain the view for this model */
  public OpticalResolutionView _view = null;
	/** A reference to the model itself */
  public OpticalResolution _model = this;
	/**
	 * Shared by every instance and keyed by class name, so pages registered before a model is
	 * built are visible to it.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

	static {
		__translatorUtil = new TranslatorUtil();
	}

	/** Registers a localized HTML page for a given class */
	public static void _addHtmlPageInfo (String classname, String language, String localename, String url) {
		Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(classname);
		// The set for a class is created on first registration.
		if (pageSet==null) {
			pageSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(classname,pageSet);
		}
		LocaleItem item = LocaleItem.getLocaleItem(language);
		// A language that LocaleItem does not recognise is dropped without notice.
		if (item!=null) {
			pageSet.add(new HtmlPageInfo(item,localename,url));
		}
	}
	public static HtmlPageInfo _getHtmlPageClassInfo (String classname, LocaleItem item) {
		Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(classname);
		if (pageSet==null) return null;
		// Look up the exact item and return it
		HtmlPageInfo bestMatch = null;
		for (HtmlPageInfo page : pageSet) {
			// The default page is remembered while scanning, but an exact locale match returns at
			// once and wins over it.
			if (page.getLocaleItem().isDefaultItem()) bestMatch = page;
			if (page.getLocaleItem().equals(item)) return page;
		}
		// otherwise fall back to the default page
		return bestMatch;
	}
	/** Returns the localized HTML page for the given name */
	@Override
	public HtmlPageInfo _getHtmlPageInfo (String classname, LocaleItem item) {
		return _getHtmlPageClassInfo(classname,item);
	}
  /** Returns the path of the model file */
  public static String _getEjsModel() { return "/users/ntnu/fkh/OpticalResolution.xml"; }
  /** Returns the path for the directory where the model is located */
  public static String _getModelDirectory() { return "users/ntnu/fkh/"; }
  /** Returns the preferred size of the applet displaying the model */
  public static java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(550,638); } // width,height

  /** Resources used by the model */
  public static Set<String> _getEjsResources() {
    // A set, so the path listed twice is kept only once.
    Set<String> list = new HashSet<String>();
    list.add("/users/ntnu/fkh/OpticalResolution/OpticalResolution.html");
    list.add("/users/ntnu/fkh/OpticalResolution/OpticalResolution.gif");
    list.add("/users/ntnu/fkh/OpticalResolution/OpticalResolution.html");
    list.add("/users/ntnu/fkh/OpticalResolution/resoltuion.gif");
    return list;
  }

  /** Common initialization for the application and the launcher */
  public static boolean _common_initialization(String[] argList) {
		String lookAndFeel=null;
		boolean decorateWindows = true;
		if (argList!=null) {
			for (int i=0,n=argList.length;i<n;i++) {
				// The look-and-feel name is the argument after the flag, so i is advanced past it.
				if (argList[i].equals("-_lookAndFeel")) { i++; lookAndFeel=argList[i]; }
				else if (argList[i].equals("-_decorateWindows")) decorateWindows = true;
				else if (argList[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
			}
		}
		// The look and feel changes only when a name was given; the decoration flag alone has no
		// effect.
		if (lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/ntnu/fkh/");
		// The library path is set at most once: here under EJS, otherwise by the fallback below.
		boolean ejsPathSet = false;
		try {
			String launcherProperty = System.getProperty("org.osp.launcher");
			if ("true".equals(launcherProperty)) org.opensourcephysics.display.OSPRuntime.setLauncherMode (true);
		}
		catch (Exception exc) {}
		try {
			Object obj = System.getProperty("osp_ejs");
			if (obj!=null) {
				org.colos.ejs.library.Simulation.setPathToLibrary("/Users/jdoe/Documents/Workspace/EJS_Workspace/bin/config/");
				ejsPathSet=true;
			}
		}
		catch (Exception exc) { ejsPathSet = false; }
		try {
			// A missing or non-numeric "screen" property throws and leaves the default screen
			// unchanged.
			org.colos.ejs.library.control.EjsControl.setDefaultScreen (Integer.parseInt(System.getProperty("screen")));
		}
		catch (Exception exc) {}
		if (!ejsPathSet) org.colos.ejs.library.Simulation.setPathToLibrary("/Users/jdoe/Documents/Workspace/EJS_Workspace/bin/config/");
		_addHtmlPageInfo("OpticalResolution","_default_","OpticalResolution","/users/ntnu/fkh/OpticalResolution/OpticalResolution.html");
		return true;
  }

  /** Entry point for running the simulation as an application */
	public static void main(String[] args) {
		if (!_common_initialization(args)) {
			if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
			else System.exit(-1);
		}
		new OpticalResolution(args); // main window
	}
  /** Static method called by the Launcher */
	public static javax.swing.JComponent getModelPane(String[] args, javax.swing.JFrame parent) {
		if (!_common_initialization(args)) return null;
		OpticalResolution model = new OpticalResolution("Frame",parent,null,null,args,true); // main window
		return (javax.swing.JComponent) model._getView().getComponent("Frame");
	}

	/** Constructor OpticalResolution */
  public OpticalResolution() { this(null,null,null,null,null,false); }
	/** Another Constructor used for running */
  public OpticalResolution(String[] arg) { this(null,null,null,null,arg,true); }
	/** Constructor OpticalResolution */
  public OpticalResolution(String namePrefix, Frame f, URL url, org.colos.ejs.library.LauncherApplet applet, String[] args, boolean autoplayFirst) {
    // Windows stay hidden while the simulation and view are built, and are released at the end of
    // this constructor.
    org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(true);
		__theArguments = args;
		__theApplet = applet;
		java.text.NumberFormat format = java.text.NumberFormat.getInstance();
		if (format instanceof java.text.DecimalFormat) {
			((java.text.DecimalFormat)format).getDecimalFormatSymbols().setDecimalSeparator('.');
		}
		// The simulation constructor also stores itself in _simulation and creates _view.
		_simulation = new OpticalResolutionSimulation(this,namePrefix,f,url,autoplayFirst);
    _simulation.processArguments(args);
    org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(false);
  }


/** get method for the EJS model file of this class */
  @Override
	public String _getClassEjsModel() { return _getEjsModel(); }
/** get method for the resources of this class */
  @Override
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }
/** get method for the model directory of this class */
  @Override
	public String _getClassModelDirectory() { return _getModelDirectory(); }
/** get method for the View that is connected to this model */
  @Override
	public org.colos.ejs.library.View _getView() { return _view; }
/** get method for the Simulation that is connected to this model */
  @Override
	public org.colos.ejs.library.Simulation _getSimulation() { return _simulation; }


/** Method to get the preferred number of steps per display refresh that is declared for this recipe */
  @Override
	public int _getPreferredStepsPerDisplay() { return 1; }


/** Reset method for the model */
  @Override
	public void _resetModel() {
    // Field initializers run only once, so a reset must restore every variable, including the
    // derived limits below.
    _isEnabled_initialization1 = true;
    _isEnabled_constraints1 = true;
    range  = 0.2;
		// The limits are derived from range: 0.2 gives xmin=-0.1 and xmax=0.1, and size=0.005.
		xmin  =  -range /2;
		xmax  =   range /2;
		ymin  =  -range /2;
		ymax  =   range /2;
		size  =  range /40;
    l_play  = "play";
    l_pause  = "pause";
    l_init  = "initialize";
    l_xd  = "Distances between light sources";
    l_D  = "Diameter of the optics aperture";
    l_show  = "show curves";
    nx  = 300;
    ny  = 300;
    // The arrays are sized from nx and ny here, so changing nx or ny requires a reset before the
    // next update.
    I  = new double[nx][ny];
    lambda  = 1e-7;
    Dr = 294.986;
    L  = 9.843637;
    // D = 294.986 * 1e-7, about 2.95e-5.
    D  = Dr*lambda;
    XP  = new double[nx];
    YP  = new double[nx];
    YP1  = new double[nx];
		for (int i=0;i<nx;i++) YP1[i] = 0;
    YP2  = new double[nx];
		for (int i=0;i<nx;i++) YP2[i] = 0;
    xd  = 0.03;
    cta  = 0.01;
    n  = 50;
    yscale  = 1.5;
    showCurves  = true;
  }

/** Initialize method for the simulation engine */
  public void _initializeSolvers() {
  }
/** Initialize method for the model */
  @Override
	public void _initializeModel() {
    __shouldBreak = false;
		// The one-pass do/while lets a page stop the remaining pages with break when __shouldBreak
		// is set.
		do {if (_isEnabled_initialization1) _initialization1(); if (__shouldBreak) break; } while (false);
		if (__shouldBreak) return;
    _initializeSolvers();
  }
/** Automatic Reset Solvers method */
  @Override
	public void _automaticResetSolvers() {
	}
/** Reset Solvers method */
  @Override
	public void _resetSolvers() {
	}
	/**
	 * Stepping only clears the break flag; the picture is recomputed in _updateModel.
	 */
	@Override
	public void _stepModel() { __shouldBreak=false; }
/** Update the model actions (e.g. continuous assignments occur here) */
  @Override
	public void _updateModel() {
    __shouldBreak = false;
		do {if (_isEnabled_constraints1) _constraints1(); if (__shouldBreak) break; } while (false);
		if (__shouldBreak) return;
  }
/** Close method for the model */
  @Override
	public void _freeMemory() {
		getSimulation().setEnded();

    // The arrays are nulled, so only a reset, which reallocates them, makes the model usable
    // again.
    I  = null;
    XP  = null;
    YP  = null;
    YP1  = null;
    YP2  = null;
    java.lang.System.gc();
  }


//----------------------
// User's code here.
//----------------------

	/******************************
	*variables of the simulation *
	******************************/
	public double range  = 0.2;
	public double xmin  =  -range /2;
	public double xmax  =   range /2;
	public double ymin  =  -range /2;
	public double ymax  =   range /2;
	public double size  =  range /40;

	public String l_play  = "play";
	public String l_pause  = "pause";
	public String l_init  = "initialize";
	public String l_xd  = "Distances between light sources";
	public String l_D  = "Diameter of the optics aperture";
	public String l_show  = "show curves";

	public int nx  = 300;
	public int ny  = 300;
	public double[][] I;
	public double lambda  = 1e-7;
	public double Dr  = 294.986;
	public double L  = 9.843637;
	public double D  = Dr*lambda;
	public double[] XP;
	public double[] YP;
	public double[] YP1;
	public double[] YP2;
	public double xd  = 0.03;
	public double cta  = 0.01;
	public double n  = 50;
	public double yscale  = 1.5;
	public boolean showCurves  = true;

	private boolean _isEnabled_initialization1  = true;
	private boolean _isEnabled_constraints1  = true;

  /**
   * Both names are checked, and count records whether either matched; an unknown name only prints
   * a warning.
   */
  public void _setPageEnabled(String name,boolean state) {
  	int count = 0;
		if ("Init Page".equals(name)) {
			count++;
			_isEnabled_initialization1 = state;
		}
		if ("Cons Page".equals(name)) {
			count++;
			_isEnabled_constraints1 = state;
		}
		if (count==0) System.out.println("_setPageEnabled() warning. Page not found: "+name);
  }

//----------------------------
// Actions of the simulation
//----------------------------

	public void _initialization1() {
		// nx must be above 1. With range 0.2 and nx=300, dx = 0.2/299, about 0.000669, so XP runs
		// from xmin to exactly xmax.
		double dx = (xmax-xmin)/(nx-1); // X-steps
		for (int j = 0; j<nx; j++) { // Set the x-values
			XP[j] = xmin+j*dx;
		}//for j


	} // Initialization code of the simulation

	public void _constraints1() {
		double dx = (xmax-xmin)/(nx-1); //X-steps
		double dy = (ymax-ymin)/(ny-1); //Y-steps
		D = Dr*lambda;
		// Because D = Dr*lambda, k equals pi*Dr, about 926.7 for Dr=294.986, whatever the value of
		// lambda.
		double k = Math.PI*D/lambda;
		for (int i = 0; i<nx; i++) {
			// XP must already be filled by _initialization1, because x is read from it rather than
			// computed.
			double x = XP[i]; //x position
			for (int j = 0; j<ny; j++) {
				double y = ymin+j*dy; //y position

				//Distances from the first and second light sources
				double r1 = Math.sqrt((x-xd)*(x-xd)+y*y);
				// The two sources sit at x=+xd and x=-xd on the y=0 line.
				double r2 = Math.sqrt((x+xd)*(x+xd)+y*y);

				double temp1 = k*r1/L;
				// The division needs temp1 to be nonzero. With an even ny no grid row lies at y=0,
				// so r1 and r2 stay positive.
				double factor1 = Math.sin(temp1)/temp1;
				double temp2 = k*r2/L;
				double factor2 = Math.sin(temp2)/temp2;
				I[i][j] = (factor1*factor1+factor2*factor2)*yscale;

				// This is the row nearest the centre: with ny=300 it is j=150, where y is about
				// 0.00033.
				if (j==ny/2) {
					// An intensity of 0 maps to ymin, and each unit of intensity adds xmax (0.1)
					// in plot units.
					YP[i] = ymin+I[i][j]*xmax;//plot value
					YP1[i] = ymin+factor1*factor1*yscale*xmax;
					YP2[i] = ymin+factor2*factor2*yscale*xmax;
				}
			}//for j
		}//for i

	} // Constraints actions of the simulation


	public void _method_for_reset_action() {
		_reset();
	}

} // End of class OpticalResolution
