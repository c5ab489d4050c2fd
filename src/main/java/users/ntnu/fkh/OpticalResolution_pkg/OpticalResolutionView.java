/*
 * Connects the OpticalResolution model to a Swing window built with the EJS control library, so
 * the model's fields and the on-screen elements stay in step. Model variables are exchanged with
 * the view by name in both directions. read(String) copies one named value from the view into the
 * model. propagateValues() pushes model values back to the view, skipping any variable that
 * blockVariable(String) has marked and read(String) has not yet released. The constructor builds
 * every element through createControl() before it registers listeners, and reset() restores fixed
 * element properties and clears all blocks.
 */
package users.ntnu.fkh.OpticalResolution_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.drawables.ControlZGridPlot;
import org.colos.ejs.library.control.drawables.Plot2DWrapper;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * The public widget fields hold the Swing and drawing objects that createControl() unwraps. They
 * stay null until the constructor has run createControl().
 */
class OpticalResolutionView extends EjsControl implements View {

  /**
   * Kept in its concrete type so propagateValues() can ask it whether the simulation is playing or
   * paused.
   */
  private OpticalResolutionSimulation _simulation;
  /**
   * The model whose public fields are read and written by name in read(String) and
   * propagateValues(). It is obtained from the simulation, not created here.
   */
  private OpticalResolution _model;

  public Component Frame;
  public DrawingPanel2D DrawingPanel;
  public Plot2DWrapper GridPlot;
  public InteractivePoligon I1;
  public InteractivePoligon I2;
  public InteractivePoligon Intensity;
  public JPanel Panel2;
  public JPanel bottomPanel;
  public JLabel Label1;
  public JLabel Label2;
  public JSliderDouble distanceSlider;
  public JSliderDouble apertureSizeSlider;
  public JButton reset;
  public JCheckBox show;
  public JPanel topPanel;
  public JSliderDouble intensitySlider;
  /**
   * There is one flag per exchanged variable. true means propagateValues() may overwrite the
   * view's value. blockVariable(String) sets a flag to false, and read(String) or reset() sets it
   * back to true.
   */
  private boolean __range_canBeChanged__ = true;
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __l_play_canBeChanged__ = true;
  private boolean __l_pause_canBeChanged__ = true;
  private boolean __l_init_canBeChanged__ = true;
  private boolean __l_xd_canBeChanged__ = true;
  private boolean __l_D_canBeChanged__ = true;
  private boolean __l_show_canBeChanged__ = true;
  private boolean __nx_canBeChanged__ = true;
  private boolean __ny_canBeChanged__ = true;
  private boolean __I_canBeChanged__ = true;
  private boolean __lambda_canBeChanged__ = true;
  private boolean __Dr_canBeChanged__ = true;
  private boolean __L_canBeChanged__ = true;
  private boolean __D_canBeChanged__ = true;
  private boolean __XP_canBeChanged__ = true;
  private boolean __YP_canBeChanged__ = true;
  private boolean __YP1_canBeChanged__ = true;
  private boolean __YP2_canBeChanged__ = true;
  private boolean __xd_canBeChanged__ = true;
  private boolean __cta_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __yscale_canBeChanged__ = true;
  private boolean __showCurves_canBeChanged__ = true;

