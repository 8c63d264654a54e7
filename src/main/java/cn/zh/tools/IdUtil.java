package cn.zh.tools;

import org.apache.commons.id.uuid.VersionFourGenerator;

/**
 * Unique ids.
 */
public class IdUtil {
	private IdUtil() {
	}

	/**
	 * @return a new unique id on each call
	 */
	public static String getOnlyID() {
		// A random version-4 UUID, as text.
		return VersionFourGenerator.getInstance().nextUUID().toString();
	}
}
