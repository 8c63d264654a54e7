package cn.zh.tools.file;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtil {
	private FileUtil() {
	}

	/**
	 * Creates the directory and any missing parent; an existing directory is left as it is.
	 */
	public static boolean creatDirs(String dir) {
		File f = new File(dir);
		// Also true when the directory already exists; false when dir names a plain file or
		// creation fails.
		return f.isDirectory() || f.mkdirs();
	}
}