  /**
   * The order of steps matters: the model and targets must exist before initialize() and the first
   * update(), and every element must exist before the final update() and the listener
   * registrations.
   */
  public OpticalResolutionView(OpticalResolutionSimulation _simulation,String _name,Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The cast assumes the simulation's model is an OpticalResolution; any other model type throws
    // ClassCastException here.
    _model = (OpticalResolution) _simulation.getModel();
    // Gives the model a back-reference to this view before any element is built.
    _model._view = this;
    // The target names "_simulation" and "_model" are the prefixes used in action strings such as
    // the reset button's "_model._method_for_reset_action()".
    addTarget("_simulation",this._simulation);
    addTarget("_model",_model);
    // Puts the model's fields in their starting state before the view reads them for the first
    // time.
    _model._resetModel();
    initialize();
    // Simulation updates stay off while the elements are being created and are turned back on once
    // the second update() has run.
    setUpdateSimulation(false);
    try {
      // If the jnlp.codebase system property is absent or not a valid URL, the exception lands in
      // the empty catch and construction goes on without a user codebase.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) { /* error is ok */
    }
    update();
    // Swing components must be created on the event dispatch thread. invokeAndWait blocks the
    // calling thread until createControl() finishes, so the steps after this one can rely on the
    // elements being present.
    if (SwingUtilities.isEventDispatchThread())
      createControl();
    else {
      try {
        SwingUtilities.invokeAndWait(
            new Runnable() {
              @Override
              public void run() {
                createControl();
              }
            }
        );
      } catch (InvocationTargetException itexc) { 
        // Failures inside createControl() or an interrupted wait are only printed, and the
        // constructor carries on with the remaining steps.
        itexc.printStackTrace();
      } catch (InterruptedException iexc) {
        iexc.printStackTrace();
      }
    }
    addElementsMenuEntries();
    // A second update() after the elements exist lets the new controls receive the model's current
    // values.
    update();
    setUpdateSimulation(true);
    // Registers one listener for each exchanged variable. These names are the same strings that
    // read(String), propagateValues() and blockVariable(String) compare against, so a variable
    // added in one place must be added in all four.
    addListener("range");
    addListener("xmin");
    addListener("xmax");
    addListener("ymin");
    addListener("ymax");
    addListener("size");
    addListener("l_play");
    addListener("l_pause");
    addListener("l_init");
    addListener("l_xd");
    addListener("l_D");
    addListener("l_show");
    addListener("nx");
    addListener("ny");
    addListener("I");
    addListener("lambda");
    addListener("Dr");
    addListener("L");
    addListener("D");
    addListener("XP");
    addListener("YP");
    addListener("YP1");
    addListener("YP2");
    addListener("xd");
    addListener("cta");
    addListener("n");
    addListener("yscale");
    addListener("showCurves");
  }

  /**
   * Left empty; view-to-model transfer happens one variable at a time through read(String).
   */
  @Override
  public void read() {  // From view to simulation
  }

