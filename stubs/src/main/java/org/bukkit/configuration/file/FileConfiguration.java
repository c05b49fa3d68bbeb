// Stand-in for the CraftBukkit 1.2.5 API (Bukkit): only what TheSigns calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration {
	protected final Map<String, Object> values = new LinkedHashMap<String, Object>();

	// The value as text (Motd: true reads "true"), or null when the key is missing.
	public String getString(String path) {
		// Dotted paths are not split into sections here, unlike Bukkit.
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

	public abstract void load(File file) throws IOException;

	public abstract void save(File file) throws IOException;
}
