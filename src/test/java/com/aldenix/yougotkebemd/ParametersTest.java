/*
 * Drives the Parameters dialog as a user would. Save must store the FPS value in Config and in
 * config.ini, and Cancel must change neither. editFps clicks from a side thread, polls for the
 * dialog, then edits and presses a button on the event thread.
 */
package com.aldenix.yougotkebemd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.aldenix.yougotkebemd.ini.Config;

import java.awt.Window;
import java.io.File;

import javax.swing.JSpinner;
import javax.swing.SwingUtilities;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

public class ParametersTest
{
	// opens Parameters as the user does, sets FPS in the dialog and presses the given button
	private static void editFps(MainWindow w, int fps, String press) throws Exception
	{
		// Clicking on its own thread lets this one keep polling for the dialog. That thread is
		// joined after Save or Cancel is pressed, with a wait of at most 10 seconds.
		Thread user = new Thread(() -> StandIns.button(w, "Parameters").doClick());
		user.start();
		ConfigWindow dialog = null;
		while (dialog == null || !dialog.isVisible()) {
			Thread.sleep(50);
			for (Window win : Window.getWindows())
				if (win instanceof ConfigWindow && win.isVisible()) dialog = (ConfigWindow) win;
		}
		ConfigWindow d = dialog;
		// One event-thread task sets the spinner and then clicks, so the value is set before the
		// button is pressed.
		SwingUtilities.invokeAndWait(() -> {
			((JSpinner) StandIns.find(d, child -> "FPS".equals(child.getName()))).setValue(fps);
			StandIns.button(d, press).doClick();
		});
		user.join(10000);
	}

	@Test
	public void saveWritesTheValuesAndCancelLeavesThem() throws Exception
	{
		StandIns.prepare();
		MainWindow w = StandIns.start();

		editFps(w, 90, "Save");
		assertEquals(90, Config.hacksParams.FPS);
		assertTrue(FileUtils.readFileToString(new File("config.ini"), "UTF-8").contains("hacksParams.FPS=90"));

		editFps(w, 10, "Cancel");
		assertEquals(90, Config.hacksParams.FPS);
		assertTrue(FileUtils.readFileToString(new File("config.ini"), "UTF-8").contains("hacksParams.FPS=90"));
	}
}
