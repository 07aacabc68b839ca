package com.aldenix.yougotkebemd;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;

/**
 * Shows an image in an undecorated window for the given time, then closes it.
 */
public class SplashScreen extends JWindow
{
	private static final long serialVersionUID = 1L;

	public SplashScreen(String image, long ms)
	{
		getContentPane().add(new JLabel(new ImageIcon(getClass().getResource(image))));
		pack();
		setLocationRelativeTo(null);
		setVisible(true);
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {}
		dispose();
	}
}
