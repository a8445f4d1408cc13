/*
 * Collects 'key: value' lines in memory through write() and puts them on disk only in save(),
 * which creates the file if needed and then overwrites it. The builder is never cleared, so each
 * save writes every entry added so far.
 */
package sollelor.modernmaptooltip.config;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import sollelor.modernmaptooltip.ModernMapTooltip;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ConfigWriter {
    private final File file;
    private final StringBuilder builder;

    public ConfigWriter(String path) {
        this.file = new File(path);
        this.builder = new StringBuilder();
    }

    private boolean createFile() {
        if(!this.file.exists()) {
            try {
                this.file.createNewFile();
            } catch (IOException error) {
                ModernMapTooltip.LOGGER.warn("Failed to create config file: {}, {}", error, error.getLocalizedMessage());
                // On failure save() skips writing entirely.
                return false;
            }
        }

        return true;
    }

    public void write(String key, Object value) {
        // The newline goes before each entry after the first, so the file ends without a trailing
        // line break.
        if(!builder.isEmpty()) builder.append('\n');
        builder.append(key).append(": ").append(value.toString());
    }

    public void save() {
        if (createFile()) {
            try (FileWriter writer = new FileWriter(this.file)) {
                writer.write(builder.toString());
            } catch (IOException error) {
                ModernMapTooltip.LOGGER.warn("Failed to write to config file: {}, {}", error, error.getLocalizedMessage());
            }
        }
    }
}
