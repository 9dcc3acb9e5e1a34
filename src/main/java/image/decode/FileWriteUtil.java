/*
 * Writes a byte array to a path by handing it directly to Files.write with the given open options.
 */
package image.decode;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

public final class FileWriteUtil {

    public static void writeBytes(Path path, byte[] data, OpenOption[] options) throws IOException {
        Files.write(path, data, options);
    }
}
