/*
 * YAML writer that always uses the shared configuration from LightningProviders.yamlConfig(); the
 * File constructor opens the target through FileUtils.createWriter and passes it to the Writer
 * constructor. Being AutoCloseable lets it sit in try-with-resources.
 */
package com.gmail.fendt873.flytoggle.shaded.storage.internal.editor.yaml;

import com.gmail.fendt873.flytoggle.shaded.storage.internal.provider.LightningProviders;
import com.gmail.fendt873.flytoggle.shaded.storage.util.FileUtils;

import java.io.File;
import java.io.Writer;

public class YamlWriter extends com.gmail.fendt873.flytoggle.shaded.storage.shaded.esotericsoftware.yamlbeans.YamlWriter
    implements AutoCloseable {

  public YamlWriter(final Writer writer) {
    super(writer, LightningProviders.yamlConfig());
  }

  public YamlWriter(final File file) {
    this(FileUtils.createWriter(file));
  }
}
