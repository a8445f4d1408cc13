/*
 * Parses a file of key:value lines and passes each pair, in file order, to
 * ModernMapTooltip.loadConfigEntry; a missing or unreadable file only logs a warning.
 */
package sollelor.modernmaptooltip.config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import sollelor.modernmaptooltip.ModernMapTooltip;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ConfigReader {
    private final File file;

    public ConfigReader(String path) {
        this.file = new File(path);
    }

    public void read() {
        try {
            List<String> content = Files.readAllLines(this.file.toPath());
            for (String line : content) {
                if(line.isBlank()) continue;
                // Splitting on every colon turns 'a: b' into 'a' and ' b' with the space kept,
                // while a value that contains a colon gives three parts, so the line is dropped.
                String[] entry = line.split(":");
                if(entry.length != 2) continue;
                ModernMapTooltip.loadConfigEntry(entry[0], entry[1]);
            }
        } catch (IOException error) {
            ModernMapTooltip.LOGGER.warn("Failed to read config file: {}, {}", error, error.getLocalizedMessage());
        }
    }
}
