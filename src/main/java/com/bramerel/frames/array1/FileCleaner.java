/*
 * Deletes depth-first: subfolders are emptied by recursion before the folder itself, since a
 * non-empty folder cannot be deleted.
 */
package com.bramerel.frames.array1;

import java.io.File;

/**
 * Removes a folder with everything in it.
 */
public class FileCleaner {

	public static void deleteFolder(String path) {
		File folder = new File(path);
		File[] files = folder.listFiles();
		if (files != null) {
			for (File file : files) {
				if (file.isDirectory()) {
					deleteFolder(file.getPath());
				} else {
					file.delete();
				}
			}
		}
		folder.delete();
	}
}
