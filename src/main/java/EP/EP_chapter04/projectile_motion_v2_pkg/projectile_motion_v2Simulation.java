package EP.EP_chapter04.projectile_motion_v2_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Simulation wrapper that connects the model to its view, sets the frame rate and registers the
 * description pages.
 */
class projectile_motion_v2Simulation extends Simulation {

	public projectile_motion_v2Simulation(projectile_motion_v2 _model, String _windowName, Frame _frame, URL _codebase, boolean _mainThread) {
		translatorUtil = new TranslatorUtilClass(this);
		videoUtil = new VideoUtilClass();
		// Decides whether the program runs inside the EJS environment. A missing property or a
		// SecurityException counts as not running under EJS.
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception e){ setUnderEjs(false); }
		setCodebase(_codebase);
		setModel(_model);
		// The model fields are assigned here, before the view is built, because view construction
		// and reset() below can call back into the model.
		_model._simulation = this;
		_model._view =  new projectile_motion_v2View(this, _windowName, _frame);
		setView(_model._view);
		// In an applet the main window is taken over by the applet instead of opening its own
		// frame.
		if(_model._isApplet()) _model._getApplet().captureWindow(_model,"MainWindow");
		// Together with one step per display and dt = .01, 25 frames per second runs at 0.25
		// simulated seconds per real second.
		setFPS(25);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both orders leave autoplay off. The only difference is whether autoplay is turned off
		// before or after reset.
		if(_mainThread) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		// The page paths contain a space, so the HTML files must be named exactly this way,
		// relative to the model directory.
		addDescriptionPage("Projectile motion","./projectile_motion_v2_Intro 1.html", 540, 337);
		addDescriptionPage("Activities","./projectile_motion_v2_Intro 2.html", 540, 337);
	}

	/**
	 * Window names must match the view element names. "MainWindow" is also the name returned by
	 * getMainWindow.
	 */
	public List<String> getWindowsList() {
		List<String> _titles = new ArrayList<String>();
		_titles.add("MainWindow"); 
		_titles.add("helpBox"); 
		return _titles;
	}

	public String getMainWindow() { return "MainWindow"; }

	protected void setViewLocale() {
		// Each translateString call uses the given key when a translation exists, and otherwise
		// falls back to the default text. Some defaults carry their own quote characters, which
		// are kept as part of the property value.
		getView().getElement("MainWindow").setProperty("title",translateString("View.MainWindow.title","\"Freefall\"")).setProperty("size",translateString("View.MainWindow.size","\"898,627\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("RightPanel").setProperty("size",translateString("View.RightPanel.size","\"400,160\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("ButtonsPanel").setProperty("size",translateString("View.ButtonsPanel.size","\"240,160\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("playpause").setProperty("textOn",translateString("View.playpause.textOn","Play")).setProperty("textOff",translateString("View.playpause.textOff","Pause")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getView().getElement("stepforward").setProperty("text",translateString("View.stepforward.text","Step Forward")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("restart").setProperty("text",translateString("View.restart.text","Re-start")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("reset").setProperty("text",translateString("View.reset.text","Reset Simulation")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("initialxvelocity").setProperty("format",translateString("View.initialxvelocity.format","\"Initial x velocity = 0.0 m/s\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("initialheight").setProperty("format",translateString("View.initialheight.format","\"Initial height = 0.0 m\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("initialyvelocity").setProperty("format",translateString("View.initialyvelocity.format","\"Initial y velocity = 0.0 m/s\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("gslider").setProperty("format",translateString("View.gslider.format","\"Gravitational acceleration = 0.0 m/s/s\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// Elements fetched without setting a property have no translatable text here.
		getView().getElement("instructions"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getView().getElement("timeField").setProperty("format",translateString("View.timeField.format","\"t = 0.00 s\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("xField").setProperty("format",translateString("View.xField.format","\"x = 0.00 m\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("yField").setProperty("format",translateString("View.yField.format","\"y = 0.00 m\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("vxField").setProperty("format",translateString("View.vxField.format","\"vx = 0.00 m/s\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("vyField").setProperty("format",translateString("View.vyField.format","\"vy = 0.00 m/s\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("axField").setProperty("format",translateString("View.axField.format","\"ax = 0.00 m/s/s\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("ayField").setProperty("format",translateString("View.ayField.format","\"ay = 0.00 m/s/s\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("centerpanel").setProperty("size",translateString("View.centerpanel.size","\"400,400\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("motion_diagram").setProperty("title",translateString("View.motion_diagram.title","Motion Diagram")).setProperty("titleX",translateString("View.motion_diagram.titleX","Position")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		getView().getElement("particleSetX"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getView().getElement("particleSetY"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getView().getElement("particleSet"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getView().getElement("particle"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getView().getElement("ground"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getView().getElement("panelForGraphs").setProperty("size",translateString("View.panelForGraphs.size","\"350,400\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("graphpanel"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getView().getElement("positiongraph").setProperty("title",translateString("View.positiongraph.title","\"Graph of position vs. time\"")).setProperty("titleX",translateString("View.positiongraph.titleX","Time (s)")).setProperty("titleY",translateString("View.positiongraph.titleY","\"Position (m)\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		getView().getElement("yplot"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getView().getElement("xplot"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getView().getElement("velocitygraph").setProperty("title",translateString("View.velocitygraph.title","\"Graph of velocity vs. time\"")).setProperty("titleX",translateString("View.velocitygraph.titleX","Time (s)")).setProperty("titleY",translateString("View.velocitygraph.titleY","\"Velocity (m/s)\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		getView().getElement("vyplot"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getView().getElement("vxplot"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getView().getElement("acceleration").setProperty("title",translateString("View.acceleration.title","\"Graph of acceleration vs. time\"")).setProperty("titleX",translateString("View.acceleration.titleX","Time (s)")).setProperty("titleY",translateString("View.acceleration.titleY","\"Acceleration (m/s/s)\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		getView().getElement("ayplot"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getView().getElement("axplot"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getView().getElement("helpBox").setProperty("title",translateString("View.helpBox.title","Help")).setProperty("size",translateString("View.helpBox.size","\"827,277\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
		getView().getElement("line0").setProperty("value",translateString("View.line0.value","\"When you press Reset Simulation, the simulation returns to the default settings.\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("line1").setProperty("value",translateString("View.line1.value","\"Sliders set the initial height and initial velocity of the blue ball, and the acceleration due to gravity.\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("line4").setProperty("value",translateString("View.line4.value","The slider values adjust themselves to nice round numbers.")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("line2").setProperty("value",translateString("View.line2.value","If you move the sliders, the simulation re-starts.")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("line10").setProperty("value",translateString("View.line10.value","\"The graphs show the ball's position, velocity, and acceleration, all as functions of time.\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// The 0.2 s stated in this help text depends on maxCount and dt in the model, and must be
		// kept in step with them.
		getView().getElement("line5").setProperty("value",translateString("View.line5.value","\"In the motion diagram, the images of the object (in purple) are left behind every 0.2 seconds.\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("line6").setProperty("value",translateString("View.line6.value","\"The red images, and the red graphs, represent the x (horizontal) components of the motion.\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("line7").setProperty("value",translateString("View.line7.value","\"The blue images, and the blue graphs, represent the y (vertical) components of the motion.\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// Called last so that the base class applies its own locale handling after these
		// properties are set.
		super.setViewLocale();
	}

}
