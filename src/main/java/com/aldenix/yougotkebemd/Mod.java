package com.aldenix.yougotkebemd;

/**
 * One row of the mods table: the name shown, and the MainWindow method that applies it.
 */
public class Mod
{
	private String id;
	private String method;
	private String argument = "";
	private boolean defaultchecked;
	private boolean enabled;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getMethod() { return method; }
	public void setMethod(String method) { this.method = method; }
	public String getArgument() { return argument; }
	public void setArgument(String argument) { this.argument = argument; }
	public boolean isDefaultchecked() { return defaultchecked; }
	public void setDefaultchecked(boolean defaultchecked) { this.defaultchecked = defaultchecked; }
	public boolean isEnabled() { return enabled; }
	public void enabled(boolean enabled) { this.enabled = enabled; }

	// the name saved in the mod selection
	@Override
	public String toString() { return id; }
}
