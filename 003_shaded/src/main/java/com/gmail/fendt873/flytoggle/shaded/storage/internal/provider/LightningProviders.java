/*
 * Keeps one YamlConfig for the whole process, created when the class loads. Every caller of
 * yamlConfig gets that same object, so a setting changed through it applies to all later users.
 */
package com.gmail.fendt873.flytoggle.shaded.storage.internal.provider;

import com.gmail.fendt873.flytoggle.shaded.storage.shaded.esotericsoftware.yamlbeans.YamlConfig;

/**
 * Holds the configuration shared by every YamlWriter.
 */
public class LightningProviders {
  private static final YamlConfig YAML_CONFIG = new YamlConfig();

  public static YamlConfig yamlConfig() {
    return YAML_CONFIG;
  }
}
