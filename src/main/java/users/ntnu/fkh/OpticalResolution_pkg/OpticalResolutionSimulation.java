/*
 * Wires an OpticalResolution model to its single view and sets up how the run is driven: frame
 * rate, steps per display, autoplay, a description page and the locale. The constructor must run
 * first, since setViewLocale reads the view it creates. getWindowsList and getMainWindow both name
 * only "Frame". initMoodle adds a Moodle connection only for an applet carrying all six listed
 * parameters.
 */
package users.ntnu.fkh.OpticalResolution_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
* Simulation class
**/
class OpticalResolutionSimulation extends Simulation {
/**
 * The same object stored in the model's _view field; kept here so setViewLocale can reach the
 * view's elements.
 */
private OpticalResolutionView mMainView;

	public OpticalResolutionSimulation (OpticalResolution _model, String _name, Frame _frame, java.net.URL _codebase, boolean _autoplayFirst) {
		videoUtil = new VideoUtil();
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
		catch (Exception exc)  { setUnderEjs(false); }
		setCodebase(_codebase);
		setModel(_model);
		// The model's back references are filled in here, so the model's _getSimulation and
		// _getView return these objects from now on.
		_model._simulation = this;
		mMainView = _model._view = new  OpticalResolutionView(this,_name,_frame);
		setView(_model._view);
		if (_model._isApplet()) _model._getApplet().captureWindow(_model, "Frame");
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches call reset and leave autoplay off; they differ only in whether autoplay is
		// cleared before or after the reset.
		if (_autoplayFirst) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		addDescriptionPage("OpticalResolution",679,297,true);
		recreateDescriptionPanel();
		// A "locale" parameter on the applet takes precedence; otherwise the current locale item
		// is applied again.
		if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		}
		else setLocaleItem(getLocaleItem(),false);
	} // End of the Constructor code
	@Override
	public java.util.List<String> getWindowsList() {
	java.util.List<String> list= new java.util.ArrayList<String>();
		list.add("Frame");
		return list;
	}
	@Override
	public String getMainWindow() { return "Frame"; }

	@Override
	protected void setViewLocale ( ) { // Overriden for EJS
		mMainView.getConfigurableElement("Frame").setProperty("title","OpticalResolution").setProperty("size","550,616");
		mMainView.getConfigurableElement("DrawingPanel");
		mMainView.getConfigurableElement("GridPlot");
		mMainView.getConfigurableElement("I1");
		mMainView.getConfigurableElement("I2");
		mMainView.getConfigurableElement("Intensity");
		mMainView.getConfigurableElement("Panel2");
		mMainView.getConfigurableElement("bottomPanel");
		mMainView.getConfigurableElement("Label1");
		mMainView.getConfigurableElement("Label2");
		mMainView.getConfigurableElement("distanceSlider");
		mMainView.getConfigurableElement("apertureSizeSlider");
		mMainView.getConfigurableElement("reset").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
		mMainView.getConfigurableElement("show");
		mMainView.getConfigurableElement("topPanel");
		mMainView.getConfigurableElement("intensitySlider").setProperty("tooltip","Controls the light source intensity.");
		super.setViewLocale(); // now do inherited
	} // end of setViewLocale

// Moodle support
	@Override
	public LauncherApplet initMoodle() {
		LauncherApplet applet = super.initMoodle();
		// The connection is created only when every one of the six parameters is non-null; the
		// applet is returned either way, even when it is null.
		if (applet!=null &&	applet.getParameter("moodle_upload_file")!=null && applet.getParameter("ejsapp_id")!=null && applet.getParameter("user_id")!=null
				&& applet.getParameter("context_id")!=null && applet.getParameter("language")!=null && applet.getParameter("username")!=null) {
			moodle = new MoodleConnection(applet,this);
		}
		return applet;
	}
// end of Moodle support
}
