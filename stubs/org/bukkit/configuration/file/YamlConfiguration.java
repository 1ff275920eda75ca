// Stand-in for the Bukkit 1.8 YamlConfiguration: dotted paths are nested sections, SnakeYAML reads and writes the file.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Holds the file as nested maps, and set creates a map for each missing section of a dotted path.
 */
public class YamlConfiguration {
	private Map<String, Object> root = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			Map<String, Object> map = new Yaml().load(in);
			if (map != null) cfg.root = map;
		} catch (IOException e) {
			// a missing file gives an empty configuration
		}
		// Read and parse errors other than a missing file are dropped silently here, where Bukkit
		// logs them.
		return cfg;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			Object child = section.get(keys[i]);
			if (!(child instanceof Map)) section.put(keys[i], child = new LinkedHashMap<String, Object>());
			section = (Map<String, Object>) child;
		}
		// A null value is stored here as a null entry, while Bukkit removes the key instead.
		section.put(keys[keys.length - 1], value);
	}

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	/**
	 * A non-string value gives null here, while Bukkit returns its toString(), so a stored 5 would
	 * read as "5".
	 */
	public String getString(String path) { return get(path) instanceof String ? (String) get(path) : null; }
	public int getInt(String path) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }
	public double getDouble(String path) { return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0.0; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

	public void save(File file) throws IOException {
		if (file.getParentFile() != null) file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(root, out);
		}
	}
}