  /**
   * The branches are independent if statements, so exactly one branch runs for a known name and
   * none runs for an unknown name. Each branch copies the view value into the matching model field
   * and then sets that variable's flag back to true.
   */
  @Override
  public void read(String _name) {  // From view to simulation
    if("range".equals(_name)) {
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    }
    if("xmin".equals(_name)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if("ymin".equals(_name)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if("ymax".equals(_name)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if("size".equals(_name)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if("l_play".equals(_name)) {
      _model.l_play = getString("l_play");
      __l_play_canBeChanged__ = true;
    }
    if("l_pause".equals(_name)) {
      _model.l_pause = getString("l_pause");
      __l_pause_canBeChanged__ = true;
    }
    if("l_init".equals(_name)) {
      _model.l_init = getString("l_init");
      __l_init_canBeChanged__ = true;
    }
    if("l_xd".equals(_name)) {
      _model.l_xd = getString("l_xd");
      __l_xd_canBeChanged__ = true;
    }
    if("l_D".equals(_name)) {
      _model.l_D = getString("l_D");
      __l_D_canBeChanged__ = true;
    }
    if("l_show".equals(_name)) {
      _model.l_show = getString("l_show");
      __l_show_canBeChanged__ = true;
    }
    if("nx".equals(_name)) {
      _model.nx = getInt("nx");
      __nx_canBeChanged__ = true;
    }
    if("ny".equals(_name)) {
      _model.ny = getInt("ny");
      __ny_canBeChanged__ = true;
    }
    if("I".equals(_name)) {
      // Copies element by element into the model's existing array instead of replacing it, clipped
      // to the smaller size in each dimension. For example, if the view holds 3 rows of 5 and the
      // model has 4 rows of 4, rows 0 to 2 get 4 values each, and row 3 and any extra view values
      // are left alone.
      double[][] _data = (double[][]) getValue("I").getObject();
      int _length = _data.length;
      if(_length>_model.I.length) _length=_model.I.length;
      for(int _i=0;_i<_length;_i++) {
        int _subLength = _data[_i].length;
        if(_subLength>_model.I[_i].length) _subLength=_model.I[_i].length;
        for(int _j=0;_j<_subLength;_j++) _model.I[_i][_j] = _data[_i][_j];
      }
      __I_canBeChanged__ = true;
    }
    if("lambda".equals(_name)) {
      _model.lambda = getDouble("lambda");
      __lambda_canBeChanged__ = true;
    }
    if("Dr".equals(_name)) {
      _model.Dr = getDouble("Dr");
      __Dr_canBeChanged__ = true;
    }
    if("L".equals(_name)) {
      _model.L = getDouble("L");
      __L_canBeChanged__ = true;
    }
    if("D".equals(_name)) {
      _model.D = getDouble("D");
      __D_canBeChanged__ = true;
    }
    if("XP".equals(_name)) {
      // The one-dimensional arrays follow the same clipped copy. If the view array has 120 entries
      // and model.XP has 100, only the first 100 are copied, and the model keeps its own array
      // object.
      double[] _data = (double[]) getValue("XP").getObject();
      int _length = _data.length;
      if(_length>_model.XP.length) _length=_model.XP.length;
      for(int _i=0;_i<_length;_i++) _model.XP[_i] = _data[_i];
      __XP_canBeChanged__ = true;
    }
    if("YP".equals(_name)) {
      double[] _data = (double[]) getValue("YP").getObject();
      int _length = _data.length;
      if(_length>_model.YP.length) _length=_model.YP.length;
      for(int _i=0;_i<_length;_i++) _model.YP[_i] = _data[_i];
      __YP_canBeChanged__ = true;
    }
    if("YP1".equals(_name)) {
      double[] _data = (double[]) getValue("YP1").getObject();
      int _length = _data.length;
      if(_length>_model.YP1.length) _length=_model.YP1.length;
      for(int _i=0;_i<_length;_i++) _model.YP1[_i] = _data[_i];
      __YP1_canBeChanged__ = true;
    }
    if("YP2".equals(_name)) {
      double[] _data = (double[]) getValue("YP2").getObject();
      int _length = _data.length;
      if(_length>_model.YP2.length) _length=_model.YP2.length;
      for(int _i=0;_i<_length;_i++) _model.YP2[_i] = _data[_i];
      __YP2_canBeChanged__ = true;
    }
    if("xd".equals(_name)) {
      _model.xd = getDouble("xd");
      __xd_canBeChanged__ = true;
    }
    if("cta".equals(_name)) {
      _model.cta = getDouble("cta");
      __cta_canBeChanged__ = true;
    }
    if("n".equals(_name)) {
      _model.n = getDouble("n");
      __n_canBeChanged__ = true;
    }
    if("yscale".equals(_name)) {
      _model.yscale = getDouble("yscale");
      __yscale_canBeChanged__ = true;
    }
    if("showCurves".equals(_name)) {
      _model.showCurves = getBoolean("showCurves");
      __showCurves_canBeChanged__ = true;
    }
  }

  @Override
  public void propagateValues() { // From simulation to view
    // Play and pause state is sent on every call and has no blocking flag.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Each guarded setValue is skipped while its variable is blocked, so a value the user is
    // changing in the view is not overwritten by a stale model value.
    if(__range_canBeChanged__) setValue("range",_model.range);
    if(__xmin_canBeChanged__) setValue("xmin",_model.xmin);
    if(__xmax_canBeChanged__) setValue("xmax",_model.xmax);
    if(__ymin_canBeChanged__) setValue("ymin",_model.ymin);
    if(__ymax_canBeChanged__) setValue("ymax",_model.ymax);
    if(__size_canBeChanged__) setValue("size",_model.size);
    if(__l_play_canBeChanged__) setValue("l_play",_model.l_play);
    if(__l_pause_canBeChanged__) setValue("l_pause",_model.l_pause);
    if(__l_init_canBeChanged__) setValue("l_init",_model.l_init);
    if(__l_xd_canBeChanged__) setValue("l_xd",_model.l_xd);
    if(__l_D_canBeChanged__) setValue("l_D",_model.l_D);
    if(__l_show_canBeChanged__) setValue("l_show",_model.l_show);
    if(__nx_canBeChanged__) setValue("nx",_model.nx);
    if(__ny_canBeChanged__) setValue("ny",_model.ny);
    // Arrays are handed to the view in the same call pattern as scalars.
    if(__I_canBeChanged__) setValue("I",_model.I);
    if(__lambda_canBeChanged__) setValue("lambda",_model.lambda);
    if(__Dr_canBeChanged__) setValue("Dr",_model.Dr);
    if(__L_canBeChanged__) setValue("L",_model.L);
    if(__D_canBeChanged__) setValue("D",_model.D);
    if(__XP_canBeChanged__) setValue("XP",_model.XP);
    if(__YP_canBeChanged__) setValue("YP",_model.YP);
    if(__YP1_canBeChanged__) setValue("YP1",_model.YP1);
    if(__YP2_canBeChanged__) setValue("YP2",_model.YP2);
    if(__xd_canBeChanged__) setValue("xd",_model.xd);
    if(__cta_canBeChanged__) setValue("cta",_model.cta);
    if(__n_canBeChanged__) setValue("n",_model.n);
    if(__yscale_canBeChanged__) setValue("yscale",_model.yscale);
    if(__showCurves_canBeChanged__) setValue("showCurves",_model.showCurves);
  }

  /**
   * Clears the flag for the named variable only. An unknown name changes nothing.
   */
  @Override
  public void blockVariable(String _name) {
    if("range".equals(_name)) __range_canBeChanged__ = false;
    if("xmin".equals(_name)) __xmin_canBeChanged__ = false;
    if("xmax".equals(_name)) __xmax_canBeChanged__ = false;
    if("ymin".equals(_name)) __ymin_canBeChanged__ = false;
    if("ymax".equals(_name)) __ymax_canBeChanged__ = false;
    if("size".equals(_name)) __size_canBeChanged__ = false;
    if("l_play".equals(_name)) __l_play_canBeChanged__ = false;
    if("l_pause".equals(_name)) __l_pause_canBeChanged__ = false;
    if("l_init".equals(_name)) __l_init_canBeChanged__ = false;
    if("l_xd".equals(_name)) __l_xd_canBeChanged__ = false;
    if("l_D".equals(_name)) __l_D_canBeChanged__ = false;
    if("l_show".equals(_name)) __l_show_canBeChanged__ = false;
    if("nx".equals(_name)) __nx_canBeChanged__ = false;
    if("ny".equals(_name)) __ny_canBeChanged__ = false;
    if("I".equals(_name)) __I_canBeChanged__ = false;
    if("lambda".equals(_name)) __lambda_canBeChanged__ = false;
    if("Dr".equals(_name)) __Dr_canBeChanged__ = false;
    if("L".equals(_name)) __L_canBeChanged__ = false;
    if("D".equals(_name)) __D_canBeChanged__ = false;
    if("XP".equals(_name)) __XP_canBeChanged__ = false;
    if("YP".equals(_name)) __YP_canBeChanged__ = false;
    if("YP1".equals(_name)) __YP1_canBeChanged__ = false;
    if("YP2".equals(_name)) __YP2_canBeChanged__ = false;
    if("xd".equals(_name)) __xd_canBeChanged__ = false;
    if("cta".equals(_name)) __cta_canBeChanged__ = false;
    if("n".equals(_name)) __n_canBeChanged__ = false;
    if("yscale".equals(_name)) __yscale_canBeChanged__ = false;
    if("showCurves".equals(_name)) __showCurves_canBeChanged__ = false;
  }

  /**
   * Registers each element under a name and configures it through string properties. Values that
   * match a listened variable, such as "xmin" or "showCurves", tie the property to that model
   * variable, while values such as "0" or "green" are constants.
   */
  private void createControl() {
    // The first element is a frame named "_TOP_SECRET_" that is created invisible at a size of 100
    // by 100.
    addElement(new ControlFrame(),"_TOP_SECRET_")
        .setProperty("waitForReset","true")
        .setProperty("visible","false")
        .setProperty("background","green")
        .setProperty("size","100,100");
    // The main window uses a border layout. It holds DrawingPanel in the centre, Panel2 to the
    // south and topPanel to the north, which are all attached by their "parent" and "position"
    // properties.
    Frame = (Component) addElement(new ControlFrame(),"Frame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("exit","true")
        .setProperty("waitForReset","true")
        .setProperty("title","OpticalResolution")
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("location","6,28")
        .setProperty("size","550,616")
        .getObject();
    // Autoscaling is off, so the visible area comes only from xmin, xmax, ymin and ymax. "square"
    // keeps equal scaling on both axes.
    DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","Frame")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","xmin")
        .setProperty("maximumX","xmax")
        .setProperty("minimumY","ymin")
        .setProperty("maximumY","ymax")
        .setProperty("square","true")
        .getObject();
    GridPlot = (Plot2DWrapper) addElement(new ControlZGridPlot(),"GridPlot")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","DrawingPanel")
        .setProperty("z","I")
        .setProperty("autoscaleZ","false")
        .setProperty("minimumZ","0")
        .setProperty("maximumZ","2")
        .setProperty("minimumX","xmin")
        .setProperty("maximumX","xmax")
        .setProperty("minimumY","ymin")
        .setProperty("maximumY","ymax")
        .setProperty("levels","100")
        .setProperty("colormode","GRAYSCALE")
        .setProperty("floorcolor","black")
        .setProperty("ceilingcolor","white")
        .getObject();
    // Draws YP1 against XP as an open polyline whose point count follows nx. It is shown only
    // while showCurves is true and is not user-interactive because "enabled" is false.
    I1 = (InteractivePoligon) addElement(new ControlPoligon(),"I1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","DrawingPanel")
        .setProperty("maxpoints","nx")
        .setProperty("x","XP")
        .setProperty("y","YP1")
        .setProperty("visible","showCurves")
        .setProperty("enabled","false")
        .setProperty("enabledSecondary","false")
        .setProperty("closed","false")
        .setProperty("secondaryColor","green")
        .setProperty("color","green")
        .getObject();
    // Same setup as I1, but it draws YP2 against the shared XP array.
    I2 = (InteractivePoligon) addElement(new ControlPoligon(),"I2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","DrawingPanel")
        .setProperty("maxpoints","nx")
        .setProperty("x","XP")
        .setProperty("y","YP2")
        .setProperty("visible","showCurves")
        .setProperty("enabled","false")
        .setProperty("enabledSecondary","false")
        .setProperty("closed","false")
        .setProperty("secondaryColor","green")
        .setProperty("color","green")
        .getObject();
    // Draws YP against XP. Unlike I1 and I2, it sets only a red secondary colour and no main
    // colour.
    Intensity = (InteractivePoligon) addElement(new ControlPoligon(),"Intensity")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","DrawingPanel")
        .setProperty("maxpoints","nx")
        .setProperty("x","XP")
        .setProperty("y","YP")
        .setProperty("visible","showCurves")
        .setProperty("enabled","false")
        .setProperty("enabledSecondary","false")
        .setProperty("closed","false")
        .setProperty("secondaryColor","red")
        .getObject();
    // A border layout with bottomPanel in the centre, the reset button to the east and the show
    // check box to the west.
    Panel2 = (JPanel) addElement(new ControlPanel(),"Panel2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","Frame")
        .setProperty("layout","border")
        .getObject();
    // In a grid of 2 rows with columns as needed, the four children fill row by row in the order
    // they are added. With 4 children that gives 2 columns, so Label1 and Label2 form the top row
    // and sit above distanceSlider and apertureSizeSlider.
    bottomPanel = (JPanel) addElement(new ControlPanel(),"bottomPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","Panel2")
        .setProperty("layout","grid:2,0,0,0")
        .getObject();
    // Text wrapped in percent signs is taken from the model string l_xd rather than shown
    // literally.
    Label1 = (JLabel) addElement(new ControlLabel(),"Label1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","bottomPanel")
        .setProperty("text","%l_xd%")
        .setProperty("alignment","CENTER")
        .setProperty("font","Dialog,BOLD,11")
        .getObject();
    Label2 = (JLabel) addElement(new ControlLabel(),"Label2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","bottomPanel")
        .setProperty("text","%l_D%")
        .setProperty("alignment","CENTER")
        .setProperty("font","Dialog,BOLD,11")
        .getObject();
    // Moving this slider writes xd in the range 0.0 to 0.1, which reaches the model through
    // read("xd").
    distanceSlider = (JSliderDouble) addElement(new ControlSlider(),"distanceSlider")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","bottomPanel")
        .setProperty("variable","xd")
        .setProperty("minimum","0.0")
        .setProperty("maximum","0.1")
        .getObject();
    // Drives Dr between 50 and 1000.
    apertureSizeSlider = (JSliderDouble) addElement(new ControlSlider(),"apertureSizeSlider")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","bottomPanel")
        .setProperty("variable","Dr")
        .setProperty("minimum","50")
        .setProperty("maximum","1000")
        .getObject();
    // Clicking runs the model method named in "action", reached through the "_model" target
    // registered in the constructor.
    reset = (JButton) addElement(new ControlButton(),"reset")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","east")
        .setProperty("parent","Panel2")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
        .setProperty("action","_model._method_for_reset_action()")
        .getObject();
    // Bound to showCurves, the same variable that sets the "visible" property of I1, I2 and
    // Intensity, so ticking the box shows or hides all three curves together.
    show = (JCheckBox) addElement(new ControlCheckBox(),"show")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","Panel2")
        .setProperty("variable","showCurves")
        .setProperty("text","%l_show%")
        .getObject();
    // A grid of 2 rows and 1 column that here holds only intensitySlider.
    topPanel = (JPanel) addElement(new ControlPanel(),"topPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","Frame")
        .setProperty("layout","grid:2,1,0,0")
        .getObject();
    // Drives yscale between 0.1 and 10.0.
    intensitySlider = (JSliderDouble) addElement(new ControlSlider(),"intensitySlider")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","topPanel")
        .setProperty("variable","yscale")
        .setProperty("minimum","0.1")
        .setProperty("maximum","10.0")
        .setProperty("orientation","HORIZONTAL")
        .setProperty("tooltip","Controls the light source intensity.")
        .getObject();
  }

  /**
   * Reapplies only the constant property values from createControl(). Variable-bound properties
   * such as "x" or "minimumX" are not set again here.
   */
  @Override
  public void reset() {
    getElement("Frame")
        .setProperty("title","OpticalResolution")
        .setProperty("visible","true");
    getElement("DrawingPanel")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("square","true");
    getElement("GridPlot")
        .setProperty("autoscaleZ","false")
        .setProperty("minimumZ","0")
        .setProperty("maximumZ","2")
        .setProperty("levels","100")
        .setProperty("colormode","GRAYSCALE")
        .setProperty("floorcolor","black")
        .setProperty("ceilingcolor","white");
    getElement("I1")
        .setProperty("enabled","false")
        .setProperty("enabledSecondary","false")
        .setProperty("closed","false")
        .setProperty("secondaryColor","green")
        .setProperty("color","green");
    getElement("I2")
        .setProperty("enabled","false")
        .setProperty("enabledSecondary","false")
        .setProperty("closed","false")
        .setProperty("secondaryColor","green")
        .setProperty("color","green");
    getElement("Intensity")
        .setProperty("enabled","false")
        .setProperty("enabledSecondary","false")
        .setProperty("closed","false")
        .setProperty("secondaryColor","red");
    getElement("Panel2");
    getElement("bottomPanel");
    getElement("Label1")
        .setProperty("alignment","CENTER")
        .setProperty("font","Dialog,BOLD,11");
    getElement("Label2")
        .setProperty("alignment","CENTER")
        .setProperty("font","Dialog,BOLD,11");
    getElement("distanceSlider")
        .setProperty("minimum","0.0")
        .setProperty("maximum","0.1");
    getElement("apertureSizeSlider")
        .setProperty("minimum","50")
        .setProperty("maximum","1000");
    getElement("reset")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    getElement("show");
    getElement("topPanel");
    getElement("intensitySlider")
        .setProperty("minimum","0.1")
        .setProperty("maximum","10.0")
        .setProperty("orientation","HORIZONTAL")
        .setProperty("tooltip","Controls the light source intensity.");
    // Releasing every block here means the next propagateValues() sends every model value to the
    // view.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __l_play_canBeChanged__ = true;
    __l_pause_canBeChanged__ = true;
    __l_init_canBeChanged__ = true;
    __l_xd_canBeChanged__ = true;
    __l_D_canBeChanged__ = true;
    __l_show_canBeChanged__ = true;
    __nx_canBeChanged__ = true;
    __ny_canBeChanged__ = true;
    __I_canBeChanged__ = true;
    __lambda_canBeChanged__ = true;
    __Dr_canBeChanged__ = true;
    __L_canBeChanged__ = true;
    __D_canBeChanged__ = true;
    __XP_canBeChanged__ = true;
    __YP_canBeChanged__ = true;
    __YP1_canBeChanged__ = true;
    __YP2_canBeChanged__ = true;
    __xd_canBeChanged__ = true;
    __cta_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __yscale_canBeChanged__ = true;
    __showCurves_canBeChanged__ = true;
    // The superclass reset runs only after the element properties and flags have been restored.
    super.reset();
  }

}
