package dev.PririVo.mc.Utils.World;

import dev.PririVo.mc.Main.Core;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class WorldUtils {
	/**
	 * Copy a world.
	 */
	public static void copyWorld(String source, String des) {
		File src = new File(source);
		File destination = new File(des);

		try {
			// Creates the destination directory entry itself before its contents are copied into
			// it; an existing destination is kept and its files are replaced one by one.
			if (!destination.isDirectory()) {
				Files.copy(src.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			for (File file : src.listFiles()) {
				File newFile = new File(destination.getAbsolutePath(), file.getName());
				// uid.dat and session.lock are skipped so the copy does not share the source
				// world's identity or lock.
				if (file.isFile() && !file.getName().equalsIgnoreCase("uid.dat") && !file.getName().equalsIgnoreCase("session.lock")) {
					Files.copy(file.toPath(), newFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
					Core.getCore().getLogger().info("Copied " + newFile.getAbsolutePath());

				}
				// Folders are copied the same way, however deep they are nested.
				if (file.isDirectory()) {
					copyWorld(file.getPath(), newFile.getPath());
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Delete the world.
	 */
	public static boolean deleteWorld(File path) {
		// Contents are deleted first because File.delete fails on a directory that is not empty.
		if (path.exists()) {
			File[] files = path.listFiles();
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					deleteWorld(files[i]);
				} else {
					files[i].delete();
				}
			}
		}
		return (path.delete());
	}

}
