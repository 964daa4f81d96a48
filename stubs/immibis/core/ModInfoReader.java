package immibis.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Small replacement for the core library's mod info reader, which can't be had here: it reads a
 * mod's info file (java.util.Properties format) from the classpath.
 */
public class ModInfoReader {

	/** The value of the field named in the classpath resource, or null when it has no such field. */
	public static String getModInfoField(String resource, String field) {
		Properties info = new Properties();
		try (InputStream in = ModInfoReader.class.getResourceAsStream(resource)) {
			if (in == null) {
				throw new IOException("not found on the classpath");
			}
			info.load(in);
		} catch (IOException e) {
			throw new RuntimeException("Failed to read " + resource, e);
		}
		return info.getProperty(field);
	}
}
