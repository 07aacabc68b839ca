package com.aldenix.yougotkebemd;

import com.aldenix.yougotkebemd.ini.Config;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.io.FileUtils;

/**
 * Test helper: runs the program as its README does, in the test's working folder,
 * with the stand-in download server and tools of stubs/.
 */
class StandIns
{
	static final File BASE = new File(System.getProperty("project.basedir", "."));
	private static Process server;

	// a clean program folder: the mods, and settings with no popups
	static void prepare() throws Exception
	{
		for (File f : new File(".").listFiles())
			FileUtils.forceDelete(f);
		FileUtils.copyDirectory(new File(BASE, "mods"), new File("mods"));
		FileUtils.copyDirectory(new File(BASE, "modspvt"), new File("modspvt"));
		Config.InitConfig();
		Config.settings.enablePopups = false;
		Config.SaveConfig();
	}

	static synchronized void startServer() throws Exception
	{
		if (server != null) return;
		int port = 18000 + (int) (ProcessHandle.current().pid() % 1000);
		server = new ProcessBuilder("java", new File(BASE, "stubs/StandIn.java").getPath(), "server", String.valueOf(port), new File(BASE, "stubs/client").getPath())
				.redirectErrorStream(true).start();
		Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
		new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	// starts the program through main() and returns its window
	static MainWindow start() throws Exception
	{
		for (Frame f : Frame.getFrames())
			if (f instanceof MainWindow) f.dispose();
		MainWindow.main(new String[0]);
		for (int i = 0; i < 200; i++) {
			for (Frame f : Frame.getFrames())
				if (f instanceof MainWindow && f.isVisible()) return (MainWindow) f;
			Thread.sleep(50);
		}
		throw new AssertionError("no main window");
	}

	// the first component below c that matches
	static Component find(Container c, Predicate<Component> matches)
	{
		for (Component child : c.getComponents()) {
			if (matches.test(child)) return child;
			if (child instanceof Container) {
				Component found = find((Container) child, matches);
				if (found != null) return found;
			}
		}
		return null;
	}

	static AbstractButton button(Container c, String text)
	{
		return (AbstractButton) find(c, child -> child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()));
	}

	static JTable table(Container c)
	{
		return (JTable) find(c, child -> child instanceof JTable);
	}

	// clicks a button as a user would and waits for the task it starts (field name) to end
	static SwingWorker<?, ?> click(MainWindow w, String text, String task) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> button(w, text).doClick());
		Field f = MainWindow.class.getDeclaredField(task);
		f.setAccessible(true);
		SwingWorker<?, ?> worker = (SwingWorker<?, ?>) f.get(w);
		worker.get();
		// done() gives the controls back a little later, on the event thread
		while (!button(w, text).isEnabled()) Thread.sleep(20);
		return worker;
	}

	// waits for the popup the program shows, closes it and returns its message
	static String popup() throws Exception
	{
		for (int i = 0; i < 200; i++) {
			for (Window d : Window.getWindows())
				if (d instanceof JDialog && d.isVisible()) {
					Object message = ((JOptionPane) find((JDialog) d, c -> c instanceof JOptionPane)).getMessage();
					SwingUtilities.invokeAndWait(d::dispose);
					return message.toString();
				}
			Thread.sleep(50);
		}
		throw new AssertionError("no popup");
	}

	static void tick(MainWindow w, String... names) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			button(w, "Select None").doClick();
			JTable t = table(w);
			for (String name : names)
				for (int row = 0; row < t.getRowCount(); row++)
					if (name.equals(t.getValueAt(row, 1))) t.setValueAt(true, row, 0);
		});
	}

	// a class file as it stands in block n of a SWF
	static String classInSwf(File swf, String n, String path) throws Exception
	{
		byte[] block = entry(FileUtils.readFileToByteArray(swf), n + ".abc");
		return new String(entry(block, path), StandardCharsets.UTF_8);
	}

	private static byte[] entry(byte[] zip, String name) throws Exception
	{
		try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
			for (ZipEntry e; (e = in.getNextEntry()) != null;)
				if (e.getName().equals(name)) return in.readAllBytes();
		}
		throw new AssertionError(name + " not found");
	}
}
