package com.aldenix.yougotkebemd;

import com.aldenix.yougotkebemd.ini.Config;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

/**
 * The "Parameters" dialog: one field per hack parameter and setting.
 * Save writes them to the settings file, Cancel leaves it as it was.
 */
public class ConfigWindow extends JDialog
{
	private static final long serialVersionUID = 1L;
	private Map<Field, JComponent> fields = new LinkedHashMap<Field, JComponent>();

	public ConfigWindow()
	{
		setTitle("Parameters");
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		JPanel grid = new JPanel(new GridLayout(0, 2, 4, 2));
		try {
			for (Class<?> group : new Class<?>[] {Config.hacksParams.class, Config.settings.class}) {
				for (Field f : group.getFields()) {
					JComponent control;
					if (f.getType() == boolean.class) control = new JCheckBox("", f.getBoolean(null));
					else if (f.getType() == int.class) control = new JSpinner(new SpinnerNumberModel(f.getInt(null), 0, 1000, 1));
					else control = new JTextField(String.valueOf(f.get(null)));
					control.setName(f.getName());
					grid.add(new JLabel(f.getName()));
					grid.add(control);
					fields.put(f, control);
				}
			}
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		JButton btnSave = new JButton("Save");
		btnSave.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				Save();
				dispose();
			}
		});
		JButton btnCancel = new JButton("Cancel");
		btnCancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				dispose();
			}
		});
		JPanel buttons = new JPanel();
		buttons.add(btnSave);
		buttons.add(btnCancel);
		getContentPane().add(grid, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		pack();
	}

	private void Save()
	{
		try {
			for (Map.Entry<Field, JComponent> entry : fields.entrySet()) {
				Field f = entry.getKey();
				JComponent control = entry.getValue();
				if (control instanceof JCheckBox) f.setBoolean(null, ((JCheckBox) control).isSelected());
				else if (control instanceof JSpinner) f.setInt(null, (Integer) ((JSpinner) control).getValue());
				else f.set(null, ((JTextField) control).getText());
			}
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		Config.SaveConfig();
	}
}
