package com.aldenix.yougotkebemd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.aldenix.yougotkebemd.ini.Config;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URL;

import javax.swing.SwingUtilities;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.Test;

public class BuildTest
{
	static final String WEBMAIN = "WebMain.class.asasm";

	@Test
	public void getTheLatestClientWritesWhatTheServerServes() throws Exception
	{
		StandIns.prepare();
		StandIns.startServer();
		MainWindow w = StandIns.start();
		StandIns.click(w, "Get the latest client", "Dtask");

		String version = IOUtils.toString(new URL("http://realmofthemadgod.appspot.com/version.txt"), "UTF-8");
		byte[] served = IOUtils.toByteArray(new URL("http://realmofthemadgod.appspot.com/AssembleeGameClient" + version + ".swf"));
		assertArrayEquals(served, FileUtils.readFileToByteArray(new File("client.swf")));

		// the server fails on the client itself: the download is told as failed, not as ok
		HttpServer failing = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		failing.createContext("/", x -> {
			boolean swf = x.getRequestURI().getPath().endsWith(".swf");
			x.sendResponseHeaders(swf ? 500 : 200, swf ? -1 : version.length());
			x.getResponseBody().write(swf ? new byte[0] : version.getBytes("UTF-8"));
			x.close();
		});
		failing.start();
		String port = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort", String.valueOf(failing.getAddress().getPort()));
		try {
			Config.settings.enablePopups = true;
			SwingUtilities.invokeAndWait(() -> StandIns.button(w, "Get the latest client").doClick());
			assertEquals("Client download Failed.", StandIns.popup());
		} finally {
			System.setProperty("http.proxyPort", port);
			failing.stop(0);
		}
		while (!StandIns.button(w, "Get the latest client").isEnabled()) Thread.sleep(20);
	}

	@Test
	public void buildAppliesTheTickedRowsToTheModdedClient() throws Exception
	{
		StandIns.prepare();
		Config.hacksParams.FPS = 75;
		Config.SaveConfig();
		StandIns.startServer();
		MainWindow w = StandIns.start();
		StandIns.click(w, "Get the latest client", "Dtask");
		StandIns.tick(w, "Force Low Quality", "Force FPS");
		StandIns.click(w, "Build", "Htask");

		assertTrue(w.console.getText(), w.console.getText().endsWith("Finished!"));
		String webmain = StandIns.classInSwf(new File("client-modded.swf"), "0", WEBMAIN);
		assertTrue(webmain.contains("; Force Low Quality"));
		assertTrue(webmain.contains("stage frame rate set to 75\n      returnvoid"));
		assertFalse(StandIns.classInSwf(new File("client.swf"), "0", WEBMAIN).contains("Force"));
		assertTrue(StandIns.classInSwf(new File("client-modded.swf"), "0", "com/company/assembleegameclient/ui/TitleView.class.asasm").contains("; version text fix"));
		assertFalse(new File("client-0").exists());
		assertFalse(new File("client-0.abc").exists());
	}

	@Test(timeout = 120000)
	public void buildStopsOnAMissingSwfNoTickedRowOrAToolThatPrints() throws Exception
	{
		StandIns.prepare();
		MainWindow w = StandIns.start();
		StandIns.tick(w, "Force FPS");
		StandIns.click(w, "Build", "Htask");
		assertTrue(w.console.getText().contains("Swf not found"));

		FileUtils.writeStringToFile(new File("client.swf"), "not a swf", "UTF-8");
		StandIns.tick(w);
		StandIns.click(w, "Build", "Htask");
		assertTrue(w.console.getText(), w.console.getText().contains("User choosed no hacks"));

		StandIns.tick(w, "Force FPS");
		Object task = StandIns.click(w, "Build", "Htask");
		assertTrue(w.console.getText().endsWith("Build Failed."));
		java.lang.reflect.Field error = task.getClass().getDeclaredField("errormessage");
		error.setAccessible(true);
		assertTrue(error.get(task).toString().contains("[Stderr] abcexport"));

		// a tool that writes more to stderr than its pipe holds still ends in "Build Failed." with its text
		FileUtils.writeStringToFile(new File("noisy.sh"), "yes 'warning: a tag is not known and is skipped while the block is exported' | head -n 1500 >&2", "UTF-8");
		Config.programs.exporter = "sh";
		Config.arguments.exporter = "noisy.sh";
		task = StandIns.click(w, "Build", "Htask");
		assertTrue(w.console.getText().endsWith("Build Failed."));
		assertTrue(error.get(task).toString().endsWith("[Stderr] warning: a tag is not known and is skipped while the block is exported\n"));
	}
}
