/*
 * Opens a FileWriter on a file, first creating any folders missing on its path, and turns an I/O
 * failure into an unchecked LightningFileException.
 */
package com.gmail.fendt873.flytoggle.shaded.storage.util;

import com.gmail.fendt873.flytoggle.shaded.storage.internal.exception.LightningFileException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class FileUtils {

  /**
   * Creates the file and its missing folders first.
   */
  public static Writer createWriter(final File file) {
    try {
      // getAbsoluteFile comes first because a bare relative name such as "rows.yml" has a null
      // parent. The result of mkdirs is ignored; if the folders still cannot be made, the
      // FileWriter below throws instead.
      file.getAbsoluteFile().getParentFile().mkdirs();
      return new FileWriter(file);
    } catch (final IOException e) {
      throw new LightningFileException("Could not create a writer for " + file.getAbsolutePath(), e.getMessage());
    }
  }
}
