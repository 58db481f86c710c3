// Stand-in for the Bukkit API (stubs/): values under dotted paths, with defaults, saved to a file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration {
	/** Each value under its whole dotted path, e.g. "Steve.Coins". */
	protected final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private final Options options = new Options();

	public Object get(String path) {
		Object v = values.get(path);
		return v != null ? v : defaults.get(path);
	}

	public int getInt(String path) {
		Object v = get(path);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public double getDouble(String path) {
		Object v = get(path);
		return v instanceof Number ? ((Number) v).doubleValue() : 0;
	}

	public String getString(String path) {
		Object v = get(path);
		return v != null ? v.toString() : null;
	}

	public boolean getBoolean(String path) {
		Object v = get(path);
		return v instanceof Boolean && (Boolean) v;
	}

	/** True when a value, or a section holding values, is stored at the path. */
	public boolean isSet(String path) {
		return values.keySet().stream().anyMatch(key -> within(key, path));
	}

	/** True when the key is the path itself or lies in the section at the path. */
	private static boolean within(String key, String path) {
		return key.equals(path) || key.startsWith(path + ".");
	}

	public void set(String path, Object value) {
		values.keySet().removeIf(key -> within(key, path));
		if (value != null) {
			values.put(path, value);
		}
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public Options options() {
		return options;
	}

	/** The values as nested maps; with copyDefaults, the defaults not overridden are written too. */
	protected Map<String, Object> tree() {
		Map<String, Object> all = new LinkedHashMap<String, Object>(values);
		if (options.copyDefaults) {
			defaults.forEach(all::putIfAbsent);
		}
		Map<String, Object> root = new LinkedHashMap<String, Object>();
		for (Map.Entry<String, Object> e : all.entrySet()) {
			String[] parts = e.getKey().split("\\.");
			Map<String, Object> section = root;
			for (int i = 0; i < parts.length - 1; i++) {
				@SuppressWarnings("unchecked")
				Map<String, Object> next = (Map<String, Object>) section.computeIfAbsent(parts[i], k -> new LinkedHashMap<String, Object>());
				section = next;
			}
			section.put(parts[parts.length - 1], e.getValue());
		}
		return root;
	}

	public abstract String saveToString();

	public void save(File file) throws IOException {
		if (file.getAbsoluteFile().getParentFile() != null) {
			file.getAbsoluteFile().getParentFile().mkdirs();
		}
		Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
	}

	public static class Options {
		private boolean copyDefaults;

		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}
}
